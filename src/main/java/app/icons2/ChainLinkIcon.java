/*
 * Draws four heart-shaped lobes, each a quarter turn from the next, whose rounded tips face a
 * shared centre, scaled to fit the canvas and centred in it. draw picks a uniform scale and moves
 * the origin to the corner of a centred 512 by 512 box. It then builds each lobe in the shared
 * iconPath, maps it to pixels with iconMatrix and paints it with the shared paints, which
 * setupPaints rebuilds between lobes. drawOutline reuses draw with BaseIcon.outlineMode switched
 * on. Scale, paints, path and matrix are static, so two draws of this class must not run at once.
 */
package app.icons2;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

import app.icons.BaseIcon;

public class ChainLinkIcon extends BaseIcon {

    /**
     * Pixels per unit of the 512 box, written by draw and read by setupPaints flag 2. It stays 0
     * until the first draw, so flag 2 gives a miter limit of 0 before then.
     */
    public static float scale;

    /**
     * fillPaint fills each lobe. strokePaint has a transparent colour in normal drawing and takes
     * BaseIcon's stroke colour and width in outline mode.
     */
    public static final Paint fillPaint = new Paint();
    public static final Paint strokePaint = new Paint();

    /**
     * Reused for every lobe: reset, rebuilt in design units, then transformed in place into
     * pixels.
     */
    public static final Path iconPath = new Path();
    public static final Matrix iconMatrix = new Matrix();

    /**
     * Applied again after every reset in setupPaints. While null, BaseIcon.colorFilter applies.
     */
    public static ColorFilter colorFilter44 = null;

    // Resets both paints, then applies each given style flag in order.
    public static void setupPaints(Integer... flags) {
        // A reset drops everything set since the last call, including a clear xfermode and an
        // outline stroke width, so draw sets those again for every shape.
        fillPaint.reset();
        strokePaint.reset();
        // colorFilter44 takes precedence over BaseIcon.colorFilter. With both null the paints
        // carry no filter.
        ColorFilter filter = (colorFilter44 != null) ? colorFilter44 : BaseIcon.colorFilter;
        if(filter != null) {
            fillPaint.setColorFilter(filter);
            strokePaint.setColorFilter(filter);
        }
        fillPaint.setAntiAlias(true);
        strokePaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint.setStyle(Paint.Style.STROKE);
        // Flags apply in the order given, and any value outside 0 to 4 is ignored. With no flags
        // only the base state above remains. Each Integer is unboxed here, so a null element
        // throws NullPointerException.
        for(int flag: flags) {
            switch(flag) {
                case 0:
                    fillPaint.setColor(Color.parseColor("#000000"));
                    break;
                case 1:
                    strokePaint.setStrokeJoin(Paint.Join.MITER);
                    break;
                case 2:
                    // The limit follows the current scale, e.g. a scale of 1.5 gives 6.
                    strokePaint.setStrokeMiter(4f * scale);
                    break;
                case 3:
                    strokePaint.setStrokeCap(Paint.Cap.BUTT);
                    break;
                case 4:
                    // Alpha 0 gives strokePaint no visible colour of its own in normal drawing.
                    strokePaint.setColor(Color.argb(0, 0, 0, 0));
                    break;
            }
        }
    }

