/*
 * Draws one closed shape of lines and curves into a 351 by 512 design box, centred in the given
 * area and moved by the offsets. The shared static scale is set first because the stroke miter
 * limit reads it. The paints are then reset, and the path is built in design units, scaled by the
 * matrix and drawn with the fill and then the stroke. Canvas saves and restores are nested so the
 * caller's state comes back intact.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public class FlagIcon extends BaseIcon {
    public static float scale;

    // Paints
    public static final Paint fillPaint = new Paint();
    public static final Paint strokePaint = new Paint();

    // Path and Matrix
    public static final Path path = new Path();
    public static final Matrix matrix = new Matrix();

    // Resets both paints, then each op code adjusts the stroke paint
    public static void applyPaintOps(Integer... ops) {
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

        for (int op : ops) {
            switch (op) {
                case 0:
                    strokePaint.setStrokeJoin(Paint.Join.MITER);
                    break;
                case 1:
                    strokePaint.setStrokeMiter(4f * scale);
                    break;
                case 2:
                    strokePaint.setStrokeCap(Paint.Cap.BUTT);
                    break;
                case 3:
                    strokePaint.setColor(Color.argb(0, 0, 0, 0));
                    break;
            }
        }
    }

    @Override
    public void draw(Canvas canvas, float width, float height, float offsetX, float offsetY, boolean use) {
        float scaleX = width / 351;
        float scaleY = height / 512;
        // For width 702 and height 512, scaleX is 2 and scaleY is 1, so scale is 1 and the shape
        // is shifted right by (702 - 351) / 2 = 175.5.
        scale = scaleX < scaleY ? scaleX : scaleY;

        applyPaintOps();

        // Save the current state of the canvas and translate to centralize
        canvas.save();
        canvas.translate((width - 351 * scale) / 2f + offsetX, (height - 512 * scale) / 2f + offsetY);

        matrix.reset();
        matrix.setScale(scale, scale);

        canvas.save();

        strokePaint.setColor(Color.argb(0, 0, 0, 0));
        strokePaint.setStrokeCap(Paint.Cap.BUTT); // Set the stroke cap to flat
        strokePaint.setStrokeJoin(Paint.Join.MITER);
        strokePaint.setStrokeMiter(4f * scale);

        canvas.translate(0f, 0.67f * scale);
        canvas.scale(1f, 1f);
        // The path spans x from 153.84 to 505.75 in design units. The -153.84 shift brings its
        // left edge to 0, and its width of about 351.9 matches the design box.
        canvas.translate(-153.84f * scale, 5.84f * scale);
        canvas.save();
        path.reset();
        path.moveTo(251.51f, 144.89f);
        path.cubicTo(251.51f, 144.89f, 231.11f, 24.6f, 350.86f, -6.84f);
        path.cubicTo(381.5f, -6.84f, 505.75f, -6.84f, 505.75f, -6.84f);
        path.lineTo(505.75f, 505.16f);
        path.lineTo(153.84f, 505.16f);
        path.cubicTo(230.1f, 482.07f, 244.15f, 438.58f, 246.16f, 403.8f);
        path.cubicTo(248.03f, 371.49f, 369.25f, 281.91f, 381.97f, 262.97f);
        path.cubicTo(425.5f, 221.91f, 430.81f, 106.09f, 331.12f, 93.37f);
        path.cubicTo(281.62f, 89.36f, 251.51f, 144.89f, 251.51f, 144.89f);

        path.transform(matrix);

        canvas.drawPath(path, fillPaint);
        canvas.drawPath(path, strokePaint);
        canvas.restore();

        // Ops 3, 2, 0 and 1 put back the transparent colour, butt cap, miter join and scaled miter
        // limit on a freshly reset stroke paint.
        applyPaintOps(3, 2, 0, 1); // Reset the stroke color

        canvas.restore();

        applyPaintOps();
        
        canvas.restore();
    }
}
