package app.icons;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

/**
 * Draws five filled shapes around a common center near artboard point (275.31, 275.4) on a 512 by
 * 512 artboard. Paints are reset between shapes, so each shape sets up its own paint state.
 */
public class RingIcon2 extends BaseIcon {

    public static float scale;
    public static final Paint fillPaint = new Paint();
    public static final Paint strokePaint = new Paint();
    public static final Path path = new Path();
    public static final Matrix matrix = new Matrix();
    /**
     * Static, so one value applies to every RingIcon2 instance. applyPaintOps puts it back after
     * each reset.
     */
    public static ColorFilter colorFilter13 = null;


    // Resets both paints, then applies the listed fill and stroke settings in order
    public static void applyPaintOps(Integer... ops) {
        // Resetting paints
        fillPaint.reset();
        strokePaint.reset();
        ColorFilter filter = (colorFilter13 != null) ? colorFilter13 : BaseIcon.colorFilter;
        if (filter != null) {
            fillPaint.setColorFilter(filter);
            strokePaint.setColorFilter(filter);
        }

        fillPaint.setAntiAlias(true);
        strokePaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint.setStyle(Paint.Style.STROKE);

        // Codes are shifted compared with the other icons. Here 0 is the fill color and 1 to 4 are
        // join, miter, cap and stroke color.
        for (int op : ops) {
            switch (op) {
                case 0: // Fill Color
                    // Sets opaque black. Without this op, the fill keeps the color that reset
                    // leaves.
                    fillPaint.setColor(Color.parseColor("#000000"));
                    break;
                case 1: // Stroke Join
                    strokePaint.setStrokeJoin(Paint.Join.MITER);
                    break;
                case 2: // Stroke Miter
                    strokePaint.setStrokeMiter(4 * scale);
                    break;
                case 3: // Stroke Cap
                    strokePaint.setStrokeCap(Paint.Cap.BUTT);
                    break;
                case 4: // Stroke Color
                    strokePaint.setColor(Color.argb(0, 0, 0, 0));
                    break;
            }
        }
    }

