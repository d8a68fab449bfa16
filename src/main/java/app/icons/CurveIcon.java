/*
 * Fills one shape from a 508 by 513 design space. It has a straight top edge, a curved edge
 * running from the top-right corner down to the bottom-left, and a straight left edge back to the
 * origin. draw fits the shape, centres it and moves it by translateX and translateY plus a fixed
 * offset. It resets the static paints, scales the static path with the static matrix and then
 * fills and strokes it. All instances share this static state.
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

public class CurveIcon extends BaseIcon {

    @Override
    public void draw(Canvas canvas, float width, float height, float translateX, float translateY, boolean preview) {
        float scaleWidth = width / 508f;
        float scaleHeight = height / 513f;
        scale = scaleWidth < scaleHeight ? scaleWidth : scaleHeight;
        applyPaintOps();

        canvas.save();
        // The extra -4 and -1 are applied as plain pixels because the canvas itself is never
        // scaled. The shape therefore sits 4 pixels left of centre and 1 pixel above it at every
        // size.
        canvas.translate((width - 508f * scale) / 2f + translateX - 4f, (height - 513f * scale) / 2f + translateY - 1f);
        matrix.reset();
        matrix.setScale(scale, scale);

        // paths 
        canvas.save();
        strokePaint.setColor(Color.argb(0,0,0,0));
        strokePaint.setStrokeCap(Cap.BUTT);
        strokePaint.setStrokeJoin(Join.MITER);
        strokePaint.setStrokeMiter(4f * scale);
        // This shifts the shape down 0.33 design units, converted to pixels by multiplying by
        // scale.
        canvas.translate(0, 0.33f * scale);
        canvas.scale(1.0f,1.0f);
        //draw path
        canvas.save();
        path.reset();
        path.moveTo(0,0);
        path.lineTo(508.9f,0);
        path.cubicTo(508.9f,0,433.43f,102.55f,446.98f,185.27f);
        path.cubicTo(403.92f,175.6f,384.57f,306.21f,322.17f,332.81f);
        path.cubicTo(255.42f,379.25f,166.41f,448.91f,168.34f,449.4f);
        path.cubicTo(128.77f,443.95f,31.44f,475.03f,0.97f,513.25f);
        // This line returns the outline explicitly to (0,0). A fill closes the shape anyway, but
        // without this line the stroke pass would leave the left edge open.
        path.lineTo(0,0);
        path.transform(matrix);
        canvas.drawPath(path, fillPaint);
        canvas.drawPath(path, strokePaint);
        canvas.restore();
        // This resets both paints and then reapplies the transparent stroke colour, the butt cap,
        // the miter join and the miter limit of 4 times scale.
        applyPaintOps(3, 2, 0, 1);
        canvas.restore();
        applyPaintOps();
        canvas.restore();
    }
    public static final Paint fillPaint = new Paint();
    public static final Paint strokePaint = new Paint();
    public static final Path path = new Path();
    public static final Matrix matrix = new Matrix();

    /**
     * The paints are reset to their defaults, which leaves the fill opaque black. The shared
     * colorFilter is added when it is set, then anti-aliasing and the fill and stroke styles. Each
     * of codes 0 to 3 changes a different stroke setting, and any other number is ignored.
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
     * Written by draw and read by code 1, so draw must run before any code-1 call.
     */
    public static float scale;
}
