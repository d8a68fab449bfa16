/*
 * Draws a cross whose vertical bar spans the full height and whose crossbar sits nearer the top,
 * scaled to fit and centred in the canvas. draw picks a uniform scale, moves to a centred 512 box
 * and enlarges it by 1.09. It then builds the single outline in the shared iconPath, maps it by
 * iconMatrix, and fills and strokes it, or in outline mode strokes it alone. Scale, paints, path
 * and matrix are static and shared by all instances. setupPaints reads scale, so draw sets it
 * first.
 */
package app.icons2;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

import app.icons.BaseIcon;

public class PlusIcon extends BaseIcon {

    /**
     * Pixels per unit of the 512 box. It is 0 until draw first runs, and setupPaints flag 2
     * multiplies by it.
     */
    public static float scale;

    public static final Paint fillPaint = new Paint();
    public static final Paint strokePaint = new Paint();

    public static final Path iconPath = new Path();
    public static final Matrix iconMatrix = new Matrix();

    public static ColorFilter colorFilter46 = null;

    // Resets both paints, then applies each given style flag in order.
    public static void setupPaints(Integer... flags) {
        // A reset wipes the clear xfermode and outline width along with everything else, which is
        // why draw reapplies them after these calls.
        fillPaint.reset();
        strokePaint.reset();
        // colorFilter46, when set, replaces BaseIcon.colorFilter for these paints.
        ColorFilter filter = (colorFilter46 != null) ? colorFilter46 : BaseIcon.colorFilter;
        if(filter != null) {
            fillPaint.setColorFilter(filter);
            strokePaint.setColorFilter(filter);
        }
        fillPaint.setAntiAlias(true);
        strokePaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint.setStyle(Paint.Style.STROKE);
        // Flags apply in order, and unknown values are skipped.
        for(int flag: flags) {
            switch(flag) {
                case 0:
                    fillPaint.setColor(Color.parseColor("#000000"));
                    break;
                case 1:
                    strokePaint.setStrokeJoin(Paint.Join.MITER);
                    break;
                case 2:
                    strokePaint.setStrokeMiter(4f * scale);
                    break;
                case 3:
                    strokePaint.setStrokeCap(Paint.Cap.BUTT);
                    break;
                case 4:
                    strokePaint.setColor(Color.argb(0, 0, 0, 0));
                    break;
            }
        }
    }

