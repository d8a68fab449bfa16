package app.icons;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public class IconShapeB extends BaseIcon {

    public static float scale;
    public static final Paint fillPaint = new Paint();
    public static final Paint strokePaint = new Paint();
    public static final Path path = new Path();
    public static final Matrix matrix = new Matrix();

    // Resets both paints, then applies the stroke settings selected by the given codes
    public static void configurePaints(Integer... list) {
        fillPaint.reset();
        strokePaint.reset();

        if (BaseIcon.colorFilter != null) {
            fillPaint.setColorFilter(BaseIcon.colorFilter);
            strokePaint.setColorFilter(BaseIcon.colorFilter);
        }

        fillPaint.setAntiAlias(true);
        strokePaint.setAntiAlias(true);

        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint.setStyle(Paint.Style.STROKE);

        for (int cut : list) {
            switch (cut) {
                case 0: {
                    strokePaint.setStrokeJoin(Paint.Join.MITER);
                    break;
                }
                case 1: {
                    strokePaint.setStrokeMiter(scale * 4f);
                    break;
                }
                case 2: {
                    strokePaint.setStrokeCap(Paint.Cap.BUTT);
                    break;
                }
                case 3: {
                    strokePaint.setColor(Color.argb(0, 0, 0, 0));
                    break;
                }
            }
        }
    }

    @Override
    public void draw(Canvas canvas, float canvasWidth, float canvasHeight, float offsetX, float offsetY, boolean paint) {

        float scaleW = canvasWidth / ((float) 512);
        float scaleH = canvasHeight / ((float) 485);
        // The smaller ratio wins. A 1024 x 485 canvas gives 2 and 1, so scale is 1.
        scale = scaleW < scaleH ? scaleW : scaleH;

        configurePaints();

        canvas.save();

        // With the 1024 x 485 example, x is (1024 - 512) / 2 = 256 and y is 0.
        canvas.translate(((canvasWidth - scale * 512) / 2) + offsetX, ((canvasHeight - scale * 485) / 2) + offsetY);

        matrix.reset();
        matrix.setScale(scale, scale);

        //do svg specific work
        canvas.save();
        {

            // Alpha 0 stroke. The fill paint keeps the opaque black that Paint.reset leaves.
            strokePaint.setColor(Color.argb(0, 0, 0, 0));
            strokePaint.setStrokeCap(Paint.Cap.BUTT);
            strokePaint.setStrokeJoin(Paint.Join.MITER);
            strokePaint.setStrokeMiter(4 * scale);

            // Shifts right 0.23 source units. The canvas is not scaled by the matrix, so the
            // offset is multiplied by scale here.
            canvas.translate(0.23f * scale, 0);
            canvas.scale(1, 1);
            canvas.save();
            {

                // path data
                path.reset();
                // The path runs the top edge from x 1.02 to 371.99 and curves into the right edge
                // at 512. It goes down to the bottom at 485.43, along to x 143.07, curves into the
                // left side at 343.38, and ends back at the start.
                path.moveTo(1.02f, 0);
                path.cubicTo(1.02f, 0, 293.3f, 0, 371.99f, 0);
                path.cubicTo(450.17f, 4.09f, 508.42f, 77.67f, 512, 144.1f);
                path.cubicTo(512, 207.46f, 512, 485.43f, 512, 485.43f);
                path.cubicTo(512, 485.43f, 241.18f, 485.43f, 143.07f, 485.43f);
                path.cubicTo(50.59f, 478.79f, 2.04f, 395.5f, 0, 343.38f);
                path.cubicTo(0, 314.76f, 1.02f, 0, 1.02f, 0);
                // Points are scaled about the origin, before the canvas translations apply.
                path.transform(matrix);

                canvas.drawPath(path, fillPaint);
                canvas.drawPath(path, strokePaint);
            }

            canvas.restore();
        }

        //undo svg specific work
        configurePaints(3, 2, 0, 1);
        canvas.restore();

        configurePaints();
        // Pops the first save. The saves and restores are balanced, so the caller's canvas state
        // returns.
        canvas.restore();
    }
}
