/*
 * Draws a fixed figure of eight cubic-curve shapes onto a Canvas, scaled uniformly to fit the
 * given rectangle and centered in it. The Paints, Path and Matrix are static, so every instance
 * shares them. For each shape, configurePaints resets the paints, and the path is refilled, scaled
 * in place through matrix and drawn. It is drawn filled and then stroked, or stroked only when the
 * inherited outlineMode flag is set, which drawOutline sets around a call to draw. Each
 * canvas.save in draw has a matching restore, so the canvas leaves with the transform it came in
 * with.
 */
package app.icons2;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import app.icons.BaseIcon;

public class PathIconDrawable extends BaseIcon {
    /**
     * Shared by all instances and reset by configurePaints before each shape, so nothing set on
     * them carries from one shape to the next.
     */
    public static final Paint fillPaint = new Paint();
    public static final Paint strokePaint = new Paint();
    /**
     * Written at the start of each draw; configurePaints code 2 reads it, so it must be set before
     * that code is used.
     */
    public static float scale;
    public static final Path path = new Path();
    public static final Matrix matrix = new Matrix();
    /**
     * When non-null, applied to both paints in place of BaseIcon.colorFilter.
     */
    public static ColorFilter colorFilter39 = null;

    // Resets both paints, then applies each listed style code in order.
    public static void configurePaints(Integer... vals) {
        fillPaint.reset();
        strokePaint.reset();
        // Paint.reset above cleared any earlier filter, so the chosen one has to be set again on
        // every call.
        ColorFilter filter = (colorFilter39 != null) ? colorFilter39 : BaseIcon.colorFilter;
        if (filter != null) {
            fillPaint.setColorFilter(filter);
            strokePaint.setColorFilter(filter);
        }
        fillPaint.setAntiAlias(true);
        strokePaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint.setStyle(Paint.Style.STROKE);
        // Codes outside 0 to 4 match no case and are skipped; with no arguments only the reset,
        // filter, anti-aliasing and styles apply.
        for (int mode : vals) {
            switch (mode){
            case 0: fillPaint.setColor(Color.parseColor("#000000")); break;
            case 1: strokePaint.setStrokeJoin(Paint.Join.MITER); break;
            case 2: strokePaint.setStrokeMiter(scale * 4); break;
            case 3: strokePaint.setStrokeCap(Paint.Cap.BUTT); break;
            case 4: strokePaint.setColor(Color.argb(0, 0, 0, 0)); break;
            }
        }
    }