    // Draw code
    @Override
    public void draw(Canvas canvas, float viewWidth, float viewHeight, float offsetX, float offsetY, boolean clearPath) {
        // Scaling variables
        float scaleX = viewWidth / 512f;
        float scaleY = viewHeight / 512f;
        // For example, a 1024 by 512 view gives scale 1 and an x shift of (1024 - 512) / 2 = 256.
        scale = (scaleX < scaleY) ? (scaleX) : (scaleY);

        //Initial paint
        applyPaintOps();
        canvas.save();
        canvas.translate(((viewWidth - (512f * scale)) / 2) + offsetX, ((viewHeight - (512f * scale)) / 2) + offsetY);

        //Canvas group
        matrix.reset();
        matrix.setScale(scale, scale);
        canvas.save();
        //Paint
        strokePaint.setColor(Color.argb(0, 0, 0, 0));
        strokePaint.setStrokeCap(Paint.Cap.BUTT);
        strokePaint.setStrokeJoin(Paint.Join.MITER);
        strokePaint.setStrokeMiter(4 * scale);
        //Canvas group
        canvas.scale(0.93f, 0.93f);
        canvas.save();
        //Canvas group
        canvas.save();
        //Canvas group
        canvas.save();
        //Paint
        fillPaint.setColor(Color.parseColor("#000000"));
        //Shape
        path.reset();
        // No shape here calls close(). Each one ends its last segment at its start point, which is
        // enough for the fill.
        path.moveTo(376.01f, 275.4f);
        path.cubicTo(376.01f, 330.93f, 330.84f, 376.11f, 275.31f, 376.11f);
        path.cubicTo(249.36f, 376.11f, 225.76f, 366.15f, 207.88f, 349.98f);
        path.lineTo(103.19f, 490.32f);
        path.cubicTo(150.34f, 528.13f, 210.16f, 550.81f, 275.31f, 550.81f);
        path.cubicTo(427.41f, 550.81f, 550.71f, 427.5f, 550.71f, 275.41f);
        path.cubicTo(550.71f, 266.6f, 550.25f, 257.91f, 549.44f, 249.32f);
        path.lineTo(374.69f, 259.92f);
        path.cubicTo(375.48f, 264.98f, 376.01f, 270.13f, 376.01f, 275.4f);
        // Transforms for path
        path.transform(matrix);
        // Clear mode
        if (clearPath) {
            // Set after the paint reset. Each later shape repeats this step because applyPaintOps
            // clears the Xfermode.
            fillPaint.setXfermode(clearMode);
            strokePaint.setXfermode(clearMode);
        }

        // Draw path
        // Fill/Stroke?
        if (outlineMode) {
            // Color and width are set again for every shape, because the reset between shapes
            // drops them.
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
        applyPaintOps(4, 3, 1, 2);
        //Paint
        fillPaint.setColor(Color.parseColor("#000000"));
        //Canvas group
        canvas.save();
        //Shape
        path.reset();
        // The op list before this shape omits code 0, so the black fill comes from the separate
        // setColor call just above.
        path.moveTo(371.87f, 247.03f);
        path.lineTo(541.48f, 204.6f);
        path.cubicTo(537.99f, 191.47f, 533.57f, 178.73f, 528.27f, 166.46f);
        path.lineTo(368.73f, 237.99f);
        path.cubicTo(369.91f, 240.94f, 370.97f, 243.96f, 371.87f, 247.03f);
        // Transforms for path
        path.transform(matrix);
        // Clear mode
        if (clearPath) {
            fillPaint.setXfermode(clearMode);
            strokePaint.setXfermode(clearMode);
        }

        // Draw path
        // Fill/Stroke?
        if (outlineMode) {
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
        applyPaintOps(4, 3, 1, 2, 0);
        //Canvas group
        canvas.save();
        //Shape
        path.reset();
        // The outer circle has radius 88.46 and the inner circle has radius 45.84, both about the
        // same center. The inner contour runs the opposite way, so the default winding fill leaves
        // it as a hole. If both ran the same way, the center would be filled.
        path.moveTo(275.31f, 363.87f);
        path.cubicTo(324.09f, 363.87f, 363.77f, 324.18f, 363.77f, 275.4f);
        path.cubicTo(363.77f, 226.62f, 324.09f, 186.94f, 275.31f, 186.94f);
        path.cubicTo(226.53f, 186.94f, 186.85f, 226.62f, 186.85f, 275.4f);
        path.cubicTo(186.85f, 324.18f, 226.53f, 363.87f, 275.31f, 363.87f);
        path.moveTo(275.31f, 229.56f);
        path.cubicTo(300.63f, 229.56f, 321.15f, 250.09f, 321.15f, 275.41f);
        path.cubicTo(321.15f, 300.72f, 300.63f, 321.24f, 275.31f, 321.24f);
        path.cubicTo(249.99f, 321.24f, 229.47f, 300.72f, 229.47f, 275.4f);
        path.cubicTo(229.47f, 250.08f, 249.99f, 229.56f, 275.31f, 229.56f);
        // Transforms for path
        path.transform(matrix);
        // Clear mode
        if (clearPath) {
            fillPaint.setXfermode(clearMode);
            strokePaint.setXfermode(clearMode);
        }

        // Draw path
        // Fill/Stroke?
        if (outlineMode) {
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
        applyPaintOps(4, 3, 1, 2, 0);
        //Canvas group
        canvas.save();
        //Shape
        path.reset();
        path.moveTo(2.58f, 313.43f);
        path.cubicTo(10.27f, 369.01f, 34.49f, 419.29f, 70.19f, 459.12f);
        path.lineTo(198.67f, 340.56f);
        path.cubicTo(186.1f, 325.8f, 177.73f, 307.4f, 175.36f, 287.16f);
        path.lineTo(2.58f, 313.43f);
        // Transforms for path
        path.transform(matrix);
        // Clear mode
        if (clearPath) {
            fillPaint.setXfermode(clearMode);
            strokePaint.setXfermode(clearMode);
        }

        // Draw path
        // Fill/Stroke?
        if (outlineMode) {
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
        applyPaintOps(4, 3, 1, 2, 0);
        //Canvas group
        canvas.save();
        //Shape
        path.reset();
        path.moveTo(275.31f, 174.7f);
        path.cubicTo(312.92f, 174.7f, 345.74f, 195.47f, 363.03f, 226.1f);
        path.lineTo(506.87f, 126.4f);
        path.cubicTo(457.85f, 50.39f, 372.49f, 0f, 275.31f, 0f);
        path.cubicTo(125.65f, 0f, 3.95f, 119.41f, 0.1f, 268.15f);
        path.lineTo(174.68f, 274.04f);
        path.cubicTo(175.42f, 219.15f, 220.24f, 174.7f, 275.31f, 174.7f);
        // Transforms for path
        path.transform(matrix);
        // Clear mode
        if (clearPath) {
            fillPaint.setXfermode(clearMode);
            strokePaint.setXfermode(clearMode);
        }

        // Draw path
        // Fill/Stroke?
        if (outlineMode) {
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
        applyPaintOps(4, 3, 1, 2, 0);
        //Restore canvas
        canvas.restore();
        //Restore Paint
        applyPaintOps(4, 3, 1, 2);
        //Paint
        fillPaint.setColor(Color.parseColor("#000000"));
        //Restore canvas
        canvas.restore();
        //Restore Paint
        applyPaintOps(4, 3, 1, 2);
        //Paint
        fillPaint.setColor(Color.parseColor("#000000"));
        //Canvas group
        canvas.save();
        //Restore canvas
        canvas.restore();
        //Restore Paint
        applyPaintOps(4, 3, 1, 2, 0);
        //Canvas group
        canvas.save();
        //Restore canvas
        canvas.restore();
        //Restore Paint
        applyPaintOps(4, 3, 1, 2, 0);
        //Canvas group
        canvas.save();
        //Restore canvas
        canvas.restore();
        //Restore Paint
        applyPaintOps(4, 3, 1, 2, 0);
        //Canvas group
        canvas.save();
        //Restore canvas
        canvas.restore();
        //Restore Paint
        applyPaintOps(4, 3, 1, 2, 0);
        //Canvas group
        canvas.save();
        //Restore canvas
        canvas.restore();
        //Restore Paint
        applyPaintOps(4, 3, 1, 2, 0);
        //Canvas group
        canvas.save();
        //Restore canvas
        canvas.restore();
        //Restore Paint
        applyPaintOps(4, 3, 1, 2, 0);
        //Canvas group
        canvas.save();
        //Restore canvas
        canvas.restore();
        //Restore Paint
        applyPaintOps(4, 3, 1, 2, 0);
        //Canvas group
        canvas.save();
        //Restore canvas
        canvas.restore();
        //Restore Paint
        applyPaintOps(4, 3, 1, 2, 0);
        //Canvas group
        canvas.save();
        //Restore canvas
        canvas.restore();
        //Restore Paint
        applyPaintOps(4, 3, 1, 2, 0);
        //Canvas group
        canvas.save();
        //Restore canvas
        canvas.restore();
        //Restore Paint
        applyPaintOps(4, 3, 1, 2, 0);
        //Canvas group
        canvas.save();
        //Restore canvas
        canvas.restore();
        //Restore Paint
        applyPaintOps(4, 3, 1, 2, 0);
        //Canvas group
        canvas.save();
        //Restore canvas
        canvas.restore();
        //Restore Paint
        applyPaintOps(4, 3, 1, 2, 0);
        //Canvas group
        canvas.save();
        //Restore canvas
        canvas.restore();
        //Restore Paint
        applyPaintOps(4, 3, 1, 2, 0);
        //Canvas group
        canvas.save();
        //Restore canvas
        canvas.restore();
        //Restore Paint
        applyPaintOps(4, 3, 1, 2, 0);
        //Canvas group
        canvas.save();
        //Restore canvas
        canvas.restore();
        //Restore Paint
        applyPaintOps(4, 3, 1, 2, 0);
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
