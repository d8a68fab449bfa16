/*
 * Draws one closed outline made of a line and three curves, filled with a fixed colour, fitted
 * into a 512 by 512 design box and centred with the given offsets. draw sets the shared static
 * scale, resets the static paints, builds the path in design units and scales it through the
 * matrix before drawing the fill and then the stroke. Each canvas save is paired with a restore in
 * reverse order, which leaves the caller's canvas as it was.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public class DiamondIcon extends BaseIcon {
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
        float scaleX = width / 512;
        float scaleY = height / 512;
        // With a square box the smaller side decides. Width 256 and height 512 give scale 0.5 and
        // a vertical shift of (512 - 256) / 2 = 128.
        scale = scaleX < scaleY ? scaleX : scaleY;

        applyPaintOps();

        // Save the current state of the canvas and translate to centralize
        canvas.save();
        canvas.translate((width - 512 * scale) / 2f + offsetX, (height - 512 * scale) / 2f + offsetY);

        matrix.reset();
        matrix.setScale(scale, scale);

        canvas.save();

        strokePaint.setColor(Color.argb(0, 0, 0, 0));
        strokePaint.setStrokeCap(Paint.Cap.BUTT); // Set the stroke cap to flat
        strokePaint.setStrokeJoin(Paint.Join.MITER);
        strokePaint.setStrokeMiter(4f * scale);

        canvas.scale(1f, 1f);
        canvas.translate(1.8f * scale, 0.5f * scale);
        canvas.save();

        fillPaint.setColor(Color.parseColor("#020202"));
        path.reset();
        path.moveTo(509.4f, 264.18f);
        path.lineTo(260.89f, 511.5f);
        path.cubicTo(260.89f, 511.5f, -35.89f, 356.04f, 1.79f, 232.38f);
        path.cubicTo(39.48f, 108.71f, 231.75f, 1.54f, 251.47f, -0.82f);
        path.cubicTo(262.06f, -2.08f, 509.4f, 264.18f, 509.4f, 264.18f);
        // The path is built in design units and scaled afterwards, so the canvas shift of 1.8 and
        // 0.5 design units is multiplied by scale to match it.
        path.transform(matrix);
        canvas.drawPath(path, fillPaint);
        canvas.drawPath(path, strokePaint);
        canvas.restore();

        applyPaintOps(3, 2, 0, 1); // Reset the stroke color
        fillPaint.setColor(Color.parseColor("#020202"));

        canvas.restore();

        // Leaves the shared paints in their base state for whatever draws with them next.
        applyPaintOps();

        canvas.restore();
    }
}
