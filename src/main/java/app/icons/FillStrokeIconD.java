/*
 * Draws one filled shape, defined in a 512 by 510 unit space, scaled uniformly to fit the canvas
 * and centered on it plus the cell offset. draw assigns the static scale before setupPaints needs
 * it, scales the path through the matrix, and paints it with a fixed fill color and a transparent
 * stroke. The paints, path, matrix and scale are static and shared by all instances.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public class FillStrokeIconD extends BaseIcon {
    public static final Paint fillPaint = new Paint();
    public static final Paint strokePaint = new Paint();
    public static final Path path = new Path();
    public static final Matrix matrix = new Matrix();
    /**
     * Each draw call writes this value. Step 1 of setupPaints multiplies it by 4 for the miter
     * limit; for example, scale 0.5 gives a limit of 2.
     */
    public static float scale;

    // Resets both paints to anti-aliased fill/stroke, then applies each requested stroke setting.
    public static void setupPaints(Integer... steps) {
        final Paint fp = fillPaint, sp = strokePaint;
        fp.reset();
        sp.reset();
        if (colorFilter != null) {
            fp.setColorFilter(colorFilter);
            sp.setColorFilter(colorFilter);
        }
        fp.setAntiAlias(true);
        sp.setAntiAlias(true);
        fp.setStyle(Paint.Style.FILL);
        sp.setStyle(Paint.Style.STROKE);
        // Codes: 0 miter join, 1 miter limit, 2 butt cap, 3 transparent stroke color; other values
        // are ignored.
        for (int step : steps) {
            if (step == 0) {
                strokePaint.setStrokeJoin(Paint.Join.MITER);
            } else if (step == 1) {
                strokePaint.setStrokeMiter(scale * 4);
            } else if (step == 2) {
                strokePaint.setStrokeCap(Paint.Cap.BUTT);
            } else if (step == 3) {
                strokePaint.setColor(Color.argb(0, 0, 0, 0)); }
        }
    }

    @Override
    public void draw(Canvas canvas, float canvasWidth, float canvasHeight, float cellCenterX, float cellCenterY, boolean clearing) {
        float scaleX = canvasWidth / 512f;
        float scaleY = canvasHeight / 510f;
        scale = scaleX < scaleY ? scaleX : scaleY;
        setupPaints();
        canvas.save();
        canvas.translate((canvasWidth - 512f * scale) / 2 + cellCenterX, (canvasHeight - 510f * scale) / 2 + cellCenterY);
        matrix.reset();
        matrix.setScale(scale, scale);
        canvas.save();
        strokePaint.setColor(Color.argb(0, 0, 0, 0));
        strokePaint.setStrokeCap(Paint.Cap.BUTT);
        strokePaint.setStrokeJoin(Paint.Join.MITER);
        strokePaint.setStrokeMiter(scale * 4);

        // Shifts the shape right by 0.05 path units, converted to pixels by scale, before the path
        // is drawn.
        canvas.translate(0.05f * scale, 0f);
        canvas.scale(1f, 1f);
        canvas.save();

        fillPaint.setColor(Color.parseColor("#020202"));
        path.reset();
        path.moveTo(0.72f, 65.42f);
        path.cubicTo(0.72f, 65.42f, 11.17f, 52.90f, 30.97f, 40.10f);
        path.cubicTo(61.48f, 23.03f, 122.36f, -3.78f, 171.62f, 0.44f);
        path.cubicTo(199.72f, 29.53f, 270.31f, 117.86f, 270.31f, 117.86f);
        path.lineTo(332.42f, 209.56f);
        path.lineTo(407.36f, 274.63f);
        path.lineTo(511.86f, 336.74f);
        path.cubicTo(511.86f, 336.74f, 514.50f, 363.69f, 504.14f, 401.15f);
        path.cubicTo(493.59f, 441.72f, 471.42f, 489.33f, 446.15f, 509.50f);
        path.lineTo(0.00f, 510.27f);
        path.lineTo(0.72f, 65.42f);
        path.transform(matrix);
        canvas.drawPath(path, fillPaint);
        canvas.drawPath(path, strokePaint);
        canvas.restore();

        // Re-creates the stroke state set before the shape was drawn: transparent color, butt cap,
        // miter join and miter limit.
        setupPaints(3, 2, 0, 1);
        fillPaint.setColor(Color.parseColor("#020202"));
        canvas.restore();



        // Leaves plain default paints and undoes the first save, restoring the caller's canvas.
        setupPaints();
        canvas.restore();
    }
}