    @Override
    public void draw(Canvas canvas, float canvasWidth, float canvasHeight, float translateX, float translateY, boolean hasClearMode) {
        float widthScale = canvasWidth / 512f;
        float heightScale = canvasHeight / 512f;
        // For a 1024 by 1024 canvas both ratios are 2, so scale is 2 and the box fills the canvas
        // with no centring offset beyond translateX and translateY.
        scale = (widthScale < heightScale ? widthScale : heightScale);
        setupPaints();

        canvas.save(); // #1
        canvas.translate((canvasWidth - (512f * scale)) / 2f + translateX, (canvasHeight - (512f * scale)) / 2f + translateY);
        iconMatrix.reset();
        // The path is already in box units, so the matrix applies scale alone.
        iconMatrix.setScale(1f * scale, 1f * scale);
        canvas.save(); // #2
        strokePaint.setColor(Color.argb(0, 0, 0, 0));
        strokePaint.setStrokeCap(Paint.Cap.BUTT);
        strokePaint.setStrokeJoin(Paint.Join.MITER);
        strokePaint.setStrokeMiter(4f * scale);
        // Scaling about the box's top-left corner enlarges the cross by 1.09. Its bottom at y
        // 468.45 ends near 510.6 and its right edge at x 421.31 near 459.2. As a canvas transform,
        // this also widens the outline stroke by 1.09.
        canvas.scale(1.09f, 1.09f);
        canvas.save(); // #3
        canvas.save(); // #4

        fillPaint.setColor(Color.parseColor("#000000"));
        iconPath.reset();
        // The outline goes round the cross from the top-right corner of the vertical bar. Both
        // bars are 112.58 units thick and centred on x 234.23. Points such as (260.52, 0) and
        // (177.94, 30) lie on straight edges and add no corners.
        iconPath.moveTo(290.52f, 0.00f);
        iconPath.lineTo(260.52f, 0.00f);
        iconPath.lineTo(207.94f, 0.00f);
        iconPath.lineTo(177.94f, 0.00f);
        iconPath.lineTo(177.94f, 30.00f);
        iconPath.lineTo(177.94f, 99.02f);
        iconPath.lineTo(77.14f, 99.02f);
        iconPath.lineTo(47.14f, 99.02f);
        iconPath.lineTo(47.14f, 129.02f);
        iconPath.lineTo(47.14f, 181.60f);
        iconPath.lineTo(47.14f, 211.60f);
        iconPath.lineTo(77.14f, 211.60f);
        iconPath.lineTo(177.94f, 211.60f);
        iconPath.lineTo(177.94f, 438.45f);
        iconPath.lineTo(177.94f, 468.45f);
        iconPath.lineTo(207.94f, 468.45f);
        iconPath.lineTo(260.52f, 468.45f);
        iconPath.lineTo(290.52f, 468.45f);
        iconPath.lineTo(290.52f, 438.45f);
        iconPath.lineTo(290.52f, 211.60f);
        iconPath.lineTo(391.31f, 211.60f);
        iconPath.lineTo(421.31f, 211.60f);
        iconPath.lineTo(421.31f, 181.60f);
        iconPath.lineTo(421.31f, 129.02f);
        iconPath.lineTo(421.31f, 99.02f);
        iconPath.lineTo(391.31f, 99.02f);
        iconPath.lineTo(290.52f, 99.02f);
        iconPath.lineTo(290.52f, 30.00f);
        iconPath.lineTo(290.52f, 0.00f);
        iconPath.lineTo(290.52f, 0.00f);
        // After this the path is in pixels, before the canvas's 1.09 scale.
        iconPath.transform(iconMatrix);
        // Must follow the last setupPaints, which would drop it.
        if(hasClearMode) {
            fillPaint.setXfermode(clearMode);
            strokePaint.setXfermode(clearMode);
        }
        // Outline mode strokes only, using BaseIcon's colour and width. Otherwise the fill is
        // drawn first and the stroke over it.
        if(BaseIcon.outlineMode) {
            strokePaint.setColor(BaseIcon.strokeColor);
            strokePaint.setStrokeWidth(BaseIcon.strokeWidth);
            canvas.drawPath(iconPath, strokePaint);
        } else {
            canvas.drawPath(iconPath, fillPaint);
            canvas.drawPath(iconPath, strokePaint);
        }
        canvas.restore(); // #4

        setupPaints(4, 3, 1, 2);
        fillPaint.setColor(Color.parseColor("#000000"));
        // Pops save #3. Saves #2 and #1, which hold the 1.09 scale and centring, stay open until
        // the end.
        canvas.restore(); // #3
        setupPaints(4, 3, 1, 2);
        fillPaint.setColor(Color.parseColor("#000000"));
        // These pairs save and restore at once, so only the paint rebuilding between them takes
        // effect.
        canvas.save(); // #5
        canvas.restore(); // #5
        setupPaints(4, 3, 1, 2, 0);
        canvas.save(); // #6
        canvas.restore(); // #6
        setupPaints(4, 3, 1, 2, 0);
        canvas.save(); // #7
        canvas.restore(); // #7
        setupPaints(4, 3, 1, 2, 0);
        canvas.save(); // #8
        canvas.restore(); // #8
        setupPaints(4, 3, 1, 2, 0);
        canvas.save(); // #9
        canvas.restore(); // #9
        setupPaints(4, 3, 1, 2, 0);
        canvas.save(); // #10
        canvas.restore(); // #10
        setupPaints(4, 3, 1, 2, 0);
        canvas.save(); // #11
        canvas.restore(); // #11
        setupPaints(4, 3, 1, 2, 0);
        canvas.save(); // #12
        canvas.restore(); // #12
        setupPaints(4, 3, 1, 2, 0);
        canvas.save(); // #13
        canvas.restore(); // #13
        setupPaints(4, 3, 1, 2, 0);
        canvas.save(); // #14
        canvas.restore(); // #14
        setupPaints(4, 3, 1, 2, 0);
        canvas.save(); // #15
        canvas.restore(); // #15
        setupPaints(4, 3, 1, 2, 0);
        canvas.save(); // #16
        canvas.restore(); // #16
        setupPaints(4, 3, 1, 2, 0);
        canvas.save(); // #17
        canvas.restore(); // #17
        setupPaints(4, 3, 1, 2, 0);
        canvas.save(); // #18
        canvas.restore(); // #18
        setupPaints(4, 3, 1, 2, 0);
        canvas.save(); // #19
        canvas.restore(); // #19
        setupPaints(4, 3, 1, 2, 0);
        canvas.restore(); // #2
        // Leaves the paints flag-free before the canvas returns to its entry state.
        setupPaints();
        canvas.restore(); // #1
    }

    @Override
    public void drawOutline(Canvas canvas, float canvasWidth, float canvasHeight, float translateX, float translateY, boolean hasClearMode) {
        // The static flag is switched back only after draw returns, so any icon reading it
        // meanwhile also draws in outline mode.
        BaseIcon.outlineMode = true;
        draw(canvas, canvasWidth, canvasHeight, translateX, translateY, hasClearMode);
        BaseIcon.outlineMode = false;
    }

}
