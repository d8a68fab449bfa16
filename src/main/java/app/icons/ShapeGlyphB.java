/*
 * Draws a single vector shape onto a Canvas, scaled uniformly into a 512 by 424 design box and
 * centered in the w-by-h area at (contextLeft, contextTop). draw sets the static scale, builds the
 * one path and maps it through matrix. It then fills and strokes the path and resets the paints.
 * draw never reads outlineMode and always paints both fill and stroke.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public class ShapeGlyphB extends BaseIcon {
    /**
     * Written by draw and read by configurePaints code 1 for the miter limit.
     */
    public static float scale;
    public static final Paint fillPaint = new Paint();
    public static final Paint strokePaint = new Paint();
    public static final Path glyphPath = new Path();
    public static final Matrix matrix = new Matrix();

    // Resets both paints, then applies one stroke attribute per state code
    public static void configurePaints(Integer...states) {
        // The codes here differ from ShapeGlyphA's: 3 is a transparent stroke, 2 a butt cap, 1 a
        // miter limit of 4 times scale and 0 a miter join. There is no fill-color code, and only
        // BaseIcon.colorFilter is applied.
        fillPaint.reset();
        strokePaint.reset();

        if(colorFilter != null){
            fillPaint.setColorFilter(colorFilter);
            strokePaint.setColorFilter(colorFilter);
        }

        fillPaint.setAntiAlias(true);
        strokePaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint.setStyle(Paint.Style.STROKE);

        for (Integer s : states) {
            switch (s) {
                case 3:
                    strokePaint.setColor(Color.argb(0, 0, 0, 0));
                    break;
                case 2:
                    strokePaint.setStrokeCap(Paint.Cap.BUTT);
                    break;
                case 1:
                    strokePaint.setStrokeMiter(scale * 4.0f);
                    break;
                case 0:
                    strokePaint.setStrokeJoin(Paint.Join.MITER);
                    break;
            }
        }
    }

    @Override
    public void draw(Canvas canvas, float w, float h, float contextLeft, float contextTop, boolean KITKAT) {
        // With w=512 and h=212 the result is min(1.0, 0.5) = 0.5, so the shape renders 256 by 212
        // and gets a horizontal offset of (512-256)/2 = 128.
        scale = Math.min(w / 512.0f, h / 424.0f);

        configurePaints();
        canvas.save();

        canvas.translate(contextLeft + (w - 512 * scale) / 2f, contextTop + (h - scale * 424) / 2f);

        // Scale path coordinates to the fitted size
        matrix.reset();
        matrix.setScale(scale, scale);

        canvas.save();

        // clearMode is set before any further reset, so it stays on both paints for the single
        // layer below.
        if (KITKAT) {
            fillPaint.setXfermode(clearMode);
            strokePaint.setXfermode(clearMode);
        }


        // Line Stroke
        strokePaint.setColor(Color.argb(0,0,0,0));
        strokePaint.setStrokeCap(Paint.Cap.BUTT);
        strokePaint.setStrokeJoin(Paint.Join.MITER);
        strokePaint.setStrokeMiter(scale * 4.0f);

        // This is an identity scale, so path size comes from matrix alone.
        canvas.scale(1.0f, 1.0f);
        canvas.save();

        // Create path for Filler layer 1
        fillPaint.setColor(Color.parseColor("#020202"));
        glyphPath.reset();
        glyphPath.moveTo(257.06f, 58.4f);
        glyphPath.cubicTo(186.36f, -28.51f, -11.65f, -28.14f, 0.54f, 126.22f);
        glyphPath.cubicTo(6.14f, 189.84f, 32.1f, 229.04f, 65.18f, 270.78f);
        glyphPath.cubicTo(110.62f, 328.09f, 254.03f, 416.35f, 256.06f, 424.5f);
        glyphPath.cubicTo(258.1f, 416.35f, 401.98f, 328.09f, 447.41f, 270.78f);
        glyphPath.cubicTo(480.49f, 229.04f, 506.45f, 189.84f, 512.05f, 126.22f);
        glyphPath.cubicTo(524.24f, -28.14f, 327.75f, -28.51f, 257.06f, 58.4f);
        glyphPath.transform(matrix);
        canvas.drawPath(glyphPath, fillPaint);
        canvas.drawPath(glyphPath, strokePaint);
        canvas.restore();
        // The post-draw reset also drops the clearMode xfermode, leaving a transparent stroke,
        // butt cap, miter join and scaled miter limit.
        configurePaints(3, 2, 0, 1);
        fillPaint.setColor(Color.parseColor("#020202"));
        canvas.restore();
        configurePaints();

        canvas.restore();
    }

}
