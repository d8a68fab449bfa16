/*
 * Draws one filled shape whose top edge is a chain of cubic curves running from the left side to
 * the right. Its right side drops straight down, and it closes along the bottom at y 204.2 in a
 * 511 by 204 design space, scaled evenly to fit the view and centered. draw sets the static scale
 * before any paint op that reads it. The static paints, path and matrix are shared by all
 * instances and reset on each call, and each canvas save has a matching restore.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public class WaveIcon2 extends BaseIcon {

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
        if (colorFilter != null) {
            fillPaint.setColorFilter(colorFilter);
            strokePaint.setColorFilter(colorFilter);
        }

        fillPaint.setAntiAlias(true);
        strokePaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint.setStyle(Paint.Style.STROKE);

        // Ops run in the order given, and unknown values are skipped. After the trailing empty
        // call both paints are back to plain reset values plus the color filter.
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
        float scaleX = viewWidth / 511f;
        float scaleY = viewHeight / 204f;
        // Example: a 511 by 408 view gives scaleX 1 and scaleY 2, so scale is 1.
        scale = (scaleX < scaleY) ? (scaleX) : (scaleY);

        //Initial paint
        applyPaintOps();
        canvas.save();
        // For that 511 by 408 view the y shift is (408 - 204) / 2 = 102 and the x shift is 0, and
        // then the offsets are added.
        canvas.translate(((viewWidth - (511f * scale)) / 2) + offsetX, ((viewHeight - (204f * scale)) / 2) + offsetY);

        //Canvas group
        matrix.reset();
        // Scale is applied to the path coordinates through this matrix, while the canvas itself
        // stays unscaled.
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
        //Shape
        path.reset();
        path.moveTo(0f, 82.12f);
        path.cubicTo(0f, 82.12f, 48.44f, 95.78f, 123.99f, 76.72f);
        path.cubicTo(184.68f, 60.35f, 230.81f, 34.88f, 263.54f, 18.61f);
        // A control point here lies at y -2.06, above the top of the box. No clip is set, so
        // nothing trims the curve to the box.
        path.cubicTo(304.62f, -2.06f, 332.08f, -0.02f, 358.03f, 0.11f);
        path.cubicTo(391.48f, 1.67f, 427.95f, 12.91f, 449.81f, 21.64f);
        path.cubicTo(461.92f, 25.54f, 474.94f, 31.4f, 484.93f, 35.7f);
        path.cubicTo(500.69f, 42.47f, 511.51f, 48.26f, 511.51f, 48.26f);
        // The right side drops straight to the bottom edge at y 204.2.
        path.lineTo(511.51f, 204.2f);
        path.cubicTo(511.51f, 204.2f, 87.47f, 204.2f, 0.17f, 204.2f);
        // Ends back at the start point (0, 82.12) without a close call. Filling the path closes it
        // anyway.
        path.cubicTo(0.52f, 204.55f, 0f, 82.12f, 0f, 82.12f);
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
