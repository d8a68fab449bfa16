/*
 * Draws a fixed two-shape vector icon onto a Canvas, fitted and centred in a given box by scaling
 * a 512-unit square. draw computes one uniform factor, stores it in the static scale field,
 * translates the canvas to centre the square, and builds each hard-coded shape in a shared Path. A
 * Matrix of 1.72 times that factor scales each shape before it is drawn. applyPaintSettings resets
 * the shared paints between shapes. The white flag and the inherited outlineMode then choose the
 * transfer mode and whether a shape is filled or only stroked.
 */
package app.icons2;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import app.icons.BaseIcon;

public class PuzzleBoxIcon extends BaseIcon {

    /**
     * These paints, the path and the matrix are static, so all instances share one set, and each
     * draw call resets and overwrites them before use rather than keeping anything between calls.
     */
    public static final Paint strokePaint = new Paint();
    public static final Paint fillPaint = new Paint();
    public static final Path path = new Path();
    public static final Matrix matrix = new Matrix();
    /**
     * Fit factor from the last draw call: the smaller of box width and height divided by 512.
     * applyPaintSettings reads it for setting 2, so it must be assigned before that method is
     * called with 2.
     */
    public static float scale;
    /**
     * Checked before BaseIcon.colorFilter; the first non-null of the two goes on both paints, and
     * when both are null the paints get no filter.
     */
    public static ColorFilter colorFilter58 = null;

