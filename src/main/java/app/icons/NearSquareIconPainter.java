/*
 * Draws one filled closed curve from 512x501 artwork coordinates, fitted and centred inside a
 * target rectangle on an Android Canvas. draw must set the static scale before any paint setup,
 * because configurePaints reads it for the miter limit. The path is scaled through the shared
 * matrix rather than the canvas, so stroke widths stay in pixels. All paints, the path, the matrix
 * and scale are static and shared by every instance, so one draw must finish before another
 * starts.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public class NearSquareIconPainter extends BaseIcon {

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
        // Paint.reset clears the color filter, so the inherited colorFilter has to be set again
        // after each reset.
        if (colorFilter != null) {
            fillPaint.setColorFilter(colorFilter);
            strokePaint.setColorFilter(colorFilter);
        }
        fillPaint.setAntiAlias(true);
        strokePaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint.setStyle(Paint.Style.STROKE);

        // Codes outside 0 to 3 match no case and are ignored; a null element throws
        // NullPointerException when it is unboxed to int.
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
        // For a 100x100 target, w_scale is 100/512 = 0.195 and h_scale is 100/501 = 0.1996, so the
        // width limits and scale becomes 0.195.
        float h_scale = height / 501f;
        // fit the 512x501 artwork inside the target area
        scale = w_scale < h_scale ? w_scale : h_scale;
        configurePaints();
        canvas.save();
        // In that case 501 * 0.195 = 97.85, so y shifts by (100 - 97.85) / 2 = 1.07 while x shifts
        // by 0.
        canvas.translate(x + (width - (512 * scale)) / 2f, y + (height - (501 * scale)) / 2f);
        matrix.reset();
        matrix.setScale(scale, scale);
        canvas.save();

        strokePaint.setColor(Color.argb(0,0,0,0));
        strokePaint.setStrokeCap(Paint.Cap.BUTT);
        strokePaint.setStrokeJoin(Paint.Join.MITER);
        strokePaint.setStrokeMiter(4 * scale);
        canvas.translate(scale * 0.38f, 0f);
        canvas.scale(1f, 1f);
        // With the 0.38 shift above, x moves 2.18 and y moves -9.75 artwork units, so the start at
        // x -1.77 lands near 0.41 and the lowest point at y 511.5 lands near 501.75.
        canvas.translate(1.8f * this.scale, -9.75f * this.scale);
        canvas.save();
        path.reset();
        path.moveTo(-1.77f, 269.73f);
        path.cubicTo(-1.77f, 269.73f, 211.70f, 38.57f, 244.72f, 12.62f);
        path.cubicTo(277.74f, -13.32f, 499.47f, 144.71f, 510.08f, 252.04f);
        path.cubicTo(517.88f, 330.89f, 348.51f, 481.43f, 240.40f, 511.50f);
        path.cubicTo(196.76f, 467.86f, -1.77f, 269.73f, -1.77f, 269.73f);
        path.transform(matrix);
        canvas.drawPath(path, fillPaint);
        // The stroke is fully transparent, so only the fill shows, in the default color left by
        // reset.
        canvas.drawPath(path, strokePaint);
        canvas.restore();
        configurePaints(3, 2, 0, 1);
        canvas.restore();


        configurePaints();
        canvas.restore();
    }
}
