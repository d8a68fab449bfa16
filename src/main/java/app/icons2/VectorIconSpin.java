/*
 * Draws a fixed four-part vector icon onto a Canvas, fitted and centred in a given box by scaling
 * a 512-unit square. draw picks one uniform factor, stores it in the static scale field, and
 * translates the canvas to centre the square. It then builds four hard-coded paths in turn in a
 * shared Path, each scaled by a Matrix of 16 times that factor. applyPaintSettings resets the
 * shared paints between paths. The white flag and the inherited outlineMode then choose the
 * transfer mode and whether each path is filled or only stroked.
 */
package app.icons2;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import app.icons.BaseIcon;

public class VectorIconSpin extends BaseIcon {

    /**
     * Static, so every instance shares these objects; draw resets the path and matrix and
     * re-applies paint settings before each use, so nothing carries over between calls.
     */
    public static final Paint strokePaint = new Paint();
    public static final Paint fillPaint = new Paint();
    public static final Path path = new Path();
    public static final Matrix matrix = new Matrix();
    /**
     * Last computed fit factor; case 2 of applyPaintSettings scales the miter limit by it, so draw
     * assigns it before its first call there.
     */
    public static float scale;
    /**
     * Checked before BaseIcon.colorFilter; the first non-null of the two is applied to both
     * paints, and with both null no filter is set.
     */
    public static ColorFilter colorFilter57 = null;

