/*
 * Fills one closed outline, drawn in a 512 by 483 source box, after scaling it uniformly to fit
 * the given size and centring it plus the caller's offset. draw sets the static scale first,
 * because applyPaintOptions reads it for the miter limit. It then rebuilds outlinePath, scales it
 * through scaleMatrix and paints it with a near-black fill and a fully transparent stroke. The
 * paints, path, matrix and scale are static, so every instance shares them and each draw call
 * overwrites them.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

public class FrameIcon extends BaseIcon {
    public static final Paint fillPaint = new Paint();
    public static final Paint strokePaint = new Paint();

    public static float scale;
    public static final Path outlinePath = new Path();
    public static final Matrix scaleMatrix = new Matrix();

    /**
     * Starts from fully reset paints with antialiasing, fill or stroke style, and the inherited
     * colorFilter when it is set. It then applies each code in order: 0 miter join, 1 miter limit
     * of 4 times scale, 2 butt cap, 3 transparent stroke colour. Unknown codes are ignored, and
     * any call drops an xfermode set earlier.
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
        // The smaller ratio wins so the whole box fits. For example, width 1024 and height 483
        // give ratios 2 and 1, so scale is 1 and the translate below shifts by 256 in x and 0 in
        // y.
        float scaleW = width / 512F, scaleH = height / 483F;
        scale = (scaleW < scaleH) ? scaleW : scaleH;

        applyPaintOptions();

        canvas.save();
        canvas.translate(
            (width - 512F * scale) / 2F + offsetX,
            (height - 483F * scale) / 2F + offsetY
        );

        scaleMatrix.reset();
        scaleMatrix.setScale(scale, scale);

        canvas.save();
        strokePaint.setColor(Color.argb(0, 0, 0, 0));
        strokePaint.setStrokeCap(Paint.Cap.BUTT);
        strokePaint.setStrokeJoin(Paint.Join.MITER);
        strokePaint.setStrokeMiter(4 * scale);
        canvas.translate(0.05F * scale, 0.0F);
        canvas.scale(1.0F, 1.0F);
        canvas.save();

        fillPaint.setColor(Color.parseColor("#010101"));
        // With CLEAR the fill erases the covered pixels to transparent instead of painting
        // near-black; the next applyPaintOptions reset removes the mode again.
        if (clearMode) {
            fillPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }

        // The path must be emptied and rebuilt on every call because transform below rewrites its
        // points in place; without reset each draw would add another scaled copy.
        outlinePath.reset();
        outlinePath.moveTo(0.68F, 483.06F);
        outlinePath.cubicTo(0.68F, 483.06F, 346.1F, 483.06F, 360.41F, 483.06F);
        outlinePath.cubicTo(391.75F, 484.08F, 499.4F, 456.83F, 512.0F, 347.82F);
        outlinePath.cubicTo(512.0F, 326.5F, 512.0F, 0.01F, 512.0F, 0.01F);
        outlinePath.cubicTo(512.0F, 0.01F, 189.06F, 0.01F, 144.1F, 0.01F);
        outlinePath.cubicTo(93.34F, -1.01F, 2.73F, 53.5F, 0.0F, 142.58F);
        outlinePath.cubicTo(0.0F, 182.6F, 0.68F, 483.06F, 0.68F, 483.06F);

        outlinePath.transform(scaleMatrix);

        canvas.drawPath(outlinePath, fillPaint);
        canvas.drawPath(outlinePath, strokePaint);

        canvas.restore();

        applyPaintOptions(3, 2, 0, 1);
        fillPaint.setColor(Color.parseColor("#010101"));
        canvas.restore();

        applyPaintOptions();
        canvas.restore();
    }
}
