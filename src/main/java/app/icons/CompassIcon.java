/*
 * Draws one fixed vector shape into a width-by-height box. draw fits a 512-unit square by the
 * smaller side, centers it, builds the path in design units and scales it with the matrix. A
 * further 0.57 canvas scale then brings the path's roughly 887-by-896 extent inside that square.
 * The paints, path, matrix and scale are static and shared by every instance, and configurePaints
 * reads scale, so draw sets scale before configuring the paints. drawOutline raises the shared
 * BaseIcon.outlineMode flag around draw, so the same steps stroke the shape instead of filling it.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public class CompassIcon extends BaseIcon {

    public static float scale;
    public static final Paint fillPaint = new Paint();
    public static final Paint strokePaint = new Paint();
    public static final Path iconPath = new Path();
    public static final Matrix transformMatrix = new Matrix();

    /**
     * Takes priority over BaseIcon.colorFilter for this icon's paints; with both null,
     * configurePaints leaves the paints unfiltered.
     */
    public static ColorFilter colorFilter8 = null;

    // Resets both paints, then applies each given paint setting code in order.
    public static void configurePaints(Integer... strokePaintConfigs) {
        fillPaint.reset();
        strokePaint.reset();

        ColorFilter filter = (colorFilter8 != null) ? colorFilter8 : BaseIcon.colorFilter;
        if (filter != null) {
            fillPaint.setColorFilter(filter);
            strokePaint.setColorFilter(filter);
        }

        fillPaint.setAntiAlias(true);
        strokePaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint.setStyle(Paint.Style.STROKE);

        for (int config : strokePaintConfigs) {
            switch (config) {
                case 0: fillPaint.setColor(Color.parseColor("#000000")); break;
                case 1: strokePaint.setStrokeJoin(Paint.Join.MITER); break;
                case 2: strokePaint.setStrokeMiter(4 * scale); break;
                case 3: strokePaint.setStrokeCap(Paint.Cap.BUTT); break;
                case 4: strokePaint.setColor(Color.argb(0,0,0,0)); break;
            }
        }
    }

    @Override
    public void draw(Canvas canvas, float width, float height, float offsetX, float offsetY, boolean specialClear) {
        float scaleX = width / 512f;
        float scaleY = height / 512f;
        // The smaller factor keeps the whole square visible: a 1024-by-512 box gives factors 2 and
        // 1, so scale is 1.
        scale = (scaleX < scaleY) ? scaleX : scaleY;

        configurePaints();

        float saveX;
        float saveY;

        canvas.save();
        // Splits the unused space evenly; in the 1024-by-512 example saveX is (1024 − 512) / 2 =
        // 256 and saveY is 0.
        saveX = (width - (scale * 512f)) / 2f;
        saveY = (height - (scale * 512f)) / 2f;
        canvas.translate(saveX + offsetX, saveY + offsetY);

        transformMatrix.reset();
        transformMatrix.setScale(scale, scale);

        canvas.save();

        strokePaint.setColor(Color.argb(0,0,0,0));
        strokePaint.setStrokeCap(Paint.Cap.BUTT);
        strokePaint.setStrokeJoin(Paint.Join.MITER);
        strokePaint.setStrokeMiter(4 * scale);
        // Stacks on the matrix scale, so at scale 1 a design x of 887.31 lands near 505.8, and 896
        // in y lands near 510.7. Stroke widths set later are shrunk by the same factor.
        canvas.scale(0.57f, 0.57f);
        canvas.save();
        canvas.save();
        fillPaint.setColor(Color.parseColor("#000000"));
        iconPath.reset();
        iconPath.moveTo(850.32f, 663.51f);
        iconPath.cubicTo(774.05f, 802.06f, 626.63f, 896.0f, 457.17f, 896.0f);
        iconPath.cubicTo(209.48f, 896.0f, 8.69f, 695.43f, 8.69f, 448.0f);
        iconPath.cubicTo(8.69f, 200.58f, 209.48f, 0.0f, 457.17f, 0.0f);
        iconPath.cubicTo(660.97f, 0.0f, 832.75f, 135.92f, 887.31f, 321.88f);
        iconPath.lineTo(428.37f, 478.82f);
        iconPath.lineTo(850.32f, 663.51f);
        // Second subpath: four cubics around (614.34, 239.21) with a radius near 79, traced
        // opposite to the outer contour, so under the default winding fill rule its overlap with
        // the outer shape stays unfilled.
        iconPath.moveTo(614.34f, 318.94f);
        iconPath.cubicTo(657.97f, 318.94f, 693.34f, 283.25f, 693.34f, 239.21f);
        iconPath.cubicTo(693.34f, 195.17f, 657.97f, 159.47f, 614.34f, 159.47f);
        iconPath.cubicTo(570.71f, 159.47f, 535.34f, 195.17f, 535.34f, 239.21f);
        iconPath.cubicTo(535.34f, 283.25f, 570.71f, 318.94f, 614.34f, 318.94f);

        iconPath.transform(transformMatrix);

        // The clear transfer mode covers only the drawing below, because the next configurePaints
        // reset drops it.
        if (specialClear) {
            fillPaint.setXfermode(clearMode);
            strokePaint.setXfermode(clearMode);
        }

        // Outline mode strokes in BaseIcon's color and width; otherwise the fill is drawn first,
        // then the stroke, whose color was set fully transparent above.
        if (BaseIcon.outlineMode) {
            strokePaint.setColor(BaseIcon.strokeColor);
            strokePaint.setStrokeWidth(BaseIcon.strokeWidth);
            canvas.drawPath(iconPath, strokePaint);
        } else {
            canvas.drawPath(iconPath, fillPaint);
            canvas.drawPath(iconPath, strokePaint);
        }
        canvas.restore();
        // Codes 4, 3, 1, 2 reapply transparent stroke color, butt cap, miter join and a miter
        // limit of 4 × scale, matching the settings made before the path. The next line adds the
        // black fill that code 0 gives in later calls.
        configurePaints(4, 3, 1, 2);
        fillPaint.setColor(Color.parseColor("#000000"));
        canvas.restore();
        configurePaints(4, 3, 1, 2);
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
        // Pops the save taken just before canvas.scale(0.57), undoing that scale; the last restore
        // then undoes the centering translate, so the caller gets the canvas back unchanged.
        canvas.restore();
        configurePaints();
        canvas.restore();
    }

    @Override
    public void drawOutline(Canvas canvas, float width, float height, float offsetX, float offsetY, boolean specialClear) {
        BaseIcon.outlineMode = true;
        this.draw(canvas, width, height, offsetX, offsetY, specialClear);
        BaseIcon.outlineMode = false;
    }
}
