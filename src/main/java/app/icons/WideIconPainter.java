/*
 * Draws one filled closed shape from 512x213 artwork coordinates, fitted and centred inside a
 * target rectangle. Its top, right and left edges are straight lines and its bottom edge is
 * curved. draw sets the static scale before configurePaints reads it for the miter limit. The path
 * is scaled through the shared matrix rather than the canvas. The paints, path, matrix and scale
 * are static and shared, so calls must not overlap.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public class WideIconPainter extends BaseIcon {

    public static float scale;

    public static final Paint fillPaint = new Paint();
    public static final Paint strokePaint = new Paint();
    public static final Path path = new Path();
    public static final Matrix matrix = new Matrix();

    // Resets both paints, then applies each option code in order:
    // 0 miter join, 1 miter limit, 2 butt cap, 3 transparent stroke.
    public static void configurePaints(Integer... type) {
        fillPaint.reset();
        strokePaint.reset();
        // Paint.reset clears the color filter, so the inherited colorFilter is applied again.
        if (colorFilter != null) {
            fillPaint.setColorFilter(colorFilter);
            strokePaint.setColorFilter(colorFilter);
        }
        fillPaint.setAntiAlias(true);
        strokePaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint.setStyle(Paint.Style.STROKE);

        // Unknown codes are ignored, and a null element throws NullPointerException when it is
        // unboxed.
        for (int set : type) {
            switch (set) {
                case 0:
                    strokePaint.setStrokeJoin(Paint.Join.MITER);
                    break;

                case 1:
                    strokePaint.setStrokeMiter(4 * scale);
                    break;

                case 2:
                    strokePaint.setStrokeCap(Paint.Cap.BUTT);
                    break;

                case 3:
                    strokePaint.setColor(Color.argb(0,0,0,0));
                    break;
            }
        }
    }

    @Override
    public void draw(Canvas canvas, float width, float height, float x, float y, boolean whole) {
        float w_scale = width / 512f;
        // For a 1024x213 target, w_scale is 2 and h_scale is 1, so scale is 1 and x shifts by
        // (1024 - 512) / 2 = 256.
        float h_scale = height / 213f;
        // fit the 512x213 artwork inside the target area
        scale = w_scale < h_scale ? w_scale : h_scale;
        configurePaints();
        canvas.save();
        canvas.translate(x + (width - (512 * scale)) / 2f, y + (height - (213 * scale)) / 2f);
        matrix.reset();
        matrix.setScale(scale, scale);
        canvas.save();
        
        strokePaint.setColor(Color.argb(0,0,0,0));
        strokePaint.setStrokeCap(Paint.Cap.BUTT);
        strokePaint.setStrokeJoin(Paint.Join.MITER);
        strokePaint.setStrokeMiter(4 * scale);
        // Moves the shape down 0.05 artwork units, measured in pixels at the current scale.
        canvas.translate(0f, scale * 0.05f);
        canvas.scale(1f, 1f);
        canvas.save();
        // The static path is cleared first so points from earlier calls never accumulate.
        path.reset();
        path.moveTo(0.0f, 0.0f);
        path.lineTo(512.4f, 0.0f);
        path.lineTo(512.4f, 174.44f);
        path.cubicTo(512.40f, 174.44f, 385.86f, 108.31f, 297.86f, 133.83f);
        path.cubicTo(229.47f, 153.79f, 198.57f, 191.28f, 87.48f, 209.85f);
        path.cubicTo(34.89f, 217.66f, 0.0f, 208.81f, 0.0f, 208.81f);
        path.lineTo(0.0f, 0.0f);
        path.transform(matrix);
        canvas.drawPath(path, fillPaint);
        // The transparent stroke adds nothing visible, so only the fill, in the default color,
        // shows.
        canvas.drawPath(path, strokePaint);
        canvas.restore();
        configurePaints(3, 2, 0, 1);
        canvas.restore();


        // Leaves both paints reset for the next drawing call.
        configurePaints();
        canvas.restore();
    }
}