    /**
     * Resets both paints to their base state, then applies each listed setting:
     * 0 black fill, 1 miter join, 2 miter limit, 3 butt cap, 4 transparent stroke.
     */
    public static void applyPaintSettings(Integer... para) {
        // Paint.reset drops everything set earlier, including any Xfermode from white mode, which
        // is why draw sets the transfer mode again before each shape.
        fillPaint.reset();
        strokePaint.reset();
        ColorFilter filter = (colorFilter58 != null) ? colorFilter58 : BaseIcon.colorFilter;
        if (filter != null) {
            fillPaint.setColorFilter(filter);
            strokePaint.setColorFilter(filter);
        }
        fillPaint.setAntiAlias(true);
        strokePaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint.setStyle(Paint.Style.STROKE);
        // Settings apply in the order given; values outside 0 to 4 match no case and have no
        // effect, and a null element throws NullPointerException when unboxed to int.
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
        // Example: a 1024×512 box gives sw = 2 and sh = 1, so s = 1; taking the smaller ratio
        // keeps the square inside both dimensions.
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
        // Centres the scaled square: with bw = 1024, bh = 512 and s = 1, left2 = (1024 − 512) / 2
        // + left = 256 + left and top2 = 0 + top.
        left2 = ((bw - (scale * 512.0f)) / 2.0f) + left;
        top2 = ((bh - (512.0f * scale)) / 2.0f) + top;
        canvas.translate(left2, top2);
        matrix.reset();
        // Path coordinates reach 297, and 297 × 1.72 ≈ 510.8, so the largest shape just fits
        // inside the 512 × scale square.
        matrix.setScale(1.72f * scale, 1.72f * scale);
        canvas.save();
        // The stroke paint gets zero alpha here, so in fill mode the second drawPath of each shape
        // uses a fully transparent colour.
        strokePaint.setColor(Color.argb(0, 0, 0, 0));
        strokePaint.setStrokeCap(Paint.Cap.BUTT);
        strokePaint.setStrokeJoin(Paint.Join.MITER);
        strokePaint.setStrokeMiter(4.0f * scale);
        // These nested saves are matched by restores further down; by the end of draw the counts
        // balance, returning the canvas matrix and clip to what the caller had.
        canvas.save();
        canvas.save();
        canvas.save();
        fillPaint.setColor(Color.parseColor("#000000"));
        path.reset();
        // First shape: a closed cross outline with rounded corners, spanning about 44 to 253 path
        // units on both axes.
        path.moveTo(242.16f, 110.92f);
        path.lineTo(186.06f, 110.93f);
        path.lineTo(186.07f, 54.81f);
        path.cubicTo(186.07f, 52.03f, 184.97f, 49.37f, 183.01f, 47.41f);
        path.cubicTo(181.05f, 45.45f, 178.38f, 44.35f, 175.61f, 44.35f);
        path.lineTo(121.42f, 44.36f);
        path.cubicTo(115.64f, 44.36f, 110.96f, 49.04f, 110.96f, 54.81f);
        path.lineTo(110.95f, 110.94f);
        path.lineTo(54.85f, 110.95f);
        path.cubicTo(49.07f, 110.95f, 44.39f, 115.63f, 44.39f, 121.4f);
        path.lineTo(44.38f, 175.62f);
        path.cubicTo(44.38f, 178.39f, 45.48f, 181.05f, 47.45f, 183.01f);
        path.cubicTo(49.41f, 184.98f, 52.07f, 186.08f, 54.84f, 186.08f);
        path.lineTo(110.94f, 186.07f);
        path.lineTo(110.93f, 242.19f);
        path.cubicTo(110.93f, 244.96f, 112.04f, 247.63f, 114.0f, 249.59f);
        path.cubicTo(115.96f, 251.55f, 118.62f, 252.65f, 121.39f, 252.65f);
        path.cubicTo(121.39f, 252.65f, 121.39f, 252.65f, 121.39f, 252.65f);
        path.lineTo(175.59f, 252.64f);
        path.cubicTo(181.36f, 252.64f, 186.04f, 247.96f, 186.04f, 242.18f);
        path.lineTo(186.05f, 186.06f);
        path.lineTo(242.16f, 186.05f);
        path.cubicTo(247.93f, 186.05f, 252.61f, 181.37f, 252.61f, 175.59f);
        path.lineTo(252.62f, 121.38f);
        path.cubicTo(252.62f, 118.61f, 251.52f, 115.95f, 249.55f, 113.98f);
        path.cubicTo(247.59f, 112.02f, 244.93f, 110.92f, 242.16f, 110.92f);
        // The shape is built in unscaled units and transformed afterwards, so the same coordinates
        // serve any box size; the centring offset comes from the canvas, not the matrix.
        path.transform(matrix);
        if (white) {
            // Set after the paints were last reset, so the inherited clearMode lasts only until
            // the next applyPaintSettings call.
            fillPaint.setXfermode(clearMode);
            strokePaint.setXfermode(clearMode);
        }
        // Outline mode strokes with the inherited strokeColor and strokeWidth and skips the fill;
        // otherwise the path is filled, then drawn again with the stroke paint as configured
        // above.
        if (outlineMode) {
            strokePaint.setColor(strokeColor);
            strokePaint.setStrokeWidth(strokeWidth);
            canvas.drawPath(path, strokePaint);
        } else {
            canvas.drawPath(path, fillPaint);
            canvas.drawPath(path, strokePaint);
        }
        canvas.restore();
        // Reset between shapes to transparent stroke, butt cap, miter join and the scaled miter
        // limit; setting 0 is not listed, so the fill colour is set separately just after.
        applyPaintSettings(4, 3, 1, 2);
        fillPaint.setColor(Color.parseColor("#000000"));
        canvas.restore();
        applyPaintSettings(4, 3, 1, 2);
        fillPaint.setColor(Color.parseColor("#000000"));
        canvas.save();
        canvas.save();
        path.reset();
        // Second shape holds two contours in one path: a 297-unit rounded square with corner
        // radius about 33.5, then a larger cross outline spanning about 29.7 to 267.3.
        path.moveTo(263.54f, 0.0f);
        path.lineTo(33.47f, 0.0f);
        path.cubicTo(15.01f, 0.0f, 0.0f, 15.01f, 0.0f, 33.47f);
        path.lineTo(0.0f, 263.53f);
        path.cubicTo(0.0f, 281.99f, 15.01f, 297.0f, 33.47f, 297.0f);
        path.lineTo(263.53f, 297.0f);
        path.cubicTo(281.99f, 297.0f, 297.0f, 281.99f, 297.0f, 263.54f);
        path.lineTo(297.0f, 33.47f);
        path.cubicTo(297.0f, 15.01f, 281.99f, 0.0f, 263.54f, 0.0f);
        path.moveTo(267.25f, 175.6f);
        path.cubicTo(267.25f, 189.43f, 255.99f, 200.69f, 242.16f, 200.69f);
        path.lineTo(200.69f, 200.7f);
        path.lineTo(200.68f, 242.19f);
        path.cubicTo(200.68f, 256.02f, 189.42f, 267.28f, 175.59f, 267.28f);
        path.lineTo(121.39f, 267.29f);
        path.cubicTo(114.68f, 267.29f, 108.38f, 264.68f, 103.64f, 259.94f);
        path.cubicTo(98.9f, 255.2f, 96.29f, 248.9f, 96.29f, 242.19f);
        path.lineTo(96.3f, 200.72f);
        path.lineTo(54.84f, 200.72f);
        path.cubicTo(48.14f, 200.72f, 41.84f, 198.11f, 37.09f, 193.37f);
        path.cubicTo(32.35f, 188.63f, 29.74f, 182.33f, 29.74f, 175.62f);
        path.lineTo(29.75f, 121.4f);
        path.cubicTo(29.75f, 107.57f, 41.01f, 96.31f, 54.85f, 96.31f);
        path.lineTo(96.31f, 96.3f);
        path.lineTo(96.32f, 54.81f);
        path.cubicTo(96.32f, 40.98f, 107.58f, 29.72f, 121.42f, 29.72f);
        path.lineTo(175.61f, 29.71f);
        path.cubicTo(175.61f, 29.71f, 175.61f, 29.71f, 175.61f, 29.71f);
        path.cubicTo(182.31f, 29.71f, 188.62f, 32.32f, 193.36f, 37.06f);
        path.cubicTo(198.1f, 41.8f, 200.71f, 48.1f, 200.71f, 54.81f);
        path.lineTo(200.7f, 96.29f);
        path.lineTo(242.16f, 96.28f);
        path.cubicTo(248.86f, 96.28f, 255.17f, 98.89f, 259.91f, 103.64f);
        path.cubicTo(264.65f, 108.38f, 267.26f, 114.68f, 267.26f, 121.38f);
        path.lineTo(267.25f, 175.6f);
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
        applyPaintSettings(4, 3, 1, 2, 0);
        canvas.restore();
        applyPaintSettings(4, 3, 1, 2);
        fillPaint.setColor(Color.parseColor("#000000"));
        // Each empty save/restore pair below leaves the canvas as it was, and each following reset
        // leaves the paints with black fill and the standard stroke settings.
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
        // A final argument-free reset leaves both paints in their base state with no colour set,
        // before the outermost restore undoes the centring translation.
        applyPaintSettings();
        canvas.restore();
    }

    @Override
    public void drawOutline(Canvas canvas, float bw, float bh, float left, float top, boolean white) {
        // The inherited outlineMode is switched on only for this call; it is cleared again only
        // when draw returns normally, not if it throws.
        outlineMode = true;
        draw(canvas, bw, bh, left, top, white);
        outlineMode = false;
    }
}
