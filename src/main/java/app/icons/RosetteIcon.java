/*
 * Draws an outer contour with three inner contours, taken from a source drawing about 615 units
 * wide, fitted into a 512 square and then shrunk by 0.84 on the canvas. In normal mode the path is
 * filled black and stroked transparent. In outline mode, set through drawOutline and the inherited
 * outlineMode flag, only the stroke is drawn, in the inherited strokeColor and strokeWidth. Clear
 * mode puts the inherited clearXfermode on both paints.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public class RosetteIcon extends BaseIcon {
    public static final Paint fillPaint = new Paint();
    public static final Paint strokePaint = new Paint();

    public static float scale;
    public static final Path outlinePath = new Path();
    public static final Matrix scaleMatrix = new Matrix();
    /**
     * Shared by every RosetteIcon; when non-null it replaces the inherited colorFilter in
     * applyPaintOptions, and null falls back to it.
     */
    public static ColorFilter iconColorFilter = null;

    /**
     * These codes differ from the other icons: 0 opaque black fill, 1 miter join, 2 miter limit of
     * 4 times scale, 3 butt cap, 4 transparent stroke. They apply left to right after a full
     * reset, so each call discards the previous colours, xfermodes and stroke width.
     */
    public static void applyPaintOptions(Integer... options) {
        fillPaint.reset();
        strokePaint.reset();

        ColorFilter filter = (iconColorFilter != null) ? iconColorFilter : BaseIcon.colorFilter;
        if (filter != null) {
            fillPaint.setColorFilter(filter);
            strokePaint.setColorFilter(filter);
        }

        fillPaint.setAntiAlias(true);
        strokePaint.setAntiAlias(true);

        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint.setStyle(Paint.Style.STROKE);

        for (int option : options) {
            switch (option) {
                case 0:
                    fillPaint.setColor(Color.parseColor("#000000"));
                    break;
                case 1:
                    strokePaint.setStrokeJoin(Paint.Join.MITER);
                    break;
                case 2:
                    strokePaint.setStrokeMiter(4 * scale);
                    break;
                case 3:
                    strokePaint.setStrokeCap(Paint.Cap.BUTT);
                    break;
                case 4:
                    strokePaint.setColor(Color.argb(0, 0, 0, 0));
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void draw(Canvas canvas, float width, float height, float offsetX, float offsetY, boolean clearMode) {
        // For width 600 and height 300 the ratios are 1.171875 and 0.5859375, so scale is
        // 0.5859375. The box then spans 300 by 300 pixels, and the translate shifts x by 150 and y
        // by 0.
        float scaleW = width / 512F, scaleH = height / 512F;
        scale = (scaleW < scaleH) ? scaleW : scaleH;

        applyPaintOptions();

        canvas.save();
        canvas.translate(
            (width - 512F * scale) / 2F + offsetX,
            (height - 512F * scale) / 2F + offsetY
        );

        scaleMatrix.reset();
        scaleMatrix.setScale(scale, scale);

        canvas.save();
        strokePaint.setColor(Color.argb(0, 0, 0, 0));
        strokePaint.setStrokeCap(Paint.Cap.BUTT);
        strokePaint.setStrokeJoin(Paint.Join.MITER);
        strokePaint.setStrokeMiter(4 * scale);
        // The points reach about 615 units, past the 512 box, so this shrinks them: x 615 lands
        // near 517 at scale 1. Being a canvas scale, it also multiplies the stroke width by 0.84.
        canvas.scale(0.84F, 0.84F);
        canvas.save();
        canvas.save();

        fillPaint.setColor(Color.parseColor("#000000"));

        outlinePath.reset();
        // The first contour closes by its last curve returning to this start point. The three
        // later moveTo calls open straight-edged contours that also end on their start points;
        // whether they show as holes depends on their winding direction under the path's fill
        // type.
        outlinePath.moveTo(608.07F, 333.25F);
        outlinePath.lineTo(563.09F, 261.89F);
        outlinePath.cubicTo(559.53F, 256.23F, 558.33F, 249.40F, 559.74F, 242.87F);
        outlinePath.lineTo(577.60F, 160.43F);
        outlinePath.cubicTo(580.38F, 147.58F, 572.95F, 134.72F, 560.43F, 130.70F);
        outlinePath.lineTo(480.11F, 104.94F);
        outlinePath.cubicTo(473.74F, 102.90F, 468.43F, 98.44F, 465.31F, 92.53F);
        outlinePath.lineTo(426.00F, 17.90F);
        outlinePath.cubicTo(419.88F, 6.27F, 405.92F, 1.19F, 393.75F, 6.16F);
        outlinePath.lineTo(315.65F, 38.06F);
        outlinePath.cubicTo(309.46F, 40.58F, 302.53F, 40.58F, 296.34F, 38.06F);
        outlinePath.lineTo(218.26F, 6.17F);
        outlinePath.cubicTo(206.09F, 1.20F, 192.13F, 6.28F, 186.00F, 17.91F);
        outlinePath.lineTo(146.69F, 92.53F);
        outlinePath.cubicTo(143.57F, 98.44F, 138.26F, 102.90F, 131.89F, 104.94F);
        outlinePath.lineTo(51.57F, 130.70F);
        outlinePath.cubicTo(39.05F, 134.72F, 31.62F, 147.58F, 34.41F, 160.43F);
        outlinePath.lineTo(52.25F, 242.87F);
        outlinePath.cubicTo(53.67F, 249.40F, 52.46F, 256.23F, 48.90F, 261.89F);
        outlinePath.lineTo(3.93F, 333.25F);
        outlinePath.cubicTo(-3.08F, 344.38F, -0.49F, 359.00F, 9.90F, 367.06F);
        outlinePath.lineTo(76.56F, 418.74F);
        outlinePath.cubicTo(81.85F, 422.84F, 85.32F, 428.84F, 86.22F, 435.47F);
        outlinePath.lineTo(97.65F, 519.04F);
        outlinePath.cubicTo(99.42F, 532.07F, 110.81F, 541.61F, 123.94F, 541.10F);
        outlinePath.lineTo(208.22F, 537.84F);
        outlinePath.cubicTo(214.90F, 537.58F, 221.42F, 539.95F, 226.38F, 544.44F);
        outlinePath.lineTo(288.84F, 601.12F);
        outlinePath.cubicTo(298.58F, 609.95F, 313.44F, 609.95F, 323.17F, 601.12F);
        outlinePath.lineTo(385.64F, 544.44F);
        outlinePath.cubicTo(390.59F, 539.95F, 397.11F, 537.58F, 403.79F, 537.84F);
        outlinePath.lineTo(488.07F, 541.10F);
        outlinePath.cubicTo(501.21F, 541.61F, 512.59F, 532.06F, 514.37F, 519.04F);
        outlinePath.lineTo(525.79F, 435.47F);
        outlinePath.cubicTo(526.70F, 428.84F, 530.16F, 422.84F, 535.45F, 418.74F);
        outlinePath.lineTo(602.11F, 367.06F);
        outlinePath.cubicTo(612.50F, 359.00F, 615.08F, 344.38F, 608.07F, 333.25F);
        outlinePath.moveTo(235.23F, 407.92F);
        outlinePath.lineTo(160.80F, 355.93F);
        outlinePath.lineTo(191.39F, 426.83F);
        outlinePath.lineTo(171.00F, 435.63F);
        outlinePath.lineTo(124.08F, 326.91F);
        outlinePath.lineTo(145.44F, 317.69F);
        outlinePath.lineTo(221.28F, 371.09F);
        outlinePath.lineTo(189.94F, 298.49F);
        outlinePath.lineTo(210.32F, 289.69F);
        outlinePath.lineTo(257.26F, 398.41F);
        outlinePath.lineTo(235.23F, 407.92F);
        outlinePath.moveTo(280.47F, 388.39F);
        outlinePath.lineTo(233.55F, 279.67F);
        outlinePath.lineTo(314.16F, 244.87F);
        outlinePath.lineTo(322.09F, 263.27F);
        outlinePath.lineTo(263.43F, 288.59F);
        outlinePath.lineTo(273.83F, 312.69F);
        outlinePath.lineTo(328.42F, 289.12F);
        outlinePath.lineTo(336.32F, 307.44F);
        outlinePath.lineTo(281.73F, 331.00F);
        outlinePath.lineTo(294.50F, 360.59F);
        outlinePath.lineTo(355.24F, 334.38F);
        outlinePath.lineTo(363.15F, 352.70F);
        outlinePath.lineTo(280.47F, 388.39F);
        outlinePath.moveTo(464.25F, 309.08F);
        outlinePath.lineTo(407.51F, 237.13F);
        outlinePath.lineTo(421.00F, 327.73F);
        outlinePath.lineTo(397.20F, 338.01F);
        outlinePath.lineTo(324.33F, 240.49F);
        outlinePath.lineTo(346.79F, 230.79F);
        outlinePath.lineTo(395.42F, 298.40F);
        outlinePath.lineTo(383.06F, 215.14F);
        outlinePath.lineTo(409.18F, 203.87F);
        outlinePath.lineTo(461.01F, 271.59F);
        outlinePath.lineTo(444.92F, 188.45F);
        outlinePath.lineTo(467.02F, 178.91F);
        outlinePath.lineTo(487.53F, 299.03F);
        outlinePath.lineTo(464.25F, 309.08F);

        // Scaling the points rather than the canvas keeps the fit scale out of the stroke width.
        outlinePath.transform(scaleMatrix);

        // The inherited clearXfermode stays on both paints only until the next applyPaintOptions call.
        if (clearMode) {
            // Because both paints get the mode, outline mode erases only the stroked band, while
            // normal mode erases the whole filled shape.
            fillPaint.setXfermode(clearXfermode);
            strokePaint.setXfermode(clearXfermode);
        }

        // The stroke width is in canvas units after the 0.84 scale, so a width of 10 covers about
        // 8.4 pixels on an unscaled caller canvas.
        if (outlineMode) {
            strokePaint.setColor(strokeColor);
            strokePaint.setStrokeWidth(strokeWidth);
            canvas.drawPath(outlinePath, strokePaint);
        } else {
            canvas.drawPath(outlinePath, fillPaint);
            canvas.drawPath(outlinePath, strokePaint);
        }

        // Four saves are open here. This restore and the next pop the two innermost, and the two
        // final restores pop the translate and then the caller's own state, so an added save needs
        // a matching restore.
        canvas.restore();

        applyPaintOptions(4, 3, 1, 2);
        fillPaint.setColor(Color.parseColor("#000000"));
        canvas.restore();

        applyPaintOptions(4, 3, 1, 2);
        fillPaint.setColor(Color.parseColor("#000000"));
        canvas.save();
        canvas.restore();

        applyPaintOptions(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();

        applyPaintOptions(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();

        applyPaintOptions(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();

        applyPaintOptions(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();

        applyPaintOptions(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();

        applyPaintOptions(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();

        applyPaintOptions(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();

        applyPaintOptions(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();

        applyPaintOptions(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();

        applyPaintOptions(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();

        applyPaintOptions(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();

        applyPaintOptions(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();

        applyPaintOptions(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();

        applyPaintOptions(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();

        applyPaintOptions(4, 3, 1, 2, 0);
        canvas.restore();

        // The final empty call leaves both paints with no xfermode or colour set, so clear mode
        // does not carry into the next draw.
        applyPaintOptions();
        canvas.restore();
    }

    /**
     * Raising the flag only around this one draw makes it stroke the contour, and plain draw calls
     * afterwards fill again.
     */
    @Override
    public void drawOutline(Canvas canvas, float width, float height, float offsetX, float offsetY, boolean clearMode) {
        outlineMode = true;
        draw(canvas, width, height, offsetX, offsetY, clearMode);
        outlineMode = false;
    }
}
