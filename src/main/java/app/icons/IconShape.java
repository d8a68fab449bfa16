/*
 * Draws one filled shape: a box with curved top-right and bottom-left corners, set in a 375 x 511
 * unit space and fitted, centred, into the canvas by one uniform scale. draw sets scale,
 * translates the canvas, rebuilds the path in source units, scales its points with the matrix,
 * then fills and strokes it. configurePaints resets the static paints between steps.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public class IconShape extends BaseIcon {

    /**
     * Written by draw on each call and read by configurePaints code 1. It is static, so every
     * instance shares it.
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

        float scaleW = canvasWidth / 375;
        float scaleH = canvasHeight / 511;
        // The smaller ratio keeps the whole box visible: a 750 x 600 canvas gives 2 and about
        // 1.174, so scale is about 1.174 and the box is about 440.3 wide.
        scale = scaleW < scaleH ? scaleW : scaleH;

        configurePaints();

        canvas.save();

        // In the 750 x 600 example, x is (750 - 440.3) / 2, about 154.8, and y is about 0.
        canvas.translate(((canvasWidth - scale * 375) / 2) + offsetX, ((canvasHeight - scale * 511) / 2) + offsetY);

        matrix.reset();
        matrix.setScale(scale, scale);

        //do svg specific work
        canvas.save();
        {

            // The stroke colour has alpha 0. The fill paint keeps the opaque black that
            // Paint.reset leaves.
            strokePaint.setColor(Color.argb(0, 0, 0, 0));
            strokePaint.setStrokeCap(Paint.Cap.BUTT);
            strokePaint.setStrokeJoin(Paint.Join.MITER);
            strokePaint.setStrokeMiter(4 * scale);

            // Canvas moves are in pixels, so this 0.54 source-unit offset is multiplied by scale.
            // The path points are scaled by the matrix instead.
            canvas.translate(0, 0.54f * scale);
            canvas.scale(1, 1);
            canvas.save();
            {

                // path data
                path.reset();
                path.moveTo(375.79f, 511);
                path.cubicTo(375.79f, 511, 375.79f, 147.7f, 375.79f, 107.8f);
                path.cubicTo(374.83f, 84.34f, 360.7f, 3.84f, 269.09f, 0);
                path.lineTo(0.01f, 0);
                path.cubicTo(0.01f, 0, 0.43f, 375.23f, 0.01f, 387.16f);
                path.cubicTo(-0.4f, 404.85f, 7.42f, 502.36f, 110.69f, 510.18f);
                path.cubicTo(111.51f, 510.59f, 375.79f, 511, 375.79f, 511);
                // Scaling the points rather than the canvas leaves the stroke width unscaled.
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
        // Pops the first save, so the canvas returns to the state the caller passed in.
        canvas.restore();
    }
}
