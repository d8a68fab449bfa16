/*
 * Draws a rounded-square frame with polygonal regions inside, centered and fitted into a
 * 512-by-512 box scaled to the given width and height. draw works out the fit scale, translates
 * and shrinks the canvas, rebuilds the shape in a shared static Path scaled by a static Matrix,
 * and paints it with two static Paints configured by applyPaintOptions. applyPaintOptions reads
 * the static scale, so draw stores scale first. drawOutline reuses draw by setting the outlineMode
 * flag around the call, which switches drawing to stroke only.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public class SquareIcon extends BaseIcon {

    /**
     * Static, so all SquareIcon instances and calls share and overwrite these paints; each
     * configuration starts from a reset.
     */
    public static final Paint fillPaint = new Paint();
    public static final Paint strokePaint = new Paint();

    public static final Path path = new Path();
    public static final Matrix matrix = new Matrix();

    /**
     * Fit factor from the latest draw, the smaller of width/512 and height/512; flag 2 multiplies
     * it, and it is 0 before any draw.
     */
    public static float scale;

    /**
     * Takes precedence over BaseIcon.colorFilter when non-null; otherwise the base filter applies,
     * if any.
     */
    public static ColorFilter colorFilter2 = null;

    /**
     * Resets both paints, reapplies filter, antialiasing and styles, then applies the flags.
     * Unknown values are ignored, order and duplicates make no difference, and a null element
     * throws NullPointerException on unboxing.
     */
    public static void applyPaintOptions(Integer... paintFlags) {
        fillPaint.reset();
        strokePaint.reset();
        ColorFilter filter = (colorFilter2 != null) ? colorFilter2 : BaseIcon.colorFilter;
        if (filter != null) {
            fillPaint.setColorFilter(filter);
            strokePaint.setColorFilter(filter);
        }
        fillPaint.setAntiAlias(true);
        strokePaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint.setStyle(Paint.Style.STROKE);
        for (int paintFlag : paintFlags) {
            switch (paintFlag) {
                case 0: // black fill
                    fillPaint.setColor(Color.parseColor("#000000"));
                    break;
                case 1: // miter join
                    strokePaint.setStrokeJoin(Paint.Join.MITER);
                    break;
                case 2: // miter limit
                    strokePaint.setStrokeMiter(scale * 4.0f);
                    break;
                case 3: // butt cap
                    strokePaint.setStrokeCap(Paint.Cap.BUTT);
                    break;
                case 4: // transparent stroke
                    strokePaint.setColor(Color.argb(0, 0, 0, 0));
                    break;
            }
        }
    }

    @Override
    public void draw(Canvas canvas, float width, float height, float offsetX, float offsetY, boolean clearMode) {
        float scaleX = width / 512f, scaleY = height / 512f;
        // Example: width 300 and height 600 give scaleX about 0.586 and scaleY about 1.17, so
        // scale is about 0.586.
        scale = scaleX < scaleY ? scaleX : scaleY;
        applyPaintOptions();
        canvas.save();
        // Centers the box. With the example above the box is 300 wide, so x shifts by offsetX and
        // y by offsetY + (600 - 300) / 2 = offsetY + 150.
        canvas.translate(offsetX + (width - 512f * scale) / 2f, offsetY + (height - 512f * scale) / 2f);
        matrix.reset();
        // The matrix scales by the fit factor alone; the shape's own extent is 612 units.
        matrix.setScale(scale, scale);
        canvas.save();
        applyPaintOptions(4, 3, 1, 2);
        // 612 times 0.84 is about 514, which brings the shape to roughly the 512 box. This scale
        // is on the canvas, not the path, so it also shrinks stroke widths: strokeWidth 10 in
        // outline mode draws about 8.4 wide.
        canvas.scale(0.84f, 0.84f);
        // Together with the two earlier saves these make four, matched by four restores after
        // drawing, so the canvas ends as it began.
        canvas.save();
        canvas.save();
        fillPaint.setColor(Color.parseColor("#000000"));
        path.reset();
        // Inner rounded border inset about 32 units. The next contour is the outer rounded square
        // spanning 0 to 612, and the two together outline the frame.
        path.moveTo(530.53f, 32.08f);
        path.cubicTo(557.77f, 32.08f, 579.92f, 54.23f, 579.92f, 81.47f);
        path.lineTo(579.92f, 530.63f);
        path.cubicTo(579.92f, 557.81f, 557.76f, 579.92f, 530.53f, 579.92f);
        path.lineTo(81.36f, 579.92f);
        path.cubicTo(54.19f, 579.92f, 32.07f, 557.81f, 32.07f, 530.63f);
        path.lineTo(32.07f, 81.47f);
        path.cubicTo(32.07f, 54.23f, 54.19f, 32.08f, 81.36f, 32.08f);
        path.lineTo(530.53f, 32.08f);
        path.moveTo(530.53f, 0.0f);
        path.lineTo(81.36f, 0.0f);
        path.cubicTo(36.57f, 0.0f, 0.0f, 36.57f, 0.0f, 81.47f);
        path.lineTo(0.0f, 530.63f);
        path.cubicTo(0.0f, 575.54f, 36.57f, 612.0f, 81.36f, 612.0f);
        path.lineTo(530.53f, 612.0f);
        path.cubicTo(575.43f, 612.0f, 612.0f, 575.54f, 612.0f, 530.64f);
        path.lineTo(612.0f, 81.47f);
        path.cubicTo(612.0f, 36.57f, 575.43f, 0.0f, 530.53f, 0.0f);
        path.lineTo(530.53f, 0.0f);
        // Each of the following contours is a closed polygon inside the frame, started by its own
        // moveTo.
        path.moveTo(292.31f, 557.58f);
        path.lineTo(292.31f, 487.44f);
        path.lineTo(218.06f, 557.58f);
        path.lineTo(292.31f, 557.58f);
        path.moveTo(431.85f, 557.58f);
        path.lineTo(431.85f, 355.48f);
        path.lineTo(319.8f, 461.45f);
        path.lineTo(319.8f, 557.58f);
        path.lineTo(431.85f, 557.58f);
        path.moveTo(530.53f, 557.58f);
        path.cubicTo(545.45f, 557.58f, 557.58f, 545.5f, 557.58f, 530.64f);
        path.lineTo(557.58f, 236.72f);
        path.lineTo(459.32f, 329.52f);
        path.lineTo(459.32f, 557.58f);
        path.lineTo(530.53f, 557.58f);
        path.lineTo(530.53f, 557.58f);
        path.moveTo(178.1f, 557.58f);
        path.lineTo(557.58f, 198.88f);
        path.lineTo(557.58f, 81.48f);
        path.cubicTo(557.58f, 66.56f, 545.44f, 54.42f, 530.53f, 54.42f);
        path.lineTo(469.18f, 54.42f);
        path.lineTo(54.42f, 446.48f);
        path.lineTo(54.42f, 530.64f);
        path.cubicTo(54.42f, 545.49f, 66.5f, 557.57f, 81.36f, 557.57f);
        path.lineTo(178.1f, 557.57f);
        path.moveTo(319.8f, 157.95f);
        path.lineTo(429.19f, 54.42f);
        path.lineTo(319.8f, 54.42f);
        path.lineTo(319.8f, 157.95f);
        path.moveTo(180.16f, 289.99f);
        path.lineTo(292.31f, 183.91f);
        path.lineTo(292.31f, 54.42f);
        path.lineTo(180.16f, 54.42f);
        path.lineTo(180.16f, 289.99f);
        path.moveTo(54.42f, 408.78f);
        path.lineTo(152.68f, 315.84f);
        path.lineTo(152.68f, 54.42f);
        path.lineTo(81.36f, 54.42f);
        path.cubicTo(66.51f, 54.42f, 54.42f, 66.56f, 54.42f, 81.48f);
        path.lineTo(54.42f, 408.78f);
        path.lineTo(54.42f, 408.78f);
        // Transforms the finished path in place, after all segments are added.
        path.transform(matrix);
        // Both paints take the superclass's clearXfermode until the next reset in
        // applyPaintOptions.
        if (clearMode) {
            fillPaint.setXfermode(clearXfermode);
            strokePaint.setXfermode(clearXfermode);
        }
        // Outline mode strokes only, with the superclass's strokeColor and strokeWidth; otherwise
        // the fill is drawn and then the transparent stroke.
        if (outlineMode) {
            strokePaint.setColor(strokeColor);
            strokePaint.setStrokeWidth(strokeWidth);
            canvas.drawPath(path, strokePaint);
        } else {
            canvas.drawPath(path, fillPaint);
            canvas.drawPath(path, strokePaint);
        }
        // Everything after drawing restores the canvas and reconfigures the shared paints; the
        // final applyPaintOptions() leaves them in their base state.
        canvas.restore();
        applyPaintOptions(4, 3, 1, 2);
        fillPaint.setColor(Color.parseColor("#000000"));
        canvas.restore();
        applyPaintOptions(4, 3, 1, 2);
        fillPaint.setColor(Color.parseColor("#000000"));
        canvas.save();
        canvas.restore();
        applyPaintOptions(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        applyPaintOptions(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        applyPaintOptions(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        applyPaintOptions(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        applyPaintOptions(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        applyPaintOptions(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        applyPaintOptions(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        applyPaintOptions(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        applyPaintOptions(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        applyPaintOptions(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        applyPaintOptions(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        applyPaintOptions(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        applyPaintOptions(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        applyPaintOptions(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        applyPaintOptions(4, 3, 1, 2, 0);
        canvas.restore();
        applyPaintOptions();
        canvas.restore();
    }

    @Override
    public void drawOutline(Canvas canvas, float width, float height, float offsetX, float offsetY, boolean clearMode) {
        // outlineMode returns to false only if draw completes; an exception leaves it true.
        outlineMode = true;
        draw(canvas, width, height, offsetX, offsetY, clearMode);
        outlineMode = false;
    }
}
