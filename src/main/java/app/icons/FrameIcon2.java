/*
 * Draws one filled rectangle with corners (72.73, 74.72) and (434.39, 437.59), taken from a 509 by
 * 512 design space that is scaled evenly to fit the view and centered in it. draw sets the static
 * scale before any call that passes op 1, because that op reads it. The paints, path, matrix and
 * scale are static, so every instance shares them, and each draw resets them before use. Each
 * canvas save has a matching restore.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public class FrameIcon2 extends BaseIcon {

    /**
     * Smaller of the two axis ratios from the last draw, shared by all instances.
     */
    public static float scale;
    public static final Paint fillPaint = new Paint();
    public static final Paint strokePaint = new Paint();
    public static final Path path = new Path();
    public static final Matrix matrix = new Matrix();


    // Resets both paints, then applies the listed stroke settings in order
    public static void applyPaintOps(Integer... ops) {
        // Resetting paints
        fillPaint.reset();
        strokePaint.reset();
        // This uses the inherited colorFilter field. Reset clears the
        // filter, so it is set again here.
        if (colorFilter != null) {
            fillPaint.setColorFilter(colorFilter);
            strokePaint.setColorFilter(colorFilter);
        }

        fillPaint.setAntiAlias(true);
        strokePaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint.setStyle(Paint.Style.STROKE);

        // Ops run in the order given, and values outside 0 to 3 are ignored. With no ops the
        // stroke keeps its reset values and the fill keeps the default opaque black.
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
                    strokePaint.setColor(Color.argb(0, 0, 0, 0));
                    break;
            }
        }
    }

    // Draw code
    @Override
    public void draw(Canvas canvas, float viewWidth, float viewHeight, float offsetX, float offsetY, boolean clearPath) {
        // Scaling variables
        float scaleX = viewWidth / 509f;
        float scaleY = viewHeight / 512f;
        // Example: a 1018 by 512 view gives scaleX 2 and scaleY 1, so scale is 1 and the icon
        // keeps its aspect ratio.
        scale = (scaleX < scaleY) ? (scaleX) : (scaleY);

        //Initial paint
        applyPaintOps();
        canvas.save();
        // Centers the scaled box. For that 1018 by 512 view the x shift is (1018 - 509) / 2 =
        // 254.5 and the y shift is 0, and then the offsets are added.
        canvas.translate(((viewWidth - (509f * scale)) / 2) + offsetX, ((viewHeight - (512f * scale)) / 2) + offsetY);

        //Canvas group
        matrix.reset();
        matrix.setScale(scale, scale);
        canvas.save();
        //Clear mode
        if (clearPath) {
            // Clear mode erases the pixels under the shape instead of painting it, and it lasts
            // until the next applyPaintOps reset.
            fillPaint.setXfermode(clearMode);
            strokePaint.setXfermode(clearMode);
        }
        //Paint
        strokePaint.setColor(Color.argb(0, 0, 0, 0));
        strokePaint.setStrokeCap(Paint.Cap.BUTT);
        strokePaint.setStrokeJoin(Paint.Join.MITER);
        strokePaint.setStrokeMiter(4 * scale);
        //Canvas group
        canvas.translate(0f, 0.2f * scale);
        canvas.scale(1f, 1f);
        canvas.save();
        //Shape
        path.reset();
        path.moveTo(72.73f, 74.72f);
        path.lineTo(434.39f, 74.72f);
        // Each quadTo has its control and end point at the current point, so it adds a zero-length
        // segment and the outline is just the four lineTo edges.
        path.quadTo(434.39f, 74.72f, 434.39f, 74.72f);
        path.lineTo(434.39f, 437.59f);
        path.quadTo(434.39f, 437.59f, 434.39f, 437.59f);
        path.lineTo(72.73f, 437.59f);
        path.quadTo(72.73f, 437.59f, 72.73f, 437.59f);
        path.lineTo(72.73f, 74.72f);
        path.quadTo(72.73f, 74.72f, 72.73f, 74.72f);

        // Transforms for path
        path.transform(matrix);


        // Draw path
        canvas.drawPath(path, fillPaint);
        canvas.drawPath(path, strokePaint);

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


}