    /**
     * Draws the lobes in the order top, bottom, right, left, with fresh paints and a separate save
     * and restore for each. Each restore pops the save with the same tag number, so the canvas
     * leaves in the state it entered with.
     */
    @Override
    public void draw(Canvas canvas, float canvasWidth, float canvasHeight, float translateX, float translateY, boolean hasClearMode) {
        float widthScale = canvasWidth / 512f;
        float heightScale = canvasHeight / 512f;
        // For a 1024 by 768 canvas, widthScale is 2 and heightScale is 1.5, so scale is 1.5. The
        // box is then 768 pixels wide and is shifted (1024 - 768) / 2 = 128 pixels right and 0
        // down, plus translateX and translateY.
        scale = (widthScale < heightScale ? widthScale : heightScale);
        setupPaints();

        canvas.save(); // #1
        canvas.translate((canvasWidth - (512f * scale)) / 2f + translateX, (canvasHeight - (512f * scale)) / 2f + translateY);
        iconMatrix.reset();
        // 11.59 maps design units onto the 512 box. The shared centre near 22.08 lands at about
        // 22.08 × 11.59 ≈ 256, the middle of the box, before scale is applied.
        iconMatrix.setScale(11.59f * scale, 11.59f * scale);
        canvas.save(); // #2
        // Gives the first lobe the same stroke state that setupPaints(4, 3, 1, 2) gives later
        // lobes.
        strokePaint.setColor(Color.argb(0, 0, 0, 0));
        strokePaint.setStrokeCap(Paint.Cap.BUTT);
        strokePaint.setStrokeJoin(Paint.Join.MITER);
        strokePaint.setStrokeMiter(4f * scale);
        // Moves all four lobes right by 0.01 units times scale until restore #2.
        canvas.translate(0.01f * scale, 0.0f);
        canvas.save(); // #3
        canvas.save(); // #4
        canvas.save(); // #5

        fillPaint.setColor(Color.parseColor("#000000"));
        iconPath.reset();
        // Top lobe: it starts beside its tip at (21.23, 20.38), goes out to the right bulge, dips
        // to the notch at (22.08, 1.98) and returns through the left bulge. At scale 1 the start
        // maps to about (246.06, 236.20).
        iconPath.moveTo(21.23f, 20.38f);
        iconPath.cubicTo(21.70f, 20.84f, 22.46f, 20.84f, 22.93f, 20.38f);
        iconPath.cubicTo(25.26f, 18.06f, 31.58f, 11.77f, 31.71f, 11.64f);
        iconPath.cubicTo(34.37f, 8.98f, 34.37f, 4.66f, 31.71f, 2.00f);
        iconPath.cubicTo(29.05f, -0.66f, 24.75f, -0.67f, 22.08f, 1.98f);
        iconPath.cubicTo(19.42f, -0.67f, 15.12f, -0.66f, 12.46f, 2.00f);
        iconPath.cubicTo(9.80f, 4.66f, 9.80f, 8.98f, 12.46f, 11.64f);
        iconPath.cubicTo(12.59f, 11.77f, 18.91f, 18.06f, 21.23f, 20.38f);
        // After this the path is in pixels, so iconMatrix does not change stroke widths.
        iconPath.transform(iconMatrix);
        // clearMode comes from BaseIcon. It must be set after the last setupPaints for this shape,
        // because a reset drops it.
        if(hasClearMode) {
            fillPaint.setXfermode(clearMode);
            strokePaint.setXfermode(clearMode);
        }
        // Outline mode draws only the stroke, with BaseIcon.strokeColor and the unscaled
        // BaseIcon.strokeWidth. Otherwise the fill is drawn first and the stroke over it.
        if(BaseIcon.outlineMode) {
            strokePaint.setColor(BaseIcon.strokeColor);
            strokePaint.setStrokeWidth(BaseIcon.strokeWidth);
            canvas.drawPath(iconPath, strokePaint);
        } else {
            canvas.drawPath(iconPath, fillPaint);
            canvas.drawPath(iconPath, strokePaint);
        }
        canvas.restore(); // #5

        // Fresh paints for the bottom lobe, in the same state the first lobe had.
        setupPaints(4, 3, 1, 2);
        fillPaint.setColor(Color.parseColor("#000000"));
        canvas.save(); // #6

        iconPath.reset();
        // Bottom lobe: the top lobe mirrored across y ≈ 22.08, so 20.38 becomes about 23.79 and
        // the notch moves to (22.08, 42.19).
        iconPath.moveTo(22.93f, 23.79f);
        iconPath.cubicTo(22.46f, 23.32f, 21.70f, 23.32f, 21.23f, 23.79f);
        iconPath.cubicTo(18.91f, 26.11f, 12.59f, 32.40f, 12.46f, 32.52f);
        iconPath.cubicTo(9.80f, 35.19f, 9.80f, 39.50f, 12.46f, 42.17f);
        iconPath.cubicTo(15.12f, 44.82f, 19.42f, 44.83f, 22.08f, 42.19f);
        iconPath.cubicTo(24.75f, 44.83f, 29.05f, 44.83f, 31.71f, 42.17f);
        iconPath.cubicTo(34.37f, 39.51f, 34.37f, 35.19f, 31.71f, 32.52f);
        iconPath.cubicTo(31.58f, 32.40f, 25.26f, 26.11f, 22.93f, 23.79f);
        iconPath.transform(iconMatrix);
        if(hasClearMode) {
            fillPaint.setXfermode(clearMode);
            strokePaint.setXfermode(clearMode);
        }
        if(BaseIcon.outlineMode) {
            strokePaint.setColor(BaseIcon.strokeColor);
            strokePaint.setStrokeWidth(BaseIcon.strokeWidth);
            canvas.drawPath(iconPath, strokePaint);
        } else {
            canvas.drawPath(iconPath, fillPaint);
            canvas.drawPath(iconPath, strokePaint);
        }
        canvas.restore(); // #6

        setupPaints(4, 3, 1, 2, 0);
        canvas.save(); // #7

        iconPath.reset();
        // Right lobe: the bottom lobe's outline with x and y swapped, so its notch sits at (42.19,
        // 22.08).
        iconPath.moveTo(42.17f, 12.46f);
        iconPath.cubicTo(39.51f, 9.80f, 35.19f, 9.80f, 32.52f, 12.46f);
        iconPath.cubicTo(32.39f, 12.59f, 26.10f, 18.91f, 23.79f, 21.23f);
        iconPath.cubicTo(23.32f, 21.70f, 23.32f, 22.46f, 23.79f, 22.93f);
        iconPath.cubicTo(26.10f, 25.26f, 32.39f, 31.58f, 32.52f, 31.71f);
        iconPath.cubicTo(35.18f, 34.37f, 39.50f, 34.37f, 42.17f, 31.71f);
        iconPath.cubicTo(44.82f, 29.05f, 44.83f, 24.75f, 42.19f, 22.08f);
        iconPath.cubicTo(44.83f, 19.42f, 44.83f, 15.12f, 42.17f, 12.46f);
        iconPath.transform(iconMatrix);
        if(hasClearMode) {
            fillPaint.setXfermode(clearMode);
            strokePaint.setXfermode(clearMode);
        }
        if(BaseIcon.outlineMode) {
            strokePaint.setColor(BaseIcon.strokeColor);
            strokePaint.setStrokeWidth(BaseIcon.strokeWidth);
            canvas.drawPath(iconPath, strokePaint);
        } else {
            canvas.drawPath(iconPath, fillPaint);
            canvas.drawPath(iconPath, strokePaint);
        }
        canvas.restore(); // #7

        setupPaints(4, 3, 1, 2, 0);
        canvas.save(); // #8

        iconPath.reset();
        // Left lobe: the top lobe's outline with x and y swapped, so its notch sits at (1.98,
        // 22.08).
        iconPath.moveTo(20.38f, 22.93f);
        iconPath.cubicTo(20.84f, 22.46f, 20.84f, 21.70f, 20.38f, 21.23f);
        iconPath.cubicTo(18.06f, 18.91f, 11.77f, 12.59f, 11.64f, 12.46f);
        iconPath.cubicTo(8.98f, 9.80f, 4.66f, 9.80f, 2.00f, 12.46f);
        iconPath.cubicTo(-0.66f, 15.12f, -0.66f, 19.42f, 1.98f, 22.08f);
        iconPath.cubicTo(-0.66f, 24.75f, -0.66f, 29.05f, 2.00f, 31.71f);
        iconPath.cubicTo(4.66f, 34.37f, 8.98f, 34.37f, 11.64f, 31.71f);
        iconPath.cubicTo(11.77f, 31.58f, 18.06f, 25.26f, 20.38f, 22.93f);
        iconPath.transform(iconMatrix);
        if(hasClearMode) {
            fillPaint.setXfermode(clearMode);
            strokePaint.setXfermode(clearMode);
        }
        if(BaseIcon.outlineMode) {
            strokePaint.setColor(BaseIcon.strokeColor);
            strokePaint.setStrokeWidth(BaseIcon.strokeWidth);
            canvas.drawPath(iconPath, strokePaint);
        } else {
            canvas.drawPath(iconPath, fillPaint);
            canvas.drawPath(iconPath, strokePaint);
        }
        canvas.restore(); // #8

        setupPaints(4, 3, 1, 2, 0);
        // Drops the two extra saves taken before the first lobe, in reverse order: #4 here, then
        // #3.
        canvas.restore(); // #4

        setupPaints(4, 3, 1, 2);
        fillPaint.setColor(Color.parseColor("#000000"));
        canvas.restore(); // #3
        setupPaints(4, 3, 1, 2);
        fillPaint.setColor(Color.parseColor("#000000"));
        // Each pair saves and at once restores, which leaves the canvas unchanged. Only the
        // setupPaints calls between them have an effect, rebuilding the shared paints.
        canvas.save(); // #9
        canvas.restore(); // #9
        setupPaints(4, 3, 1, 2, 0);
        canvas.save(); // #10
        canvas.restore(); // #10
        setupPaints(4, 3, 1, 2, 0);
        canvas.save(); // #11
        canvas.restore(); // #11
        setupPaints(4, 3, 1, 2, 0);
        canvas.save(); // #12
        canvas.restore(); // #12
        setupPaints(4, 3, 1, 2, 0);
        canvas.save(); // #13
        canvas.restore(); // #13
        setupPaints(4, 3, 1, 2, 0);
        canvas.save(); // #14
        canvas.restore(); // #14
        setupPaints(4, 3, 1, 2, 0);
        canvas.save(); // #15
        canvas.restore(); // #15
        setupPaints(4, 3, 1, 2, 0);
        canvas.save(); // #16
        canvas.restore(); // #16
        setupPaints(4, 3, 1, 2, 0);
        canvas.save(); // #17
        canvas.restore(); // #17
        setupPaints(4, 3, 1, 2, 0);
        canvas.save(); // #18
        canvas.restore(); // #18
        setupPaints(4, 3, 1, 2, 0);
        canvas.save(); // #19
        canvas.restore(); // #19
        setupPaints(4, 3, 1, 2, 0);
        canvas.save(); // #20
        canvas.restore(); // #20
        setupPaints(4, 3, 1, 2, 0);
        canvas.save(); // #21
        canvas.restore(); // #21
        setupPaints(4, 3, 1, 2, 0);
        canvas.save(); // #22
        canvas.restore(); // #22
        setupPaints(4, 3, 1, 2, 0);
        canvas.save(); // #23
        canvas.restore(); // #23
        setupPaints(4, 3, 1, 2, 0);
        canvas.restore(); // #2
        // Leaves the shared paints in their flag-free base state before the canvas returns to its
        // state on entry.
        setupPaints();
        canvas.restore(); // #1
    }

    @Override
    public void drawOutline(Canvas canvas, float canvasWidth, float canvasHeight, float translateX, float translateY, boolean hasClearMode) {
        // outlineMode is a static flag on BaseIcon that draw reads for every shape. It goes back
        // to false only after draw returns, so any icon that reads the flag in between also draws
        // in outline mode.
        BaseIcon.outlineMode = true;
        draw(canvas, canvasWidth, canvasHeight, translateX, translateY, hasClearMode);
        BaseIcon.outlineMode = false;
    }

}
