/*
 * Draws a black plug icon onto an Android Canvas, fitted to and centred in a width-by-height box
 * and then shifted by x and y. draw chooses one fit factor, rebuilds a shared Path from fixed
 * coordinates in a 512-unit design space, scales it with the shared Matrix, and paints it with two
 * shared Paints that configurePaints resets and sets up. The path has an outer outline and eight
 * rounded slots. drawOutline runs the same draw with BaseIcon.outlineMode raised, so only the
 * stroke is drawn. All of this drawing state is static and shared by every PlugIcon.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public class PlugIcon extends BaseIcon {

    /**
     * Shared by all instances; whatever one draw leaves on these objects carries into the next
     * call until configurePaints or Path.reset clears it.
     */
    public static final Paint fillPaint = new Paint();
    public static final Paint strokePaint = new Paint();
    public static final Path path = new Path();
    public static final Matrix matrix = new Matrix();
    /**
     * Written at the top of draw and read by option 2 of configurePaints to scale the miter limit.
     */
    public static float scale;
    /**
     * When non-null, this filter is applied to both paints and takes precedence over
     * BaseIcon.colorFilter.
     */
    public static ColorFilter colorFilter26 = null;

    // Resets both paints, then applies each option code:
    // 0 black fill, 1 miter join, 2 scaled miter limit, 3 butt cap, 4 transparent stroke.
    public static void configurePaints(Integer... configs) {
        Paint fill = PlugIcon.fillPaint;
        fill.reset();
        Paint stroke = PlugIcon.strokePaint;
        stroke.reset();

        ColorFilter filter = (colorFilter26 != null) ? colorFilter26 : BaseIcon.colorFilter;
        if (filter != null) {
            fill.setColorFilter(filter);
            stroke.setColorFilter(filter);
        }
        fill.setAntiAlias(true);
        stroke.setAntiAlias(true);
        fill.setStyle(Paint.Style.FILL);
        stroke.setStyle(Paint.Style.STROKE);
        // Each code is applied in the order given, later codes override earlier ones on the same
        // setting, and unknown codes are ignored.
        for (int config : configs) {
            switch (config) {
                case 0:
                    fillPaint.setColor(Color.parseColor("#000000"));
                    break;
                case 1:
                    strokePaint.setStrokeJoin(Paint.Join.MITER);
                    break;
                case 2:
                    // Depends on the static scale, so the value reflects the most recent draw.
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
        // For width 300 and height 600 the factors are about 0.586 and 1.172, so scale is about
        // 0.586 and the icon is 300 pixels square.
        float width_scale = width / 512;
        float height_scale = height / 512;
        if (width_scale < height_scale) {
            scale = width_scale;
        } else {
            scale = height_scale;
        }
        configurePaints();
        canvas.save();
        // Centres that square: in the example the shift is (300 - 300) / 2 + x = x across and (600
        // - 300) / 2 + y = 150 + y down.
        canvas.translate((width - 512 * scale) / 2 + x, (height - 512 * scale) / 2 + y);
        matrix.reset();
        matrix.setScale(scale, scale);
        canvas.save();
        Paint stroke = strokePaint;
        stroke.setColor(Color.argb(0, 0, 0, 0));
        stroke.setStrokeCap(Paint.Cap.BUTT);
        stroke.setStrokeJoin(Paint.Join.MITER);
        // This is set before canvas.scale, so the limit ignores the 1.03 enlargement.
        stroke.setStrokeMiter(4f * scale);
        // The lowest path point is at y 497.25, and 497.25 × 1.03 ≈ 512.2, so the plug reaches the
        // bottom edge of the design box; strokes drawn afterwards are widened by 1.03 too.
        canvas.scale(1.03f, 1.03f);
        // Three saves are taken with no canvas change between them, so the three restores after
        // drawing each return to this same 1.03-scaled state.
        canvas.save();
        canvas.save();
        canvas.save();
        Paint fill = fillPaint;
        fill.setColor(Color.parseColor("#000000"));
        Path p = path;
        // The static path is cleared so no subpaths from the previous draw remain.
        p.reset();
        // The outer outline runs from here and returns to its start point (303.96, 129.45) before
        // the first slot begins.
        p.moveTo(303.96f, 129.45f);
        p.cubicTo(318.19f, 110.7f, 334.86f, 93.62f, 351.19f, 78.84f);
        p.cubicTo(361.92f, 69.13f, 353.66f, 55.17f, 342.61f, 52.79f);
        p.cubicTo(341.04f, 52.32f, 339.36f, 51.99f, 337.43f, 52.03f);
        p.cubicTo(312.5f, 52.55f, 292.66f, 60.35f, 276.11f, 73.31f);
        p.cubicTo(279.75f, 56.24f, 284.81f, 39.5f, 291.97f, 23.31f);
        p.cubicTo(297.82f, 10.07f, 288.43f, -1.88f, 274.18f, 0.25f);
        p.cubicTo(260.57f, 2.29f, 247.05f, 1.21f, 233.49f, 4.18f);
        p.cubicTo(225.96f, 5.82f, 222.52f, 11.22f, 222.21f, 17.03f);
        p.cubicTo(221.9f, 18.52f, 221.74f, 20.12f, 221.93f, 21.94f);
        p.cubicTo(223.95f, 40.8f, 224.76f, 59.69f, 224.33f, 78.56f);
        p.cubicTo(207.24f, 64.31f, 184.69f, 56.37f, 161.55f, 54.66f);
        p.cubicTo(145.13f, 53.45f, 141.16f, 76.12f, 153.61f, 83.92f);
        p.cubicTo(174.25f, 96.87f, 191.71f, 113.31f, 201.21f, 133.82f);
        p.cubicTo(168.14f, 115.26f, 122.37f, 104.93f, 79.91f, 148.29f);
        p.cubicTo(1.54f, 228.34f, 70.12f, 416.14f, 248.09f, 496.2f);
        p.lineTo(250.95f, 497.25f);
        p.cubicTo(428.92f, 417.19f, 495.3f, 228.33f, 416.92f, 148.29f);
        p.cubicTo(377.94f, 108.47f, 336.14f, 113.92f, 303.96f, 129.45f);
        // Each of the eight slots is built the same way: straight sides about 38.25 long joined by
        // two rounded ends of radius about 9.56. Here x runs from 91.5 to 110.63, about 19.13
        // wide, and the straight part runs from y 249.55 to 287.8.
        p.moveTo(110.63f, 287.8f);
        p.cubicTo(110.63f, 293.09f, 106.35f, 297.36f, 101.06f, 297.36f);
        p.cubicTo(95.78f, 297.36f, 91.5f, 293.09f, 91.5f, 287.8f);
        p.lineTo(91.5f, 249.55f);
        p.cubicTo(91.5f, 244.26f, 95.78f, 239.99f, 101.06f, 239.99f);
        p.cubicTo(106.35f, 239.99f, 110.63f, 244.26f, 110.63f, 249.55f);
        p.lineTo(110.63f, 287.8f);
        p.moveTo(177.56f, 364.3f);
        p.cubicTo(177.56f, 369.59f, 173.29f, 373.86f, 168.0f, 373.86f);
        p.cubicTo(162.71f, 373.86f, 158.44f, 369.59f, 158.44f, 364.3f);
        p.lineTo(158.44f, 326.05f);
        p.cubicTo(158.44f, 320.76f, 162.71f, 316.49f, 168.0f, 316.49f);
        p.cubicTo(173.29f, 316.49f, 177.56f, 320.76f, 177.56f, 326.05f);
        p.lineTo(177.56f, 364.3f);
        p.moveTo(177.56f, 201.74f);
        p.cubicTo(177.56f, 207.03f, 173.29f, 211.3f, 168.0f, 211.3f);
        p.cubicTo(162.71f, 211.3f, 158.44f, 207.03f, 158.44f, 201.74f);
        p.lineTo(158.44f, 163.49f);
        p.cubicTo(158.44f, 158.2f, 162.71f, 153.93f, 168.0f, 153.93f);
        p.cubicTo(173.29f, 153.93f, 177.56f, 158.2f, 177.56f, 163.49f);
        p.lineTo(177.56f, 201.74f);
        p.moveTo(254.06f, 459.93f);
        p.cubicTo(254.06f, 465.22f, 249.79f, 469.49f, 244.5f, 469.49f);
        p.cubicTo(239.21f, 469.49f, 234.94f, 465.22f, 234.94f, 459.93f);
        p.lineTo(234.94f, 421.68f);
        p.cubicTo(234.94f, 416.39f, 239.21f, 412.12f, 244.5f, 412.12f);
        p.cubicTo(249.79f, 412.12f, 254.06f, 416.39f, 254.06f, 421.68f);
        p.lineTo(254.06f, 459.93f);
        p.moveTo(254.06f, 287.8f);
        p.cubicTo(254.06f, 293.09f, 249.79f, 297.36f, 244.5f, 297.36f);
        p.cubicTo(239.21f, 297.36f, 234.94f, 293.09f, 234.94f, 287.8f);
        p.lineTo(234.94f, 249.55f);
        p.cubicTo(234.94f, 244.26f, 239.21f, 239.99f, 244.5f, 239.99f);
        p.cubicTo(249.79f, 239.99f, 254.06f, 244.26f, 254.06f, 249.55f);
        p.lineTo(254.06f, 287.8f);
        p.moveTo(340.13f, 364.3f);
        p.cubicTo(340.13f, 369.59f, 335.85f, 373.86f, 330.56f, 373.86f);
        p.cubicTo(325.27f, 373.86f, 321.0f, 369.59f, 321.0f, 364.3f);
        p.lineTo(321.0f, 326.05f);
        p.cubicTo(321.0f, 320.76f, 325.27f, 316.49f, 330.56f, 316.49f);
        p.cubicTo(335.85f, 316.49f, 340.12f, 320.76f, 340.12f, 326.05f);
        p.lineTo(340.12f, 364.3f);
        p.moveTo(340.13f, 201.74f);
        p.cubicTo(340.13f, 207.03f, 335.85f, 211.3f, 330.56f, 211.3f);
        p.cubicTo(325.27f, 211.3f, 321.0f, 207.03f, 321.0f, 201.74f);
        p.lineTo(321.0f, 163.49f);
        p.cubicTo(321.0f, 158.2f, 325.27f, 153.93f, 330.56f, 153.93f);
        p.cubicTo(335.85f, 153.93f, 340.12f, 158.2f, 340.12f, 163.49f);
        p.lineTo(340.12f, 201.74f);
        p.moveTo(407.06f, 287.8f);
        p.cubicTo(407.06f, 293.09f, 402.79f, 297.36f, 397.5f, 297.36f);
        p.cubicTo(392.21f, 297.36f, 387.94f, 293.09f, 387.94f, 287.8f);
        p.lineTo(387.94f, 249.55f);
        p.cubicTo(387.94f, 244.26f, 392.21f, 239.99f, 397.5f, 239.99f);
        p.cubicTo(402.79f, 239.99f, 407.06f, 244.26f, 407.06f, 249.55f);
        p.lineTo(407.06f, 287.8f);
        // Only the fit factor is baked into the coordinates, while the centring shift and the 1.03
        // enlargement come from the canvas.
        p.transform(matrix);
        // The clear transfer mode stays on both paints until configurePaints next resets them.
        if (clearMode) {
            fill.setXfermode(BaseIcon.clearMode);
            stroke.setXfermode(BaseIcon.clearMode);
        }
        // Outline mode draws only the stroke, using the shared outline colour and width in place
        // of the transparent colour set above.
        if (BaseIcon.outlineMode) {
            stroke.setColor(BaseIcon.strokeColor);
            stroke.setStrokeWidth(BaseIcon.strokeWidth);
            canvas.drawPath(p, stroke);
        } else {
            // Otherwise the black fill is painted first and the stroke is drawn over it.
            canvas.drawPath(p, fill);
            canvas.drawPath(p, stroke);
        }
        canvas.restore();
        // This code list has no 0, so the reset leaves the fill colour at its default, and the
        // next line makes it black again.
        configurePaints(4, 3, 1, 2);
        fill.setColor(Color.parseColor("#000000"));
        canvas.restore();
        configurePaints(4, 3, 1, 2);
        fill.setColor(Color.parseColor("#000000"));
        canvas.restore();
        configurePaints(4, 3, 1, 2);
        fill.setColor(Color.parseColor("#000000"));
        canvas.save();
        canvas.restore();
        // These lists include code 0, so configurePaints itself sets the black fill each time.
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
        // This restore and the final one remove, in turn, the 1.03 scale and then the centring
        // shift, matching the first two saves.
        canvas.restore();
        // Leaves both shared paints freshly reset, so no clear mode or outline settings carry over
        // to the next drawer.
        configurePaints();
        canvas.restore();
    }

    @Override
    public void drawOutline(Canvas canvas, float width, float height, float x, float y, boolean clearMode) {
        // draw reads this shared static flag, and it stays raised only while this call runs.
        BaseIcon.outlineMode = true;
        draw(canvas, width, height, x, y, clearMode);
        BaseIcon.outlineMode = false;
    }

}