    @Override
    public void draw(Canvas canvas, float width, float height, float offsetX, float offsetY, boolean clear) {
        // Example: width 1024 and height 512 give wScale 2 and hScale 1, so the smaller value
        // wins, scale is 1 and the figure keeps a 512 by 512 box that fits both sides.
        float wScale = width / 512;
        float hScale = height / 512;

        PathIconDrawable.scale = wScale < hScale ? wScale : hScale;
        configurePaints();
        canvas.save();
        // Centers the scaled box: with width 1024, height 512 and scale 1 the origin moves to
        // (offsetX + 256, offsetY + 0).
        canvas.translate(offsetX + (width - (512 * scale)) / 2, offsetY + (height - (512 * scale)) / 2);
        matrix.reset();
        // Path points are scaled by this matrix rather than by the canvas, so stroke widths set on
        // the paints are not multiplied by scale.
        matrix.setScale(scale, scale);
        canvas.save();
        // Same settings as style codes 4, 3, 1 and 2: a fully transparent stroke color, butt caps,
        // miter joins and a miter limit of 4 * scale.
        strokePaint.setColor(Color.argb(0, 0, 0, 0));
        strokePaint.setStrokeCap(Paint.Cap.BUTT);
        strokePaint.setStrokeJoin(Paint.Join.MITER);
        strokePaint.setStrokeMiter(4 * scale);
        // Enlarges the figure by 5 percent about the box's top-left corner, on top of the matrix;
        // a coordinate of 488.84 ends about 513.28 * scale from the origin.
        canvas.scale(1.05f, 1.05f);
        // Four nested saves, unwound one by one by the restore after the first shape and the three
        // restores after the last shape.
        canvas.save();
        canvas.save();
        canvas.save();
        canvas.save();
        fillPaint.setColor(Color.parseColor("#000000"));
        // The path is shared, so it is cleared before each shape; otherwise the new curves would
        // be appended to the previous shape's.
        path.reset();
        path.moveTo(264.32f, 39.49f);
        path.cubicTo(269.85f, 32.16f, 268.96f, 16.62f, 268.17f, 2.91f);
        path.cubicTo(268.14f, 2.31f, 268.11f, 1.74f, 268.08f, 1.15f);
        path.cubicTo(260.33f, 0.41f, 252.48f, 0.00f, 244.54f, 0.00f);
        path.cubicTo(214.12f, 0.00f, 185.00f, 5.61f, 158.14f, 15.77f);
        path.cubicTo(177.30f, 24.98f, 206.97f, 40.83f, 239.95f, 64.26f);
        path.cubicTo(251.20f, 54.57f, 259.69f, 45.63f, 264.32f, 39.49f);
        // Scales the points in place; with scale 0.5 the start point (264.32, 39.49) becomes
        // (132.16, 19.745).
        path.transform(matrix);
        // clearMode comes from BaseIcon; it is set again for each shape because the next
        // configurePaints call resets both paints and drops the Xfermode.
        if (clear){
            fillPaint.setXfermode(clearMode);
            strokePaint.setXfermode(clearMode);
        }

        // Outline mode draws only the stroke, using the inherited strokeColor and strokeWidth, and
        // skips the fill.
        if (outlineMode) {
            strokePaint.setColor(strokeColor);
            strokePaint.setStrokeWidth(strokeWidth);
            canvas.drawPath(path, strokePaint);
        } else {
            // Fill first, then stroke; outside outline mode the stroke color is the fully
            // transparent one configured above.
            canvas.drawPath(path, fillPaint);
            canvas.drawPath(path, strokePaint);
        }
        // Pops the innermost of the four nested saves, since this shape took no save of its own.
        canvas.restore();
        // Codes 4, 3, 1 and 2 bring back the transparent butt-capped miter stroke; the next line
        // sets the black fill that code 0 would give.
        configurePaints(4, 3, 1, 2);
        fillPaint.setColor(Color.parseColor("#000000"));
        // Each later shape is wrapped in its own save and restore, so the canvas depth is the same
        // before and after it.
        canvas.save();
        path.reset();
        path.moveTo(388.16f, 178.96f);
        path.cubicTo(376.12f, 180.32f, 365.96f, 182.29f, 357.27f, 185.07f);
        path.cubicTo(398.80f, 257.59f, 415.00f, 349.21f, 418.96f, 415.59f);
        path.cubicTo(460.11f, 373.66f, 486.25f, 316.98f, 488.72f, 254.19f);
        path.cubicTo(460.36f, 219.34f, 422.80f, 175.03f, 388.16f, 178.96f);
        path.transform(matrix);
        if (clear){
            fillPaint.setXfermode(clearMode);
            strokePaint.setXfermode(clearMode);
        }

        if (outlineMode) {
            strokePaint.setColor(strokeColor);
            strokePaint.setStrokeWidth(strokeWidth);
            canvas.drawPath(path, strokePaint);
        } else {
            canvas.drawPath(path, fillPaint);
            canvas.drawPath(path, strokePaint);
        }
        canvas.restore();
        // Including code 0 makes configurePaints set the black fill itself, so no separate
        // setColor follows for the shapes from here on.
        configurePaints(4, 3, 1, 2, 0);
        canvas.save();
        path.reset();
        path.moveTo(141.23f, 116.36f);
        path.cubicTo(170.42f, 110.28f, 197.84f, 95.59f, 219.70f, 80.09f);
        path.cubicTo(174.09f, 48.68f, 136.05f, 32.38f, 128.48f, 29.27f);
        path.cubicTo(81.17f, 54.85f, 43.30f, 95.61f, 21.27f, 144.99f);
        path.cubicTo(49.91f, 133.58f, 80.91f, 127.77f, 111.37f, 122.12f);
        path.cubicTo(121.22f, 120.29f, 131.41f, 118.40f, 141.23f, 116.36f);
        path.transform(matrix);
        if (clear){
            fillPaint.setXfermode(clearMode);
            strokePaint.setXfermode(clearMode);
        }

        if (outlineMode) {
            strokePaint.setColor(strokeColor);
            strokePaint.setStrokeWidth(strokeWidth);
            canvas.drawPath(path, strokePaint);
        } else {
            canvas.drawPath(path, fillPaint);
            canvas.drawPath(path, strokePaint);
        }
        canvas.restore();
        configurePaints(4, 3, 1, 2, 0);
        canvas.save();
        path.reset();
        path.moveTo(310.17f, 123.46f);
        path.cubicTo(312.78f, 126.08f, 315.37f, 128.74f, 317.95f, 131.46f);
        path.cubicTo(327.48f, 141.45f, 336.11f, 152.38f, 344.04f, 163.95f);
        path.cubicTo(355.57f, 159.59f, 369.15f, 156.50f, 385.41f, 154.67f);
        path.cubicTo(423.72f, 150.33f, 457.78f, 180.68f, 487.02f, 214.09f);
        path.cubicTo(480.75f, 163.44f, 459.03f, 117.60f, 426.66f, 81.46f);
        path.cubicTo(409.00f, 83.58f, 389.30f, 87.19f, 369.23f, 93.18f);
        path.cubicTo(356.06f, 97.11f, 335.09f, 107.80f, 310.17f, 123.46f);
        path.transform(matrix);
        if (clear){
            fillPaint.setXfermode(clearMode);
            strokePaint.setXfermode(clearMode);
        }

        if (outlineMode) {
            strokePaint.setColor(strokeColor);
            strokePaint.setStrokeWidth(strokeWidth);
            canvas.drawPath(path, strokePaint);
        } else {
            canvas.drawPath(path, fillPaint);
            canvas.drawPath(path, strokePaint);
        }
        canvas.restore();
        configurePaints(4, 3, 1, 2, 0);
        canvas.save();
        path.reset();
        path.moveTo(278.01f, 249.69f);
        path.cubicTo(288.04f, 215.73f, 299.65f, 191.26f, 322.15f, 175.37f);
        path.cubicTo(315.39f, 165.67f, 308.13f, 156.58f, 300.26f, 148.31f);
        path.cubicTo(296.62f, 144.49f, 292.93f, 140.80f, 289.24f, 137.17f);
        path.cubicTo(198.97f, 198.61f, 75.33f, 311.47f, 64.09f, 409.25f);
        path.cubicTo(101.62f, 450.32f, 152.98f, 478.48f, 210.80f, 486.47f);
        path.cubicTo(231.85f, 444.55f, 251.67f, 359.34f, 263.44f, 308.67f);
        path.cubicTo(269.10f, 284.32f, 273.99f, 263.31f, 278.01f, 249.69f);
        path.transform(matrix);
        if (clear){
            fillPaint.setXfermode(clearMode);
            strokePaint.setXfermode(clearMode);
        }

        if (outlineMode) {
            strokePaint.setColor(strokeColor);
            strokePaint.setStrokeWidth(strokeWidth);
            canvas.drawPath(path, strokePaint);
        } else {
            canvas.drawPath(path, fillPaint);
            canvas.drawPath(path, strokePaint);
        }
        canvas.restore();
        configurePaints(4, 3, 1, 2, 0);
        canvas.save();
        path.reset();
        path.moveTo(175.67f, 195.84f);
        path.cubicTo(207.14f, 166.84f, 240.38f, 140.84f, 270.77f, 119.93f);
        path.cubicTo(260.64f, 110.97f, 250.48f, 102.71f, 240.50f, 95.13f);
        path.cubicTo(215.25f, 114.11f, 182.19f, 132.80f, 146.21f, 140.28f);
        path.cubicTo(136.13f, 142.38f, 125.81f, 144.30f, 115.84f, 146.15f);
        path.cubicTo(77.40f, 153.29f, 40.50f, 160.20f, 9.47f, 177.51f);
        path.cubicTo(3.43f, 198.79f, 0.12f, 221.21f, 0.12f, 244.42f);
        path.cubicTo(0.12f, 296.34f, 16.36f, 344.44f, 43.96f, 384.02f);
        path.cubicTo(61.84f, 313.23f, 123.17f, 244.21f, 175.67f, 195.84f);
        path.transform(matrix);
        if (clear){
            fillPaint.setXfermode(clearMode);
            strokePaint.setXfermode(clearMode);
        }

        if (outlineMode) {
            strokePaint.setColor(strokeColor);
            strokePaint.setStrokeWidth(strokeWidth);
            canvas.drawPath(path, strokePaint);
        } else {
            canvas.drawPath(path, fillPaint);
            canvas.drawPath(path, strokePaint);
        }
        canvas.restore();
        configurePaints(4, 3, 1, 2, 0);
        canvas.save();
        path.reset();
        path.moveTo(291.83f, 105.97f);
        path.cubicTo(320.91f, 87.44f, 345.98f, 74.62f, 362.24f, 69.76f);
        path.cubicTo(376.85f, 65.40f, 391.18f, 62.22f, 404.74f, 59.91f);
        path.cubicTo(373.39f, 32.66f, 335.06f, 13.24f, 292.76f, 4.78f);
        path.cubicTo(293.69f, 21.85f, 294.10f, 40.59f, 283.83f, 54.21f);
        path.cubicTo(278.96f, 60.67f, 270.70f, 69.54f, 259.96f, 79.16f);
        path.cubicTo(270.48f, 87.35f, 281.17f, 96.28f, 291.83f, 105.97f);
        path.transform(matrix);
        if (clear){
            fillPaint.setXfermode(clearMode);
            strokePaint.setXfermode(clearMode);
        }

        if (outlineMode) {
            strokePaint.setColor(strokeColor);
            strokePaint.setStrokeWidth(strokeWidth);
            canvas.drawPath(path, strokePaint);
        } else {
            canvas.drawPath(path, fillPaint);
            canvas.drawPath(path, strokePaint);
        }
        canvas.restore();
        configurePaints(4, 3, 1, 2, 0);
        canvas.save();
        path.reset();
        path.moveTo(301.45f, 256.61f);
        path.cubicTo(297.63f, 269.54f, 292.82f, 290.23f, 287.25f, 314.20f);
        path.cubicTo(270.81f, 384.95f, 255.07f, 448.26f, 236.70f, 488.64f);
        path.cubicTo(239.30f, 488.72f, 241.91f, 488.84f, 244.54f, 488.84f);
        path.cubicTo(301.50f, 488.84f, 353.87f, 469.30f, 395.43f, 436.63f);
        path.cubicTo(393.79f, 367.17f, 377.13f, 268.92f, 335.19f, 195.99f);
        path.cubicTo(318.92f, 208.08f, 310.17f, 227.10f, 301.45f, 256.61f);
        path.transform(matrix);
        if (clear){
            fillPaint.setXfermode(clearMode);
            strokePaint.setXfermode(clearMode);
        }

        if (outlineMode) {
            strokePaint.setColor(strokeColor);
            strokePaint.setStrokeWidth(strokeWidth);
            canvas.drawPath(path, strokePaint);
        } else {
            canvas.drawPath(path, fillPaint);
            canvas.drawPath(path, strokePaint);
        }
        canvas.restore();
        configurePaints(4, 3, 1, 2, 0);
        // These three restores pop the remaining nested saves, leaving the translated and
        // 1.05-scaled state taken before them.
        canvas.restore();
        configurePaints(4, 3, 1, 2);
        fillPaint.setColor(Color.parseColor("#000000"));
        canvas.restore();
        configurePaints(4, 3, 1, 2);
        fillPaint.setColor(Color.parseColor("#000000"));
        canvas.restore();
        configurePaints(4, 3, 1, 2);
        fillPaint.setColor(Color.parseColor("#000000"));
        // Each of these save/restore pairs encloses no drawing, so the canvas depth is unchanged
        // and only the configurePaints calls alter the shared paints.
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
        // Pops the save taken before the 1.05 scale, removing it; the last restore below then
        // removes the centering translation.
        canvas.restore();
        // Leaves the shared paints in their base state, with no style codes applied, for whichever
        // draw runs next.
        configurePaints();
        canvas.restore();
    }

    @Override
    public void drawOutline(Canvas canvas, float width, float height, float offsetX, float offsetY, boolean clear) {
        // draw reads outlineMode for every shape, so setting it here makes all eight shapes
        // stroke-only, and clearing it afterwards lets later draw calls fill again.
        outlineMode = true;
        draw(canvas, width, height, offsetX, offsetY, clear);
        outlineMode = false;
    }
}
