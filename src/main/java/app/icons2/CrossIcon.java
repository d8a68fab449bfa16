/*
 * Draws a fixed six-tipped shape with seven inner contours on an Android Canvas, scaled uniformly
 * into a w×h box and centred at an x,y offset. draw sets the static scale, rebuilds the shared
 * path through matrix and paints it. drawOutline reruns draw with BaseIcon.outlineMode set, and
 * configurePaints resets the shared paints between steps.
 */
package app.icons2;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import app.icons.BaseIcon;

public class CrossIcon extends BaseIcon {
    /**
     * Holds the fit factor from the last draw; configurePaints code 2 reads it, so before any draw
     * the miter limit it sets comes out 0.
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
        // A class filter takes precedence over BaseIcon.colorFilter; with both null the paints
        // carry no filter.
        ColorFilter filter = (colorFilter != null) ? colorFilter : BaseIcon.colorFilter;
        if (filter != null) {
            fillPaint.setColorFilter(filter);
            strokePaint.setColorFilter(filter);
        }
        fillPaint.setAntiAlias(true);
        strokePaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint.setStyle(Paint.Style.STROKE);
        // Later codes override earlier ones on the same setting; codes outside 0–4 are ignored,
        // and a null element throws when unboxed.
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
        // The smaller factor keeps the 512-unit box undistorted: w=300, h=200 gives scale
        // 0.390625, which makes a 200×200 box.
        float scaleX = w / 512.0f;
        float scaleY = h / 512.0f;
        scale = scaleX < scaleY ? scaleX : scaleY;
        configurePaints();
        canvas.save();
        // For 300×200 this shifts by (50+x, y), which centres the box horizontally.
        canvas.translate((w - 512.0f * scale) / 2.0f + x, (h - 512.0f * scale) / 2.0f + y);
        matrix.reset();
        // Coordinates span about 0–255, so doubling fills the 512 box; at scale 0.390625 the
        // vertex (127.71, 255.41) lands near (99.77, 199.54).
        matrix.setScale(scale * 2.0f, scale * 2.0f);
        canvas.save();
        // The stroke is fully transparent, so outside outline mode only the fill shows.
        strokePaint.setColor(Color.argb(0,0,0,0));
        strokePaint.setStrokeCap(Paint.Cap.BUTT);
        strokePaint.setStrokeJoin(Paint.Join.MITER);
        strokePaint.setStrokeMiter(4.0f * scale);
        canvas.save();
fillPaint.setColor(Color.parseColor("#000000"));
path.reset();
path.moveTo(164.02f, 62.98f);
path.lineTo(127.71f, 0.0f);
path.lineTo(91.39f, 62.98f);
path.lineTo(16.73f, 62.98f);
path.lineTo(54.06f, 127.71f);
path.lineTo(16.73f, 192.44f);
path.lineTo(91.39f, 192.44f);
path.lineTo(127.71f, 255.41f);
path.lineTo(164.02f, 192.44f);
path.lineTo(238.68f, 192.44f);
path.lineTo(201.35f, 127.71f);
path.lineTo(238.68f, 62.98f);
path.lineTo(164.02f, 62.98f);
// The seven inner contours turn the opposite way to the outer one, so under a nonzero winding fill
// they become holes.
path.moveTo(68.52f, 162.35f);
path.lineTo(79.37f, 143.52f);
path.lineTo(90.23f, 162.35f);
path.lineTo(68.52f, 162.35f);
path.moveTo(79.37f, 111.89f);
path.lineTo(68.52f, 93.07f);
path.lineTo(90.23f, 93.07f);
path.lineTo(79.37f, 111.89f);
path.moveTo(127.71f, 59.71f);
path.lineTo(137.83f, 77.27f);
path.lineTo(117.58f, 77.27f);
path.lineTo(127.71f, 59.71f);
path.moveTo(127.71f, 195.7f);
path.lineTo(117.58f, 178.15f);
path.lineTo(137.83f, 178.15f);
path.lineTo(127.71f, 195.7f);
path.moveTo(139.37f, 149.77f);
path.lineTo(116.04f, 149.77f);
path.lineTo(103.32f, 127.71f);
path.lineTo(116.04f, 105.65f);
path.lineTo(139.37f, 105.65f);
path.lineTo(152.1f, 127.71f);
path.lineTo(139.37f, 149.77f);
path.moveTo(165.19f, 162.35f);
path.lineTo(176.04f, 143.52f);
path.lineTo(186.9f, 162.35f);
path.lineTo(165.19f, 162.35f);
path.moveTo(176.04f, 111.89f);
path.lineTo(165.19f, 93.07f);
path.lineTo(186.9f, 93.07f);
path.lineTo(176.04f, 111.89f);
// Scaling is baked into the path, not the canvas, so the stroke width is not multiplied by scale.
path.transform(matrix);
// This transfer mode lasts only until the next configurePaints reset.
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
// Closes the innermost save; the last two restores undo the middle save and then the translate.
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
