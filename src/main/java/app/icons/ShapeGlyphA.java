/*
 * Draws a two-layer vector glyph onto a Canvas. The glyph is scaled uniformly to fit a 512 by 512
 * design box and centered in the w-by-h area at (contextLeft, contextTop). For each layer, draw
 * rebuilds the shared glyphPath from fixed coordinates, maps it through matrix and paints it with
 * fillPaint and strokePaint. configurePaints resets those paints between layers. Every field is
 * static, so all instances share one set of paints, path, matrix and scale, and each draw
 * overwrites what the previous one left.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public class ShapeGlyphA extends BaseIcon {
    /**
     * Written by draw and read by configurePaints code 2, so a call with code 2 before any draw
     * uses the default 0 and sets a miter limit of 0.
     */
    public static float scale;
    public static final Paint fillPaint = new Paint();
    public static final Paint strokePaint = new Paint();
    public static final Path glyphPath = new Path();
    public static final Matrix matrix = new Matrix();
    /**
     * When non-null, this filter replaces BaseIcon.colorFilter for this class's paints; null falls
     * back to the shared filter.
     */
    public static ColorFilter colorFilter24 = null;

    // Resets both paints, then applies one attribute per state code
    public static void configurePaints(Integer...states) {
        // State codes are 4 for a transparent stroke, 3 for a butt cap, 2 for a miter limit of 4
        // times scale, 1 for a miter join and 0 for a black fill. Each code sets its own
        // attribute, so order and duplicates don't matter. Unlisted codes are ignored, and a null
        // element throws NullPointerException when the switch unboxes it.
        fillPaint.reset();
        strokePaint.reset();

        ColorFilter filter = (colorFilter24 != null) ? colorFilter24 : BaseIcon.colorFilter;
        if(filter != null){
            fillPaint.setColorFilter(filter);
            strokePaint.setColorFilter(filter);
        }

        fillPaint.setAntiAlias(true);
        strokePaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint.setStyle(Paint.Style.STROKE);

        for (Integer s : states) {
            switch (s) {
                case 4:
                    strokePaint.setColor(Color.argb(0, 0, 0, 0));
                    break;
                case 3:
                    strokePaint.setStrokeCap(Paint.Cap.BUTT);
                    break;
                case 2:
                    // The limit follows the current fit, so a scale of 0.5 gives 2.0.
                    strokePaint.setStrokeMiter(scale * 4.0f);
                    break;
                case 1:
                    strokePaint.setStrokeJoin(Paint.Join.MITER);
                    break;
                case 0:
                    fillPaint.setColor(Color.parseColor("#000000"));
                    break;
            }
        }
    }

    @Override
    public void draw(Canvas canvas, float w, float h, float contextLeft, float contextTop, boolean KITKAT) {
        // With w=256 and h=128 the result is min(0.5, 0.25) = 0.25, so the glyph renders 128 by
        // 128.
        scale = Math.min(w / 512.0f, h / 512.0f);

        // An empty call resets both paints, dropping any xfermode or colors left by a previous
        // draw.
        configurePaints();
        // This outermost save is balanced by the last restore, so the caller's canvas matrix is
        // unchanged afterward.
        canvas.save();

        // This centers the fitted box. With w=256, h=128 and scale 0.25, the offset is (256-128)/2
        // = 64 horizontally and 0 vertically.
        canvas.translate(contextLeft + (w - scale * 512) / 2f, contextTop + (h - scale * 512) / 2f);

        // Scale path coordinates to the fitted size
        matrix.reset();
        // The matrix scales path geometry only, so stroke widths are not multiplied by scale here.
        matrix.setScale(scale, scale);

        canvas.save();

        // Line Stroke
        strokePaint.setColor(Color.argb(0,0,0,0));
        strokePaint.setStrokeCap(Paint.Cap.BUTT);
        strokePaint.setStrokeJoin(Paint.Join.MITER);
        strokePaint.setStrokeMiter(scale * 4.0f);

        // Layer coordinates span about 0 to 195, and 195 times 2.62 is about 511, so the glyph
        // fills the 512-unit box. This scale also enlarges stroke widths, and it lasts until the
        // restore matching the save just above.
        canvas.scale(2.62f, 2.62f);
        canvas.save();

        canvas.save();

        // Create path for Filler layer 1
        fillPaint.setColor(Color.parseColor("#000000"));
        // The shared path is reset before each layer and transformed in place, so transform must
        // follow the last segment.
        glyphPath.reset();
        glyphPath.moveTo(6.17f, 98.51f);
        glyphPath.lineTo(68.88f, 98.51f);
        glyphPath.lineTo(78.74f, 52.06f);
        glyphPath.cubicTo(79.24f, 49.7f, 81.34f, 48.02f, 83.77f, 48.1f);
        glyphPath.cubicTo(86.18f, 48.16f, 88.2f, 49.94f, 88.57f, 52.32f);
        glyphPath.lineTo(96.79f, 104.66f);
        glyphPath.lineTo(101.91f, 88.33f);
        glyphPath.cubicTo(102.51f, 86.42f, 104.18f, 85.06f, 106.16f, 84.85f);
        glyphPath.cubicTo(108.14f, 84.64f, 110.06f, 85.63f, 111.04f, 87.37f);
        glyphPath.lineTo(118.23f, 100.13f);
        glyphPath.lineTo(188.58f, 99.59f);
        glyphPath.cubicTo(191.39f, 94.11f, 193.46f, 88.12f, 194.48f, 81.49f);
        glyphPath.cubicTo(197.34f, 63.05f, 192.57f, 44.49f, 181.74f, 31.85f);
        glyphPath.cubicTo(172.14f, 20.66f, 158.49f, 14.74f, 142.28f, 14.74f);
        glyphPath.cubicTo(117.11f, 14.74f, 102.82f, 31.64f, 97.65f, 39.26f);
        glyphPath.cubicTo(92.48f, 31.64f, 78.18f, 14.74f, 53.02f, 14.74f);
        glyphPath.cubicTo(36.8f, 14.74f, 23.16f, 20.66f, 13.56f, 31.85f);
        glyphPath.cubicTo(2.73f, 44.49f, -2.04f, 63.05f, 0.81f, 81.49f);
        glyphPath.cubicTo(1.77f, 87.68f, 3.63f, 93.33f, 6.17f, 98.51f);
        glyphPath.transform(matrix);

        // clearMode is applied after the paints were last reset because configurePaints clears
        // xfermodes, which is why each layer repeats this block.
        if (KITKAT) {
            fillPaint.setXfermode(clearMode);
            strokePaint.setXfermode(clearMode);
        }
        // Outline mode strokes only, using BaseIcon's strokeColor and an unscaled strokeWidth that
        // the 2.62 canvas scale still enlarges. Otherwise the fill is drawn first and then the
        // stroke, which is transparent here.
        if (outlineMode) {
            strokePaint.setColor(strokeColor);
            strokePaint.setStrokeWidth(strokeWidth);
            canvas.drawPath(glyphPath, strokePaint);
        } else {
            canvas.drawPath(glyphPath, fillPaint);
            canvas.drawPath(glyphPath, strokePaint);
        }
        canvas.restore();
        // This resets the paints for layer 2 with a transparent stroke, butt cap, miter join and
        // scaled miter limit.
        configurePaints(4, 3, 1, 2);

        // Create path for Filler layer 2
        fillPaint.setColor(Color.parseColor("#000000"));
        canvas.save();

        glyphPath.reset();
        glyphPath.moveTo(115.36f, 110.16f);
        glyphPath.cubicTo(113.57f, 110.13f, 111.86f, 109.2f, 110.97f, 107.61f);
        glyphPath.lineTo(108f, 102.34f);
        glyphPath.lineTo(99.93f, 128.05f);
        glyphPath.cubicTo(99.27f, 130.15f, 97.33f, 131.55f, 95.16f, 131.55f);
        glyphPath.cubicTo(95.04f, 131.55f, 94.91f, 131.55f, 94.79f, 131.54f);
        glyphPath.cubicTo(92.47f, 131.37f, 90.58f, 129.62f, 90.22f, 127.33f);
        glyphPath.lineTo(82.89f, 80.65f);
        glyphPath.lineTo(77.82f, 104.55f);
        glyphPath.cubicTo(77.33f, 106.86f, 75.29f, 108.51f, 72.93f, 108.51f);
        glyphPath.lineTo(12.25f, 108.51f);
        glyphPath.cubicTo(24.14f, 124.72f, 42.53f, 135.64f, 57.25f, 144.37f);
        glyphPath.cubicTo(64.46f, 148.64f, 71.28f, 152.68f, 76.01f, 156.55f);
        glyphPath.cubicTo(93.51f, 170.82f, 95.11f, 178.02f, 95.17f, 178.32f);
        glyphPath.cubicTo(95.32f, 179.57f, 96.38f, 180.56f, 97.64f, 180.56f);
        glyphPath.cubicTo(98.94f, 180.56f, 100.01f, 179.62f, 100.13f, 178.33f);
        glyphPath.cubicTo(100.14f, 178.26f, 101.5f, 171.06f, 119.28f, 156.55f);
        glyphPath.cubicTo(124.02f, 152.68f, 130.84f, 148.64f, 138.05f, 144.37f);
        glyphPath.cubicTo(152.42f, 135.84f, 170.3f, 125.23f, 182.2f, 109.64f);
        glyphPath.lineTo(115.36f, 110.16f);
        glyphPath.transform(matrix);

        if (KITKAT) {
            fillPaint.setXfermode(clearMode);
            strokePaint.setXfermode(clearMode);
        }
        if (outlineMode) {
            strokePaint.setColor(strokeColor);
            strokePaint.setStrokeWidth(strokeWidth);
            canvas.drawPath(glyphPath, strokePaint);
        } else {
            canvas.drawPath(glyphPath, fillPaint);
            canvas.drawPath(glyphPath, strokePaint);
        }
        canvas.restore();
        configurePaints(4, 3, 1, 2, 0);
        // This restore matches the save taken after canvas.scale, so the 2.62 scale is still
        // active.
        canvas.restore();
        configurePaints(4, 3, 1, 2);

        // Each save/restore pair below leaves the canvas matrix unchanged and draws nothing. The
        // net result of the run is paints reset with codes 4, 3, 1, 2 and 0.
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
        // This restore matches the save taken before canvas.scale(2.62) and undoes that scale.
        canvas.restore();
        // Both paints are left reset, with no stroke settings, for whatever draws next.
        configurePaints();

        canvas.restore();
    }

    @Override
    public void drawOutline(Canvas canvas, float w, float h, float contextLeft, float contextTop, boolean KITKAT) {
        // outlineMode is shared BaseIcon state read by draw, and it returns to false only when
        // draw returns normally.
        outlineMode = true;
        draw(canvas, w, h, contextLeft, contextTop, KITKAT);
        outlineMode = false;
    }
}
