package app.icons;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

/**
 * HeartBadgeIconPainter renders a stylized heart badge using predefined vector paths.
 * It extends BaseIcon and implements draw/drawOutline using Paint and Path configurations.
 */
public class HeartBadgeIconPainter extends BaseIcon {

    // Paint objects for filling and stroking the drawn paths
    public static final Paint fillPaint   = new Paint();
    /**
     * Both paints are static and shared by every instance. Each applyPaintOptions call resets
     * them, so any setting made before that call is lost.
     */
    public static final Paint strokePaint = new Paint();

    // Reusable Path and Matrix objects to avoid repeated allocation
    public static final Path path = new Path();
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
        // This holds only the fit scale. The 1.72 canvas scale below maps the 297-unit artwork
        // onto the box.
        matrix.setScale(scale, scale);

        canvas.save();
        // The stroke is transparent, so in fill mode the stroke pass adds nothing visible.
        strokePaint.setColor(Color.argb(0, 0, 0, 0));
        strokePaint.setStrokeCap(Paint.Cap.BUTT);
        strokePaint.setStrokeJoin(Paint.Join.MITER);
        strokePaint.setStrokeMiter(4f * scale);

        // Path 1
        canvas.scale(1.72f, 1.72f);
        canvas.save();
        canvas.save();
        canvas.save();
        fillPaint.setColor(Color.parseColor("#000000"));
        path.reset();
        // Two subpaths, a rounded 297x297 square and a heart shape inside it, are drawn in one
        // call with the same paints.
        path.moveTo(263.54f, 0f);
        path.lineTo(33.47f, 0f);
        path.cubicTo(15.01f, 0f, 0f, 15.01f, 0f, 33.47f);
        path.lineTo(0f, 263.53f);
        path.cubicTo(0f, 281.99f, 15.01f, 297f, 33.47f, 297f);
        path.lineTo(263.53f, 297f);
        path.cubicTo(281.99f, 297f, 297f, 281.99f, 297f, 263.54f);
        path.lineTo(297f, 33.47f);
        path.cubicTo(297f, 15.01f, 281.99f, 0f, 263.54f, 0f);

        path.moveTo(258.38f, 173.36f);
        path.cubicTo(248.82f, 188.37f, 235.58f, 203.16f, 219.03f, 217.33f);
        path.cubicTo(191.09f, 241.26f, 162.85f, 255.66f, 159.73f, 257.22f);
        path.cubicTo(156.26f, 258.96f, 152.38f, 259.87f, 148.5f, 259.87f);
        path.cubicTo(144.62f, 259.87f, 140.74f, 258.96f, 137.28f, 257.23f);
        path.cubicTo(134.15f, 255.66f, 105.91f, 241.26f, 77.97f, 217.33f);
        path.cubicTo(61.42f, 203.16f, 48.18f, 188.37f, 38.62f, 173.36f);
        path.cubicTo(26.18f, 153.85f, 19.87f, 133.88f, 19.87f, 113.99f);
        path.cubicTo(19.87f, 71.61f, 54.35f, 37.13f, 96.73f, 37.13f);
        path.cubicTo(116.13f, 37.13f, 134.49f, 44.41f, 148.5f, 57.2f);
        path.cubicTo(162.5f, 44.41f, 180.87f, 37.13f, 200.26f, 37.13f);
        path.cubicTo(242.65f, 37.13f, 277.13f, 71.61f, 277.13f, 113.99f);
        path.cubicTo(277.13f, 133.88f, 270.82f, 153.85f, 258.38f, 173.36f);

        // transform changes the path in place, so it must be reset before the next shape.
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
        canvas.save();

        // Path 2
        path.reset();
        // The inner heart uses the same matrix and the same 1.72 canvas scale as path 1, so the
        // two shapes line up.
        path.moveTo(200.27f, 51.77f);
        path.cubicTo(178.7f, 51.77f, 159.67f, 62.79f, 148.5f, 79.5f);
        path.cubicTo(137.33f, 62.79f, 118.3f, 51.77f, 96.73f, 51.77f);
        path.cubicTo(62.42f, 51.77f, 34.51f, 79.68f, 34.51f, 113.99f);
        path.cubicTo(34.51f, 188.62f, 139.36f, 241.9f, 143.82f, 244.13f);
        path.cubicTo(145.3f, 244.87f, 146.9f, 245.24f, 148.5f, 245.24f);
        path.cubicTo(150.1f, 245.24f, 151.71f, 244.87f, 153.18f, 244.13f);
        path.cubicTo(157.64f, 241.9f, 262.49f, 188.62f, 262.49f, 113.99f);
        path.cubicTo(262.49f, 79.68f, 234.58f, 51.77f, 200.27f, 51.77f);

        path.transform(matrix);
        // These are set again because the applyPaintOptions calls after path 1 reset both paints.
        if (clearMode) {
            fillPaint.setXfermode(clearXfermode);
            strokePaint.setXfermode(clearXfermode);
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
        applyPaintOptions(4, 3, 1, 2, 0);
        canvas.restore();
        applyPaintOptions(4, 3, 1, 2, 0);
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
        canvas.save();
        canvas.restore();
        applyPaintOptions(4, 3, 1, 2, 0);
        // This restore and the last one match the saves before the stroke setup and the translate,
        // so the canvas scale and offset are undone.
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
