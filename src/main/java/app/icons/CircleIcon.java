/*
 * Draws a filled black circle, defined in a 511 unit square design space, fitted to the given
 * area, centred and moved by translateX and translateY. draw sets the static scale, resets the
 * paints through applyPaintOps, builds the circle in the static path and scales it with the static
 * matrix before painting. In preview mode both paints use clearMode as their transfer mode for the
 * circle. Every instance shares these static objects.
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

public class CircleIcon extends BaseIcon {

    @Override
    public void draw(Canvas canvas, float width, float height, float translateX, float translateY, boolean preview) {
        float scaleWidth = width / 511f;
        float scaleHeight = height / 511f;
        // For width 200 and height 100 the ratios are about 0.391 and 0.196, so scale is 0.196.
        // The circle becomes about 100 pixels wide, and x is offset by (200 - 100) / 2 = 50.
        scale = scaleWidth < scaleHeight ? scaleWidth : scaleHeight;
        applyPaintOps();

        canvas.save();
        canvas.translate((width - 511f * scale) / 2f + translateX, (height - 511f * scale) / 2f + translateY);
        matrix.reset();
        matrix.setScale(scale, scale);

        // paths 
        canvas.save();
        // This must come after applyPaintOps, because reset drops the xfermode. The mode lasts
        // only until applyPaintOps runs again below.
        if (preview) {
            fillPaint.setXfermode(clearMode);
            strokePaint.setXfermode(clearMode);
        }
        strokePaint.setColor(Color.argb(0,0,0,0));
        strokePaint.setStrokeCap(Cap.BUTT);
        strokePaint.setStrokeJoin(Join.MITER);
        strokePaint.setStrokeMiter(4f * scale);
        canvas.scale(1.0f,1.0f);
        //draw path
        canvas.save();
        // No fill colour is set, so the fill uses the opaque black that Paint.reset leaves.
        path.reset();
        // Eight cubic segments of uneven length trace a circle of radius about 256 around (256,
        // 256). The outline starts and ends at the rightmost point.
        path.moveTo(511.99f,256);
        path.cubicTo(511.99f,133.64f,426.15f,31.36f,311.41f,6.03f);
        path.cubicTo(293.56f,2.09f,275.03f,0,256,0);
        path.cubicTo(116.25f,0,2.67f,111.98f,0.06f,251.11f);
        path.cubicTo(0.03f,252.74f,0,254.36f,0,256);
        path.cubicTo(0,397.38f,114.61f,511.99f,256,511.99f);
        path.cubicTo(292.7f,511.99f,327.6f,504.25f,359.16f,490.33f);
        path.cubicTo(447.54f,451.37f,509.71f,363.88f,511.92f,261.62f);
        path.cubicTo(511.96f,259.75f,511.99f,257.88f,511.99f,256);
        // The matrix scales the path to pixels, so the stroke width and the miter limit stay in
        // pixel units.
        path.transform(matrix);
        canvas.drawPath(path, fillPaint);
        canvas.drawPath(path, strokePaint);
        canvas.restore();
        // This resets both paints, which also clears the preview xfermode, and then reapplies the
        // transparent stroke colour, the butt cap, the miter join and the miter limit of 4 times
        // scale.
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
     * reset restores the default paint state. The shared colorFilter is then added when it is set,
     * along with anti-aliasing and the fill and stroke styles. Codes 0 to 3 each change one
     * different stroke setting, and any other value is skipped.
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
     * draw writes this before applyPaintOps reads it for code 1.
     */
    public static float scale;
}
