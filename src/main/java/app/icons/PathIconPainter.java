package app.icons;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

/**
 * PathIconPainter renders a vector icon (Path) onto a Canvas.
 * It handles scaling, paint options (fill/stroke modes, styles)
 * and both fill and outline drawing modes.
 */
public class PathIconPainter extends BaseIcon {

    // Paint instances for fill and stroke operations
    public static final Paint fillPaint   = new Paint();
    /**
     * Both paints are static and shared by every instance. Each applyPaintOptions call resets
     * them, so any setting made before that call is lost.
     */
    public static final Paint strokePaint = new Paint();

    // Path used to store drawn geometry
    public static final Path path = new Path();

    // Matrix used for scaling/transforming the drawing
    public static final Matrix matrix = new Matrix();

    /**
     * Written by draw before any paint option reads it. Option 2 uses it, so the miter limit
     * follows the size of the last draw.
     */
    public static float scale; // Scaling factor applied to paths

    // Optional filter applied to both paints (can be null)
    public static ColorFilter colorFilter = null;

    /**
     * Resets the fill and stroke Paint objects, then applies the specified paint options.
     * Using integer codes:
     * 0 - Fill paint color to black
     * 1 - Stroke join style to miter
     * 2 - Stroke miter to 4 times the current scale
     * 3 - Stroke cap style to butt
     * 4 - Stroke paint color to transparent
     *
     * @param paintOptions A variable list of integers representing paint options to apply
     */
    public static void applyPaintOptions(Integer... paintOptions) {
        // reset drops the color filter, transfer mode, color and stroke width, so the filter and
        // the defaults below must be set again after every reset.
        fillPaint.reset();
        strokePaint.reset();

        ColorFilter filter = (colorFilter != null) ? colorFilter : BaseIcon.colorFilter;
        if (filter != null) {
            fillPaint.setColorFilter(filter);
            strokePaint.setColorFilter(filter);
        }

        fillPaint.setAntiAlias(true);
        strokePaint.setAntiAlias(true);

        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint.setStyle(Paint.Style.STROKE);

        // Each element is unboxed, so a null element throws NullPointerException. Unknown codes
        // are ignored, and an empty list leaves only the defaults.
        for (int paintOption: paintOptions) {
            switch (paintOption) {
                case 0: fillPaint.setColor(Color.parseColor("#000000")); break;
                case 1: strokePaint.setStrokeJoin(Paint.Join.MITER); break;
                case 2: strokePaint.setStrokeMiter(4f * scale); break;
                case 3: strokePaint.setStrokeCap(Paint.Cap.BUTT); break;
                case 4: strokePaint.setColor(Color.argb(0, 0, 0, 0)); break;
                default: break;
            }
        }
    }

