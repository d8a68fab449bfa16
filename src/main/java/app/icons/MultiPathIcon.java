/*
 * Draws two black paths in a 512 unit square area, fitting and centring them like the other icons
 * and then moving them by translateX and translateY. Each path is built in a space about 51 units
 * wide, which the matrix scales up tenfold. For each path, draw sets clearMode in preview, then
 * either fills and strokes the path or, in outline mode, strokes it only. applyPaintOps resets the
 * static paints between steps and uses its own code numbers and colour filter choice. drawOutline
 * turns outline mode on around a call to draw.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Paint.Cap;
import android.graphics.Paint.Join;
import android.graphics.Paint.Style;
import android.graphics.Path;

public class MultiPathIcon extends BaseIcon {

    @Override
    public void draw(Canvas canvas, float width, float height, float translateX, float translateY, boolean preview) {
        float scaleWidth = width / 512f;
        float scaleHeight = height / 512f;
        scale = scaleWidth < scaleHeight ? scaleWidth : scaleHeight;
        applyPaintOps();

        canvas.save();
        canvas.translate((width - 512f * scale) / 2f + translateX, (height - 512f * scale) / 2f + translateY);
        matrix.reset();
        // The factor of 10 turns path units into design units. For example, the right edge at
        // 51.22 becomes 512.2, which then gets the fitted scale.
        matrix.setScale(scale * 10f, scale * 10f);

        // paths 
        canvas.save();
        strokePaint.setColor(Color.argb(0,0,0,0));
        strokePaint.setStrokeCap(Cap.BUTT);
        strokePaint.setStrokeJoin(Join.MITER);
        // The stroke colour set above is fully transparent.
        strokePaint.setStrokeMiter(4f * scale);
        canvas.save();
        canvas.save();
        //draw path
        canvas.save();
        fillPaint.setColor(Color.parseColor("#000000"));
        path.reset();
        path.moveTo(29.28f,33.33f);
        path.lineTo(26.1f,41.61f);
        path.cubicTo(25.93f,42.05f,25.51f,42.34f,25.04f,42.35f);
        path.cubicTo(25.03f,42.35f,25.03f,42.35f,25.03f,42.35f);
        path.cubicTo(24.56f,42.35f,24.13f,42.06f,23.96f,41.62f);
        path.lineTo(15.31f,20.18f);
        path.lineTo(12.21f,26.55f);
        path.cubicTo(12.02f,26.95f,11.62f,27.2f,11.17f,27.2f);
        path.lineTo(3.73f,27.2f);
        path.cubicTo(3.82f,27.34f,3.89f,27.48f,3.97f,27.63f);
        path.lineTo(5.98f,30.53f);
        path.cubicTo(6.48f,31.17f,7.02f,31.81f,7.61f,32.45f);
        path.cubicTo(14.33f,39.7f,18.96f,45.06f,21.82f,48.51f);
        path.cubicTo(23.88f,51.0f,27.13f,51.03f,29.2f,48.55f);
        path.cubicTo(31.94f,45.24f,36.3f,40.14f,42.54f,33.33f);
        path.lineTo(29.28f,33.33f);
        path.lineTo(29.28f,33.33f);
        path.transform(matrix);
        // This is set again for each path, because the applyPaintOps call between the paths resets
        // the paints and clears the xfermode.
        if (preview) {
            fillPaint.setXfermode(clearMode);
            strokePaint.setXfermode(clearMode);
        }
        // Outline mode skips the fill. strokeWidth is applied in pixels, since the path is scaled
        // and the canvas is not.
        if (outlineMode) {
            strokePaint.setColor(strokeColor);
            strokePaint.setStrokeWidth(strokeWidth);
            canvas.drawPath(path, strokePaint);
        } else {
            canvas.drawPath(path, fillPaint);
            canvas.drawPath(path, strokePaint);
        }
        canvas.restore();
        // Resetting between the paths stops the first path's xfermode, outline colour and width
        // from carrying over into the second path.
        applyPaintOps(4, 3, 1, 2);
        fillPaint.setColor(Color.parseColor("#000000"));
        canvas.save();
        path.reset();
        path.moveTo(37.81f,0.83f);
        path.cubicTo(34.34f,0.84f,31.17f,2.18f,28.79f,4.35f);
        path.cubicTo(26.41f,6.55f,24.51f,6.55f,22.12f,4.37f);
        path.cubicTo(19.73f,2.19f,16.57f,0.87f,13.09f,0.88f);
        path.cubicTo(7.72f,0.89f,3.1f,4.05f,0.98f,8.61f);
        path.cubicTo(-0.38f,11.54f,-0.18f,16.93f,0.69f,20.05f);
        path.cubicTo(1.11f,21.54f,1.73f,23.24f,2.58f,25.02f);
        path.cubicTo(2.73f,24.94f,2.9f,24.89f,3.08f,24.89f);
        path.lineTo(10.46f,24.89f);
        path.lineTo(14.37f,16.83f);
        path.cubicTo(14.57f,16.42f,15.05f,16.16f,15.45f,16.19f);
        path.cubicTo(15.91f,16.2f,16.31f,16.48f,16.48f,16.91f);
        path.lineTo(25.0f,38.04f);
        path.lineTo(27.41f,31.76f);
        path.cubicTo(27.59f,31.32f,28.02f,31.02f,28.49f,31.02f);
        path.lineTo(43.4f,31.02f);
        path.cubicTo(43.71f,31.02f,43.99f,31.15f,44.2f,31.35f);
        path.cubicTo(44.55f,30.87f,44.97f,30.28f,45.39f,29.7f);
        path.cubicTo(46.47f,28.2f,48.71f,24.71f,49.76f,21.65f);
        path.cubicTo(51.22f,17.36f,51.22f,14.19f,51.22f,14.19f);
        path.cubicTo(51.21f,6.79f,45.2f,0.81f,37.81f,0.83f);
        path.transform(matrix);
        if (preview) {
            fillPaint.setXfermode(clearMode);
            strokePaint.setXfermode(clearMode);
        }
        if (outlineMode) {
            strokePaint.setColor(strokeColor);
            strokePaint.setStrokeWidth(strokeWidth);
            canvas.drawPath(path, strokePaint);
        } else {
            canvas.drawPath(path, fillPaint);
            canvas.drawPath(path, strokePaint);
        }
        canvas.restore();
        // Code 0 also sets the fill back to black. The explicit setColor calls after the next
        // applyPaintOps calls do the same thing.
        applyPaintOps(4, 3, 1, 2, 0);
        canvas.restore();
        applyPaintOps(4, 3, 1, 2);
        fillPaint.setColor(Color.parseColor("#000000"));
        canvas.restore();
        applyPaintOps(4, 3, 1, 2);
        fillPaint.setColor(Color.parseColor("#000000"));
        // empty groups
        canvas.save();
        canvas.restore();
        applyPaintOps(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        applyPaintOps(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        applyPaintOps(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        applyPaintOps(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        applyPaintOps(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        applyPaintOps(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        applyPaintOps(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        applyPaintOps(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        applyPaintOps(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        applyPaintOps(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        applyPaintOps(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        applyPaintOps(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        applyPaintOps(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        applyPaintOps(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        applyPaintOps(4, 3, 1, 2, 0);
        // These two restores balance the outermost save, made for centring, and the save made
        // before the stroke settings.
        canvas.restore();
        applyPaintOps();
        canvas.restore();
    }
    public static final Paint fillPaint = new Paint();
    public static final Paint strokePaint = new Paint();
    public static final Path path = new Path();
    public static final Matrix matrix = new Matrix();
    /**
     * This class reads its own filter here before colorFilter; while null, the shared colorFilter
     * applies.
     */
    public static ColorFilter colorFilter21 = null;

    /**
     * The numbering differs from the other icon classes. Here 1 is the miter join, 2 the miter
     * limit, 3 the butt cap, 4 the transparent stroke colour and 0 an opaque black fill. Each code
     * changes a different setting, so their order does not matter, and unknown values are ignored.
     */
    public static void applyPaintOps(Integer... args) {
        fillPaint.reset();
        strokePaint.reset();
        ColorFilter filter = (colorFilter21 != null) ? colorFilter21 : BaseIcon.colorFilter;
        if (filter != null) {
            fillPaint.setColorFilter(filter);
            strokePaint.setColorFilter(filter);
        }
        fillPaint.setAntiAlias(true);
        strokePaint.setAntiAlias(true);
        fillPaint.setStyle(Style.FILL);
        strokePaint.setStyle(Style.STROKE);
        
        //applies the requested paint settings in order

        for (Integer arg : args) {
            switch(arg) {
                case 1:
                    strokePaint.setStrokeJoin(Join.MITER);
                    break;
                case 2:
                    strokePaint.setStrokeMiter(4f * scale);
                    break;
                case 3:
                    strokePaint.setStrokeCap(Cap.BUTT);
                    break;
                case 4:
                    strokePaint.setColor(Color.argb(0,0,0,0));
                    break;
                case 0:
                    fillPaint.setColor(Color.parseColor("#000000"));
                    break;
            }
        }
    }

    /**
     * outlineMode is set before draw so that both paths take the stroke-only branch. It is cleared
     * afterwards so that later draw calls fill again.
     */
    @Override
    public void drawOutline(Canvas canvas, float width, float height, float translateX, float translateY, boolean preview) {
        outlineMode = true;
        draw(canvas, width, height, translateX, translateY, preview);
        outlineMode = false;
    }

    /**
     * draw writes this before applyPaintOps reads it for code 2.
     */
    public static float scale;
}
