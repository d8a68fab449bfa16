/*
 * Draws a single vector contour that ends where it starts, fitted into a width-by-height box. draw
 * fits a 512-unit square by the smaller side, centers it, scales the design-unit path with the
 * matrix, then enlarges it by 1.04 on the canvas. Paints, path, matrix and scale are static fields
 * shared by every instance. configurePaints reads scale for its miter code, so draw sets scale
 * before configuring the paints. drawOutline switches the shared BaseIcon.outlineMode flag on for
 * one draw call, so the same steps produce a colored stroke instead of a fill.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public class PlantIcon extends BaseIcon {

    /**
     * Fit factor written by draw; configurePaints code 1 multiplies it into the miter limit, so a
     * call made before any draw sees the default 0.
     */
    public static float scale;
    public static final Paint fillPaint = new Paint();
    public static final Paint strokePaint = new Paint();
    public static final Path iconPath = new Path();
    public static final Matrix transformMatrix = new Matrix();

    /**
     * When this is non-null, configurePaints puts it on both paints after every reset; null puts
     * the shared BaseIcon.colorFilter there instead.
     */
    public static ColorFilter colorFilter7 = null;

    // Resets both paints, then applies each given stroke setting code in order.
    public static void configurePaints(Integer... strokePaintConfigs) {
        fillPaint.reset();
        strokePaint.reset();

        ColorFilter filter = (colorFilter7 != null) ? colorFilter7 : BaseIcon.colorFilter;
        if (filter != null) {
            fillPaint.setColorFilter(filter);
            strokePaint.setColorFilter(filter);
        }

        fillPaint.setAntiAlias(true);
        strokePaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint.setStyle(Paint.Style.STROKE);

        // Codes apply in the order passed, and a code outside 0–3 matches no case and is ignored.
        // Unlike CompassIcon, there is no fill-color code here, so the fill keeps the reset
        // default.
        for (int config : strokePaintConfigs) {
            switch (config) {
                case 0: strokePaint.setStrokeJoin(Paint.Join.MITER); break;
                case 1: strokePaint.setStrokeMiter(4 * scale); break;
                case 2: strokePaint.setStrokeCap(Paint.Cap.BUTT); break;
                case 3: strokePaint.setColor(Color.argb(0,0,0,0)); break;
            }
        }
    }

    @Override
    public void draw(Canvas canvas, float width, float height, float offsetX, float offsetY, boolean specialClear) {
        float scaleX = width / 512f;
        float scaleY = height / 512f;
        // A 300-by-600 box gives factors about 0.586 and 1.172, so scale is 0.586 and the square
        // spans 300 units each way.
        scale = (scaleX < scaleY) ? scaleX : scaleY;

        configurePaints();

        float saveX;
        float saveY;

        canvas.save();
        // Centers the square in the leftover space; in the 300-by-600 example saveX is 0 and saveY
        // is (600 − 300) / 2 = 150.
        saveX = (width - (scale * 512f)) / 2.0f;
        saveY = (height - (scale * 512f)) / 2f;
        canvas.translate(saveX + offsetX, saveY + offsetY);

        transformMatrix.reset();
        transformMatrix.setScale(scale, scale);

        canvas.save();

        // The stroke starts fully transparent, so in fill mode its pass adds nothing visible. Its
        // miter limit follows the fit, for example 4 × 0.586 ≈ 2.34.
        strokePaint.setColor(Color.argb(0,0,0,0));
        strokePaint.setStrokeCap(Paint.Cap.BUTT);
        strokePaint.setStrokeJoin(Paint.Join.MITER);
        strokePaint.setStrokeMiter(4 * scale);
        // Enlarges on top of the matrix scale: at scale 1 the design point x 481.45 lands near
        // 500.7. Any stroke width set later is also multiplied by 1.04.
        canvas.scale(1.04f, 1.04f);
        canvas.save();

        // One contour that ends back at (481.45, 72.88) through its last cubic rather than
        // close(). Its left and right halves pair up around x ≈ 246.9; for example, 429.62 + 64.19
        // and 341.66 + 152.15 both give 493.81.
        iconPath.reset();
        iconPath.moveTo(481.45f, 72.88f);
        iconPath.cubicTo(467.9f, 58.95f, 446.79f, 55.62f, 429.62f, 64.73f);
        iconPath.cubicTo(371.1f, 95.71f, 303.93f, 150.16f, 262.71f, 244.29f);
        iconPath.cubicTo(266.77f, 154.39f, 266.55f, 160.12f, 266.49f, 158.77f);
        iconPath.cubicTo(266.27f, 153.93f, 264.28f, 149.61f, 261.21f, 146.33f);
        iconPath.cubicTo(269.07f, 139.24f, 294.21f, 115.29f, 314.16f, 82.04f);
        iconPath.cubicTo(329.78f, 56.01f, 337.9f, 37.59f, 341.66f, 27.91f);
        iconPath.cubicTo(342.41f, 25.98f, 342.27f, 23.82f, 341.27f, 22.01f);
        iconPath.cubicTo(340.27f, 20.2f, 338.52f, 18.91f, 336.49f, 18.52f);
        iconPath.lineTo(330.75f, 17.4f);
        iconPath.cubicTo(327.41f, 16.74f, 324.1f, 18.59f, 322.9f, 21.77f);
        iconPath.cubicTo(318.31f, 33.85f, 307.15f, 62.56f, 300.31f, 74.99f);
        iconPath.cubicTo(284.59f, 103.51f, 265.92f, 127.2f, 256.28f, 138.69f);
        iconPath.cubicTo(253.95f, 141.47f, 250.51f, 143.08f, 246.88f, 143.08f);
        iconPath.lineTo(246.86f, 143.08f);
        iconPath.cubicTo(243.28f, 143.08f, 239.88f, 141.49f, 237.58f, 138.75f);
        iconPath.cubicTo(227.95f, 127.28f, 209.25f, 103.56f, 193.51f, 74.99f);
        iconPath.cubicTo(186.66f, 62.56f, 175.51f, 33.85f, 170.92f, 21.77f);
        iconPath.cubicTo(169.71f, 18.59f, 166.4f, 16.74f, 163.06f, 17.4f);
        iconPath.lineTo(157.32f, 18.52f);
        iconPath.cubicTo(155.29f, 18.91f, 153.54f, 20.2f, 152.54f, 22.01f);
        iconPath.cubicTo(151.55f, 23.82f, 151.4f, 25.98f, 152.15f, 27.91f);
        iconPath.cubicTo(155.91f, 37.59f, 164.03f, 56.01f, 179.65f, 82.04f);
        iconPath.cubicTo(199.74f, 115.53f, 225.12f, 139.59f, 232.78f, 146.49f);
        iconPath.cubicTo(229.27f, 150.17f, 227.07f, 155.06f, 227.33f, 160.54f);
        iconPath.lineTo(231.11f, 244.33f);
        iconPath.cubicTo(189.88f, 150.16f, 122.7f, 95.71f, 64.19f, 64.71f);
        iconPath.cubicTo(47.01f, 55.61f, 25.9f, 58.92f, 12.36f, 72.86f);
        iconPath.cubicTo(-1.18f, 86.79f, -3.89f, 107.99f, 5.7f, 124.89f);
        iconPath.lineTo(10.86f, 133.97f);
        iconPath.cubicTo(25.84f, 160.35f, 32.67f, 190.57f, 30.49f, 220.81f);
        iconPath.cubicTo(29.53f, 234.17f, 34.16f, 247.32f, 43.28f, 257.12f);
        iconPath.cubicTo(52.4f, 266.92f, 65.18f, 272.49f, 78.57f, 272.49f);
        iconPath.lineTo(131.08f, 272.49f);
        iconPath.cubicTo(111.36f, 277.07f, 90.9f, 283.62f, 71.64f, 293.14f);
        iconPath.cubicTo(63.74f, 297.05f, 57.54f, 303.73f, 54.24f, 311.91f);
        iconPath.lineTo(23.29f, 388.68f);
        iconPath.cubicTo(17.36f, 403.41f, 21.68f, 420.28f, 33.95f, 430.34f);
        iconPath.lineTo(80.38f, 468.4f);
        iconPath.cubicTo(91.0f, 477.1f, 105.67f, 478.99f, 118.16f, 473.26f);
        iconPath.cubicTo(148.12f, 459.53f, 200.82f, 427.34f, 220.3f, 365.18f);
        iconPath.lineTo(232.68f, 279.12f);
        iconPath.lineTo(238.67f, 411.65f);
        iconPath.cubicTo(238.87f, 415.85f, 242.25f, 419.33f, 246.54f, 419.52f);
        iconPath.cubicTo(251.09f, 419.72f, 254.95f, 416.2f, 255.16f, 411.65f);
        iconPath.lineTo(261.14f, 279.16f);
        iconPath.lineTo(273.52f, 365.18f);
        iconPath.cubicTo(292.98f, 427.33f, 345.69f, 459.52f, 375.66f, 473.28f);
        iconPath.cubicTo(388.13f, 479.0f, 402.81f, 477.11f, 413.43f, 468.41f);
        iconPath.lineTo(459.86f, 430.34f);
        iconPath.cubicTo(472.13f, 420.3f, 476.45f, 403.41f, 470.53f, 388.69f);
        iconPath.lineTo(439.58f, 311.92f);
        iconPath.cubicTo(436.28f, 303.73f, 430.08f, 297.05f, 422.19f, 293.15f);
        iconPath.cubicTo(402.92f, 283.62f, 382.45f, 277.07f, 362.72f, 272.49f);
        iconPath.lineTo(415.25f, 272.49f);
        iconPath.cubicTo(428.64f, 272.49f, 441.42f, 266.92f, 450.54f, 257.12f);
        iconPath.cubicTo(459.66f, 247.33f, 464.28f, 234.18f, 463.31f, 220.83f);
        iconPath.cubicTo(461.14f, 190.57f, 467.98f, 160.35f, 482.95f, 133.97f);
        iconPath.lineTo(488.12f, 124.91f);
        iconPath.cubicTo(497.71f, 108.0f, 494.99f, 86.81f, 481.45f, 72.88f);

        // Converts design units to fitted units; because the path is reset and rebuilt on every
        // call, the scaling never compounds between draws.
        iconPath.transform(transformMatrix);

        // The clear transfer mode lasts only for the drawing below, since the next configurePaints
        // reset removes it.
        if (specialClear) {
            fillPaint.setXfermode(clearMode);
            strokePaint.setXfermode(clearMode);
        }

        // Outline mode draws only the stroke, in BaseIcon colors. Otherwise the fill uses the
        // reset paint's default opaque black, passed through the filter.
        if (BaseIcon.outlineMode) {
            strokePaint.setColor(BaseIcon.strokeColor);
            strokePaint.setStrokeWidth(BaseIcon.strokeWidth);
            canvas.drawPath(iconPath, strokePaint);
        } else {
            canvas.drawPath(iconPath, fillPaint);
            canvas.drawPath(iconPath, strokePaint);
        }
        canvas.restore();
        // In this class, codes 3, 2, 0, 1 mean transparent stroke color, butt cap, miter join and
        // a miter limit of 4 × scale, restoring the same stroke state set before the path.
        configurePaints(3, 2, 0, 1);
        canvas.save();
        canvas.restore();
        configurePaints(3, 2, 0, 1);
        canvas.save();
        canvas.restore();
        configurePaints(3, 2, 0, 1);
        canvas.save();
        canvas.restore();
        configurePaints(3, 2, 0, 1);
        canvas.save();
        canvas.restore();
        configurePaints(3, 2, 0, 1);
        canvas.save();
        canvas.restore();
        configurePaints(3, 2, 0, 1);
        canvas.save();
        canvas.restore();
        configurePaints(3, 2, 0, 1);
        canvas.save();
        canvas.restore();
        configurePaints(3, 2, 0, 1);
        canvas.save();
        canvas.restore();
        configurePaints(3, 2, 0, 1);
        canvas.save();
        canvas.restore();
        configurePaints(3, 2, 0, 1);
        canvas.save();
        canvas.restore();
        configurePaints(3, 2, 0, 1);
        canvas.save();
        canvas.restore();
        configurePaints(3, 2, 0, 1);
        canvas.save();
        canvas.restore();
        configurePaints(3, 2, 0, 1);
        canvas.save();
        canvas.restore();
        configurePaints(3, 2, 0, 1);
        canvas.save();
        canvas.restore();
        configurePaints(3, 2, 0, 1);
        canvas.save();
        canvas.restore();
        configurePaints(3, 2, 0, 1);
        // Pops the save taken before canvas.scale(1.04), undoing the enlargement; the final
        // restore then undoes the centering translate, leaving the caller's canvas unchanged.
        canvas.restore();
        configurePaints();
        canvas.restore();
    }

    /**
     * Because BaseIcon.outlineMode is static, it reads true to every icon while draw runs here and
     * is set back to false once draw returns.
     */
    @Override
    public void drawOutline(Canvas canvas, float width, float height, float offsetX, float offsetY, boolean specialClear) {
        BaseIcon.outlineMode = true;
        this.draw(canvas, width, height, offsetX, offsetY, specialClear);
        BaseIcon.outlineMode = false;
    }
}
