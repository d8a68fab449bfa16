/*
 * Draws an eight-pointed star polygon on an Android Canvas, scaled uniformly into a w×h box and
 * centred at an x,y offset. draw sets the static scale, rebuilds the shared path through matrix
 * and paints it. drawOutline reruns draw with BaseIcon.outlineMode set, and configurePaints resets
 * the shared paints between steps.
 */
package app.icons2;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import app.icons.BaseIcon;

public class StarIcon extends BaseIcon {
    /**
     * Holds the last draw's fit factor, which configurePaints code 2 turns into the miter limit.
     */
    public static float scale;
    public final static Paint fillPaint = new Paint();
    public final static Paint strokePaint = new Paint();
    public final static Path path = new Path();
    public final static Matrix matrix = new Matrix();
    public static ColorFilter colorFilter = null;

    // Resets both paints, then applies each listed style code in order.
    public static void configurePaints(Integer... styles) {
        fillPaint.reset();
        strokePaint.reset();
        // Falls back to BaseIcon.colorFilter only when the class filter is null.
        ColorFilter filter = (colorFilter != null) ? colorFilter : BaseIcon.colorFilter;
        if (filter != null) {
            fillPaint.setColorFilter(filter);
            strokePaint.setColorFilter(filter);
        }
        fillPaint.setAntiAlias(true);
        strokePaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint.setStyle(Paint.Style.STROKE);
        for (int style : styles) {
            switch (style) {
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
                    strokePaint.setColor(Color.argb(0,0,0,0));
                    break;
            } 
        }
    }

    @Override
    public void draw(Canvas canvas, float w, float h, float x, float y, boolean clear) {
        float scaleX = w / 512.0f;
        float scaleY = h / 512.0f;
        // With w=512 and h=1024 the factors are 1 and 2, so scale=1 and the 512 box keeps its
        // width.
        scale = scaleX < scaleY ? scaleX : scaleY;
        configurePaints();
        canvas.save();
        // In that example the box is centred vertically, with an offset of (x, 256+y).
        canvas.translate((w - 512.0f * scale) / 2.0f + x, (h - 512.0f * scale) / 2.0f + y);
        matrix.reset();
        // Vertices reach about 543 units, past the 512 box, so 0.94 pulls them inside; at scale 1
        // the tip (163.64, 543.99) lands near (153.82, 511.35).
        matrix.setScale(scale * 0.94f, scale * 0.94f);
        canvas.save();
        // The stroke is fully transparent, so outside outline mode only the fill shows.
        strokePaint.setColor(Color.argb(0,0,0,0));
        strokePaint.setStrokeCap(Paint.Cap.BUTT);
        strokePaint.setStrokeJoin(Paint.Join.MITER);
        strokePaint.setStrokeMiter(4.0f * scale);
        canvas.save();
canvas.save();
canvas.save();
fillPaint.setColor(Color.parseColor("#000000"));
path.reset();
// Sixteen vertices alternate between eight outer tips and eight inner corners; the last one
// repeats the start instead of calling close().
path.moveTo(540.95f, 156.29f);
path.lineTo(431.27f, 105.36f);
path.lineTo(380.35f, 0.0f);
path.lineTo(270.21f, 40.3f);
path.lineTo(159.45f, 1.71f);
path.lineTo(110.17f, 107.84f);
path.lineTo(1.29f, 160.46f);
path.lineTo(42.75f, 273.77f);
path.lineTo(3.05f, 387.7f);
path.lineTo(112.73f, 438.63f);
path.lineTo(163.64f, 543.99f);
path.lineTo(273.79f, 503.69f);
path.lineTo(384.54f, 542.29f);
path.lineTo(433.82f, 436.15f);
path.lineTo(542.7f, 383.54f);
path.lineTo(501.25f, 270.23f);
path.lineTo(540.95f, 156.29f);
// Scaling lives in the path, not the canvas, so the stroke width is not scaled.
path.transform(matrix);
// The next configurePaints reset clears this transfer mode.
if (clear) {
fillPaint.setXfermode(clearMode);
strokePaint.setXfermode(clearMode);
}
// Outline mode strokes with the BaseIcon colour and width and skips the fill.
if (BaseIcon.outlineMode) {
strokePaint.setColor(BaseIcon.strokeColor);
strokePaint.setStrokeWidth(BaseIcon.strokeWidth);
canvas.drawPath(path, strokePaint);
} else {
canvas.drawPath(path, fillPaint);
        canvas.drawPath(path, strokePaint);
}
// Three restores here and two at the end match the five saves opened above.
canvas.restore();
configurePaints(4,3,1,2);
fillPaint.setColor(Color.parseColor("#000000"));
canvas.restore();
configurePaints(4,3,1,2);
fillPaint.setColor(Color.parseColor("#000000"));
canvas.restore();
configurePaints(4,3,1,2);
fillPaint.setColor(Color.parseColor("#000000"));
canvas.save();
canvas.restore();
configurePaints(4,3,1,2,0);
canvas.save();
canvas.restore();
configurePaints(4,3,1,2,0);
canvas.save();
canvas.restore();
configurePaints(4,3,1,2,0);
canvas.save();
canvas.restore();
configurePaints(4,3,1,2,0);
canvas.save();
canvas.restore();
configurePaints(4,3,1,2,0);
canvas.save();
canvas.restore();
configurePaints(4,3,1,2,0);
canvas.save();
canvas.restore();
configurePaints(4,3,1,2,0);
canvas.save();
canvas.restore();
configurePaints(4,3,1,2,0);
canvas.save();
canvas.restore();
configurePaints(4,3,1,2,0);
canvas.save();
canvas.restore();
configurePaints(4,3,1,2,0);
canvas.save();
canvas.restore();
configurePaints(4,3,1,2,0);
canvas.save();
canvas.restore();
configurePaints(4,3,1,2,0);
canvas.save();
canvas.restore();
configurePaints(4,3,1,2,0);
canvas.save();
canvas.restore();
configurePaints(4,3,1,2,0);
canvas.save();
canvas.restore();
configurePaints(4,3,1,2,0);
canvas.restore();
// Returns the shared paints to their base state for the next draw.
configurePaints();
canvas.restore();
    }

    @Override
    public void drawOutline(Canvas canvas, float w, float h, float x, float y, boolean clear) {
        // The flag is global and read inside draw; it is cleared only if draw returns normally.
        BaseIcon.outlineMode = true;
        draw(canvas, w, h, x, y, clear);
        BaseIcon.outlineMode = false;
    }
}
