/*
 * Draws a fixed vector picture made of three filled paths, scaled to fit and centered in a
 * width-by-height box offset by x and y. Both paints, the path, the matrix and scale are static,
 * so all instances share them. draw computes scale before its first configurePaints call because
 * the miter limit depends on it, and it rebuilds the paints between paths. Each path is built in
 * its own units and scaled by the matrix. It is then drawn as a fill plus a transparent stroke,
 * or, when drawOutline has set outlineMode, as one stroke in strokeColor and strokeWidth.
 */
package app.icons2;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import app.icons.BaseIcon;

public class FigureIcon extends BaseIcon {
    public final static Paint fillPaint = new Paint(), strokePaint = new Paint();
    public final static Path iconPath = new Path();
    public final static Matrix iconMatrix = new Matrix();
    public static ColorFilter colorFilter50 = null;
    public static float scale;

    /**
     * Reset drops any earlier color, stroke setting or transfer mode. The filter is colorFilter50
     * if set, otherwise BaseIcon.colorFilter if that is set. The codes then mean 0 opaque black
     * fill, 1 miter join, 2 miter limit of 4 times scale, 3 butt cap and 4 transparent stroke
     * color. Unknown codes are skipped, and an empty call leaves only the base settings.
     */
    public static void configurePaints(Integer... attrs) {
        fillPaint.reset();
        strokePaint.reset();
        ColorFilter filter = (colorFilter50 != null) ? colorFilter50 : BaseIcon.colorFilter;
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
        // The smaller ratio keeps the 512-unit square's aspect. For width 512 and height 1024,
        // scale is 1, and the translate below leaves x as given and moves y down by (1024 - 512) /
        // 2 = 256.
        float targetW = width / 512, targetH = height / 512;
        scale = targetW < targetH ? targetW : targetH;
        configurePaints();

        canvas.save();
        canvas.translate(((width - 512 * scale) / 2) + x, ((height - 512 * scale) / 2) + y);
        iconMatrix.reset();
        // The factor 11.28 maps path units onto the square, so the lowest on-curve point, y 45.4,
        // lands near 512.
        iconMatrix.setScale(11.28f * scale, 11.28f * scale);

        canvas.save();
        // These are the same settings as codes 4, 3, 1 and 2. The transparent color keeps the
        // normal-mode stroke pass invisible.
        strokePaint.setColor(Color.argb(0, 0, 0, 0));
        strokePaint.setStrokeCap(Paint.Cap.BUTT);
        strokePaint.setStrokeJoin(Paint.Join.MITER);
        strokePaint.setStrokeMiter(4.00f * scale);

        // This shift of 0.01 units times scale sits inside the save just above, so it moves all
        // three paths and is undone by the restore near the end of draw.
        canvas.translate(0.0f, 0.01f * scale);

        canvas.save();

        canvas.save();

        canvas.save();
        fillPaint.setColor(Color.parseColor("#000000"));

        iconPath.reset();
        // The top edge of this outline is symmetric about x 22.66, where it dips to (22.66, 4.34).
        // For example, its corners at x 9.86 and 35.46 sit 12.8 units to either side.
        iconPath.moveTo(39.69f, 26.02f);
        iconPath.cubicTo(39.55f, 25.74f, 39.26f, 25.56f, 38.94f, 25.55f);
        iconPath.cubicTo(38.63f, 25.55f, 38.34f, 25.73f, 38.2f, 26.02f);
        iconPath.cubicTo(36.39f, 29.74f, 33.1f, 31.36f, 30.76f, 32.05f);
        iconPath.cubicTo(30.42f, 32.15f, 30.18f, 32.46f, 30.17f, 32.82f);
        iconPath.cubicTo(30.17f, 33.18f, 30.39f, 33.51f, 30.73f, 33.62f);
        iconPath.cubicTo(32.38f, 34.18f, 33.76f, 34.43f, 34.85f, 34.54f);
        iconPath.cubicTo(34.47f, 35.15f, 33.91f, 35.88f, 33.08f, 36.7f);
        iconPath.cubicTo(30.92f, 38.84f, 23.62f, 41.78f, 18.7f, 41.37f);
        iconPath.cubicTo(17.63f, 41.28f, 16.23f, 40.98f, 15.58f, 40.08f);
        iconPath.cubicTo(14.9f, 39.13f, 14.69f, 38.2f, 14.92f, 37.15f);
        iconPath.cubicTo(15.37f, 35.07f, 17.4f, 32.97f, 19.33f, 31.41f);
        iconPath.cubicTo(20.1f, 32.17f, 20.78f, 32.85f, 21.32f, 33.39f);
        iconPath.cubicTo(22.06f, 34.13f, 23.26f, 34.13f, 24, 33.39f);
        iconPath.cubicTo(27.68f, 29.73f, 37.66f, 19.8f, 37.86f, 19.6f);
        iconPath.cubicTo(40.13f, 17.32f, 41.17f, 14.28f, 40.98f, 11.3f);
        iconPath.cubicTo(40.82f, 11.42f, 40.65f, 11.51f, 40.46f, 11.57f);
        iconPath.cubicTo(39.76f, 11.8f, 39.07f, 11.92f, 38.4f, 11.92f);
        iconPath.cubicTo(34.52f, 11.92f, 32.46f, 8.25f, 31.86f, 6.08f);
        iconPath.cubicTo(31.56f, 5.02f, 32.18f, 3.92f, 33.24f, 3.62f);
        iconPath.cubicTo(34.07f, 3.38f, 34.81f, 3, 35.46f, 2.57f);
        iconPath.cubicTo(31.38f, 0.3f, 26.14f, 0.89f, 22.66f, 4.34f);
        iconPath.cubicTo(19.18f, 0.89f, 13.94f, 0.3f, 9.86f, 2.57f);
        iconPath.cubicTo(10.52f, 3, 11.25f, 3.38f, 12.09f, 3.62f);
        iconPath.cubicTo(13.14f, 3.92f, 13.76f, 5.02f, 13.46f, 6.08f);
        iconPath.cubicTo(12.86f, 8.25f, 10.8f, 11.92f, 6.93f, 11.92f);
        iconPath.cubicTo(6.25f, 11.92f, 5.56f, 11.8f, 4.86f, 11.57f);
        iconPath.cubicTo(4.67f, 11.51f, 4.5f, 11.42f, 4.34f, 11.3f);
        iconPath.cubicTo(4.15f, 14.28f, 5.19f, 17.32f, 7.46f, 19.6f);
        iconPath.cubicTo(7.6f, 19.74f, 12.33f, 24.44f, 16.48f, 28.57f);
        iconPath.cubicTo(14.21f, 30.46f, 11.7f, 33.16f, 11.02f, 36.28f);
        iconPath.cubicTo(10.54f, 38.43f, 11, 40.55f, 12.33f, 42.41f);
        iconPath.cubicTo(13.56f, 44.13f, 15.59f, 45.12f, 18.36f, 45.35f);
        iconPath.cubicTo(18.77f, 45.39f, 19.2f, 45.4f, 19.63f, 45.4f);
        iconPath.cubicTo(25.47f, 45.4f, 33.04f, 42.38f, 35.9f, 39.54f);
        iconPath.cubicTo(37.13f, 38.32f, 37.96f, 37.19f, 38.52f, 36.19f);
        iconPath.cubicTo(39.28f, 37.55f, 39.96f, 38.99f, 40.46f, 40.13f);
        iconPath.cubicTo(40.6f, 40.46f, 40.95f, 40.66f, 41.3f, 40.62f);
        iconPath.cubicTo(41.66f, 40.58f, 41.95f, 40.31f, 42.02f, 39.96f);
        iconPath.cubicTo(43.13f, 34.27f, 40.97f, 28.68f, 39.69f, 26.02f);
        // Transforming the points instead of the canvas leaves strokeWidth in canvas pixels at any
        // scale.
        iconPath.transform(iconMatrix);
        // The mode has to be set again for every path because configurePaints, called between
        // paths, resets both paints.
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
        // Together with the next line, this equals configurePaints(4, 3, 1, 2, 0).
        configurePaints(4, 3, 1, 2);
        fillPaint.setColor(Color.parseColor("#000000"));

        canvas.save();

        iconPath.reset();
        // This shape and the next are mirror images about x 22.66, the same axis as the first
        // path's top edge. This shape's point (5.48, 9.67) matches the other's (39.84, 9.67),
        // since 5.48 + 39.84 = 2 × 22.66.
        iconPath.moveTo(5.48f, 9.67f);
        iconPath.cubicTo(6, 9.84f, 6.48f, 9.92f, 6.93f, 9.92f);
        iconPath.cubicTo(10.32f, 9.92f, 11.54f, 5.54f, 11.54f, 5.54f);
        iconPath.cubicTo(8.19f, 4.59f, 6.09f, 2.04f, 5.03f, 0.38f);
        iconPath.cubicTo(4.88f, 0.14f, 4.61f, 0, 4.33f, 0);
        iconPath.cubicTo(4.3f, 0, 4.26f, 0, 4.22f, 0.01f);
        iconPath.cubicTo(3.9f, 0.05f, 3.63f, 0.28f, 3.54f, 0.59f);
        iconPath.cubicTo(1.81f, 6.41f, 5.48f, 9.67f, 5.48f, 9.67f);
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

        canvas.save();

        iconPath.reset();
        iconPath.moveTo(38.4f, 9.92f);
        iconPath.cubicTo(38.84f, 9.92f, 39.32f, 9.84f, 39.84f, 9.67f);
        iconPath.cubicTo(39.84f, 9.67f, 43.52f, 6.41f, 41.78f, 0.59f);
        iconPath.cubicTo(41.69f, 0.28f, 41.43f, 0.05f, 41.1f, 0.01f);
        iconPath.cubicTo(41.06f, 0, 41.03f, 0, 40.99f, 0);
        iconPath.cubicTo(40.71f, 0, 40.45f, 0.14f, 40.3f, 0.38f);
        iconPath.cubicTo(39.24f, 2.04f, 37.14f, 4.59f, 33.79f, 5.54f);
        iconPath.cubicTo(33.79f, 5.54f, 35.01f, 9.92f, 38.4f, 9.92f);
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

        // These two restores close the nested saves opened after the vertical shift, so that shift
        // is still in effect afterwards.
        canvas.restore();
        configurePaints(4, 3, 1, 2);
        fillPaint.setColor(Color.parseColor("#000000"));

        canvas.restore();
        configurePaints(4, 3, 1, 2);
        fillPaint.setColor(Color.parseColor("#000000"));

        // Each empty save and restore pair below leaves the canvas as it was. Only its
        // configurePaints call acts, resetting the paints with codes 4, 3, 1, 2 and 0.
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

        // These restores undo the vertical shift and then the centering translate, returning the
        // caller's canvas matrix. The call between them leaves the shared paints at base settings,
        // with the stroke color no longer transparent.
        canvas.restore();
        configurePaints();
        canvas.restore();
    }

    @Override
    public void drawOutline(Canvas canvas, float width, float height, float x, float y, boolean hasColor) {
        // draw reads outlineMode for each of its paths, and it is cleared right after so later
        // draw calls fill again.
        outlineMode = true;
        draw(canvas, width, height, x, y, hasColor);
        outlineMode = false;
    }
}
