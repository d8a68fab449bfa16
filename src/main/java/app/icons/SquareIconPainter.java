/*
 * Draws one closed curve from 512x512 artwork coordinates, fitted and centred in a target
 * rectangle, either filled or as an outline. drawOutline sets the inherited outlineMode flag
 * around a call to draw, and draw then strokes the curve with strokeColor and strokeWidth instead
 * of filling it. The scale is computed first because configurePaints reads it for the miter limit.
 * The paints, path, matrix and scale are static and shared by every instance, so calls must not
 * overlap.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public class SquareIconPainter extends BaseIcon {

    public static float scale;

    public static final Paint fillPaint = new Paint();
    public static final Paint strokePaint = new Paint();
    public static final Path path = new Path();
    public static final Matrix matrix = new Matrix();

    // Resets both paints, then applies each option code in order:
    // 0 miter join, 1 miter limit, 2 transparent stroke, 3 butt cap, 4 fill color.
    public static void configurePaints(Integer... type) {
        fillPaint.reset();
        strokePaint.reset();
        // Paint.reset clears the color filter, so the inherited colorFilter is set again after
        // each reset.
        if (colorFilter != null) {
            fillPaint.setColorFilter(colorFilter);
            strokePaint.setColorFilter(colorFilter);
        }
        fillPaint.setAntiAlias(true);
        strokePaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint.setStyle(Paint.Style.STROKE);

        // Codes outside 0 to 4 are ignored, and a null element throws NullPointerException on
        // unboxing. Code 1 reads scale, so draw must set it first.
        for (int set : type) {
            switch (set) {
                case 0:
                    strokePaint.setStrokeJoin(Paint.Join.MITER);
                    break;

                case 1:
                    strokePaint.setStrokeMiter(4 * scale);
                    break;

                case 2:
                    strokePaint.setColor(Color.argb(0,0,0,0));
                    break;

                case 3:
                    strokePaint.setStrokeCap(Paint.Cap.BUTT);
                    break;

                case 4:
                    fillPaint.setColor(Color.parseColor("#010002"));
                    break;
            }
        }
    }

    @Override
    public void draw(Canvas canvas, float width, float height, float x, float y, boolean whole) {
        float w_scale = width / 512f;
        // For a 200x100 target, w_scale is 0.39 and h_scale is 0.195. The smaller value, 0.195, is
        // used, so the artwork becomes 100 pixels square.
        float h_scale = height / 512f;
        // fit the 512x512 artwork inside the target area
        scale = w_scale < h_scale ? w_scale : h_scale;
        configurePaints();
        canvas.save();
        // In that case x shifts by (200 - 100) / 2 = 50 and y by 0.
        canvas.translate(x + (width - (512 * scale)) / 2f, y + (height - (512 * scale)) / 2f);
        matrix.reset();
        matrix.setScale(scale, scale);
        canvas.save();
        
        strokePaint.setColor(Color.argb(0,0,0,0));
        strokePaint.setStrokeCap(Paint.Cap.BUTT);
        strokePaint.setStrokeJoin(Paint.Join.MITER);
        strokePaint.setStrokeMiter(4 * scale);
        // The artwork reaches x 312.33 and y 285.97. Scaled by 1.64, that gives 512.2 and about
        // 469, so the curve spans the full width but not the full height. This canvas scale also
        // multiplies any stroke width by 1.64 on screen.
        canvas.scale(1.64f, 1.64f);
        canvas.save();
        // The reset inside configurePaints dropped the fill color, so it is set again before the
        // path is drawn.
        fillPaint.setColor(Color.parseColor("#010002"));
        path.reset();
        canvas.save();
        path.moveTo(169.13f, 285.97f);
        path.cubicTo(143.05f, 285.97f, 117.84f, 275.52f, 99.27f, 257.16f);
        path.cubicTo(93.07f, 259.82f, 86.35f, 261.23f, 79.57f, 261.23f);
        path.cubicTo(52.15f, 261.23f, 29.85f, 238.92f, 29.85f, 211.5f);
        path.cubicTo(29.85f, 208.57f, 30.13f, 205.6f, 30.67f, 202.63f);
        path.cubicTo(11.39f, 188.36f, 0.0f, 165.94f, 0.0f, 141.83f);
        path.cubicTo(0.0f, 103.92f, 28.62f, 71.73f, 65.85f, 66.89f);
        path.cubicTo(75.18f, 42.49f, 98.41f, 26.36f, 124.84f, 26.36f);
        path.cubicTo(147.92f, 26.36f, 169.02f, 38.97f, 180.08f, 58.93f);
        path.cubicTo(188.06f, 56.17f, 196.37f, 54.78f, 204.88f, 54.78f);
        path.cubicTo(246.83f, 54.78f, 280.95f, 88.9f, 280.95f, 130.84f);
        path.cubicTo(280.95f, 132.6f, 280.88f, 134.39f, 280.72f, 136.29f);
        path.cubicTo(299.56f, 143.66f, 312.33f, 162.02f, 312.33f, 182.55f);
        path.cubicTo(312.33f, 211.67f, 286.99f, 235.0f, 257.48f, 232.01f);
        path.cubicTo(240.5f, 264.93f, 206.3f, 285.97f, 169.13f, 285.97f);
        path.transform(matrix);
        // When whole is true, both paints draw with the inherited clearMode transfer mode instead
        // of the default one.
        if (whole) {
            fillPaint.setXfermode(clearMode);
            strokePaint.setXfermode(clearMode);
        }
        // Outline mode draws only the stroke, replacing its transparent color with strokeColor and
        // strokeWidth. The other branch fills the path and draws the stroke, which stays
        // transparent.
        if (outlineMode) {
            strokePaint.setColor(strokeColor);
            strokePaint.setStrokeWidth(strokeWidth);
            canvas.drawPath(path, strokePaint);
        } else {
            canvas.drawPath(path, fillPaint);
            canvas.drawPath(path, strokePaint);
        }

        // Pops the save made just before the path was built, then the next restore pops the one
        // made before the 1.64 scale.
        canvas.restore();
        configurePaints(2, 3, 0, 1);
        fillPaint.setColor(Color.parseColor("#010002"));
        canvas.restore();
        configurePaints(2, 3, 0, 1);
        fillPaint.setColor(Color.parseColor("#010002"));

        canvas.save();
        canvas.restore();
        configurePaints(2, 3, 0, 1, 4);
        canvas.save();
        canvas.restore();
        configurePaints(2, 3, 0, 1, 4);
        canvas.save();
        canvas.restore();
        configurePaints(2, 3, 0, 1, 4);
        canvas.save();
        canvas.restore();
        configurePaints(2, 3, 0, 1, 4);
        canvas.save();
        canvas.restore();
        configurePaints(2, 3, 0, 1, 4);
        canvas.save();
        canvas.restore();
        configurePaints(2, 3, 0, 1, 4);
        canvas.save();
        canvas.restore();
        configurePaints(2, 3, 0, 1, 4);
        canvas.save();
        canvas.restore();
        configurePaints(2, 3, 0, 1, 4);
        canvas.save();
        canvas.restore();
        configurePaints(2, 3, 0, 1, 4);
        canvas.save();
        canvas.restore();
        configurePaints(2, 3, 0, 1, 4);
        canvas.save();
        canvas.restore();
        configurePaints(2, 3, 0, 1, 4);
        canvas.save();
        canvas.restore();
        configurePaints(2, 3, 0, 1, 4);
        canvas.save();
        canvas.restore();
        configurePaints(2, 3, 0, 1, 4);
        canvas.save();
        canvas.restore();
        configurePaints(2, 3, 0, 1, 4);
        canvas.save();
        canvas.restore();
        configurePaints(2, 3, 0, 1, 4);
        // With the final restore, this returns the canvas to its state on entry. The save and
        // restore pairs above leave the save count unchanged.
        canvas.restore();

        // Leaves both paints in their base state for the next drawing call.
        configurePaints();
        canvas.restore();
    }

    @Override
    public void drawOutline(Canvas canvas, float w, float h, float x, float y, boolean whole) {
        // outlineMode is cleared once draw returns, so later draw calls fill again.
        outlineMode = true;
        draw(canvas, w, h, x, y, whole);
        outlineMode = false;
    }
}
