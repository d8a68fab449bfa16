/*
 * Draws one near-black blob, defined in a 513 by 441 unit design space, scaled evenly to fit the
 * given width and height, centred, and then moved by translateX and translateY. draw sets the
 * static scale first, resets the paints through applyPaintOps, builds the outline in the static
 * path and scales it with the static matrix before filling and stroking it. The paints, path,
 * matrix and scale are static, so every instance of the class draws through the same objects.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Paint.Cap;
import android.graphics.Paint.Join;
import android.graphics.Paint.Style;
import android.graphics.Path;

public class BlobIcon3 extends BaseIcon {

    @Override
    public void draw(Canvas canvas, float width, float height, float translateX, float translateY, boolean preview) {
        float scaleWidth = width / 513f;
        float scaleHeight = height / 441f;
        // Taking the smaller ratio keeps the whole shape inside the box. For width 1026 and height
        // 441 the ratios are 2 and 1, so scale is 1, and the translate below moves x by (1026 -
        // 513) / 2 = 256.5 to centre it.
        scale = scaleWidth < scaleHeight ? scaleWidth : scaleHeight;
        applyPaintOps();

        canvas.save();
        canvas.translate((width - 513f * scale) / 2f + translateX, (height - 441f * scale) / 2f + translateY);
        matrix.reset();
        matrix.setScale(scale, scale);

        // paths 
        canvas.save();
        strokePaint.setColor(Color.argb(0,0,0,0));
        strokePaint.setStrokeCap(Cap.BUTT);
        strokePaint.setStrokeJoin(Join.MITER);
        // The stroke colour set above is fully transparent.
        strokePaint.setStrokeMiter(4f * scale);
        // The canvas is not scaled, so this shift of 0.15 design units is converted to pixels by
        // multiplying by scale.
        canvas.translate(0.15f * scale, 0);
        canvas.scale(1.0f,1.0f);
        //draw path
        canvas.save();
        fillPaint.setColor(Color.parseColor("#010101"));
        path.reset();
        path.moveTo(117.8f,4.41f);
        path.cubicTo(14.56f,22.84f,-51.8f,289.53f,52.66f,384.16f);
        path.cubicTo(157.12f,478.79f,514.75f,454.21f,513.52f,328.85f);
        path.cubicTo(512.29f,203.5f,375.39f,102.91f,334.09f,74.46f);
        path.cubicTo(187.85f,-26.32f,117.8f,4.41f,117.8f,4.41f);
        // The path is scaled rather than the canvas, so coordinates stay in design units until
        // here and stroke widths are not multiplied by scale.
        path.transform(matrix);
        canvas.drawPath(path, fillPaint);
        canvas.drawPath(path, strokePaint);
        canvas.restore();
        // This resets both paints and then sets, in order, a transparent stroke colour, a butt
        // cap, a miter join and a miter limit of 4 times scale.
        applyPaintOps(3, 2, 0, 1);
        fillPaint.setColor(Color.parseColor("#010101"));
        canvas.restore();
        applyPaintOps();
        canvas.restore();
    }
    public static final Paint fillPaint = new Paint();
    public static final Paint strokePaint = new Paint();
    public static final Path path = new Path();
    public static final Matrix matrix = new Matrix();

    /**
     * Resetting returns the fill colour to the opaque black default and drops any xfermode. It
     * then adds the shared colorFilter when one is set, anti-aliasing and the fill and stroke
     * styles. Codes 0 to 3 each change a different stroke setting, so their order does not change
     * the result, and any other code is ignored.
     */
    public static void applyPaintOps(Integer... args) {
        fillPaint.reset();
        strokePaint.reset();
        if (colorFilter != null) {
            fillPaint.setColorFilter(colorFilter);
            strokePaint.setColorFilter(colorFilter);
        }
        fillPaint.setAntiAlias(true);
        strokePaint.setAntiAlias(true);
        fillPaint.setStyle(Style.FILL);
        strokePaint.setStyle(Style.STROKE);
        
        //applies the requested paint settings in order

        for (Integer arg : args) {
            switch(arg) {
                case 0:
                    strokePaint.setStrokeJoin(Join.MITER);
                    break;
                case 1:
                    strokePaint.setStrokeMiter(4f * scale);
                    break;
                case 2:
                    strokePaint.setStrokeCap(Cap.BUTT);
                    break;
                case 3:
                    strokePaint.setColor(Color.argb(0,0,0,0));
                    break;
            }
        }
    }

    /**
     * draw sets this before any code-1 call reads it.
     */
    public static float scale;
}