    /**
     * Draws the complete icon on the given canvas, scaled to fit and centered in the target area.
     *
     * @param canvas The canvas onto which the icon will be drawn
     * @param width The target width
     * @param height The target height
     * @param left The horizontal offset of the target area
     * @param top The vertical offset of the target area
     * @param clearMode Whether to apply the base class transfer mode to both paints
     */
    @Override
    public void draw(Canvas canvas, float width, float height, float left, float top, boolean clearMode) {
        // Layout box in artwork units before scaling; a 512x512 target gives scale 1.
        final float baseSize = 512f;

        // Use the smaller of the horizontal and vertical scale factors
        scale = width / baseSize;
        float scaleH = height / baseSize;
        // Fit the box inside the target: width 256 and height 512 give scale 0.5. On a tie both
        // values are equal.
        if (!(scale < scaleH)) scale = scaleH;

        applyPaintOptions();
        canvas.save();

        // Center the scaled box: with width 256, height 512 and scale 0.5 the offset is (0, 128),
        // plus left and top.
        canvas.translate(
                (width  - baseSize * scale) / 2f + left,
                (height - baseSize * scale) / 2f + top
        );

        matrix.reset();
        // The shape spans about 90 units, and 90 x 5.69 = 512.1, so it fills the 512 box before
        // scale is applied.
        matrix.setScale(5.69f * scale, 5.69f * scale);

        canvas.save();
        // The stroke is transparent, so in fill mode the stroke pass adds nothing visible.
        strokePaint.setColor(Color.argb(0, 0, 0, 0));
        strokePaint.setStrokeCap(Paint.Cap.BUTT);
        strokePaint.setStrokeJoin(Paint.Join.MITER);
        strokePaint.setStrokeMiter(4f * scale);

        // Path 1
        canvas.save();
        canvas.save();
        fillPaint.setColor(Color.parseColor("#000000"));
        path.reset();
        path.moveTo(49.65f, 6.82f);
        path.cubicTo(52.88f, 3.02f, 58.34f, 0.19f, 62.85f, 0f);
        path.cubicTo(63.42f, 5.28f, 61.31f, 10.56f, 58.18f, 14.37f);
        path.cubicTo(55.05f, 18.18f, 49.92f, 21.14f, 44.89f, 20.74f);
        path.cubicTo(44.2f, 15.58f, 46.74f, 10.19f, 49.65f, 6.82f);

        path.moveTo(75.29f, 78.83f);
        path.cubicTo(71.55f, 84.31f, 67.68f, 89.77f, 61.57f, 89.88f);
        path.cubicTo(55.56f, 89.99f, 53.63f, 86.31f, 46.77f, 86.31f);
        path.cubicTo(39.91f, 86.31f, 37.76f, 89.77f, 32.08f, 90f);
        path.cubicTo(26.19f, 90.22f, 21.7f, 84.07f, 17.93f, 78.61f);
        path.cubicTo(10.23f, 67.44f, 4.35f, 47.03f, 12.25f, 33.26f);
        path.cubicTo(16.17f, 26.42f, 23.19f, 22.09f, 30.79f, 21.98f);
        path.cubicTo(36.58f, 21.87f, 42.05f, 25.89f, 45.59f, 25.89f);
        path.cubicTo(49.13f, 25.89f, 55.78f, 21.06f, 62.76f, 21.77f);
        path.cubicTo(65.68f, 21.89f, 73.88f, 22.95f, 79.15f, 30.68f);
        path.cubicTo(78.73f, 30.96f, 69.36f, 36.43f, 69.47f, 47.82f);
        path.cubicTo(69.58f, 61.44f, 81.36f, 65.96f, 81.5f, 66.02f);
        path.cubicTo(81.39f, 66.34f, 79.62f, 72.48f, 75.29f, 78.83f);

        // The path is scaled instead of the canvas, so strokeWidth in outline mode stays in canvas
        // pixels.
        path.transform(matrix);
        // This must come after the latest reset in applyPaintOptions, because a reset drops the
        // transfer mode.
        if (clearMode) {
            fillPaint.setXfermode(clearXfermode);
            strokePaint.setXfermode(clearXfermode);
        }
        // Outline mode draws only the stroke, using the base class color and width. Otherwise the
        // fill is drawn, then the transparent stroke.
        if (outlineMode) {
            strokePaint.setColor(strokeColor);
            strokePaint.setStrokeWidth(strokeWidth);
            canvas.drawPath(path, strokePaint);
        } else {
            canvas.drawPath(path, fillPaint);
            canvas.drawPath(path, strokePaint);
        }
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
        // This restore and the last one match the saves before the stroke setup and the translate,
        // so the canvas is left as it was received.
        canvas.restore();
        applyPaintOptions();
        canvas.restore();
    }

    /**
     * Draws only the outline (stroke) of the icon on the given canvas.
     * This method enables outlineMode temporarily and calls the main draw method.
     *
     * @param canvas The canvas on which to draw
     * @param width The target width
     * @param height The target height
     * @param left The horizontal offset of the target area
     * @param top The vertical offset of the target area
     * @param clearMode Whether to apply the base class transfer mode to both paints
     */
    @Override
    public void drawOutline(Canvas canvas, float width, float height, float left, float top, boolean clearMode) {
        // outlineMode is static, so it affects every icon while set. It is cleared only when draw
        // returns normally.
        BaseIcon.outlineMode = true;
        this.draw(canvas, width, height, left, top, clearMode);
        BaseIcon.outlineMode = false;
    }
}
