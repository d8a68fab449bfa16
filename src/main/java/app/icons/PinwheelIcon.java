/*
 * Draws a vector icon of eight curved blades around a round central shape, defined in a 512-unit
 * design space and fitted into a rectangle the caller gives. draw works out one uniform scale and
 * centers the design. For each shape it then rebuilds the shared outlinePath, scales it through
 * transformMatrix, and paints it with fillPaint and strokePaint. configurePaints resets those
 * paints between shapes and re-applies the numbered attributes, reading the static scale that draw
 * must set first. drawOutline reuses draw with the inherited outlineMode flag raised, so only
 * strokes are painted.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

public class PinwheelIcon extends BaseIcon {
    /**
     * Both paints are static, so every PinwheelIcon shares them; configurePaints resets them
     * before each shape.
     */
    public static final android.graphics.Paint fillPaint = new android.graphics.Paint();
    public static final android.graphics.Paint strokePaint = new android.graphics.Paint();
    /**
     * Reused for every shape: it is reset, refilled with design coordinates, then scaled in place
     * by transformMatrix.
     */
    public static final android.graphics.Path outlinePath = new android.graphics.Path();
    public static final android.graphics.Matrix transformMatrix = new android.graphics.Matrix();
    /**
     * When non-null, configurePaints uses this filter instead of BaseIcon.colorFilter.
     */
    public static android.graphics.ColorFilter colorFilter = null;
    /**
     * The design-to-pixel factor from the latest draw call; configurePaints reads it for the miter
     * limit, so it is only meaningful after draw has set it.
     */
    public static float scale;

    @Override
    @SuppressWarnings("UnnecessaryLocalVariable")
    public void draw(Canvas canvas, float width, float height, float x, float y, boolean applyFilter) {
        // The design space is 512 by 512, but the blade coordinates reach 579.3 and are brought
        // back inside by the 0.88 canvas scale further down.
        float vectorDrawableWidth = 512;
        float vectorDrawableHeight = 512;
        float w = width;
        float h = height;
        float widthScale = w / vectorDrawableWidth;
        float heightScale = h / vectorDrawableHeight;
        // Takes the smaller factor so the square design fits both sides without distortion. For
        // example, with width 200 and height 100, widthScale is 0.390625 and heightScale is
        // 0.1953125, so scale is 0.1953125 and the icon is drawn 100 by 100. A zero width or
        // height gives scale 0 and nothing visible.
        scale = widthScale < heightScale ? widthScale : heightScale;
        // Must follow the scale assignment, because configurePaints reads scale when it sets the
        // miter limit.
        configurePaints();
        canvas.save();

        // Centers the drawn square in the leftover space: in the 200 by 100 example, x moves by
        // (200 - 100) / 2 = 50 and y by 0.
        x += (w - vectorDrawableWidth * scale) / 2f;
        y += (h - vectorDrawableHeight * scale) / 2f;
        canvas.translate(x, y);

        // The matrix scales path coordinates into pixels, while the canvas carries only the
        // translation and the 0.88 shrink, so both apply to every shape.
        transformMatrix.reset();
        transformMatrix.setScale(scale, scale);

        canvas.save();

        // These four settings match configurePaints ids 4, 3, 1 and 2, which configurePaints()
        // with no ids did not apply. A fully transparent stroke color makes the stroke pass
        // invisible unless outlineMode replaces the color.
        strokePaint.setColor(Color.argb(0, 0, 0, 0));
        strokePaint.setStrokeCap(Paint.Cap.BUTT);
        strokePaint.setStrokeJoin(Paint.Join.MITER);
        strokePaint.setStrokeMiter(4 * scale);
        // Shrinks the design to 88 percent around the top-left corner: the farthest coordinate,
        // 579.3, becomes about 509.8, and the design center near 289.65 lands near 254.9, close to
        // the middle of 512.
        canvas.scale(0.88f, 0.88f);

        canvas.save();

        canvas.save();

        canvas.save();

        fillPaint.setColor(Color.parseColor("#000000"));
        outlinePath.reset();
        // Top blade, drawn first with the paints set up above rather than by a configurePaints
        // call.
        outlinePath.moveTo(289.65f, 109.2f);
        outlinePath.cubicTo(311.33f, 109.2f, 332.12f, 113.05f, 351.38f, 120.08f);
        outlinePath.cubicTo(352.34f, 102.35f, 349.91f, 70.25f, 323.49f, 50.66f);
        outlinePath.cubicTo(285.53f, 22.52f, 312.76f, 0f, 312.76f, 0f);
        outlinePath.cubicTo(312.76f, 0f, 242.74f, 14.96f, 252.21f, 113.13f);
        outlinePath.cubicTo(264.29f, 110.57f, 276.81f, 109.2f, 289.65f, 109.2f);
        // The path is transformed in place, which is why each shape begins with reset; otherwise
        // earlier shapes would be scaled again and redrawn.
        outlinePath.transform(transformMatrix);
        // The transfer mode must be set again for every shape because configurePaints resets the
        // paints, which discards it.
        if (applyFilter) {
            fillPaint.setXfermode(clearMode);
            strokePaint.setXfermode(clearMode);
        }
        // Outline mode paints only the stroke, using the inherited color and width; the fill is
        // skipped.
        if (outlineMode) {
            strokePaint.setColor(strokeColor);
            strokePaint.setStrokeWidth(strokeWidth);
            canvas.drawPath(outlinePath, strokePaint);
        } else {
            canvas.drawPath(outlinePath, fillPaint);
            canvas.drawPath(outlinePath, strokePaint);
        }
        // Pops the save made just before the top blade; two more saved levels plus the scale and
        // translate levels remain.
        canvas.restore();
        configurePaints(4, 3, 1, 2);

        fillPaint.setColor(Color.parseColor("#000000"));
        canvas.save();
        outlinePath.reset();
        // Right blade; its x values reach past 512 and rely on the 0.88 canvas scale.
        outlinePath.moveTo(528.65f, 255.82f);
        outlinePath.cubicTo(509.06f, 229.4f, 476.95f, 226.96f, 459.22f, 227.92f);
        outlinePath.cubicTo(466.26f, 247.19f, 470.11f, 267.98f, 470.11f, 289.65f);
        outlinePath.cubicTo(470.11f, 302.49f, 468.74f, 315.01f, 466.17f, 327.1f);
        outlinePath.cubicTo(564.35f, 336.57f, 579.3f, 266.54f, 579.3f, 266.54f);
        outlinePath.cubicTo(579.3f, 266.54f, 556.79f, 293.78f, 528.65f, 255.82f);
        outlinePath.transform(transformMatrix);
        if (applyFilter) {
            fillPaint.setXfermode(clearMode);
            strokePaint.setXfermode(clearMode);
        }
        if (outlineMode) {
            strokePaint.setColor(strokeColor);
            strokePaint.setStrokeWidth(strokeWidth);
            canvas.drawPath(outlinePath, strokePaint);
        } else {
            canvas.drawPath(outlinePath, fillPaint);
            canvas.drawPath(outlinePath, strokePaint);
        }
        canvas.restore();
        // From here on, ids 4, 3, 1, 2 and 0 restore the same paint state the first blade used,
        // including the black fill.
        configurePaints(4, 3, 1, 2, 0);

        canvas.save();
        outlinePath.reset();
        // Bottom blade, the mirror of the top one through the design center.
        outlinePath.moveTo(266.55f, 579.31f);
        outlinePath.cubicTo(266.55f, 579.31f, 336.57f, 564.35f, 327.1f, 466.18f);
        outlinePath.cubicTo(315.02f, 468.74f, 302.5f, 470.11f, 289.66f, 470.11f);
        outlinePath.cubicTo(267.98f, 470.11f, 247.19f, 466.26f, 227.93f, 459.23f);
        outlinePath.cubicTo(226.97f, 476.96f, 229.4f, 509.06f, 255.82f, 528.65f);
        outlinePath.cubicTo(293.78f, 556.79f, 266.55f, 579.31f, 266.55f, 579.31f);
        outlinePath.transform(transformMatrix);
        if (applyFilter) {
            fillPaint.setXfermode(clearMode);
            strokePaint.setXfermode(clearMode);
        }
        if (outlineMode) {
            strokePaint.setColor(strokeColor);
            strokePaint.setStrokeWidth(strokeWidth);
            canvas.drawPath(outlinePath, strokePaint);
        } else {
            canvas.drawPath(outlinePath, fillPaint);
            canvas.drawPath(outlinePath, strokePaint);
        }
        canvas.restore();
        configurePaints(4, 3, 1, 2, 0);

        canvas.save();
        outlinePath.reset();
        // Left blade, touching x = 0 at its tip.
        outlinePath.moveTo(50.66f, 323.5f);
        outlinePath.cubicTo(70.25f, 349.91f, 102.36f, 352.35f, 120.09f, 351.39f);
        outlinePath.cubicTo(113.05f, 332.12f, 109.21f, 311.33f, 109.21f, 289.66f);
        outlinePath.cubicTo(109.21f, 276.82f, 110.58f, 264.3f, 113.14f, 252.21f);
        outlinePath.cubicTo(14.96f, 242.74f, 0f, 312.76f, 0f, 312.76f);
        outlinePath.cubicTo(0f, 312.76f, 22.52f, 285.53f, 50.66f, 323.5f);
        outlinePath.transform(transformMatrix);
        if (applyFilter) {
            fillPaint.setXfermode(clearMode);
            strokePaint.setXfermode(clearMode);
        }
        if (outlineMode) {
            strokePaint.setColor(strokeColor);
            strokePaint.setStrokeWidth(strokeWidth);
            canvas.drawPath(outlinePath, strokePaint);
        } else {
            canvas.drawPath(outlinePath, fillPaint);
            canvas.drawPath(outlinePath, strokePaint);
        }
        canvas.restore();
        configurePaints(4, 3, 1, 2, 0);

        canvas.save();
        outlinePath.reset();
        // Upper-right diagonal blade.
        outlinePath.moveTo(440.88f, 191.37f);
        outlinePath.cubicTo(517.1f, 128.63f, 478.13f, 68.5f, 478.13f, 68.5f);
        outlinePath.cubicTo(478.13f, 68.5f, 481.47f, 103.68f, 434.72f, 96.73f);
        outlinePath.cubicTo(402.16f, 91.89f, 377.72f, 112.93f, 365.87f, 126.14f);
        outlinePath.cubicTo(396.54f, 140.5f, 422.52f, 163.22f, 440.88f, 191.37f);
        outlinePath.transform(transformMatrix);
        if (applyFilter) {
            fillPaint.setXfermode(clearMode);
            strokePaint.setXfermode(clearMode);
        }
        if (outlineMode) {
            strokePaint.setColor(strokeColor);
            strokePaint.setStrokeWidth(strokeWidth);
            canvas.drawPath(outlinePath, strokePaint);
        } else {
            canvas.drawPath(outlinePath, fillPaint);
            canvas.drawPath(outlinePath, strokePaint);
        }
        canvas.restore();
        configurePaints(4, 3, 1, 2, 0);

        canvas.save();
        outlinePath.reset();
        // Upper-left diagonal blade.
        outlinePath.moveTo(138.43f, 191.37f);
        outlinePath.cubicTo(156.79f, 163.22f, 182.77f, 140.5f, 213.44f, 126.14f);
        outlinePath.cubicTo(201.6f, 112.93f, 177.15f, 91.89f, 144.59f, 96.73f);
        outlinePath.cubicTo(97.84f, 103.68f, 101.18f, 68.5f, 101.18f, 68.5f);
        outlinePath.cubicTo(101.18f, 68.5f, 62.22f, 128.63f, 138.43f, 191.37f);
        outlinePath.transform(transformMatrix);
        if (applyFilter) {
            fillPaint.setXfermode(clearMode);
            strokePaint.setXfermode(clearMode);
        }
        if (outlineMode) {
            strokePaint.setColor(strokeColor);
            strokePaint.setStrokeWidth(strokeWidth);
            canvas.drawPath(outlinePath, strokePaint);
        } else {
            canvas.drawPath(outlinePath, fillPaint);
            canvas.drawPath(outlinePath, strokePaint);
        }
        canvas.restore();
        configurePaints(4, 3, 1, 2, 0);

        canvas.save();
        outlinePath.reset();
        // Lower-left diagonal blade.
        outlinePath.moveTo(144.59f, 482.57f);
        outlinePath.cubicTo(177.15f, 487.41f, 201.6f, 466.38f, 213.44f, 453.17f);
        outlinePath.cubicTo(182.77f, 438.82f, 156.79f, 416.09f, 138.43f, 387.94f);
        outlinePath.cubicTo(62.22f, 450.68f, 101.18f, 510.81f, 101.18f, 510.81f);
        outlinePath.cubicTo(101.18f, 510.81f, 97.84f, 475.63f, 144.59f, 482.57f);
        outlinePath.transform(transformMatrix);
        if (applyFilter) {
            fillPaint.setXfermode(clearMode);
            strokePaint.setXfermode(clearMode);
        }
        if (outlineMode) {
            strokePaint.setColor(strokeColor);
            strokePaint.setStrokeWidth(strokeWidth);
            canvas.drawPath(outlinePath, strokePaint);
        } else {
            canvas.drawPath(outlinePath, fillPaint);
            canvas.drawPath(outlinePath, strokePaint);
        }
        canvas.restore();
        configurePaints(4, 3, 1, 2, 0);

        canvas.save();
        outlinePath.reset();
        // Lower-right diagonal blade.
        outlinePath.moveTo(440.88f, 387.94f);
        outlinePath.cubicTo(422.52f, 416.09f, 396.54f, 438.82f, 365.87f, 453.17f);
        outlinePath.cubicTo(377.71f, 466.38f, 402.16f, 487.41f, 434.72f, 482.57f);
        outlinePath.cubicTo(481.47f, 475.63f, 478.13f, 510.81f, 478.13f, 510.81f);
        outlinePath.cubicTo(478.13f, 510.81f, 517.1f, 450.69f, 440.88f, 387.94f);
        outlinePath.transform(transformMatrix);
        if (applyFilter) {
            fillPaint.setXfermode(clearMode);
            strokePaint.setXfermode(clearMode);
        }
        if (outlineMode) {
            strokePaint.setColor(strokeColor);
            strokePaint.setStrokeWidth(strokeWidth);
            canvas.drawPath(outlinePath, strokePaint);
        } else {
            canvas.drawPath(outlinePath, fillPaint);
            canvas.drawPath(outlinePath, strokePaint);
        }
        canvas.restore();
        configurePaints(4, 3, 1, 2, 0);

        canvas.save();
        outlinePath.reset();
        // Central round shape: a closed loop of twelve curves about 164 units from the center
        // (289.66, 289.66), filled as a disc in normal mode.
        outlinePath.moveTo(427.9f, 378.08f);
        outlinePath.cubicTo(438.19f, 362.04f, 445.76f, 344.1f, 449.96f, 324.89f);
        outlinePath.cubicTo(452.44f, 313.53f, 453.79f, 301.75f, 453.79f, 289.66f);
        outlinePath.cubicTo(453.79f, 272.73f, 451.22f, 256.4f, 446.47f, 241.04f);
        outlinePath.cubicTo(442.07f, 226.84f, 435.76f, 213.49f, 427.9f, 201.23f);
        outlinePath.cubicTo(412.63f, 177.4f, 391.39f, 157.78f, 366.26f, 144.49f);
        outlinePath.cubicTo(357.37f, 139.8f, 348.02f, 135.87f, 338.27f, 132.85f);
        outlinePath.cubicTo(322.91f, 128.09f, 306.58f, 125.52f, 289.66f, 125.52f);
        outlinePath.cubicTo(277.56f, 125.52f, 265.78f, 126.87f, 254.42f, 129.35f);
        outlinePath.cubicTo(239.81f, 132.55f, 225.93f, 137.69f, 213.05f, 144.49f);
        outlinePath.cubicTo(187.92f, 157.78f, 166.68f, 177.4f, 151.41f, 201.23f);
        outlinePath.cubicTo(141.12f, 217.27f, 133.55f, 235.21f, 129.35f, 254.43f);
        outlinePath.cubicTo(126.87f, 265.78f, 125.52f, 277.56f, 125.52f, 289.66f);
        outlinePath.cubicTo(125.52f, 306.58f, 128.09f, 322.91f, 132.84f, 338.27f);
        outlinePath.cubicTo(137.24f, 352.47f, 143.55f, 365.82f, 151.41f, 378.08f);
        outlinePath.cubicTo(166.68f, 401.91f, 187.92f, 421.53f, 213.05f, 434.82f);
        outlinePath.cubicTo(221.94f, 439.51f, 231.29f, 443.45f, 241.04f, 446.47f);
        outlinePath.cubicTo(256.4f, 451.22f, 272.73f, 453.79f, 289.66f, 453.79f);
        outlinePath.cubicTo(301.75f, 453.79f, 313.54f, 452.44f, 324.89f, 449.96f);
        outlinePath.cubicTo(339.5f, 446.76f, 353.38f, 441.62f, 366.26f, 434.82f);
        outlinePath.cubicTo(391.39f, 421.53f, 412.63f, 401.91f, 427.9f, 378.08f);
        outlinePath.transform(transformMatrix);
        if (applyFilter) {
            fillPaint.setXfermode(clearMode);
            strokePaint.setXfermode(clearMode);
        }
        if (outlineMode) {
            strokePaint.setColor(strokeColor);
            strokePaint.setStrokeWidth(strokeWidth);
            canvas.drawPath(outlinePath, strokePaint);
        } else {
            canvas.drawPath(outlinePath, fillPaint);
            canvas.drawPath(outlinePath, strokePaint);
        }
        canvas.restore();
        configurePaints(4, 3, 1, 2, 0);

        canvas.restore();
        configurePaints(4, 3, 1, 2);

        fillPaint.setColor(Color.parseColor("#000000"));

        canvas.restore();
        configurePaints(4, 3, 1, 2);

        fillPaint.setColor(Color.parseColor("#000000"));

        // Each of the following save and restore pairs encloses no drawing, so the canvas ends
        // unchanged and only the paint resets take effect.
        canvas.save();

        canvas.restore();
        configurePaints(4, 3, 1, 2, 0);

        canvas.save();

        canvas.restore();
        configurePaints(4, 3, 1, 2, 0);

        canvas.save();

        canvas.restore();
        configurePaints(4, 3, 1, 2, 0);

        canvas.save();

        canvas.restore();
        configurePaints(4, 3, 1, 2, 0);

        canvas.save();

        canvas.restore();
        configurePaints(4, 3, 1, 2, 0);

        canvas.save();

        canvas.restore();
        configurePaints(4, 3, 1, 2, 0);

        canvas.save();

        canvas.restore();
        configurePaints(4, 3, 1, 2, 0);

        canvas.save();

        canvas.restore();
        configurePaints(4, 3, 1, 2, 0);

        canvas.save();

        canvas.restore();
        configurePaints(4, 3, 1, 2, 0);

        canvas.save();

        canvas.restore();
        configurePaints(4, 3, 1, 2, 0);

        canvas.save();

        canvas.restore();
        configurePaints(4, 3, 1, 2, 0);

        canvas.save();

        canvas.restore();
        configurePaints(4, 3, 1, 2, 0);

        canvas.save();

        canvas.restore();
        configurePaints(4, 3, 1, 2, 0);

        canvas.save();

        canvas.restore();
        configurePaints(4, 3, 1, 2, 0);

        canvas.save();

        canvas.restore();
        configurePaints(4, 3, 1, 2, 0);

        // Pops the level saved before the 0.88 scale, then the final restore pops the translation.
        // This leaves the canvas as the caller passed it, with paints back in their base state.
        canvas.restore();
        configurePaints();

        canvas.restore();
    }

    @Override
    public void drawOutline(Canvas canvas, float width, float height, float x, float y, boolean applyFilter) {
        // outlineMode is shared state read inside draw, so it must be raised before the call and
        // lowered after it so later plain draws fill again.
        outlineMode = true;
        draw(canvas, width, height, x, y, applyFilter);
        outlineMode = false;
    }

    // Resets both paints, then applies each numbered attribute in turn.
    public static void configurePaints(Integer... paintIds) {
        // reset also clears any transfer mode, color and stroke settings left by the previous
        // shape.
        fillPaint.reset();
        strokePaint.reset();

        // The class-level filter takes precedence; BaseIcon.colorFilter is used only when it is
        // null, and with neither set no filter is applied.
        android.graphics.ColorFilter filter = (colorFilter != null) ? colorFilter : BaseIcon.colorFilter;
        if (filter != null) {
            fillPaint.setColorFilter(filter);
            strokePaint.setColorFilter(filter);
        }

        // Base state for every call: anti-aliased fill and stroke styles, before any numbered
        // attribute.
        fillPaint.setAntiAlias(true);
        strokePaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint.setStyle(Paint.Style.STROKE);

        // Ids are applied in the order given. A repeated id just sets the same value again, an id
        // outside 0 to 4 matches no case and is skipped, and a null element fails when unboxed to
        // int.
        for (int pId : paintIds) {
            switch (pId) {
                case 0:
                    fillPaint.setColor(Color.parseColor("#000000"));
                    break;
                case 1:
                    strokePaint.setStrokeJoin(Paint.Join.MITER);
                    break;
                case 2:
                    // The miter limit grows with scale, so it depends on draw having set scale
                    // before this call.
                    strokePaint.setStrokeMiter(4 * scale);
                    break;
                case 3:
                    strokePaint.setStrokeCap(Paint.Cap.BUTT);
                    break;
                case 4:
                    // Fully transparent, so strokes drawn in fill mode leave no visible mark.
                    strokePaint.setColor(Color.argb(0, 0, 0, 0));
                    break;
            }
        }
    }
}
