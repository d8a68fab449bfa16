package app.icons;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

/**
 * Draws eight closed triangular contours on a 417 by 417 artboard, scaled to fit the view and
 * centered. All drawing state is static, so every instance shares one path, one matrix and one
 * pair of paints.
 */
public class TriangleIcon extends BaseIcon {

    /**
     * Each draw call writes this and applyPaintOps reads it for the miter limit, so it always
     * holds the scale of the most recent draw.
     */
    public static float scale;
    public static final Paint fillPaint = new Paint();
    public static final Paint strokePaint = new Paint();
    public static final Path path = new Path();
    public static final Matrix matrix = new Matrix();
    /**
     * Static, so one value applies to every TriangleIcon instance at once.
     */
    public static ColorFilter colorFilter12 = null;


    // Resets both paints, then applies the listed stroke settings in order
    public static void applyPaintOps(Integer... ops) {
        // Resetting paints
        fillPaint.reset();
        strokePaint.reset();
        // Paint.reset drops the color filter and any Xfermode, so the filter is applied again on
        // every call.
        ColorFilter filter = (colorFilter12 != null) ? colorFilter12 : BaseIcon.colorFilter;
        if (filter != null) {
            fillPaint.setColorFilter(filter);
            strokePaint.setColorFilter(filter);
        }

        fillPaint.setAntiAlias(true);
        strokePaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint.setStyle(Paint.Style.STROKE);

        // Only codes 0 to 3 have an effect and other values are ignored. RingIcon2 numbers its
        // codes differently, so op lists cannot be copied between the two classes.
        for (int op : ops) {
            switch (op) {
                case 0: // Stroke Join
                    strokePaint.setStrokeJoin(Paint.Join.MITER);
                    break;
                case 1: // Stroke Miter
                    strokePaint.setStrokeMiter(4 * scale);
                    break;
                case 2: // Stroke Cap
                    strokePaint.setStrokeCap(Paint.Cap.BUTT);
                    break;
                case 3: // Stroke Color
                    // Alpha 0 makes the stroke pass invisible in fill mode. Only outline mode
                    // gives the stroke a visible color.
                    strokePaint.setColor(Color.argb(0, 0, 0, 0));
                    break;
            }
        }
    }

