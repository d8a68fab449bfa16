/*
 * Draws a fixed vector picture, scaled to fit and centered in a width-by-height box offset by x
 * and y. The picture is a closed outline with a stepped top edge and a round opening, and inside
 * that opening a two-lobed shape pointed at the bottom. The paints, path, matrix and scale are
 * static, so every instance shares them, and draw rebuilds each one before use. Each path gets a
 * fill pass and then a stroke pass whose color stays transparent, unless drawOutline has set
 * outlineMode; that switches to a single stroke in strokeColor and strokeWidth.
 */
package app.icons2;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import app.icons.BaseIcon;

public class BoxCircleIcon extends BaseIcon {
    public final static Paint fillPaint = new Paint(), strokePaint = new Paint();
    public final static Path iconPath = new Path();
    public final static Matrix iconMatrix = new Matrix();
    public static ColorFilter colorFilter49 = null;
    public static float scale;

    /**
     * Reset drops any earlier color, stroke setting or transfer mode. The filter is colorFilter49
     * if set, otherwise BaseIcon.colorFilter if that is set. The codes then mean 0 opaque black
     * fill, 1 miter join, 2 miter limit of 4 times scale, 3 butt cap and 4 transparent stroke
     * color; other codes are skipped.
     */
    public static void configurePaints(Integer... attrs) {
        fillPaint.reset();
        strokePaint.reset();
        ColorFilter filter = (colorFilter49 != null) ? colorFilter49 : BaseIcon.colorFilter;
        if (filter != null) {
            fillPaint.setColorFilter(filter);
            strokePaint.setColorFilter(filter);
        }
        fillPaint.setAntiAlias(true);
        strokePaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint.setStyle(Paint.Style.STROKE);
        for (int attr : attrs) {
            switch (attr) {
                case 0: fillPaint.setColor(Color.parseColor("#000000"));  break;
                case 1: strokePaint.setStrokeJoin(Paint.Join.MITER); break;
                case 2: strokePaint.setStrokeMiter(4.00f * scale); break;
                case 3: strokePaint.setStrokeCap(Paint.Cap.BUTT); break;
                case 4: strokePaint.setColor(Color.argb(0, 0, 0, 0)); break;
            }
        }
    }

