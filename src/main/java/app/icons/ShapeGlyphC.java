/*
 * Draws a two-layer vector glyph onto a Canvas, fitted uniformly into a 512 by 512 box and
 * centered in the w-by-h area at (contextLeft, contextTop). The layer coordinates lie in a space
 * of roughly 0 to 50 units, so matrix multiplies them by scale times 10.24. Each layer rebuilds
 * the shared static glyphPath, and configurePaints resets the static paints between layers. When
 * drawOutline sets outlineMode, both layers are stroked only.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public class ShapeGlyphC extends BaseIcon {
    public static float scale;
    public static final Paint fillPaint = new Paint();
    public static final Paint strokePaint = new Paint();
    public static final Path glyphPath = new Path();
    public static final Matrix matrix = new Matrix();
    /**
     * When non-null, this filter overrides BaseIcon.colorFilter for this class's paints; null
     * falls back to the shared filter.
     */
    public static ColorFilter colorFilter24 = null;

    // Resets both paints, then applies one attribute per state code
    public static void configurePaints(Integer...states) {
        // The codes match ShapeGlyphA: 4 is a transparent stroke, 3 a butt cap, 2 a miter limit of
        // 4 times scale, 1 a miter join and 0 a black fill. Unlisted codes are ignored, and order
        // doesn't matter since each code sets a different attribute.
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
        // With w=h=1024 the scale is 2.0, so the glyph renders 1024 square with no centering
        // offset.
        scale = Math.min(w / 512.0f, h / 512.0f);

        configurePaints();
        canvas.save();

        canvas.translate(contextLeft + (w - scale * 512) / 2f, contextTop + (h - scale * 512) / 2f);

        // Scale path coordinates to the fitted size
        matrix.reset();
        // 50 times 10.24 is 512, so a path spanning 0 to 50 fills the design box. At scale 0.5
        // each path unit becomes 5.12 pixels.
        matrix.setScale(scale * 10.24f, scale * 10.24f);

        canvas.save();

        // Line Stroke
        strokePaint.setColor(Color.argb(0,0,0,0));
        strokePaint.setStrokeCap(Paint.Cap.BUTT);
        strokePaint.setStrokeJoin(Paint.Join.MITER);
        strokePaint.setStrokeMiter(scale * 4.0f);

        // This shifts right by a hundredth of a design unit and is undone by the restore matching
        // the save just above.
        canvas.translate(scale * 0.01f, 0);
        canvas.save();

        canvas.save();

        // This save is scoped to layer 1 and closed right after its draw calls.
        canvas.save();

        // Create path for Filler layer 1
        fillPaint.setColor(Color.parseColor("#000000"));
        // The path is reset and then transformed in place once all segments are added, because the
        // same object serves both layers.
        glyphPath.reset();
        glyphPath.moveTo(26.12f, 14.49f);
        glyphPath.cubicTo(27f, 13.02f, 28.39f, 10.92f, 30.15f, 8.9f);
        glyphPath.lineTo(30.15f, 8.9f);
        glyphPath.cubicTo(31.64f, 7.19f, 34.55f, 5f, 34.55f, 5f);
        glyphPath.cubicTo(34.99f, 4.66f, 34.94f, 4.2f, 34.44f, 3.97f);
        glyphPath.lineTo(30.92f, 2.33f);
        glyphPath.cubicTo(30.42f, 2.09f, 29.75f, 2.26f, 29.42f, 2.7f);
        glyphPath.cubicTo(29.42f, 2.7f, 26.81f, 6.44f, 23.75f, 14.39f);
        glyphPath.cubicTo(14.27f, 10.11f, 5.26f, 16.11f, 5.26f, 26.56f);
        glyphPath.cubicTo(5.26f, 37.46f, 13.65f, 54.04f, 25f, 49.03f);
        glyphPath.cubicTo(36.95f, 54.21f, 44.75f, 37.47f, 44.75f, 26.56f);
        glyphPath.cubicTo(44.75f, 16.02f, 36.65f, 9.85f, 26.12f, 14.49f);
        glyphPath.transform(matrix);
        // This block repeats per layer because the reset inside configurePaints clears any
        // xfermode.
        if (KITKAT) {
            fillPaint.setXfermode(clearMode);
            strokePaint.setXfermode(clearMode);
        }
        // Outline mode strokes only, with strokeColor and strokeWidth, and the width is not
        // multiplied by scale. Otherwise the fill is drawn and then a transparent stroke.
        if (outlineMode) {
            strokePaint.setColor(strokeColor);
            strokePaint.setStrokeWidth(strokeWidth);
            canvas.drawPath(glyphPath, strokePaint);
        } else {
            canvas.drawPath(glyphPath, fillPaint);
            canvas.drawPath(glyphPath, strokePaint);
        }
        canvas.restore();
        // This resets the paints for layer 2 with stroke settings but no fill color, which the
        // next line sets.
        configurePaints(4, 3, 1, 2);

        // Create path for Filler layer 2
        fillPaint.setColor(Color.parseColor("#000000"));
        canvas.save();
        glyphPath.reset();
        glyphPath.moveTo(24f, 10.96f);
        glyphPath.cubicTo(24.55f, 10.91f, 25.03f, 10.42f, 25.07f, 9.88f);
        glyphPath.cubicTo(25.07f, 9.88f, 25.43f, 5.61f, 22.45f, 2.64f);
        glyphPath.cubicTo(19.47f, -0.34f, 15.21f, 0.01f, 15.21f, 0.01f);
        glyphPath.cubicTo(14.66f, 0.06f, 14.18f, 0.54f, 14.14f, 1.09f);
        glyphPath.cubicTo(14.14f, 1.09f, 13.78f, 5.36f, 16.75f, 8.34f);
        glyphPath.cubicTo(19.73f, 11.31f, 24f, 10.96f, 24f, 10.96f);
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
        // These two restores close the saves taken after the translate, so the small shift stays
        // active until the restore further down.
        canvas.restore();
        configurePaints(4, 3, 1, 2);
        fillPaint.setColor(Color.parseColor("#000000"));
        canvas.restore();
        configurePaints(4, 3, 1, 2);

        // Each save/restore pair below leaves the canvas unchanged and draws nothing. The net
        // result of the run is paints reset with codes 4, 3, 1, 2 and 0.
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
        // This restore matches the save taken before the translate and removes it.
        canvas.restore();
        configurePaints();

        // The outermost restore balances the first save, returning the caller's canvas state.
        canvas.restore();
    }

    @Override
    public void drawOutline(Canvas canvas, float w, float h, float contextLeft, float contextTop, boolean KITKAT) {
        // draw reads outlineMode from shared BaseIcon state, and it goes back to false only if
        // draw returns normally.
        outlineMode = true;
        draw(canvas, w, h, contextLeft, contextTop, KITKAT);
        outlineMode = false;
    }
}