    // Draw code
    @Override
    public void draw(Canvas canvas, float viewWidth, float viewHeight, float offsetX, float offsetY, boolean clearPath) {
        // Scaling variables
        float scaleX = viewWidth / 417f;
        float scaleY = viewHeight / 417f;
        // The smaller ratio keeps the whole artboard inside the view. For example, an 834 by 417
        // view gives scaleX 2 and scaleY 1, so scale is 1.
        scale = (scaleX < scaleY) ? (scaleX) : (scaleY);

        //Initial paint
        applyPaintOps();
        canvas.save();
        // Centers the scaled artboard. With the view above, x shifts by (834 - 417) / 2 = 208.5
        // and y by 0, before the caller's offsets are added.
        canvas.translate(((viewWidth - (417 * scale)) / 2) + offsetX, ((viewHeight - (417 * scale)) / 2) + offsetY);

        //Canvas group
        matrix.reset();
        // The path is scaled instead of the canvas, so stroke widths stay in view pixels whatever
        // the scale.
        matrix.setScale(scale, scale);
        canvas.save();
        //Paint
        strokePaint.setColor(Color.argb(0, 0, 0, 0));
        strokePaint.setStrokeCap(Paint.Cap.BUTT);
        strokePaint.setStrokeJoin(Paint.Join.MITER);
        strokePaint.setStrokeMiter(4 * scale);
        //Canvas group
        canvas.scale(1f, 1f);
        canvas.save();
        //Canvas group
        canvas.save();
        //Shape
        path.reset();
        // Each contour is closed. In the last contour, close() also bridges the end at y 141.55
        // back to the start at 141.54.
        path.moveTo(333.23f, 39.55f);
        path.lineTo(278.31f, 122.56f);
        path.lineTo(221.55f, 39.55f);
        path.lineTo(333.23f, 39.55f);
        path.close();
        path.moveTo(269.59f, 141.54f);
        path.lineTo(147.76f, 141.54f);
        path.lineTo(208.67f, 373.21f);
        path.lineTo(269.59f, 141.54f);
        path.close();
        path.moveTo(151.82f, 127.94f);
        path.lineTo(265.51f, 127.94f);
        path.lineTo(208.66f, 44.79f);
        path.lineTo(151.82f, 127.94f);
        path.close();
        path.moveTo(139.03f, 122.56f);
        path.lineTo(195.79f, 39.55f);
        path.lineTo(84.12f, 39.55f);
        path.lineTo(139.03f, 122.56f);
        path.close();
        path.moveTo(195.76f, 377.58f);
        path.lineTo(133.7f, 141.54f);
        path.lineTo(0f, 141.54f);
        path.lineTo(195.76f, 377.58f);
        path.close();
        path.moveTo(0.19f, 127.94f);
        path.lineTo(126.29f, 127.94f);
        path.lineTo(71.36f, 44.91f);
        path.lineTo(0.19f, 127.94f);
        path.close();
        path.moveTo(345.89f, 45.06f);
        path.lineTo(291.05f, 127.95f);
        path.lineTo(416.94f, 127.95f);
        path.lineTo(345.89f, 45.06f);
        path.close();
        path.moveTo(283.64f, 141.54f);
        path.lineTo(221.58f, 377.56f);
        path.lineTo(417.13f, 141.55f);
        path.lineTo(283.64f, 141.55f);
        path.close();

        // Transforms for path
        path.transform(matrix);
        // Clear mode
        if (clearPath) {
            // Set after applyPaintOps, because its reset would drop the Xfermode again.
            fillPaint.setXfermode(clearMode);
            strokePaint.setXfermode(clearMode);
        }

        // Draw path
        // Fill/Stroke?
        if (outlineMode) {
            // Outline mode draws only the stroke, using the inherited color and width. Fill mode
            // draws the fill in the color that reset leaves, plus a transparent stroke.
            strokePaint.setColor(strokeColor);
            strokePaint.setStrokeWidth(strokeWidth);
            canvas.drawPath(path, strokePaint);
        } else {
            canvas.drawPath(path, fillPaint);
            canvas.drawPath(path, strokePaint);

        }

        //Restore canvas
        canvas.restore();
        //Restore Paint
        applyPaintOps(3, 2, 0, 1);
        //Restore canvas
        canvas.restore();
        //Restore Paint
        applyPaintOps(3, 2, 0, 1);
        //Canvas group
        canvas.save();
        //Restore canvas
        canvas.restore();
        //Restore Paint
        applyPaintOps(3, 2, 0, 1);
        //Canvas group
        canvas.save();
        //Restore canvas
        canvas.restore();
        //Restore Paint
        applyPaintOps(3, 2, 0, 1);
        //Canvas group
        canvas.save();
        //Restore canvas
        canvas.restore();
        //Restore Paint
        applyPaintOps(3, 2, 0, 1);
        //Canvas group
        canvas.save();
        //Restore canvas
        canvas.restore();
        //Restore Paint
        applyPaintOps(3, 2, 0, 1);
        //Canvas group
        canvas.save();
        //Restore canvas
        canvas.restore();
        //Restore Paint
        applyPaintOps(3, 2, 0, 1);
        //Canvas group
        canvas.save();
        //Restore canvas
        canvas.restore();
        //Restore Paint
        applyPaintOps(3, 2, 0, 1);
        //Canvas group
        canvas.save();
        //Restore canvas
        canvas.restore();
        //Restore Paint
        applyPaintOps(3, 2, 0, 1);
        //Canvas group
        canvas.save();
        //Restore canvas
        canvas.restore();
        //Restore Paint
        applyPaintOps(3, 2, 0, 1);
        //Canvas group
        canvas.save();
        //Restore canvas
        canvas.restore();
        //Restore Paint
        applyPaintOps(3, 2, 0, 1);
        //Canvas group
        canvas.save();
        //Restore canvas
        canvas.restore();
        //Restore Paint
        applyPaintOps(3, 2, 0, 1);
        //Canvas group
        canvas.save();
        //Restore canvas
        canvas.restore();
        //Restore Paint
        applyPaintOps(3, 2, 0, 1);
        //Canvas group
        canvas.save();
        //Restore canvas
        canvas.restore();
        //Restore Paint
        applyPaintOps(3, 2, 0, 1);
        //Canvas group
        canvas.save();
        //Restore canvas
        canvas.restore();
        //Restore Paint
        applyPaintOps(3, 2, 0, 1);
        //Canvas group
        canvas.save();
        //Restore canvas
        canvas.restore();
        //Restore Paint
        applyPaintOps(3, 2, 0, 1);
        //Canvas group
        canvas.save();
        //Restore canvas
        canvas.restore();
        //Restore Paint
        applyPaintOps(3, 2, 0, 1);
        //Canvas group
        canvas.save();
        //Restore canvas
        canvas.restore();
        //Restore Paint
        applyPaintOps(3, 2, 0, 1);
        //Canvas group
        canvas.save();
        //Restore canvas
        canvas.restore();
        //Restore Paint
        applyPaintOps(3, 2, 0, 1);
        //Restore canvas
        canvas.restore();
        //Restore Paint
        applyPaintOps();
        //Restore canvas
        canvas.restore();
    }

    @Override
    public void drawOutline(Canvas canvas, float viewWidth, float viewHeight, float offsetX, float offsetY, boolean clearPath) {
        // Outline drawing is draw with outlineMode set for the duration of the call. The flag is
        // then cleared so that later draw calls fill again.
        outlineMode = true;
        draw(canvas, viewWidth, viewHeight, offsetX, offsetY, clearPath);
        outlineMode = false;
    }
}
