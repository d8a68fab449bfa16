/*
 * Draws one fixed vector shape, defined in a 512-unit design square, into a caller-given box on an
 * Android Canvas, either filled or as an outline. draw derives a uniform scale from the box and
 * centres the square in it. It then builds the shape into a static Path, scales that path with a
 * static Matrix, and paints it with two static Paints that configurePaints resets and presets.
 * drawOutline sets the inherited outlineMode flag around a draw call so the same geometry is
 * stroked instead of filled.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public class AlarmIcon extends BaseIcon {

    public static final Paint fillPaint = new Paint();
    public static final Paint strokePaint = new Paint();
    public static final Path shapePath = new Path();
    public static final Matrix transformMatrix = new Matrix();
    /**
     * Smaller of the two per-axis factors from the latest draw; preset 2 reads it, so
     * configurePaints must be given presets only after draw has set it.
     */
    public static float scale;
    /**
     * When non-null, takes precedence over the inherited BaseIcon.colorFilter for both paints of
     * this class.
     */
    public static ColorFilter iconColorFilter = null;

    // Resets both paints, then applies the numbered presets in the given order
    public static void configurePaints(Integer... presets) {
        // Paint.reset also clears any transfer mode set for a mask layer, so a call with no
        // presets returns both paints to the base state set below.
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

        // Presets apply left to right and an unknown number is ignored; for example (4, 3, 1, 2,
        // 0) gives a transparent, butt-capped, miter-joined stroke with miter limit 4 × scale and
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

        // Example: a 256 × 128 box gives scaleX 0.5 and scaleY 0.25, so scale is 0.25 and the
        // square fits the shorter side.
        float scaleX = iconWidth / 512f;
        float scaleY = iconHeight / 512f;
        scale = scaleX < scaleY ? scaleX : scaleY;

        configurePaints();

        c.save();
        // Centres the scaled square: in the 256 × 128 example the square is 128 units wide, so the
        // offset is x + 64 across and y + 0 down.
        c.translate(x + (iconWidth - 512f * scale) / 2f, y + (iconHeight - 512f * scale) / 2f);
        transformMatrix.reset();
        // Path points are scaled by this matrix rather than by the canvas, so a stroke width is
        // not multiplied by scale, though it is by the 1.14 canvas factor below.
        transformMatrix.setScale(scale, scale);

        c.save();
        strokePaint.setColor(Color.argb(0, 0, 0, 0));
        strokePaint.setStrokeCap(Paint.Cap.BUTT);
        strokePaint.setStrokeJoin(Paint.Join.MITER);
        strokePaint.setStrokeMiter(4f * scale);
        // Enlarges on top of the matrix scale: the path's lowest point, y 447.53, lands at about
        // 510 design units, inside the 512 square; the restore near the end undoes it.
        c.scale(1.14f, 1.14f);
        c.save();
        c.save();
        c.save();
        fillPaint.setColor(Color.parseColor("#000000"));
        shapePath.reset();
        shapePath.moveTo(267.86F, 164.11F);
        shapePath.lineTo(267.86F, 140.07F);
        shapePath.lineTo(261.39F, 140.07F);
        shapePath.cubicTo(261.44F, 139.25F, 261.48F, 138.43F, 261.48F, 137.59F);
        shapePath.cubicTo(261.48F, 118.75F, 247.59F, 103.09F, 229.51F, 100.32F);
        shapePath.lineTo(229.51F, 90.38F);
        shapePath.lineTo(234.64F, 90.38F);
        shapePath.cubicTo(238.72F, 94.47F, 243.41F, 98.3F, 248.59F, 101.68F);
        shapePath.cubicTo(259.59F, 108.88F, 282.14F, 114.78F, 291.92F, 99.46F);
        shapePath.cubicTo(290.59F, 96.91F, 288.09F, 92.97F, 285.86F, 90.42F);
        shapePath.cubicTo(284.84F, 93.6F, 266.82F, 107.57F, 236.56F, 75.4F);
        shapePath.cubicTo(236.56F, 75.4F, 282.9F, 65.26F, 293.86F, 95.38F);
        shapePath.cubicTo(294.93F, 90.95F, 296.69F, 86.04F, 298.42F, 81.22F);
        shapePath.cubicTo(301.03F, 73.94F, 303.73F, 66.4F, 304.37F, 59.61F);
        shapePath.cubicTo(305.48F, 47.86F, 299.86F, 42.07F, 294.95F, 39.27F);
        shapePath.cubicTo(291.42F, 37.27F, 287.29F, 36.25F, 282.66F, 36.25F);
        shapePath.cubicTo(272.4F, 36.25F, 259.33F, 41.29F, 243.81F, 51.23F);
        shapePath.cubicTo(238.04F, 54.93F, 233.04F, 58.6F, 229.51F, 61.32F);
        shapePath.lineTo(229.51F, 0.0F);
        shapePath.lineTo(218.02F, 0.0F);
        shapePath.lineTo(218.02F, 61.32F);
        shapePath.cubicTo(214.49F, 58.6F, 209.49F, 54.93F, 203.72F, 51.23F);
        shapePath.cubicTo(188.2F, 41.3F, 175.13F, 36.26F, 164.87F, 36.26F);
        shapePath.cubicTo(160.24F, 36.26F, 156.11F, 37.27F, 152.58F, 39.28F);
        shapePath.cubicTo(147.67F, 42.07F, 142.05F, 47.87F, 143.16F, 59.61F);
        shapePath.cubicTo(143.8F, 66.4F, 146.5F, 73.94F, 149.11F, 81.23F);
        shapePath.cubicTo(150.84F, 86.04F, 152.6F, 90.95F, 153.67F, 95.38F);
        shapePath.cubicTo(164.63F, 65.26F, 210.97F, 75.4F, 210.97F, 75.4F);
        shapePath.cubicTo(180.71F, 107.57F, 162.68F, 93.6F, 161.67F, 90.42F);
        shapePath.cubicTo(159.43F, 92.97F, 156.94F, 96.91F, 155.61F, 99.46F);
        shapePath.cubicTo(165.39F, 114.78F, 187.94F, 108.88F, 198.94F, 101.68F);
        shapePath.cubicTo(204.11F, 98.3F, 208.81F, 94.47F, 212.89F, 90.38F);
        shapePath.lineTo(218.02F, 90.38F);
        shapePath.lineTo(218.02F, 100.32F);
        shapePath.cubicTo(199.94F, 103.09F, 186.05F, 118.75F, 186.05F, 137.59F);
        shapePath.cubicTo(186.05F, 138.43F, 186.09F, 139.25F, 186.14F, 140.07F);
        shapePath.lineTo(179.67F, 140.07F);
        shapePath.lineTo(179.67F, 164.11F);
        shapePath.cubicTo(121.08F, 182.78F, 78.64F, 237.63F, 78.64F, 302.41F);
        shapePath.cubicTo(78.64F, 382.56F, 143.62F, 447.53F, 223.77F, 447.53F);
        shapePath.cubicTo(303.92F, 447.53F, 368.89F, 382.56F, 368.89F, 302.41F);
        shapePath.cubicTo(368.89F, 237.63F, 326.45F, 182.78F, 267.86F, 164.11F);
        // Each moveTo starts another contour in the same path, and all contours are filled or
        // stroked together under the path's fill type.
        shapePath.moveTo(130.92F, 314.31F);
        shapePath.lineTo(115.95F, 315.24F);
        shapePath.cubicTo(115.89F, 314.42F, 114.77F, 295.13F, 120.41F, 273.0F);
        shapePath.cubicTo(128.12F, 242.76F, 144.82F, 221.82F, 168.69F, 212.45F);
        shapePath.lineTo(174.17F, 226.42F);
        shapePath.cubicTo(127.28F, 244.81F, 130.88F, 313.61F, 130.92F, 314.31F);
        shapePath.moveTo(238.74F, 140.07F);
        shapePath.lineTo(208.78F, 140.07F);
        shapePath.cubicTo(208.65F, 139.26F, 208.56F, 138.44F, 208.56F, 137.59F);
        shapePath.cubicTo(208.56F, 129.22F, 215.38F, 122.4F, 223.76F, 122.4F);
        shapePath.cubicTo(232.14F, 122.4F, 238.96F, 129.22F, 238.96F, 137.59F);
        shapePath.cubicTo(238.96F, 138.44F, 238.88F, 139.26F, 238.74F, 140.07F);
        shapePath.transform(transformMatrix);
        // For a mask layer both paints take BaseIcon's clearMode transfer mode; the reset in the
        // next configurePaints call removes it.
        if (isMaskLayer) {
            fillPaint.setXfermode(clearMode);
            strokePaint.setXfermode(clearMode);
        }
        // Outline mode strokes only, with the inherited strokeColor and strokeWidth; otherwise the
        // fill is drawn and then the stroke, which is fully transparent from the argb(0, 0, 0, 0)
        // color set above.
        if (outlineMode) {
            strokePaint.setColor(strokeColor);
            strokePaint.setStrokeWidth(strokeWidth);
            c.drawPath(shapePath, strokePaint);
        } else {
            c.drawPath(shapePath, fillPaint);
            c.drawPath(shapePath, strokePaint);
        }
        c.restore();
        // Puts the transparent butt-capped, miter-joined stroke state back after the shape is
        // drawn; the calls that follow set the same state again.
        configurePaints(4, 3, 1, 2);
        fillPaint.setColor(Color.parseColor("#000000"));
        c.restore();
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
        // Pops the save that holds the 1.14 scale; the final restore then drops the centring
        // translate, leaving the canvas as it was received.
        c.restore();
        configurePaints();
        c.restore();
    }

    @Override
    public void drawOutline(Canvas c, float iconWidth, float iconHeight, float x, float y, boolean isMaskLayer) {
        // draw reads outlineMode, so the flag must be set before the call; clearing it afterwards
        // makes later draw calls fill again.
        outlineMode = true;
        draw(c, iconWidth, iconHeight, x, y, isMaskLayer);
        outlineMode = false;
    }
}
