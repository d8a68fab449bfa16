/*
 * Draws a six-sided closed polygon into a caller-given box on an Android Canvas, filled or as an
 * outline. draw fits a 512-unit square into the box with one uniform scale and builds the polygon
 * in a static Path. A static Matrix enlarges it by a further 2.77, and two static Paints, reset
 * and preset by configurePaints, paint it. drawOutline wraps draw with the inherited outlineMode
 * flag so the polygon is stroked instead of filled.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public class HexagonIcon2 extends BaseIcon {

    public static final Paint fillPaint = new Paint();
    public static final Paint strokePaint = new Paint();
    public static final Path shapePath = new Path();
    public static final Matrix transformMatrix = new Matrix();
    /**
     * Holds the scale from the latest draw; preset 1 reads it, so presets are valid only after
     * draw has set it.
     */
    public static float scale;

    // Resets both paints, then applies the numbered presets in the given order
    public static void configurePaints(Integer... presets) {
        // Uses only the inherited colorFilter. No preset sets a fill color, so fillPaint keeps
        // whatever color Paint.reset leaves.
        fillPaint.reset();
        strokePaint.reset();

        if (colorFilter != null) {
            fillPaint.setColorFilter(colorFilter);
            strokePaint.setColorFilter(colorFilter);
        }

        fillPaint.setAntiAlias(true);
        strokePaint.setAntiAlias(true);

        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint.setStyle(Paint.Style.STROKE);

        // Presets apply in order and unknown numbers are ignored; (3, 2, 0, 1) gives a
        // transparent, butt-capped, miter-joined stroke with miter limit 4 × scale.
        for (int preset : presets) {
            switch (preset) {
                case 0:
                    strokePaint.setStrokeJoin(Paint.Join.MITER);
                    break;
                case 1:
                    strokePaint.setStrokeMiter(4f * scale);
                    break;
                case 2:
                    strokePaint.setStrokeCap(Paint.Cap.BUTT);
                    break;
                case 3:
                    strokePaint.setColor(Color.argb(0, 0, 0, 0));
                    break;
            }
        }
    }

    @Override
    public void draw(Canvas c, float iconWidth, float iconHeight, float x, float y, boolean isMaskLayer) {

        float scaleX = iconWidth / 512f;
        float scaleY = iconHeight / 512f;
        scale = scaleX < scaleY ? scaleX : scaleY;

        configurePaints();

        c.save();
        c.translate(x + (iconWidth - 512f * scale) / 2f, y + (iconHeight - 512f * scale) / 2f);
        transformMatrix.reset();
        // The 2.77 factor fits the polygon to the square: its 184.75-unit width becomes about
        // 511.8 and its 172.38 bottom about 477.5, before scale is applied.
        transformMatrix.setScale(scale * 2.77f, scale * 2.77f);

        c.save();
        strokePaint.setColor(Color.argb(0, 0, 0, 0));
        strokePaint.setStrokeCap(Paint.Cap.BUTT);
        strokePaint.setStrokeJoin(Paint.Join.MITER);
        strokePaint.setStrokeMiter(4f * scale);
        c.save();
        shapePath.reset();
        shapePath.moveTo(0F, 92.38F);
        shapePath.lineTo(46.19F, 12.38F);
        shapePath.lineTo(138.57F, 12.38F);
        shapePath.lineTo(184.75F, 92.38F);
        shapePath.lineTo(138.57F, 172.38F);
        shapePath.lineTo(46.19F, 172.38F);
        shapePath.lineTo(0F, 92.38F);
        // close joins the last point to the first, so a stroke gets a mitered corner there rather
        // than two butt ends.
        shapePath.close();
        shapePath.transform(transformMatrix);
        // For a mask layer both paints take BaseIcon's clearMode transfer mode until the next
        // configurePaints reset.
        if (isMaskLayer) {
            fillPaint.setXfermode(clearMode);
            strokePaint.setXfermode(clearMode);
        }
        // Outline mode strokes only, with the inherited strokeColor and strokeWidth; otherwise the
        // fill is drawn and then the stroke, which the argb(0, 0, 0, 0) color above makes
        // invisible.
        if (outlineMode) {
            strokePaint.setColor(strokeColor);
            strokePaint.setStrokeWidth(strokeWidth);
            c.drawPath(shapePath, strokePaint);
        } else {
            c.drawPath(shapePath, fillPaint);
            c.drawPath(shapePath, strokePaint);
        }
        c.restore();
        configurePaints(3, 2, 0, 1);
        c.save();
        c.restore();
        configurePaints(3, 2, 0, 1);
        c.save();
        c.restore();
        configurePaints(3, 2, 0, 1);
        c.save();
        c.restore();
        configurePaints(3, 2, 0, 1);
        c.save();
        c.restore();
        configurePaints(3, 2, 0, 1);
        c.save();
        c.restore();
        configurePaints(3, 2, 0, 1);
        c.save();
        c.restore();
        configurePaints(3, 2, 0, 1);
        c.save();
        c.restore();
        configurePaints(3, 2, 0, 1);
        c.save();
        c.restore();
        configurePaints(3, 2, 0, 1);
        c.save();
        c.restore();
        configurePaints(3, 2, 0, 1);
        c.save();
        c.restore();
        configurePaints(3, 2, 0, 1);
        c.save();
        c.restore();
        configurePaints(3, 2, 0, 1);
        c.save();
        c.restore();
        configurePaints(3, 2, 0, 1);
        c.save();
        c.restore();
        configurePaints(3, 2, 0, 1);
        c.save();
        c.restore();
        configurePaints(3, 2, 0, 1);
        c.save();
        c.restore();
        configurePaints(3, 2, 0, 1);
        c.restore();
        configurePaints();
        c.restore();
    }

    @Override
    public void drawOutline(Canvas c, float iconWidth, float iconHeight, float x, float y, boolean isMaskLayer) {
        // draw reads outlineMode, so it is set before the call and cleared after so later draw
        // calls fill again.
        outlineMode = true;
        draw(c, iconWidth, iconHeight, x, y, isMaskLayer);
        outlineMode = false;
    }
}
