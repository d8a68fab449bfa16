/*
 * Draws one fixed vector shape, given in design units, into a caller-given box on an Android
 * Canvas, either filled or as an outline. draw fits a 512-unit square into the box with one
 * uniform scale, builds the shape in a static Path and scales it with a static Matrix. It then
 * paints the shape with two static Paints that configurePaints resets and presets. drawOutline
 * wraps draw with the inherited outlineMode flag so the same geometry is stroked instead of
 * filled.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public class CloudIcon2 extends BaseIcon {

    /**
     * Shared by every instance and rebuilt on each draw; configurePaints resets it between uses.
     */
    public static final Paint fillPaint = new Paint();
    public static final Paint strokePaint = new Paint();
    public static final Path shapePath = new Path();
    public static final Matrix transformMatrix = new Matrix();
    /**
     * Holds the scale from the latest draw; preset 2 multiplies the miter limit by it, so presets
     * are valid only after draw has set it.
     */
    public static float scale;
    /**
     * When non-null, overrides the inherited BaseIcon.colorFilter for both paints.
     */
    public static ColorFilter iconColorFilter = null;

    // Resets both paints, then applies the numbered presets in the given order
    public static void configurePaints(Integer... presets) {
        fillPaint.reset();
        strokePaint.reset();

        ColorFilter filter = (iconColorFilter != null) ? iconColorFilter : BaseIcon.colorFilter;
        if (filter != null) {
            fillPaint.setColorFilter(filter);
            strokePaint.setColorFilter(filter);
        }

        fillPaint.setAntiAlias(true);
        strokePaint.setAntiAlias(true);

        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint.setStyle(Paint.Style.STROKE);

        // Presets apply in the order given and an unknown number is ignored; (4, 3, 1, 2, 0)
        // yields a transparent, butt-capped, miter-joined stroke with miter limit 4 × scale, plus
        // a black fill.
        for (int preset : presets) {
            switch (preset) {
                case 0:
                    fillPaint.setColor(Color.parseColor("#000000"));
                    break;
                case 1:
                    strokePaint.setStrokeJoin(Paint.Join.MITER);
                    break;
                case 2:
                    strokePaint.setStrokeMiter(4f * scale);
                    break;
                case 3:
                    strokePaint.setStrokeCap(Paint.Cap.BUTT);
                    break;
                case 4:
                    strokePaint.setColor(Color.argb(0, 0, 0, 0));
                    break;
            }
        }
    }

    @Override
    public void draw(Canvas c, float iconWidth, float iconHeight, float x, float y, boolean isMaskLayer) {

        // Example: a 512 × 1024 box gives scaleX 1 and scaleY 2, so scale is 1; the translate
        // below then offsets by x + 0 across and y + (1024 − 512) / 2 = y + 256 down.
        float scaleX = iconWidth / 512f;
        float scaleY = iconHeight / 512f;
        scale = scaleX < scaleY ? scaleX : scaleY;

        configurePaints();

        c.save();
        c.translate(x + (iconWidth - 512f * scale) / 2f, y + (iconHeight - 512f * scale) / 2f);
        transformMatrix.reset();
        transformMatrix.setScale(scale, scale);

        c.save();
        strokePaint.setColor(Color.argb(0, 0, 0, 0));
        strokePaint.setStrokeCap(Paint.Cap.BUTT);
        strokePaint.setStrokeJoin(Paint.Join.MITER);
        strokePaint.setStrokeMiter(4f * scale);
        // Shrinks the drawing on top of the matrix scale: the path's widest x, 553.82, lands near
        // 481.8 design units. The restore just before the last one undoes it.
        c.scale(0.87f, 0.87f);
        c.save();
        c.save();
        fillPaint.setColor(Color.parseColor("#000000"));
        shapePath.reset();
        shapePath.moveTo(537.8F, 174.69F);
        shapePath.cubicTo(537.8F, 129.92F, 503.83F, 93.09F, 460.25F, 88.57F);
        shapePath.cubicTo(448.02F, 55.59F, 416.37F, 32.03F, 379.12F, 32.03F);
        shapePath.cubicTo(362.82F, 32.03F, 347.62F, 36.62F, 334.61F, 44.46F);
        shapePath.cubicTo(319.81F, 17.95F, 291.51F, 0F, 258.99F, 0F);
        shapePath.cubicTo(215.87F, 0F, 180.21F, 31.56F, 173.6F, 72.81F);
        shapePath.cubicTo(170.08F, 72.38F, 166.52F, 72.08F, 162.89F, 72.08F);
        shapePath.cubicTo(115.07F, 72.08F, 76.29F, 110.85F, 76.29F, 158.68F);
        shapePath.cubicTo(76.29F, 161.02F, 76.46F, 163.32F, 76.64F, 165.61F);
        shapePath.cubicTo(52.39F, 180.96F, 36.25F, 207.95F, 36.25F, 238.77F);
        shapePath.cubicTo(36.25F, 266.01F, 48.86F, 290.28F, 68.52F, 306.15F);
        shapePath.cubicTo(68.44F, 307.71F, 68.29F, 309.26F, 68.29F, 310.84F);
        shapePath.cubicTo(68.29F, 358.66F, 107.05F, 397.44F, 154.88F, 397.44F);
        shapePath.cubicTo(169.22F, 397.44F, 182.7F, 393.9F, 194.61F, 387.74F);
        shapePath.cubicTo(211.1F, 399.59F, 234.72F, 414.41F, 246.16F, 411.46F);
        shapePath.cubicTo(246.16F, 411.46F, 250.41F, 477.36F, 249.49F, 494.1F);
        shapePath.cubicTo(247.74F, 525.94F, 238.19F, 561.39F, 231.47F, 590.07F);
        shapePath.lineTo(335.59F, 590.07F);
        shapePath.cubicTo(335.59F, 590.07F, 320.24F, 526.12F, 319.57F, 504.77F);
        shapePath.cubicTo(318.9F, 483.41F, 326.24F, 444.09F, 326.24F, 444.09F);
        shapePath.lineTo(362.36F, 406.73F);
        shapePath.cubicTo(376.26F, 416.24F, 393.06F, 421.64F, 411.17F, 421.64F);
        shapePath.cubicTo(455.94F, 421.64F, 492.77F, 387.58F, 497.29F, 344.0F);
        shapePath.cubicTo(530.27F, 331.77F, 553.82F, 300.03F, 553.82F, 262.79F);
        shapePath.cubicTo(553.82F, 240.79F, 545.56F, 220.79F, 532.06F, 205.51F);
        shapePath.cubicTo(535.71F, 195.93F, 537.8F, 185.56F, 537.8F, 174.69F);
        // Each moveTo begins another contour in the same path, and all contours are painted
        // together under the path's fill type.
        shapePath.moveTo(214.61F, 373.44F);
        shapePath.cubicTo(221.55F, 366.82F, 227.38F, 359.07F, 231.82F, 350.48F);
        shapePath.lineTo(248.82F, 386.1F);
        shapePath.cubicTo(248.82F, 386.1F, 239.57F, 390.18F, 214.61F, 373.44F);
        shapePath.moveTo(278.18F, 395.44F);
        shapePath.cubicTo(269.38F, 397.03F, 254.4F, 369.94F, 243.77F, 347.92F);
        shapePath.cubicTo(255.56F, 353.94F, 268.87F, 357.4F, 283.02F, 357.4F);
        shapePath.cubicTo(286.66F, 357.4F, 290.22F, 357.1F, 293.74F, 356.66F);
        shapePath.cubicTo(291.01F, 374.29F, 286.19F, 393.98F, 278.18F, 395.44F);
        shapePath.moveTo(315.56F, 412.77F);
        shapePath.cubicTo(295.21F, 418.43F, 307.4F, 376.27F, 313.23F, 351.87F);
        shapePath.cubicTo(317.45F, 350.3F, 321.53F, 348.46F, 325.41F, 346.27F);
        shapePath.cubicTo(327.75F, 364.05F, 335.48F, 380.1F, 346.93F, 392.79F);
        shapePath.cubicTo(337.01F, 401.6F, 325.59F, 409.99F, 315.56F, 412.77F);
        // Applies the scale once all points are added, converting design units to box units in one
        // step.
        shapePath.transform(transformMatrix);
        // For a mask layer both paints take BaseIcon's clearMode transfer mode; the next
        // configurePaints reset removes it.
        if (isMaskLayer) {
            fillPaint.setXfermode(clearMode);
            strokePaint.setXfermode(clearMode);
        }
        // Outline mode strokes only, with the inherited strokeColor and strokeWidth; otherwise the
        // fill is drawn and then the stroke, whose argb(0, 0, 0, 0) color set above makes it
        // invisible.
        if (outlineMode) {
            strokePaint.setColor(strokeColor);
            strokePaint.setStrokeWidth(strokeWidth);
            c.drawPath(shapePath, strokePaint);
        } else {
            c.drawPath(shapePath, fillPaint);
            c.drawPath(shapePath, strokePaint);
        }
        c.restore();
        // Returns the paints to the transparent, butt-capped, miter-joined stroke state after the
        // shape is drawn; the later calls repeat that state.
        configurePaints(4, 3, 1, 2);
        fillPaint.setColor(Color.parseColor("#000000"));
        c.restore();
        configurePaints(4, 3, 1, 2);
        fillPaint.setColor(Color.parseColor("#000000"));
        c.save();
        c.restore();
        configurePaints(4, 3, 1, 2, 0);
        c.save();
        c.restore();
        configurePaints(4, 3, 1, 2, 0);
        c.save();
        c.restore();
        configurePaints(4, 3, 1, 2, 0);
        c.save();
        c.restore();
        configurePaints(4, 3, 1, 2, 0);
        c.save();
        c.restore();
        configurePaints(4, 3, 1, 2, 0);
        c.save();
        c.restore();
        configurePaints(4, 3, 1, 2, 0);
        c.save();
        c.restore();
        configurePaints(4, 3, 1, 2, 0);
        c.save();
        c.restore();
        configurePaints(4, 3, 1, 2, 0);
        c.save();
        c.restore();
        configurePaints(4, 3, 1, 2, 0);
        c.save();
        c.restore();
        configurePaints(4, 3, 1, 2, 0);
        c.save();
        c.restore();
        configurePaints(4, 3, 1, 2, 0);
        c.save();
        c.restore();
        configurePaints(4, 3, 1, 2, 0);
        c.save();
        c.restore();
        configurePaints(4, 3, 1, 2, 0);
        c.save();
        c.restore();
        configurePaints(4, 3, 1, 2, 0);
        c.save();
        c.restore();
        configurePaints(4, 3, 1, 2, 0);
        // Pops the save holding the 0.87 scale; the final restore then drops the centring
        // translate, leaving the canvas as received.
        c.restore();
        configurePaints();
        c.restore();
    }

    @Override
    public void drawOutline(Canvas c, float iconWidth, float iconHeight, float x, float y, boolean isMaskLayer) {
        // draw reads outlineMode, so it is set before the call and cleared after so later draw
        // calls fill again.
        outlineMode = true;
        draw(c, iconWidth, iconHeight, x, y, isMaskLayer);
        outlineMode = false;
    }
}