    /**
     * Resets both paints to their base state, then applies each listed setting:
     * 0 black fill, 1 miter join, 2 miter limit, 3 butt cap, 4 transparent stroke.
     */
    public static void applyPaintSettings(Integer... para) {
        // Paint.reset clears any Xfermode left from white mode as well as colours and stroke
        // settings, so each later path has to re-apply its own.
        fillPaint.reset();
        strokePaint.reset();
        ColorFilter filter = (colorFilter57 != null) ? colorFilter57 : BaseIcon.colorFilter;
        if (filter != null) {
            fillPaint.setColorFilter(filter);
            strokePaint.setColorFilter(filter);
        }
        fillPaint.setAntiAlias(true);
        strokePaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint.setStyle(Paint.Style.STROKE);
        // Unknown values match no case and are ignored; an empty call leaves only the filter,
        // anti-aliasing and styles, with no colour set explicitly.
        for (int par : para) {
            switch (par) {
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
    public void draw(Canvas canvas, float bw, float bh, float left, float top, boolean white) {
        float s;
        float left2;
        float top2;
        // Example: a 300×600 box gives sw = 300/512 ≈ 0.586 and sh ≈ 1.172, so s ≈ 0.586 and the
        // icon becomes 300 pixels square.
        float sw = bw / 512.0f;
        float sh = bh / 512.0f;
        if (sw < sh) {
            s = sw;
        } else {
            s = sh;
        }
        scale = s;
        applyPaintSettings();
        canvas.save();
        // Continuing the example, left2 = (300 − 300) / 2 + left = left and top2 = (600 − 300) / 2
        // + top = 150 + top, centring the square vertically.
        left2 = ((bw - (scale * 512.0f)) / 2.0f) + left;
        top2 = ((bh - (512.0f * scale)) / 2.0f) + top;
        canvas.translate(left2, top2);
        matrix.reset();
        // Path coordinates run from about 0 to 32 units, and 32 × 16 = 512, so the drawing fills
        // the 512-unit square before the fit factor shrinks or grows it.
        matrix.setScale(16.0f * scale, 16.0f * scale);
        canvas.save();
        // Gives the stroke paint zero alpha, butt cap, miter join and a miter limit of 4 × scale
        // before the first path, the same values applyPaintSettings(4, 3, 1, 2) sets.
        strokePaint.setColor(Color.argb(0, 0, 0, 0));
        strokePaint.setStrokeCap(Paint.Cap.BUTT);
        strokePaint.setStrokeJoin(Paint.Join.MITER);
        strokePaint.setStrokeMiter(4.0f * scale);
        // Each path below sits in its own save/restore pair inside these saves; the restores at
        // the end bring the depth back to zero.
        canvas.save();
        canvas.save();
        canvas.save();
        fillPaint.setColor(Color.parseColor("#000000"));
        path.reset();
        // First path: one outer contour, then a small closed loop of radius about 0.93 centred
        // near (20.6, 9.85).
        path.moveTo(15.15f, 14.71f);
        path.cubicTo(15.15f, 14.71f, 15.31f, 15.03f, 15.45f, 15.06f);
        path.cubicTo(16.5f, 15.31f, 21.19f, 16.38f, 22.54f, 15.53f);
        path.cubicTo(23.26f, 15.06f, 20.62f, 12.8f, 20.62f, 12.8f);
        path.cubicTo(20.62f, 12.8f, 23.74f, 14.24f, 24.27f, 13.71f);
        path.cubicTo(26.19f, 10.61f, 21.23f, 5.5f, 19.96f, 4.3f);
        path.cubicTo(19.65f, 3.94f, 19.41f, 4.21f, 19.41f, 4.21f);
        path.lineTo(13.52f, 8.29f);
        path.lineTo(15.15f, 14.71f);
        path.moveTo(20.6f, 8.92f);
        path.cubicTo(21.11f, 8.92f, 21.53f, 9.34f, 21.53f, 9.85f);
        path.cubicTo(21.53f, 10.37f, 21.11f, 10.79f, 20.6f, 10.79f);
        path.cubicTo(20.08f, 10.79f, 19.66f, 10.37f, 19.66f, 9.85f);
        path.cubicTo(19.66f, 9.34f, 20.08f, 8.92f, 20.6f, 8.92f);
        // Coordinates are scaled only after the path is built; the centring offset comes from the
        // canvas translation, not from this matrix.
        path.transform(matrix);
        // The inherited clearMode goes onto freshly reset paints, so each path's block re-applies
        // it.
        if (white) {
            fillPaint.setXfermode(clearMode);
            strokePaint.setXfermode(clearMode);
        }
        // Outline mode draws only the stroke, with the inherited strokeColor and strokeWidth; fill
        // mode draws the fill, then the stroke paint, whose colour has zero alpha.
        if (outlineMode) {
            strokePaint.setColor(strokeColor);
            strokePaint.setStrokeWidth(strokeWidth);
            canvas.drawPath(path, strokePaint);
        } else {
            canvas.drawPath(path, fillPaint);
            canvas.drawPath(path, strokePaint);
        }
        canvas.restore();
        // Setting 0 is not in this list, so the fill colour is set on its own after the reset;
        // later resets include 0 and need no extra call.
        applyPaintSettings(4, 3, 1, 2);
        fillPaint.setColor(Color.parseColor("#000000"));
        canvas.save();
        path.reset();
        // Second path: a single contour that ends at its start point (13.64, 14.44), reaching
        // about 0 to 19.3 across and 0 to 27.5 down.
        path.moveTo(13.64f, 14.44f);
        path.cubicTo(14.29f, 14.48f, 14.1f, 13.76f, 14.1f, 13.76f);
        path.lineTo(12.61f, 7.86f);
        path.lineTo(18.92f, 3.74f);
        path.cubicTo(18.92f, 3.74f, 19.34f, 3.46f, 18.94f, 3.21f);
        path.cubicTo(17.94f, 2.35f, 15.0f, -0.08f, 14.01f, 0.0f);
        path.cubicTo(12.81f, 0.1f, 13.1f, 3.26f, 12.23f, 3.07f);
        path.cubicTo(3.22f, 3.5f, 0.02f, 19.05f, 0.44f, 19.56f);
        path.cubicTo(0.86f, 20.07f, 1.2f, 20.43f, 1.97f, 19.85f);
        path.cubicTo(2.76f, 21.56f, 0.94f, 25.43f, 0.33f, 27.02f);
        path.cubicTo(0.17f, 27.49f, 0.57f, 27.37f, 0.85f, 27.13f);
        path.cubicTo(2.24f, 25.74f, 3.23f, 25.25f, 3.79f, 25.3f);
        path.cubicTo(4.34f, 25.36f, 5.63f, 25.84f, 6.38f, 26.26f);
        path.cubicTo(6.74f, 26.52f, 7.15f, 26.45f, 6.77f, 25.91f);
        path.cubicTo(0.95f, 13.65f, 10.9f, 14.16f, 13.64f, 14.44f);
        path.transform(matrix);
        if (white) {
            fillPaint.setXfermode(clearMode);
            strokePaint.setXfermode(clearMode);
        }
        if (outlineMode) {
            strokePaint.setColor(strokeColor);
            strokePaint.setStrokeWidth(strokeWidth);
            canvas.drawPath(path, strokePaint);
        } else {
            canvas.drawPath(path, fillPaint);
            canvas.drawPath(path, strokePaint);
        }
        canvas.restore();
        applyPaintSettings(4, 3, 1, 2, 0);
        canvas.save();
        path.reset();
        // Third path is the first rotated 180 degrees about (16, 16): each point (x, y) maps to
        // (32 − x, 32 − y), so (15.15, 14.71) becomes about (16.85, 17.28) and the loop's top
        // point (20.6, 8.92) becomes its bottom point (11.4, 23.08).
        path.moveTo(16.85f, 17.28f);
        path.cubicTo(16.85f, 17.28f, 16.69f, 16.97f, 16.55f, 16.93f);
        path.cubicTo(15.5f, 16.68f, 10.81f, 15.62f, 9.46f, 16.46f);
        path.cubicTo(8.74f, 16.94f, 11.38f, 19.19f, 11.38f, 19.19f);
        path.cubicTo(11.38f, 19.19f, 8.26f, 17.76f, 7.74f, 18.28f);
        path.cubicTo(5.81f, 21.39f, 10.78f, 26.49f, 12.04f, 27.7f);
        path.cubicTo(12.36f, 28.05f, 12.59f, 27.79f, 12.59f, 27.79f);
        path.lineTo(18.48f, 23.7f);
        path.lineTo(16.85f, 17.28f);
        path.moveTo(11.4f, 23.08f);
        path.cubicTo(10.89f, 23.08f, 10.47f, 22.66f, 10.47f, 22.14f);
        path.cubicTo(10.47f, 21.63f, 10.89f, 21.21f, 11.4f, 21.21f);
        path.cubicTo(11.92f, 21.21f, 12.34f, 21.63f, 12.34f, 22.14f);
        path.cubicTo(12.34f, 22.66f, 11.92f, 23.08f, 11.4f, 23.08f);
        path.transform(matrix);
        if (white) {
            fillPaint.setXfermode(clearMode);
            strokePaint.setXfermode(clearMode);
        }
        if (outlineMode) {
            strokePaint.setColor(strokeColor);
            strokePaint.setStrokeWidth(strokeWidth);
            canvas.drawPath(path, strokePaint);
        } else {
            canvas.drawPath(path, fillPaint);
            canvas.drawPath(path, strokePaint);
        }
        canvas.restore();
        applyPaintSettings(4, 3, 1, 2, 0);
        canvas.save();
        path.reset();
        // Fourth path is the second rotated the same way: (13.64, 14.44) maps to (18.36, 17.56),
        // and (0.85, 27.13) maps to this start point (31.15, 4.87). After the 16× scale the centre
        // of rotation lands at (256, 256), the middle of the square.
        path.moveTo(31.15f, 4.87f);
        path.cubicTo(29.76f, 6.26f, 28.77f, 6.75f, 28.21f, 6.7f);
        path.cubicTo(27.65f, 6.64f, 26.37f, 6.15f, 25.62f, 5.74f);
        path.cubicTo(25.26f, 5.47f, 24.85f, 5.55f, 25.23f, 6.09f);
        path.cubicTo(31.05f, 18.35f, 21.1f, 17.84f, 18.36f, 17.56f);
        path.cubicTo(17.71f, 17.52f, 17.9f, 18.24f, 17.9f, 18.24f);
        path.lineTo(19.38f, 24.14f);
        path.lineTo(13.08f, 28.26f);
        path.cubicTo(13.08f, 28.26f, 12.66f, 28.54f, 13.06f, 28.79f);
        path.cubicTo(14.06f, 29.64f, 17.0f, 32.08f, 17.99f, 32.0f);
        path.cubicTo(19.19f, 31.9f, 18.9f, 28.73f, 19.77f, 28.93f);
        path.cubicTo(28.78f, 28.5f, 31.98f, 12.95f, 31.56f, 12.44f);
        path.cubicTo(31.14f, 11.93f, 30.8f, 11.57f, 30.02f, 12.15f);
        path.cubicTo(29.24f, 10.44f, 31.06f, 6.57f, 31.67f, 4.98f);
        path.cubicTo(31.83f, 4.5f, 31.43f, 4.63f, 31.15f, 4.87f);
        path.transform(matrix);
        if (white) {
            fillPaint.setXfermode(clearMode);
            strokePaint.setXfermode(clearMode);
        }
        if (outlineMode) {
            strokePaint.setColor(strokeColor);
            strokePaint.setStrokeWidth(strokeWidth);
            canvas.drawPath(path, strokePaint);
        } else {
            canvas.drawPath(path, fillPaint);
            canvas.drawPath(path, strokePaint);
        }
        canvas.restore();
        applyPaintSettings(4, 3, 1, 2, 0);
        canvas.restore();
        applyPaintSettings(4, 3, 1, 2);
        fillPaint.setColor(Color.parseColor("#000000"));
        canvas.restore();
        applyPaintSettings(4, 3, 1, 2);
        fillPaint.setColor(Color.parseColor("#000000"));
        // Each empty save/restore pair leaves the canvas unchanged, and each reset after it leaves
        // black fill and the standard stroke settings.
        canvas.save();
        canvas.restore();
        applyPaintSettings(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        applyPaintSettings(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        applyPaintSettings(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        applyPaintSettings(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        applyPaintSettings(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        applyPaintSettings(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        applyPaintSettings(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        applyPaintSettings(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        applyPaintSettings(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        applyPaintSettings(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        applyPaintSettings(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        applyPaintSettings(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        applyPaintSettings(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        applyPaintSettings(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        applyPaintSettings(4, 3, 1, 2, 0);
        canvas.restore();
        // Argument-free reset before the last restore, which undoes the centring translation made
        // after the first save.
        applyPaintSettings();
        canvas.restore();
    }

    @Override
    public void drawOutline(Canvas canvas, float bw, float bh, float left, float top, boolean white) {
        // The inherited outlineMode is set only for this call; draw reads it for every path, and
        // it is cleared only if draw returns normally.
        outlineMode = true;
        draw(canvas, bw, bh, left, top, white);
        outlineMode = false;
    }
}
