/*
 * Draws a single closed contour of cubic curves and straight edges on an Android Canvas, scaled
 * uniformly into a w×h box and centred at an x,y offset. draw sets the static scale, rebuilds the
 * shared path through matrix and paints it. drawOutline reruns draw with BaseIcon.outlineMode set,
 * and configurePaints resets the shared paints between steps.
 */
package app.icons2;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import app.icons.BaseIcon;

public class SealIcon extends BaseIcon {
    /**
     * Left by the last draw and read by configurePaints code 2, which sets the miter limit to
     * 4×scale.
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
        // The class filter wins; BaseIcon.colorFilter applies only when the class filter is null.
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
        // The smaller axis factor keeps the shape undistorted: a 100×100 box gives scale
        // 0.1953125.
        float scaleX = w / 512.0f;
        float scaleY = h / 512.0f;
        scale = scaleX < scaleY ? scaleX : scaleY;
        configurePaints();
        canvas.save();
        // Centres the 512×scale box in w×h, so a square box shifts by just x,y.
        canvas.translate((w - 512.0f * scale) / 2.0f + x, (h - 512.0f * scale) / 2.0f + y);
        matrix.reset();
        // The design spans about 21–453 across and 0–474 down, so 1.08 brings its height to nearly
        // 512; at scale 0.1953125 the bottom point (235.52, 474) lands near (49.68, 99.98).
        matrix.setScale(scale * 1.08f, scale * 1.08f);
        canvas.save();
        // The stroke is fully transparent, so outside outline mode only the fill shows.
        strokePaint.setColor(Color.argb(0,0,0,0));
        strokePaint.setStrokeCap(Paint.Cap.BUTT);
        strokePaint.setStrokeJoin(Paint.Join.MITER);
        strokePaint.setStrokeMiter(4.0f * scale);
        // Five saves are now open; three restores after drawing and two at the end close them in
        // reverse order.
        canvas.save();
canvas.save();
canvas.save();
fillPaint.setColor(Color.parseColor("#000000"));
path.reset();
// Runs across the top edge, down the left side to the bottom point and back up the right side,
// ending at the start without close().
path.moveTo(421.52f, 160.0f);
path.cubicTo(424.19f, 126.0f, 434.52f, 95.0f, 452.52f, 67.0f);
path.lineTo(383.52f, 0.0f);
path.cubicTo(361.52f, 18.67f, 336.52f, 28.67f, 308.52f, 30.0f);
path.cubicTo(282.52f, 32.67f, 258.19f, 28.0f, 235.52f, 16.0f);
path.cubicTo(212.19f, 27.33f, 187.85f, 32.0f, 162.52f, 30.0f);
path.cubicTo(135.85f, 28.0f, 112.19f, 19.0f, 91.52f, 3.0f);
path.lineTo(22.52f, 69.0f);
path.cubicTo(39.19f, 98.33f, 48.52f, 128.67f, 50.52f, 160.0f);
path.cubicTo(51.19f, 174.67f, 46.85f, 195.0f, 37.52f, 221.0f);
path.cubicTo(32.19f, 235.0f, 28.19f, 247.33f, 25.52f, 258.0f);
path.cubicTo(23.52f, 268.67f, 22.19f, 277.0f, 21.52f, 283.0f);
path.cubicTo(20.85f, 310.33f, 28.85f, 335.0f, 45.52f, 357.0f);
path.cubicTo(58.19f, 373.67f, 79.52f, 391.67f, 109.52f, 411.0f);
path.cubicTo(141.52f, 427.0f, 166.19f, 437.0f, 183.52f, 441.0f);
path.cubicTo(185.52f, 441.67f, 188.02f, 442.83f, 191.02f, 444.5f);
path.cubicTo(194.02f, 446.17f, 196.52f, 447.33f, 198.52f, 448.0f);
path.lineTo(212.52f, 454.0f);
path.cubicTo(223.85f, 460.67f, 231.52f, 467.33f, 235.52f, 474.0f);
path.cubicTo(240.19f, 466.67f, 247.85f, 460.0f, 258.52f, 454.0f);
path.cubicTo(267.19f, 450.67f, 273.52f, 448.0f, 277.52f, 446.0f);
path.cubicTo(284.19f, 443.33f, 287.85f, 441.67f, 288.52f, 441.0f);
path.cubicTo(292.52f, 439.67f, 297.52f, 437.67f, 303.52f, 435.0f);
path.lineTo(325.52f, 427.0f);
path.cubicTo(342.19f, 421.67f, 354.52f, 416.33f, 362.52f, 411.0f);
path.cubicTo(391.19f, 391.67f, 412.19f, 374.0f, 425.52f, 358.0f);
path.cubicTo(442.19f, 336.0f, 450.52f, 311.0f, 450.52f, 283.0f);
path.cubicTo(449.19f, 270.33f, 443.52f, 250.33f, 433.52f, 223.0f);
path.cubicTo(424.19f, 195.67f, 420.19f, 174.67f, 421.52f, 160.0f);
// Scaling is baked into the path coordinates, so the stroke width stays in canvas units.
path.transform(matrix);
// This transfer mode is dropped by the next configurePaints reset.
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
canvas.restore();
// Each restore is followed by a reset plus a black fill, so no paint setting carries over between
// levels.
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
configurePaints();
canvas.restore();
    }

    @Override
    public void drawOutline(Canvas canvas, float w, float h, float x, float y, boolean clear) {
        // The flag is global; it is set back only if draw returns normally.
        BaseIcon.outlineMode = true;
        draw(canvas, w, h, x, y, clear);
        BaseIcon.outlineMode = false;
    }
}
