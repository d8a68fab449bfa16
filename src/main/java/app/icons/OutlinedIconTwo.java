/*
 * Renders another fixed vector shape into a box the caller gives, either filled or as an outline,
 * optionally with the inherited clearMode transfer mode. It follows the same scheme as
 * OutlinedIconOne but keeps its own static paints, path, matrix, scale and filter override. The
 * shape lies on a 512 by 512 grid centered with a uniform scale, and the canvas enlarges it by
 * 1.33 so it fills more of that grid. drawOutline wraps draw with the inherited outlineMode flag.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public class OutlinedIconTwo extends BaseIcon {
    public final static Paint fillPaint = new Paint();
    public final static Paint strokePaint = new Paint();
    public final static Path iconPath = new Path();
    public final static Matrix transformMatrix = new Matrix();
    public static float scale;
    /**
     * Checked before the BaseIcon filter and affects only this class's paints.
     */
    public static ColorFilter colorFilter38 = null;
    /**
     * The codes match OutlinedIconOne: 0 black fill, 1 miter join, 2 miter limit of 4 times scale,
     * 3 butt cap, 4 transparent stroke. Other values do nothing.
     */
    public static void configurePaints(Integer ... params) {
        fillPaint.reset();
        strokePaint.reset();
        ColorFilter filter = (colorFilter38 != null) ? colorFilter38 : BaseIcon.colorFilter;
        if (filter != null) {
            fillPaint.setColorFilter(filter);
            strokePaint.setColorFilter(filter);
        }
        fillPaint.setAntiAlias(true);
        strokePaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint.setStyle(Paint.Style.STROKE);
        for (int param : params) {
            switch (param) {
                case 0:
                    fillPaint.setColor(Color.parseColor("#000000"));
                    break;
                case 1:
                    strokePaint.setStrokeJoin(Paint.Join.MITER);
                    break;
                case 2:
                    strokePaint.setStrokeMiter(4.0f * scale);
                    break;
                case 3:
                    strokePaint.setStrokeCap(Paint.Cap.BUTT);
                    break;
                case 4:
                    strokePaint.setColor(Color.argb(0, 0, 0, 0));
                    break;
            }
        }
    }
    @Override
    public void draw(Canvas canvas, float width, float height, float offsetX, float offsetY, boolean erase) {
        float newResW = width / 512.0f;
        float newResH = height / 512.0f;
        // For a 300 by 600 box, newResW is about 0.586 and newResH about 1.17, so scale is about
        // 0.586. The grid is then 300 pixels square and is shifted 150 pixels down by the
        // translate.
        float scaleFactor = newResW < newResH ? newResW : newResH;
        scale = scaleFactor;
        configurePaints();
        canvas.save();
        canvas.translate(offsetX + (width - (512.0f * scale)) / 2, offsetY + (height - (512.0f * scale)) / 2);
        transformMatrix.reset();
        transformMatrix.setScale(scale, scale);
        canvas.save();
        strokePaint.setColor(Color.argb(0, 0, 0, 0));
        strokePaint.setStrokeCap(Paint.Cap.BUTT);
        strokePaint.setStrokeJoin(Paint.Join.MITER);
        strokePaint.setStrokeMiter(4.0f * scale);
        // Enlarges about the grid's top-left corner. The farthest coordinates, x 338.18 and y
        // 384.13, become about 449.8 and 510.9, still inside 512. The outline stroke width is
        // widened by the same factor.
        canvas.scale(1.33f, 1.33f);
        canvas.save();
        canvas.save();
        fillPaint.setColor(Color.parseColor("#000000"));
        iconPath.reset();
        // A single contour; the final lineTo returns to this start point.
        iconPath.moveTo(304.73f, 335.24f);
        iconPath.cubicTo(304.73f, 335.24f, 287.41f, 302.0f, 281.21f, 274.95f);
        iconPath.cubicTo(273.48f, 236.48f, 338.18f, 183.55f, 301.79f, 141.51f);
        iconPath.cubicTo(295.79f, 136.25f, 313.93f, 107.23f, 309.52f, 99.62f);
        iconPath.cubicTo(306.58f, 108.07f, 296.66f, 121.66f, 296.66f, 121.66f);
        iconPath.cubicTo(296.66f, 121.66f, 296.2f, 80.77f, 288.12f, 71.77f);
        iconPath.cubicTo(290.14f, 87.85f, 288.94f, 104.39f, 288.94f, 104.39f);
        iconPath.cubicTo(288.94f, 104.39f, 276.63f, 69.2f, 264.31f, 63.96f);
        iconPath.cubicTo(277.06f, 76.4f, 276.44f, 95.58f, 276.44f, 95.58f);
        iconPath.cubicTo(276.44f, 95.58f, 255.86f, 56.25f, 227.18f, 56.98f);
        iconPath.cubicTo(248.11f, 68.37f, 253.26f, 84.55f, 253.26f, 84.55f);
        iconPath.cubicTo(253.26f, 84.55f, 117.64f, 66.17f, 142.26f, 13.97f);
        iconPath.cubicTo(123.15f, 18.75f, 123.15f, 71.31f, 123.15f, 71.31f);
        iconPath.cubicTo(123.15f, 71.31f, 104.39f, 39.7f, 135.64f, 0.0f);
        iconPath.cubicTo(70.58f, 40.8f, 95.57f, 113.96f, 95.57f, 113.96f);
        iconPath.cubicTo(95.57f, 113.96f, 81.6f, 112.85f, 74.24f, 61.39f);
        iconPath.cubicTo(59.92f, 124.62f, 99.98f, 157.69f, 99.98f, 157.69f);
        iconPath.cubicTo(99.98f, 157.69f, 84.17f, 185.63f, 93.0f, 198.86f);
        iconPath.cubicTo(101.83f, 212.08f, 81.23f, 241.88f, 81.6f, 251.43f);
        iconPath.cubicTo(81.97f, 260.98f, 97.05f, 259.89f, 97.05f, 259.89f);
        iconPath.cubicTo(97.05f, 259.89f, 91.15f, 275.7f, 104.03f, 277.53f);
        iconPath.cubicTo(101.09f, 278.63f, 95.95f, 288.93f, 110.65f, 294.81f);
        iconPath.cubicTo(106.24f, 295.91f, 97.42f, 347.37f, 160.64f, 315.03f);
        iconPath.cubicTo(184.16f, 327.15f, 197.03f, 384.13f, 197.03f, 384.13f);
        iconPath.lineTo(304.73f, 335.24f);
        // Must come after the last segment so the whole contour is scaled.
        iconPath.transform(transformMatrix);
        // The next configurePaints reset removes this transfer mode again.
        if (erase) {
            fillPaint.setXfermode(clearMode);
            strokePaint.setXfermode(clearMode);
        }
        // Outline mode draws only the stroke, in the inherited color and width. Otherwise the fill
        // is drawn, then the transparent stroke.
        if (outlineMode) {
            strokePaint.setColor(strokeColor);
            strokePaint.setStrokeWidth(strokeWidth);
            canvas.drawPath(iconPath, strokePaint);
        } else {
            canvas.drawPath(iconPath, fillPaint);
            canvas.drawPath(iconPath, strokePaint);
        }
        // These restores, together with the two at the end, must balance the four saves above.
        canvas.restore();
        configurePaints(4, 3, 1, 2);
        fillPaint.setColor(Color.parseColor("#000000"));
        canvas.restore();
        configurePaints(4, 3, 1, 2);
        fillPaint.setColor(Color.parseColor("#000000"));
        canvas.save();
        canvas.restore();
        configurePaints(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        configurePaints(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        configurePaints(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        configurePaints(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        configurePaints(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        configurePaints(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        configurePaints(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        configurePaints(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        configurePaints(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        configurePaints(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        configurePaints(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        configurePaints(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        configurePaints(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        configurePaints(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        configurePaints(4, 3, 1, 2, 0);
        // The final two restores pop the scale save and the translate save, so the caller's canvas
        // is unchanged on return.
        canvas.restore();
        // Leaves both paints at reset defaults, dropping any erase mode.
        configurePaints();
        canvas.restore();
    }
    @Override
    public void drawOutline(Canvas canvas, float width, float height, float offsetX, float offsetY, boolean erase) {
        // The flag is lowered after the call so that later plain draws fill again.
        outlineMode = true;
        draw(canvas, width, height, offsetX, offsetY, erase);
        outlineMode = false;
    }
}
