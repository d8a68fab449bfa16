/*
 * Draws a black glyph made of two filled curved paths, fitted and centred in a given area on an
 * Android Canvas from a 512 by 512 design box. draw computes one uniform scale into the static
 * scale field, and configurePaints rebuilds the shared paints from numbered presets using that
 * scale. Each path is scaled by matrix and then drawn under an extra canvas shrink. drawOutline
 * runs the same drawing with outlineMode set, so each shape is only stroked. All drawing state is
 * static and shared across instances, including localColorFilter, which overrides the inherited
 * colorFilter.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public class LinkIcon extends BaseIcon {

    public static final Paint fillPaint = new Paint();
    public static final Paint strokePaint = new Paint();
    public static final Path path = new Path();
    public static final Matrix matrix = new Matrix();
    /**
     * When this is non-null, configurePaints applies it to both paints in place of
     * BaseIcon.colorFilter. It stays in effect for every later draw until set back to null.
     */
    public static ColorFilter localColorFilter = null;

    public static float scale;

    // Resets both paints, then applies each numbered preset in order.
    public static void configurePaints(Integer... ids) {
        fillPaint.reset();
        strokePaint.reset();
        ColorFilter filter = (localColorFilter != null) ? localColorFilter : BaseIcon.colorFilter;
        if (filter != null) {
            fillPaint.setColorFilter(filter);
            strokePaint.setColorFilter(filter);
        }
        fillPaint.setAntiAlias(true);
        strokePaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint.setStyle(Paint.Style.STROKE);

        // Ids apply left to right and unknown ids are ignored. Preset 0 sets the fill to black,
        // and presets 2 and the stroke width depend on scale already being set by draw.
        for (int id : ids) {
            switch (id) {
            case 0: fillPaint.setColor(Color.parseColor("#000000")); break;
            case 1: strokePaint.setStrokeJoin(Paint.Join.MITER); break;
            case 2: strokePaint.setStrokeMiter(4f * scale); break;
            case 3: strokePaint.setStrokeCap(Paint.Cap.BUTT); break;
            case 4: strokePaint.setColor(Color.argb(0, 0, 0, 0)); break;
            }
        }
    }

    @Override
    public void draw(Canvas canvas, float width, float height, float xOffset, float yOffset, boolean styleOnly) {
        final float targetWidth = 512;
        final float targetHeight = 512;

        float scaleX = width / targetWidth;
        float scaleY = height / targetHeight;
        // For a 256 by 300 area, scaleX is 0.5 and scaleY ≈ 0.586, so scale is 0.5. The
        // translation below then shifts by 0 across and (300 − 256) / 2 = 22 down.
        scale = scaleX < scaleY ? scaleX : scaleY;

        configurePaints();

        canvas.save();
        canvas.translate((width - targetWidth * scale) / 2f + xOffset, (height - targetHeight * scale) / 2f + yOffset);

        matrix.reset();
        matrix.setScale(scale, scale);

        canvas.save();
        // The stroke colour has zero alpha, so with the paint's default transfer mode the stroke
        // pass in the non-outline branch adds no visible colour and only the fill shows.
        strokePaint.setColor(Color.argb(0, 0, 0, 0));
        strokePaint.setStrokeCap(Paint.Cap.BUTT);
        strokePaint.setStrokeJoin(Paint.Join.MITER);
        strokePaint.setStrokeMiter(4f * scale);
        // The canvas applies this shrink after the matrix has scaled each path. The outer curves
        // reach about 878 units on each axis, and 878 × 0.58 ≈ 509, just inside the 512-unit box.
        // It also shrinks every stroke width by the same factor, including the inherited
        // strokeWidth in outline mode.
        canvas.scale(0.58f, 0.58f);

        // These three nested saves are popped one at a time by the restores below, with paint
        // resets between them.
        canvas.save();
        canvas.save();
        canvas.save();
        fillPaint.setColor(Color.parseColor("#000000"));
        path.reset();
        // The first shape starts at (447.02, 0) and its last curve ends at that same point, so the
        // fill covers a closed region.
        path.moveTo(447.02f, 0f);
        path.cubicTo(447.52f, 6.5f, 447.72f, 13f, 447.72f, 19.5f);
        path.cubicTo(447.72f, 88.9f, 420.72f, 154.1f, 371.63f, 203.2f);
        path.lineTo(293.52f, 281.3f);
        path.cubicTo(252.92f, 321.9f, 230.62f, 375.8f, 230.62f, 433.2f);
        path.cubicTo(230.62f, 490.6f, 252.92f, 544.5f, 293.52f, 585.1f);
        path.cubicTo(334.13f, 625.7f, 388.02f, 648f, 445.43f, 648f);
        path.cubicTo(502.82f, 648f, 556.73f, 625.7f, 597.32f, 585.1f);
        path.lineTo(675.43f, 507f);
        path.cubicTo(724.53f, 457.9f, 789.73f, 430.9f, 859.13f, 430.9f);
        path.cubicTo(865.63f, 430.9f, 872.02f, 431.1f, 878.43f, 431.6f);
        path.cubicTo(876.53f, 321.7f, 833.73f, 212.5f, 749.82f, 128.6f);
        path.cubicTo(666.02f, 44.8f, 556.83f, 2f, 447.02f, 0f);
        path.transform(matrix);
        if (styleOnly) {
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
        // Resetting here drops any clearMode set for the first path. It then reapplies the
        // transparent-stroke presets before the second shape.
        configurePaints(4, 3, 1, 2);
        fillPaint.setColor(Color.parseColor("#000000"));
        canvas.save();
        path.reset();
        // The second shape's inner edge runs about 45 units from the first shape's edge, for
        // example 185.63 against 230.62. This leaves a gap between the two filled regions.
        path.moveTo(707.23f, 538.8f);
        path.lineTo(629.13f, 616.9f);
        path.cubicTo(580.02f, 666f, 514.83f, 693f, 445.43f, 693f);
        path.cubicTo(376.02f, 693f, 310.82f, 666f, 261.73f, 616.9f);
        path.cubicTo(212.63f, 567.8f, 185.63f, 502.6f, 185.63f, 433.2f);
        path.cubicTo(185.63f, 363.8f, 212.63f, 298.6f, 261.73f, 249.5f);
        path.lineTo(339.83f, 171.4f);
        path.cubicTo(380.43f, 130.8f, 402.73f, 76.9f, 402.73f, 19.5f);
        path.cubicTo(402.73f, 13.5f, 402.43f, 7.5f, 401.93f, 1.5f);
        path.cubicTo(302.23f, 9.9f, 204.83f, 52.3f, 128.63f, 128.6f);
        path.cubicTo(-42.88f, 300.1f, -42.88f, 578.2f, 128.63f, 749.8f);
        path.cubicTo(300.13f, 921.3f, 578.23f, 921.3f, 749.83f, 749.8f);
        path.cubicTo(826.03f, 673.6f, 868.43f, 576.3f, 876.93f, 476.6f);
        path.cubicTo(871.03f, 476.1f, 865.13f, 475.9f, 859.13f, 475.9f);
        path.cubicTo(801.73f, 475.9f, 747.73f, 498.2f, 707.23f, 538.8f);
        path.transform(matrix);
        if (styleOnly) {
            fillPaint.setXfermode(clearMode);
            strokePaint.setXfermode(clearMode);
        }
        // This is the same branch as for the first shape: either a single outline stroke, or a
        // fill followed by the transparent stroke.
        if (outlineMode) {
            strokePaint.setColor(strokeColor);
            strokePaint.setStrokeWidth(strokeWidth);
            canvas.drawPath(path, strokePaint);
        } else {
            canvas.drawPath(path, fillPaint);
            canvas.drawPath(path, strokePaint);
        }

        canvas.restore();
        // After the drawing, only restores, save/restore pairs and paint resets run. A pair with
        // nothing between it leaves the canvas matrix unchanged. The configurePaints() before the
        // last restore leaves the shared paints in their base state for the next caller.
        configurePaints(4, 3, 1, 2, 0);
        canvas.restore();
        configurePaints(4, 3, 1, 2);
        fillPaint.setColor(Color.parseColor("#000000"));
        canvas.restore();
        configurePaints(4, 3, 1, 2);
        fillPaint.setColor(Color.parseColor("#000000"));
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
        canvas.restore();
        configurePaints();
        canvas.restore();
    }

    @Override
    public void drawOutline(Canvas canvas, float width, float height, float xOffset, float yOffset, boolean styleOnly) {
        // The flag is cleared only when draw returns normally. Because it is shared state, any
        // draw running meanwhile also sees outline mode.
        outlineMode = true;
        draw(canvas, width, height, xOffset, yOffset, styleOnly);
        outlineMode = false;
    }
}
