/*
 * Renders one fixed vector shape into a box the caller gives, either filled or as a stroked
 * outline, and optionally with the inherited clearMode transfer mode. The draw method picks a
 * uniform scale that fits a 512 by 512 design grid into the box and centers the grid. It then
 * rebuilds the shared path from literal grid coordinates, maps the path through the scale matrix
 * and paints it with two paints that configurePaints prepares. The paints, path, matrix and scale
 * are static, so all instances share them and each draw call overwrites them. drawOutline reuses
 * draw by raising the inherited outlineMode flag around the call.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public class OutlinedIconOne extends BaseIcon {
    public final static Paint fillPaint = new Paint();
    /**
     * In plain drawing this paint is given a fully transparent color before use, so only outline
     * mode, which sets a real color, makes the stroke visible.
     */
    public final static Paint strokePaint = new Paint();
    /**
     * Reused buffer: draw resets it, refills it with grid coordinates, then maps it to pixels in
     * place.
     */
    public final static Path iconPath = new Path();
    /**
     * Holds only the uniform scale and is applied to the path, not the canvas, so the stroke width
     * chosen in outline mode is not multiplied by it.
     */
    public final static Matrix transformMatrix = new Matrix();
    /**
     * Pixels per grid unit, written by draw; configurePaints code 2 reads it, so a call with that
     * code before any draw uses the field's default of 0.
     */
    public static float scale;
    /**
     * When non-null, this filter is used instead of the BaseIcon colorFilter for both paints.
     */
    public static ColorFilter colorFilter37 = null;
    /**
     * Resets both paints, then applies each code in the order given: 0 black fill, 1 miter join, 2
     * miter limit of 4 times scale, 3 butt cap, 4 transparent stroke. Unknown codes are ignored,
     * and repeated codes reapply the same setting. With no codes, only the filter, anti-aliasing
     * and styles are set.
     */
    public static void configurePaints(Integer ... params) {
        fillPaint.reset();
        strokePaint.reset();
        ColorFilter filter = (colorFilter37 != null) ? colorFilter37 : BaseIcon.colorFilter;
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
        // The smaller ratio keeps the whole grid inside the box. For a 1024 by 512 box, newResW is
        // 2 and newResH is 1, so scale is 1.
        float scaleFactor = newResW < newResH ? newResW : newResH;
        scale = scaleFactor;
        configurePaints();
        canvas.save();
        // Centers the scaled grid. With the 1024 by 512 box, the shift is offsetX + 256 across and
        // offsetY + 0 down.
        canvas.translate(offsetX + (width - (512.0f * scale)) / 2, offsetY + (height - (512.0f * scale)) / 2);
        transformMatrix.reset();
        transformMatrix.setScale(scale, scale);
        canvas.save();
        strokePaint.setColor(Color.argb(0, 0, 0, 0));
        strokePaint.setStrokeCap(Paint.Cap.BUTT);
        strokePaint.setStrokeJoin(Paint.Join.MITER);
        strokePaint.setStrokeMiter(4.0f * scale);
        // Shrinks about the translated origin, the grid's top-left corner, so the shape moves
        // slightly toward that corner. The lowest end point, at y 507.84, lands near 502.8 grid
        // units.
        canvas.scale(0.99f, 0.99f);
        canvas.save();
        canvas.save();
        canvas.save();
        fillPaint.setColor(Color.parseColor("#000000"));
        // The first contour ends on its own start point, 458.8, 297.04. The fill pass closes it
        // implicitly.
        iconPath.reset();
        iconPath.moveTo(458.8f, 297.04f);
        iconPath.cubicTo(458.8f, 263.05f, 431.24f, 235.48f, 397.24f, 235.48f);
        iconPath.cubicTo(383.38f, 235.48f, 370.64f, 240.12f, 360.35f, 247.84f);
        iconPath.cubicTo(352.83f, 240.35f, 344.43f, 233.8f, 335.41f, 228.11f);
        iconPath.cubicTo(355.84f, 208.0f, 368.54f, 180.05f, 368.54f, 149.12f);
        iconPath.cubicTo(368.54f, 138.83f, 367.03f, 128.91f, 364.41f, 119.45f);
        iconPath.cubicTo(392.87f, 114.67f, 414.57f, 89.99f, 414.57f, 60.18f);
        iconPath.cubicTo(414.57f, 26.95f, 387.63f, 0.0f, 354.39f, 0.0f);
        iconPath.cubicTo(326.31f, 0.0f, 302.8f, 19.25f, 296.15f, 45.25f);
        iconPath.cubicTo(284.15f, 40.8f, 271.22f, 38.25f, 257.68f, 38.25f);
        iconPath.cubicTo(244.87f, 38.25f, 232.62f, 40.54f, 221.19f, 44.52f);
        iconPath.cubicTo(214.29f, 18.9f, 190.95f, 0.0f, 163.14f, 0.0f);
        iconPath.cubicTo(129.91f, 0.0f, 102.96f, 26.94f, 102.96f, 60.18f);
        iconPath.cubicTo(102.96f, 89.27f, 123.6f, 113.53f, 151.03f, 119.13f);
        iconPath.cubicTo(148.36f, 128.68f, 146.82f, 138.7f, 146.82f, 149.11f);
        iconPath.cubicTo(146.82f, 180.51f, 159.93f, 208.81f, 180.92f, 228.97f);
        iconPath.cubicTo(172.34f, 234.53f, 164.33f, 240.88f, 157.15f, 248.08f);
        iconPath.cubicTo(146.81f, 240.2f, 133.94f, 235.47f, 119.93f, 235.47f);
        iconPath.cubicTo(85.93f, 235.47f, 58.36f, 263.03f, 58.36f, 297.03f);
        iconPath.cubicTo(58.36f, 329.56f, 83.62f, 356.13f, 115.59f, 358.37f);
        iconPath.cubicTo(115.97f, 364.78f, 116.66f, 371.11f, 117.86f, 377.27f);
        iconPath.cubicTo(89.29f, 397.86f, 85.11f, 442.5f, 108.88f, 478.2f);
        iconPath.cubicTo(133.11f, 514.6f, 177.14f, 527.86f, 207.21f, 507.84f);
        iconPath.cubicTo(214.55f, 502.95f, 220.35f, 496.51f, 224.62f, 489.08f);
        iconPath.cubicTo(235.61f, 491.78f, 247.04f, 493.37f, 258.87f, 493.37f);
        iconPath.cubicTo(270.76f, 493.37f, 282.23f, 491.77f, 293.28f, 489.05f);
        iconPath.cubicTo(297.55f, 496.5f, 303.35f, 502.94f, 310.71f, 507.84f);
        iconPath.cubicTo(340.78f, 527.86f, 384.81f, 514.6f, 409.04f, 478.2f);
        iconPath.cubicTo(432.86f, 442.43f, 428.62f, 397.68f, 399.91f, 377.15f);
        iconPath.cubicTo(401.09f, 371.02f, 401.78f, 364.72f, 402.16f, 358.35f);
        iconPath.cubicTo(433.86f, 355.82f, 458.8f, 329.36f, 458.8f, 297.04f);
        // A second contour lies inside the first. Both are painted in the same drawPath call under
        // the path's fill type, which reset leaves unchanged.
        iconPath.moveTo(268.15f, 414.98f);
        iconPath.lineTo(266.7f, 414.75f);
        iconPath.cubicTo(208.03f, 390.65f, 185.41f, 333.27f, 211.25f, 309.18f);
        iconPath.cubicTo(237.1f, 285.08f, 266.71f, 314.37f, 266.71f, 314.37f);
        iconPath.lineTo(266.92f, 314.37f);
        iconPath.cubicTo(266.92f, 314.37f, 296.53f, 285.08f, 322.38f, 309.18f);
        iconPath.cubicTo(348.21f, 333.27f, 326.83f, 390.88f, 268.15f, 414.98f);
        // Must follow the last segment and setScale, or the path would be drawn at raw grid size.
        iconPath.transform(transformMatrix);
        // Paint.reset in the next configurePaints call clears this transfer mode again.
        if (erase) {
            fillPaint.setXfermode(clearMode);
            strokePaint.setXfermode(clearMode);
        }
        // Outline mode skips the fill and strokes with the inherited color and width. Otherwise
        // the fill is drawn, followed by the transparent stroke.
        if (outlineMode) {
            strokePaint.setColor(strokeColor);
            strokePaint.setStrokeWidth(strokeWidth);
            canvas.drawPath(iconPath, strokePaint);
        } else {
            canvas.drawPath(iconPath, fillPaint);
            canvas.drawPath(iconPath, strokePaint);
        }
        // Each restore pops one save. Together with the final restores they must match the five
        // saves above, or the caller's canvas keeps this translate or scale.
        canvas.restore();
        configurePaints(4, 3, 1, 2);
        fillPaint.setColor(Color.parseColor("#000000"));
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
        // These two restores pop the scale save and the translate save, returning the canvas to
        // its state on entry.
        canvas.restore();
        // Leaves both paints at reset defaults, which also drops any clear mode set for erasing.
        configurePaints();
        canvas.restore();
    }
    @Override
    public void drawOutline(Canvas canvas, float width, float height, float offsetX, float offsetY, boolean erase) {
        // The flag is lowered after the call so that later plain draw calls fill again.
        outlineMode = true;
        draw(canvas, width, height, offsetX, offsetY, erase);
        outlineMode = false;
    }
}