    @Override
    public void draw(Canvas canvas, float width, float height, float x, float y, boolean hasColor) {
        // The smaller ratio keeps the 512-unit square's aspect. For width 1024 and height 512,
        // scale is 1, and the translate below shifts right by (1024 - 512) / 2 = 256. Scale is set
        // before configurePaints because code 2 reads it.
        float targetW = width / 512, targetH = height / 512;
        scale = targetW < targetH ? targetW : targetH;
        configurePaints();

        canvas.save();
        canvas.translate(((width - 512 * scale) / 2) + x, ((height - 512 * scale) / 2) + y);
        iconMatrix.reset();
        // The factor 2.17 makes the outline's widest x of 236 land near 512, filling the square's
        // width, while its bottom at 212.5 lands near 461.
        iconMatrix.setScale(2.17f * scale, 2.17f * scale);

        canvas.save();
        strokePaint.setColor(Color.argb(0, 0, 0, 0));
        strokePaint.setStrokeCap(Paint.Cap.BUTT);
        strokePaint.setStrokeJoin(Paint.Join.MITER);
        strokePaint.setStrokeMiter(4.00f * scale);

        canvas.save();

        canvas.save();
        fillPaint.setColor(Color.parseColor("#000000"));

        iconPath.reset();
        iconPath.moveTo(229, 51.5f);
        iconPath.lineTo(229, 23.5f);
        iconPath.lineTo(189, 23.5f);
        iconPath.lineTo(189, 51.5f);
        iconPath.lineTo(185.15f, 51.5f);
        iconPath.lineTo(168.55f, 23.5f);
        iconPath.lineTo(68.11f, 23.5f);
        iconPath.lineTo(51.52f, 51.5f);
        iconPath.lineTo(0, 51.5f);
        iconPath.lineTo(0, 212.5f);
        iconPath.lineTo(236, 212.5f);
        iconPath.lineTo(236, 51.5f);
        iconPath.lineTo(229, 51.5f);
        // This circle is centered near (118.33, 131) with a radius of about 59.6. It runs opposite
        // to the outer contour, so under the path's default winding fill it stays unfilled.
        iconPath.moveTo(118.33f, 71.39f);
        iconPath.cubicTo(151.2f, 71.39f, 177.94f, 98.13f, 177.94f, 131);
        iconPath.cubicTo(177.94f, 163.87f, 151.2f, 190.61f, 118.33f, 190.61f);
        iconPath.cubicTo(85.47f, 190.61f, 58.73f, 163.87f, 58.73f, 131);
        iconPath.cubicTo(58.73f, 98.13f, 85.47f, 71.39f, 118.33f, 71.39f);
        iconPath.transform(iconMatrix);
        // The mode has to be set again for each path because the configurePaints calls between
        // paths reset both paints.
        if (hasColor) {
            fillPaint.setXfermode(clearMode);
            strokePaint.setXfermode(clearMode);
        }
        // Outline mode strokes only. Otherwise the fill pass runs first, and the stroke pass adds
        // nothing visible while its color is transparent.
        if (outlineMode) {
            strokePaint.setColor(strokeColor);
            strokePaint.setStrokeWidth(strokeWidth);
            canvas.drawPath(iconPath, strokePaint);
        } else {
            canvas.drawPath(iconPath, fillPaint);
            canvas.drawPath(iconPath, strokePaint);
        }
        canvas.restore();
        configurePaints(4, 3, 1, 2);
        fillPaint.setColor(Color.parseColor("#000000"));

        canvas.save();

        iconPath.reset();
        // This shape spans x 78.92 to 157.75 and y 99.75 to 167.25, so it lies wholly inside the
        // circular opening of the first path.
        iconPath.moveTo(118.37f, 167.25f);
        iconPath.cubicTo(118.37f, 167.25f, 147.71f, 148.19f, 153.31f, 138.68f);
        iconPath.cubicTo(156.1f, 133.94f, 158.07f, 128.74f, 157.75f, 121.89f);
        iconPath.cubicTo(157.17f, 109.77f, 148.29f, 99.75f, 137.42f, 99.75f);
        iconPath.cubicTo(126.73f, 99.75f, 118.33f, 108.65f, 118.33f, 108.65f);
        iconPath.cubicTo(118.33f, 108.65f, 110.42f, 99.75f, 99.25f, 99.75f);
        iconPath.cubicTo(88.38f, 99.75f, 79.5f, 109.77f, 78.92f, 121.89f);
        iconPath.cubicTo(78.59f, 128.74f, 80.57f, 133.96f, 83.36f, 138.68f);
        iconPath.cubicTo(88.92f, 148.11f, 118.37f, 167.25f, 118.37f, 167.25f);
        iconPath.transform(iconMatrix);
        if (hasColor) {
            fillPaint.setXfermode(clearMode);
            strokePaint.setXfermode(clearMode);
        }
        if (outlineMode) {
            strokePaint.setColor(strokeColor);
            strokePaint.setStrokeWidth(strokeWidth);
            canvas.drawPath(iconPath, strokePaint);
        } else {
            canvas.drawPath(iconPath, fillPaint);
            canvas.drawPath(iconPath, strokePaint);
        }
        canvas.restore();
        configurePaints(4, 3, 1, 2, 0);

        // Closes the save opened before the first path. Each empty save and restore pair after it
        // leaves the canvas unchanged, and only its configurePaints call acts.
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

        // The two restores undo the stroke-settings save and then the centering translate,
        // returning the caller's canvas matrix. The call between them leaves the shared paints at
        // base settings.
        canvas.restore();
        configurePaints();
        canvas.restore();
    }

    @Override
    public void drawOutline(Canvas canvas, float width, float height, float x, float y, boolean hasColor) {
        // draw reads outlineMode for every path, and it is cleared right after so later draw calls
        // fill again.
        outlineMode = true;
        draw(canvas, width, height, x, y, hasColor);
        outlineMode = false;
    }
}
