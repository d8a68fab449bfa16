/*
 * Fills one outline drawn in a 506 by 512 source box, fitted uniformly into the given size,
 * centred, moved by the caller's offset and pulled up and left by a padding that grows with the
 * scale. It follows the same sequence as FrameIcon: compute the static scale, reset the paints,
 * translate, rebuild and scale outlinePath, fill it near-black and stroke it transparent, then
 * reset the paints and unwind the canvas saves. All drawing state is static and shared across
 * instances.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public class LeafIcon extends BaseIcon {
    public static final Paint fillPaint = new Paint();
    public static final Paint strokePaint = new Paint();

    public static float scale;
    public static final Path outlinePath = new Path();
    public static final Matrix scaleMatrix = new Matrix();

    /**
     * Uses the same codes as FrameIcon: 0 miter join, 1 miter limit, 2 butt cap, 3 transparent
     * stroke. Each call begins with a reset, so settings never accumulate between calls, and scale
     * must already hold the current value before code 1 is used.
     */
    public static void applyPaintOptions(Integer... options) {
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

        for (int option : options) {
            switch (option) {
                case 0:
                    strokePaint.setStrokeJoin(Paint.Join.MITER);
                    break;
                case 1:
                    strokePaint.setStrokeMiter(4 * scale);
                    break;
                case 2:
                    strokePaint.setStrokeCap(Paint.Cap.BUTT);
                    break;
                case 3:
                    strokePaint.setColor(Color.argb(0, 0, 0, 0));
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void draw(Canvas canvas, float width, float height, float offsetX, float offsetY, boolean clearMode) {
        // The padding is in source units and is scaled with the icon, so it shifts the icon by
        // 9 and 7 pixels at scale 1.
        final float PAD_X = 9F, PAD_Y = 7F;
        // For width 506 and height 1024 the ratios are 1 and 2, so scale is 1. The translate then
        // moves by offsetX minus 9 in x and by 256 minus 7, that is 249, plus offsetY in y.
        float scaleW = width / 506F, scaleH = height / 512F;
        scale = (scaleW < scaleH) ? scaleW : scaleH;

        applyPaintOptions();

        canvas.save();
        canvas.translate(
            (width - 506F * scale) / 2F + offsetX - PAD_X * scale,
            (height - 512F * scale) / 2F + offsetY - PAD_Y * scale
        );

        scaleMatrix.reset();
        scaleMatrix.setScale(scale, scale);

        canvas.save();
        strokePaint.setColor(Color.argb(0, 0, 0, 0));
        strokePaint.setStrokeCap(Paint.Cap.BUTT);
        strokePaint.setStrokeJoin(Paint.Join.MITER);
        strokePaint.setStrokeMiter(4 * scale);
        // This nudge is in pixels, so multiplying by scale keeps it at 0.34 source units, for
        // example 0.68 pixels at scale 2.
        canvas.translate(0.0F, 0.34F * scale);
        canvas.scale(1.0F, 1.0F);
        canvas.save();

        fillPaint.setColor(Color.parseColor("#010101"));

        outlinePath.reset();
        // The contour starts on the left edge, curves along the bottom and up the right side to
        // the top edge at x 462.88. Two straight lines then run back along the top and left edges
        // to the start, so the shape's top and left sides lie on the box edges.
        outlinePath.moveTo(0.0F, 452.62F);
        outlinePath.cubicTo(0.0F, 452.62F, 334.03F, 325.88F, 334.94F, 477.06F);
        outlinePath.cubicTo(341.27F, 531.37F, 432.25F, 518.7F, 463.93F, 467.1F);
        outlinePath.cubicTo(453.07F, 458.87F, 381.22F, 398.41F, 427.27F, 358.47F);
        outlinePath.cubicTo(439.96F, 349.21F, 458.28F, 343.2F, 470.74F, 339.26F);
        outlinePath.cubicTo(494.26F, 329.28F, 508.86F, 306.76F, 506.48F, 261.73F);
        outlinePath.cubicTo(505.79F, 249.26F, 504.56F, 238.53F, 503.31F, 225.06F);
        outlinePath.cubicTo(501.39F, 185.46F, 496.32F, 148.75F, 491.26F, 120.42F);
        outlinePath.cubicTo(486.21F, 88.53F, 481.03F, 63.97F, 476.95F, 45.63F);
        outlinePath.cubicTo(471.49F, 21.61F, 467.02F, 8.29F, 465.09F, 4.21F);
        outlinePath.cubicTo(463.74F, 1.35F, 462.88F, 0.0F, 462.88F, 0.0F);
        outlinePath.lineTo(0.0F, 0.0F);
        outlinePath.lineTo(0.0F, 452.62F);

        outlinePath.transform(scaleMatrix);

        canvas.drawPath(outlinePath, fillPaint);
        canvas.drawPath(outlinePath, strokePaint);

        // Three saves are open here; this restore and the two below pop them in order, returning
        // the caller's canvas to its entry transform. Each later applyPaintOptions call resets the
        // paints first.
        canvas.restore();

        applyPaintOptions(3, 2, 0, 1);
        fillPaint.setColor(Color.parseColor("#010101"));
        canvas.restore();

        applyPaintOptions();
        canvas.restore();
    }
}
