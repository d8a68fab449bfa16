/*
 * Draws a black bulb icon onto an Android Canvas, fitted to and centred in a width-by-height box
 * and then shifted by x and y. draw chooses one scale factor, builds the outline in a shared Path
 * from fixed coordinates in a 512-unit design space, scales the path with the shared Matrix, and
 * paints it with the two shared Paints that configurePaints resets and sets up. drawOutline reruns
 * draw with the shared BaseIcon.outlineMode flag raised, so only the stroke is drawn. The paints,
 * path, matrix and scale are static, so all instances share them and each draw rebuilds them.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public class BulbIcon extends BaseIcon {

    /**
     * These objects are shared by every BulbIcon, and settings left by one draw stay on them until
     * configurePaints or reset clears them.
     */
    public static final Paint fillPaint = new Paint();
    public static final Paint strokePaint = new Paint();
    public static final Path path = new Path();
    public static final Matrix matrix = new Matrix();
    /**
     * Fit factor written at the start of each draw; option 2 of configurePaints reads it, so that
     * option depends on a draw having run first.
     */
    public static float scale;
    /**
     * When non-null, this filter is applied to both paints in place of BaseIcon.colorFilter.
     */
    public static ColorFilter colorFilter25 = null;

    // Resets both paints, then applies each option code:
    // 0 black fill, 1 miter join, 2 scaled miter limit, 3 butt cap, 4 transparent stroke.
    public static void configurePaints(Integer... configs) {
        Paint fill = BulbIcon.fillPaint;
        fill.reset();
        Paint stroke = BulbIcon.strokePaint;
        stroke.reset();

        ColorFilter filter = (colorFilter25 != null) ? colorFilter25 : BaseIcon.colorFilter;
        if (filter != null) {
            fill.setColorFilter(filter);
            stroke.setColorFilter(filter);
        }
        fill.setAntiAlias(true);
        stroke.setAntiAlias(true);
        fill.setStyle(Paint.Style.FILL);
        stroke.setStyle(Paint.Style.STROKE);
        // Codes are applied left to right and codes outside 0 to 4 are ignored; with no codes, the
        // paints keep only the reset, filter, anti-alias and style settings.
        for (int config : configs) {
            switch (config) {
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
    public void draw(Canvas canvas, float width, float height, float x, float y, boolean clearMode) {
        // The smaller factor wins so the square design fits on both axes; for width 1024 and
        // height 512 the factors are 2 and 1, so scale is 1.
        float width_scale = width / 512;
        float height_scale = height / 512;
        if (width_scale < height_scale) {
            scale = width_scale;
        } else {
            scale = height_scale;
        }
        configurePaints();
        canvas.save();
        // Centres the scaled 512 box in the spare room; in that example the shift is (1024 - 512)
        // / 2 + x = 256 + x across and y down.
        canvas.translate((width - 512 * scale) / 2 + x, (height - 512 * scale) / 2 + y);
        matrix.reset();
        matrix.setScale(scale, scale);
        canvas.save();
        Paint stroke = strokePaint;
        stroke.setColor(Color.argb(0, 0, 0, 0));
        stroke.setStrokeCap(Paint.Cap.BUTT);
        stroke.setStrokeJoin(Paint.Join.MITER);
        // This is set before canvas.scale, so the limit uses only the fit factor and does not
        // include the 2.3 enlargement.
        stroke.setStrokeMiter(4f * scale);
        // Bulb coordinates reach about 222.27 and 222.27 × 2.3 ≈ 511, so this enlargement makes
        // the shape span nearly the whole design box; stroke widths drawn below grow by the same
        // 2.3.
        canvas.scale(2.3f, 2.3f);
        canvas.save();
        Paint fill = fillPaint;
        fill.setColor(Color.parseColor("#000000"));
        Path p = path;
        // The static path still holds the previous shape, so it is cleared before being rebuilt.
        p.reset();
        p.moveTo(209.13f, 109.1f);
        p.cubicTo(208.4f, 94.01f, 202.5f, 79.82f, 192.8f, 69.14f);
        p.cubicTo(186.55f, 62.27f, 178.84f, 57.32f, 170.84f, 54.59f);
        p.lineTo(170.84f, 0.0f);
        p.lineTo(49.84f, 0.0f);
        p.lineTo(49.84f, 54.96f);
        p.cubicTo(42.84f, 57.75f, 35.21f, 62.55f, 29.22f, 69.14f);
        p.cubicTo(19.52f, 79.82f, 13.87f, 94.01f, 13.14f, 109.1f);
        p.cubicTo(12.42f, 124.12f, 15.9f, 137.18f, 24.33f, 151.47f);
        p.cubicTo(37.9f, 174.46f, 105.64f, 218.63f, 108.52f, 220.5f);
        p.lineTo(111.25f, 222.27f);
        p.lineTo(113.98f, 220.5f);
        p.cubicTo(116.84f, 218.64f, 184.33f, 174.65f, 197.98f, 151.46f);
        p.cubicTo(206.41f, 137.15f, 209.84f, 124.08f, 209.13f, 109.1f);
        p.moveTo(100.77f, 132.88f);
        p.cubicTo(98.27f, 130.04f, 96.98f, 126.53f, 96.98f, 123.0f);
        p.cubicTo(96.98f, 115.28f, 103.35f, 109.0f, 111.13f, 109.0f);
        p.cubicTo(118.76f, 109.0f, 124.99f, 115.28f, 124.99f, 123.0f);
        p.cubicTo(124.99f, 127.12f, 123.45f, 130.4f, 120.74f, 132.74f);
        p.lineTo(118.84f, 134.24f);
        p.lineTo(118.84f, 162.0f);
        p.lineTo(101.84f, 162.0f);
        p.lineTo(101.84f, 134.3f);
        p.lineTo(100.77f, 132.88f);
        p.moveTo(145.84f, 25.0f);
        p.lineTo(145.84f, 53.09f);
        p.cubicTo(129.84f, 56.17f, 116.94f, 65.85f, 110.92f, 71.16f);
        p.cubicTo(104.92f, 65.66f, 91.84f, 55.65f, 74.84f, 52.86f);
        p.lineTo(74.84f, 25.0f);
        p.lineTo(145.84f, 25.0f);
        // Only the fit factor is baked into the coordinates, while the shift and the 2.3
        // enlargement stay on the canvas.
        p.transform(matrix);
        // Both paints keep the clear transfer mode until the next configurePaints call resets
        // them.
        if (clearMode) {
            fill.setXfermode(BaseIcon.clearMode);
            stroke.setXfermode(BaseIcon.clearMode);
        }
        // Outline mode strokes the shape with the shared outline colour and width instead of the
        // transparent colour set above.
        if (BaseIcon.outlineMode) {
            stroke.setColor(BaseIcon.strokeColor);
            stroke.setStrokeWidth(BaseIcon.strokeWidth);
            canvas.drawPath(p, stroke);
        } else {
            canvas.drawPath(p, fill);
            canvas.drawPath(p, stroke);
        }
        // This restore matches the save taken just before the path. The restore near the end
        // removes the 2.3 scale, and the last one removes the centring shift, so the canvas ends
        // as it was on entry.
        canvas.restore();
        configurePaints(4, 3, 1, 2);
        fill.setColor(Color.parseColor("#000000"));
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
        canvas.restore();
        // Leaves both shared paints freshly reset, which drops any clear mode, outline colour or
        // width set during this draw.
        configurePaints();
        canvas.restore();
    }

    @Override
    public void drawOutline(Canvas canvas, float width, float height, float x, float y, boolean clearMode) {
        // draw reads this shared static flag, and it is set only while this call runs.
        BaseIcon.outlineMode = true;
        draw(canvas, width, height, x, y, clearMode);
        BaseIcon.outlineMode = false;
    }

}
