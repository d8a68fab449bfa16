package app.icons;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public class IconShapeB2 extends BaseIcon {

    /**
     * Static, so every instance shares it. It is overwritten on each draw.
     */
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

        float scaleW = canvasWidth / ((float) 503);
        float scaleH = canvasHeight / ((float) 512);
        // The smaller ratio fits both sides. A 1006 x 512 canvas gives 2 and 1, so scale is 1. The
        // translate below then puts the origin at x 251.5 + 9 = 260.5 and y -6.
        scale = scaleW < scaleH ? scaleW : scaleH;

        configurePaints();

        canvas.save();

        // The extra 9 right and 6 up are source units and follow scale, so at scale 1 256 becomes 250.
        canvas.translate(((canvasWidth - scale * 503) / 2) + offsetX + 9 * scale, ((canvasHeight - scale * 512) / 2) + offsetY - 6 * scale);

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

            // Moves down 0.13 source units, turned into pixels by scale. This adds to the centring
            // translate.
            canvas.translate(0, 0.13f * scale);
            canvas.scale(1, 1);
            canvas.save();
            {

                // path data
                path.reset();
                // The path starts low on the left and bulges out to x 14.33. It rises to (50.27,
                // 0), runs straight along the top to x 503.25 and down the right edge to 506. It
                // then curves back along the bottom to where it began.
                path.moveTo(51.3f, 455.93f);
                path.cubicTo(51.3f, 455.93f, -31.91f, 393.42f, 14.33f, 350.49f);
                path.cubicTo(33.18f, 337.53f, 50.6f, 333.5f, 57.57f, 331.38f);
                path.cubicTo(109.17f, 307.93f, 88.85f, 243.43f, 88.56f, 202.05f);
                path.cubicTo(87.6f, 162.65f, 62.64f, 17.67f, 50.27f, 0);
                path.cubicTo(50.86f, 0, 503.25f, 0, 503.25f, 0);
                path.lineTo(503.25f, 506);
                path.cubicTo(503.25f, 506, 329.18f, 516.01f, 262.91f, 510.12f);
                path.cubicTo(235.23f, 502.47f, 183.83f, 498.34f, 172.79f, 457.69f);
                path.cubicTo(154.23f, 388.33f, 111.23f, 404.68f, 92.68f, 417.05f);
                path.cubicTo(69.85f, 431.19f, 51.3f, 455.93f, 51.3f, 455.93f);
                // Scaling the points rather than the canvas leaves the stroke width as set.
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
        // Pops the first save. The three saves and three restores balance, so the caller's canvas
        // state returns.
        canvas.restore();
    }
}
