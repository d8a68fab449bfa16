/*
 * Draws a six-sided shape, filled white with a black border, fitted and centred in a box on an
 * Android Canvas. draw stores one uniform scale and sets up the paints through configurePaints. It
 * builds the path in a 723 by 625.77 unit design space, scales it with matrix and paints it.
 * drawOutline runs the same steps with outlineMode set. The paints, path, matrix and scale are
 * static, so every instance shares them and draws must not overlap.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public class HexagonIcon extends BaseIcon {

    /**
     * These are shared by all instances; configurePaints resets them, so settings from one draw do
     * not carry into the next.
     */
    public static final Paint fillPaint = new Paint();
    public static final Paint strokePaint = new Paint();
    public static final Path path = new Path();
    public static final Matrix matrix = new Matrix();

    /**
     * Each draw sets this before use. Preset 1 and the stroke widths read it, so calling
     * configurePaints(1) before any draw uses 0 or the previous draw's value.
     */
    public static float scale;

    // Resets both paints, then applies each numbered preset in order.
    public static void configurePaints(Integer... ids) {
        fillPaint.reset();
        strokePaint.reset();
        if (colorFilter != null) {
            fillPaint.setColorFilter(colorFilter);
            strokePaint.setColorFilter(colorFilter);
        }
        fillPaint.setAntiAlias(true);
        strokePaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint.setStyle(Paint.Style.STROKE);

        // Ids apply left to right, and unknown ids are ignored. An empty list leaves only the
        // anti-aliased base fill and stroke.
        for (int id : ids) {
            switch (id) {
            case 0: strokePaint.setStrokeJoin(Paint.Join.MITER); break;
            case 1: strokePaint.setStrokeMiter(4f * scale); break;
            case 2: strokePaint.setStrokeCap(Paint.Cap.BUTT); break;
            case 3: strokePaint.setColor(Color.argb(0, 0, 0, 0)); break;
            }
        }
    }

    @Override
    public void draw(Canvas canvas, float width, float height, float xOffset, float yOffset, boolean styleOnly) {
        final float targetWidth = 723;
        final float targetHeight = 625.77f;

        float scaleX = width / targetWidth;
        float scaleY = height / targetHeight;
        // The smaller ratio keeps the whole shape inside the box. For 100 by 100, scaleX is
        // 100/723 ≈ 0.138 and scaleY ≈ 0.160, so scale ≈ 0.138.
        scale = scaleX < scaleY ? scaleX : scaleY;

        configurePaints();

        canvas.save();
        // This centres the scaled shape. In the 100 by 100 example the shape is 100 by about 86.6,
        // so it shifts 0 across and about 6.7 down, plus the caller's offsets.
        canvas.translate((width - targetWidth * scale) / 2f + xOffset, (height - targetHeight * scale) / 2f + yOffset);

        matrix.reset();
        matrix.setScale(scale, scale);

        canvas.save();
        strokePaint.setColor(Color.argb(0, 0, 0, 0));
        strokePaint.setStrokeCap(Paint.Cap.BUTT);
        strokePaint.setStrokeJoin(Paint.Join.MITER);
        strokePaint.setStrokeMiter(4f * scale);

        canvas.save();
        fillPaint.setColor(Color.parseColor("#FFFFFF"));
        strokePaint.setColor(Color.parseColor("#000000"));
        strokePaint.setStrokeWidth(4f * scale);
        path.reset();
        path.moveTo(723f, 314f);
        path.lineTo(543f, 625.77f);
        path.lineTo(183f, 625.77f);
        path.lineTo(0f, 314f);
        path.lineTo(183f, 0f);
        path.lineTo(543f, 0f);
        path.lineTo(723f, 314f);
        path.lineTo(723f, 314f);
        // The matrix holds only the scale and the canvas holds only the translation, so
        // coordinates stay in design units until this point.
        path.transform(matrix);
        // The next configurePaints call resets both paints, so clearMode affects only this path.
        if (styleOnly) {
            fillPaint.setXfermode(clearMode);
            strokePaint.setXfermode(clearMode);
        }
        // Outline mode strokes once with the inherited strokeColor and strokeWidth. Otherwise the
        // fill goes first, so the black border paints over its edge.
        if (outlineMode) {
            strokePaint.setColor(strokeColor);
            strokePaint.setStrokeWidth(strokeWidth);
            canvas.drawPath(path, strokePaint);
        } else {
            canvas.drawPath(path, fillPaint);
            canvas.drawPath(path, strokePaint);
        }

        canvas.restore();
        // This reapplies the presets after the inner restore. The final configurePaints() then
        // returns the shared paints to their base state before the outermost restore.
        configurePaints(3, 2, 0, 1);
        fillPaint.setColor(Color.parseColor("#FFFFFF"));
        strokePaint.setColor(Color.parseColor("#000000"));
        strokePaint.setStrokeWidth(4f * scale);
        canvas.restore();
        configurePaints();
        canvas.restore();
    }

    @Override
    public void drawOutline(Canvas canvas, float width, float height, float xOffset, float yOffset, boolean styleOnly) {
        // The flag is cleared only when draw returns normally.
        outlineMode = true;
        draw(canvas, width, height, xOffset, yOffset, styleOnly);
        outlineMode = false;
    }
}
