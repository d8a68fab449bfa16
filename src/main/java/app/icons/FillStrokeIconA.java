/*
 * Draws one filled shape, defined in a 505 by 509 unit space, scaled uniformly to fit the canvas
 * and centered on it plus the cell offset. draw computes scale and stores it in the static field
 * that setupPaints reads for the miter limit. It then resets the shared paints, scales the path
 * through the matrix, and paints it once with the fill paint and once with a transparent stroke.
 * The paints, path, matrix and scale are static, so every instance shares them and each draw call
 * overwrites them.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public class FillStrokeIconA extends BaseIcon {
    public static final Paint fillPaint = new Paint();
    public static final Paint strokePaint = new Paint();
    public static final Path path = new Path();
    public static final Matrix matrix = new Matrix();
    /**
     * Last scale computed by draw; setupPaints reads it for step 1, so draw must assign it before
     * asking for that step.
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
        // Step codes: 0 miter join, 1 miter limit of four times scale, 2 butt cap, 3 transparent
        // stroke color; other values are ignored.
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
        float scaleX = canvasWidth / 505f;
        float scaleY = canvasHeight / 509f;
        // The smaller ratio keeps the whole shape inside the canvas: for a 1010 by 509 canvas,
        // scaleX is 2 and scaleY is 1, so scale is 1, and the translate below shifts x by (1010 -
        // 505) / 2 = 252.5 before cellCenterX is added.
        scale = scaleX < scaleY ? scaleX : scaleY;
        setupPaints();
        canvas.save();
        canvas.translate((canvasWidth - 505f * scale) / 2 + cellCenterX, (canvasHeight - 509f * scale) / 2 + cellCenterY + 8);
        matrix.reset();
        matrix.setScale(scale, scale);
        canvas.save();
        strokePaint.setColor(Color.argb(0, 0, 0, 0));
        strokePaint.setStrokeCap(Paint.Cap.BUTT);
        strokePaint.setStrokeJoin(Paint.Join.MITER);
        strokePaint.setStrokeMiter(scale * 4);

        canvas.translate(0.31f * scale, 0f);
        canvas.scale(1f, 1f);
        canvas.save();

        path.reset();
        path.moveTo(505.13f, 510.13f);
        path.lineTo(174.90f, 510.13f);
        path.cubicTo(174.90f, 510.13f, 181.30f, 466.75f, 180.05f, 419.08f);
        path.cubicTo(178.65f, 372.13f, 167.75f, 324.94f, 160.63f, 306.14f);
        path.cubicTo(149.72f, 270.56f, 122.11f, 219.27f, 80.34f, 175.14f);
        path.cubicTo(45.06f, 137.08f, 18.26f, 120.72f, 0.16f, 108.66f);
        path.cubicTo(18.93f, 91.16f, 36.43f, 70.39f, 49.47f, 51.34f);
        path.cubicTo(64.46f, 29.45f, 74.41f, 9.70f, 79.06f, 0.05f);
        path.cubicTo(94.33f, 9.55f, 132.21f, 34.01f, 188.48f, 49.60f);
        path.cubicTo(216.29f, 57.30f, 249.52f, 61.44f, 287.33f, 63.41f);
        path.cubicTo(314.14f, 64.80f, 353.01f, 62.54f, 398.03f, 48.32f);
        path.cubicTo(448.48f, 32.63f, 492.25f, 6.38f, 504.43f, -2.50f);
        path.lineTo(505.13f, 510.13f);
        path.transform(matrix);
        // The fill uses the paint's reset color, opaque black, because no color is set for it.
        canvas.drawPath(path, fillPaint);
        canvas.drawPath(path, strokePaint);
        canvas.restore();

        setupPaints(3, 2, 0, 1);
        canvas.restore();



        setupPaints();
        canvas.restore();
    }
}
