/*
 * Draws a circle built from four cubic curves into a 386 by 377 design box, either filled or as a
 * stroke-only outline, and can switch both paints to the inherited clearMode transfer mode. draw
 * stores the shared static scale and resets the paints. It then nests canvas saves and
 * translations before building the path in design units and scaling it through the matrix.
 * drawOutline reuses draw by raising the shared outlineMode flag around the call, which selects
 * the stroke-only branch.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public class RingIcon extends BaseIcon {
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
        float scaleX = width / 386;
        float scaleY = height / 377;
        // Width 772 and height 377 give scaleX 2 and scaleY 1, so scale is 1 and the box shifts
        // right by (772 - 386) / 2 = 193.
        scale = scaleX < scaleY ? scaleX : scaleY;

        applyPaintOps();

        // Save the current state of the canvas and translate to centralize
        canvas.save();
        // No extra shift is added beyond centring the scaled design box, so the shape keeps its
        // place at every size.
        canvas.translate((width - 386 * scale) / 2f + offsetX, (height - 377 * scale) / 2f + offsetY);

        matrix.reset();
        matrix.setScale(scale, scale);

        canvas.save();

        strokePaint.setColor(Color.argb(0, 0, 0, 0));
        strokePaint.setStrokeCap(Paint.Cap.BUTT); // Set the stroke cap to flat
        strokePaint.setStrokeJoin(Paint.Join.MITER);
        strokePaint.setStrokeMiter(4f * scale);

        canvas.save();
        fillPaint.setColor(Color.parseColor("#FFFFFF"));
        canvas.restore();

        applyPaintOps(3, 2, 0, 1); // Reset the stroke color

        canvas.save();
        canvas.restore();

        applyPaintOps(3, 2, 0, 1); // Reset the stroke color

        canvas.save();

        // Together with the next translate this shifts by -165.71 and -335.22 design units, the
        // circle's left and top extremes. The circle then spans 0 to 377.15 across and 0 to 377.14
        // down.
        canvas.translate(-197.14f * scale, -338.08f * scale);

        canvas.save();

        fillPaint.setColor(Color.argb(255, 0, 0, 0));
        canvas.translate(31.43f * scale, 2.86f * scale);
        path.reset();
        path.moveTo(542.86f, 523.79f);
        path.cubicTo(542.86f, 627.94f, 458.43f, 712.36f, 354.29f, 712.36f);
        path.cubicTo(250.14f, 712.36f, 165.71f, 627.94f, 165.71f, 523.79f);
        path.cubicTo(165.71f, 419.65f, 250.14f, 335.22f, 354.29f, 335.22f);
        path.cubicTo(458.43f, 335.22f, 542.86f, 419.65f, 542.86f, 523.79f);
        path.transform(matrix);

        // When use is set, both paints get clearMode before drawing, so the circle is drawn with
        // that transfer mode instead of normal blending.
        if (use) {
            fillPaint.setXfermode(clearMode);
            strokePaint.setXfermode(clearMode);
        }

        // Outline mode skips the fill and strokes with the inherited strokeColor and strokeWidth.
        // The width is applied as given, not multiplied by scale.
        if (outlineMode) {
            strokePaint.setColor(strokeColor);
            strokePaint.setStrokeWidth(strokeWidth);
            canvas.drawPath(path, strokePaint);
        } else {
            canvas.drawPath(path, fillPaint);
            canvas.drawPath(path, strokePaint);
        }
        canvas.restore();

        applyPaintOps(3, 2, 0, 1); // Reset the stroke color
        fillPaint.setColor(Color.argb(255, 0, 0, 0));

        canvas.restore();

        applyPaintOps(3, 2, 0, 1); // Reset the stroke color
        fillPaint.setColor(Color.argb(255, 0, 0, 0));

        canvas.restore();

        applyPaintOps();

        canvas.restore();
    }

    @Override
    public void drawOutline(Canvas canvas, float width, float height, float offsetX, float offsetY, boolean use) {
        // draw reads this flag, so it must be set before the call and cleared afterwards so that
        // later plain draws stay filled.
        outlineMode = true;
        draw(canvas, width, height, offsetX, offsetY, use);
        outlineMode = false;
    }
}
