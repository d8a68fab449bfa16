package app.icons;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public class IconShapeA2 extends BaseIcon {

    /**
     * Static, so every instance shares it. draw overwrites it on each call.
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

        float scaleW = canvasWidth / 497;
        float scaleH = canvasHeight / 512;
        // The smaller ratio fits both sides. A 497 x 1024 canvas gives 1 and 2, so scale is 1. The
        // translate below then puts the origin at x -11 and y 256 - 1 = 255.
        scale = scaleW < scaleH ? scaleW : scaleH;

        configurePaints();

        canvas.save();

        // Centres the box, e.g. (994 - 497) / 2 = 248.5, then moves 11 left and 1 up. These shifts
        // are in source units and follow scale.
        canvas.translate(((canvasWidth - scale * 497) / 2) + offsetX - 11 * scale, ((canvasHeight - scale * 512) / 2) + offsetY - 1 * scale);

        matrix.reset();
        matrix.setScale(scale, scale);

        //do svg specific work
        canvas.save();
        {

            // The stroke colour has alpha 0. The visible shape comes from the fill paint, which
            // keeps the opaque black that Paint.reset leaves.
            strokePaint.setColor(Color.argb(0, 0, 0, 0));
            strokePaint.setStrokeCap(Paint.Cap.BUTT);
            strokePaint.setStrokeJoin(Paint.Join.MITER);
            strokePaint.setStrokeMiter(4 * scale);

            // Moves down 0.34 source units, turned into pixels by scale. This adds to the centring
            // translate.
            canvas.translate(0, 0.34f * scale);
            canvas.scale(1, 1);
            canvas.save();
            {

                // path data

                path.reset();
                // The path starts on the left edge and curves across the top to the right side,
                // then down to the bottom at 512.16. It closes with straight lines along the
                // bottom and up the left edge.
                path.moveTo(0, 48.71f);
                path.cubicTo(0, 48.71f, 232.1f, -40.45f, 307.11f, 22.85f);
                path.cubicTo(317.91f, 34.45f, 327.48f, 47.09f, 327.26f, 71.73f);
                path.cubicTo(327.59f, 78.92f, 331.34f, 88.42f, 336.14f, 93.5f);
                path.cubicTo(356.91f, 114.84f, 391.78f, 106.16f, 407.99f, 99.67f);
                path.cubicTo(426.04f, 92.01f, 442.01f, 80.63f, 453.09f, 63.06f);
                path.cubicTo(470.62f, 64.23f, 515.77f, 134.32f, 489.84f, 164.53f);
                path.cubicTo(473.77f, 181.48f, 462.58f, 167.48f, 434.13f, 190.32f);
                path.cubicTo(415.16f, 208.31f, 404.66f, 232.17f, 399.92f, 269.47f);
                path.cubicTo(399.8f, 299.08f, 398.47f, 323.1f, 399.65f, 366.42f);
                path.cubicTo(401.46f, 414.77f, 403.78f, 512.16f, 403.78f, 512.16f);
                path.lineTo(0, 512.16f);
                path.lineTo(0, 48.71f);
                // Path points become pixels here. With scale 2 the bottom at 512.16 lands at
                // 1024.32, before the canvas translations.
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
        // Pops the save from the start of draw. The three saves and three restores balance, so the
        // caller's canvas state comes back.
        canvas.restore();
    }
}
