/*
 * Draws two shapes in one 512 by 512 box fitted to the canvas: a star and, around it, a rounded
 * square with a round hole, both enlarged by 1.61 on the canvas. draw sets the static scale. For
 * each shape it resets the shared path, scales it through the matrix, and paints it either as a
 * fill plus a transparent stroke or, in outline mode, as a stroke in the inherited color and
 * width. setupPaints between the shapes resets all paint state, including any clear mode.
 * drawOutline turns outline mode on around one draw call. The paints, path, matrix, scale and
 * color filter are static and shared.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public class FillStrokeIconC extends BaseIcon {
    public static final Paint fillPaint = new Paint();
    public static final Paint strokePaint = new Paint();
    public static final Path path = new Path();
    public static final Matrix matrix = new Matrix();
    /**
     * When not null, replaces BaseIcon's color filter for this class's paints.
     */
    public static ColorFilter iconColorFilter = null;
    public static float scale;

    // Resets both paints to anti-aliased fill/stroke, then applies each requested paint setting.
    public static void setupPaints(Integer... steps) {
        final Paint fp = fillPaint, sp = strokePaint;
        fp.reset();
        sp.reset();
        ColorFilter filter = (iconColorFilter != null) ? iconColorFilter : BaseIcon.colorFilter;
        if (filter != null) {
            fp.setColorFilter(filter);
            sp.setColorFilter(filter);
        }
        fp.setAntiAlias(true);
        sp.setAntiAlias(true);
        fp.setStyle(Paint.Style.FILL);
        sp.setStyle(Paint.Style.STROKE);
        // Uses the same step codes as the other 512-unit icon: 0 black fill, 1 miter join, 2 miter
        // limit, 3 butt cap, 4 transparent stroke; unknown values do nothing.
        for (int step : steps) {
            if (step == 0) {
                fillPaint.setColor(Color.parseColor("#000000"));
            } else if (step == 1) {
                strokePaint.setStrokeJoin(Paint.Join.MITER);
            } else if (step == 2) {
                strokePaint.setStrokeMiter(scale * 4);
            } else if (step == 3) {
                strokePaint.setStrokeCap(Paint.Cap.BUTT);
            } else if (step == 4) {
                strokePaint.setColor(Color.argb(0, 0, 0, 0)); }
        }
    }

    @Override
    public void draw(Canvas canvas, float canvasWidth, float canvasHeight, float cellCenterX, float cellCenterY, boolean clearing) {
        float scaleX = canvasWidth / 512f;
        float scaleY = canvasHeight / 512f;
        // Worked case: a 256 by 300 canvas gives scaleX 0.5 and scaleY about 0.586, so scale is
        // 0.5 and the box is centered vertically with (300 - 256) / 2 = 22 spare units above it.
        scale = scaleX < scaleY ? scaleX : scaleY;
        setupPaints();
        canvas.save();
        canvas.translate((canvasWidth - scale * 512f) / 2 + cellCenterX, (canvasHeight - scale * 512f) / 2 + cellCenterY);
        matrix.reset();
        matrix.setScale(scale, scale);
        canvas.save();
        strokePaint.setColor(Color.argb(0, 0, 0, 0));
        strokePaint.setStrokeCap(Paint.Cap.BUTT);
        strokePaint.setStrokeJoin(Paint.Join.MITER);
        strokePaint.setStrokeMiter(scale * 4);

        // The second shape's largest coordinate is 317.75, and 317.75 * 1.61 = 511.58, so that
        // shape fills nearly the whole 512 box. This canvas scale also widens strokes.
        canvas.scale(1.61f, 1.61f);
        canvas.save();
        canvas.save();

        fillPaint.setColor(Color.parseColor("#000000"));
        path.reset();
        // The cubic segments round the star's tips. The star is centered on x 158.88, the same
        // center as the round hole drawn next.
        path.moveTo(190.86f, 114.49f);
        path.lineTo(170.32f, 72.87f);
        path.cubicTo(168.17f, 68.52f, 163.73f, 65.76f, 158.88f, 65.76f);
        path.cubicTo(154.02f, 65.76f, 149.58f, 68.52f, 147.43f, 72.87f);
        path.lineTo(126.89f, 114.49f);
        path.lineTo(80.96f, 121.17f);
        path.cubicTo(76.16f, 121.86f, 72.16f, 125.23f, 70.66f, 129.85f);
        path.cubicTo(69.16f, 134.47f, 70.41f, 139.54f, 73.89f, 142.93f);
        path.lineTo(107.13f, 175.33f);
        path.lineTo(99.28f, 221.07f);
        path.cubicTo(98.46f, 225.86f, 100.43f, 230.70f, 104.36f, 233.55f);
        path.cubicTo(108.29f, 236.41f, 113.50f, 236.79f, 117.80f, 234.53f);
        path.lineTo(158.88f, 212.93f);
        path.lineTo(199.96f, 234.53f);
        path.cubicTo(201.82f, 235.51f, 203.86f, 235.99f, 205.89f, 235.99f);
        path.cubicTo(208.54f, 235.99f, 211.17f, 235.17f, 213.40f, 233.55f);
        path.cubicTo(217.33f, 230.70f, 219.29f, 225.86f, 218.47f, 221.07f);
        path.lineTo(210.63f, 175.33f);
        path.lineTo(243.86f, 142.93f);
        path.cubicTo(247.34f, 139.54f, 248.59f, 134.47f, 247.09f, 129.85f);
        path.cubicTo(245.59f, 125.23f, 241.60f, 121.86f, 236.79f, 121.17f);
        path.lineTo(190.86f, 114.49f);
        path.transform(matrix);
        // Clear mode set here affects only this shape, because setupPaints below resets both
        // paints.
        if (clearing) {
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

        // Reapplies the transparent stroke, butt cap, miter join and limit, and black fill,
        // because the previous shape may have left an outline color, a stroke width or clear mode
        // on the paints.
        setupPaints(4, 3, 1, 2);
        fillPaint.setColor(Color.parseColor("#000000"));
        canvas.save();

        path.reset();
        // The rectangle runs counterclockwise on screen, while the circle started by the second
        // moveTo runs clockwise. Under the path's default winding fill their areas cancel, so the
        // circle becomes a hole with the star visible inside it.
        path.moveTo(286.53f, 0.00f);
        path.lineTo(31.23f, 0.00f);
        path.cubicTo(18.68f, 0.00f, 8.52f, 10.17f, 8.52f, 22.71f);
        path.lineTo(8.52f, 295.05f);
        path.cubicTo(8.52f, 307.59f, 18.69f, 317.75f, 31.23f, 317.75f);
        path.lineTo(286.53f, 317.75f);
        path.cubicTo(299.07f, 317.75f, 309.23f, 307.59f, 309.23f, 295.05f);
        path.lineTo(309.23f, 22.71f);
        path.cubicTo(309.23f, 10.17f, 299.07f, 0.00f, 286.53f, 0.00f);
        path.moveTo(158.88f, 274.65f);
        path.cubicTo(94.89f, 274.65f, 43.11f, 222.87f, 43.11f, 158.88f);
        path.cubicTo(43.11f, 94.89f, 94.88f, 43.11f, 158.88f, 43.11f);
        path.cubicTo(222.86f, 43.11f, 274.65f, 94.89f, 274.65f, 158.88f);
        path.cubicTo(274.65f, 222.86f, 222.87f, 274.65f, 158.88f, 274.65f);
        path.transform(matrix);
        if (clearing) {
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

        setupPaints(4, 3, 1, 2, 0);

        canvas.restore();

        setupPaints(4, 3, 1, 2);
        fillPaint.setColor(Color.parseColor("#000000"));
        canvas.save();


        canvas.restore();

        setupPaints(4, 3, 1, 2, 0);

        canvas.save();


        canvas.restore();

        setupPaints(4, 3, 1, 2, 0);

        canvas.save();


        canvas.restore();

        setupPaints(4, 3, 1, 2, 0);

        canvas.save();


        canvas.restore();

        setupPaints(4, 3, 1, 2, 0);

        canvas.save();


        canvas.restore();

        setupPaints(4, 3, 1, 2, 0);

        canvas.save();


        canvas.restore();

        setupPaints(4, 3, 1, 2, 0);

        canvas.save();


        canvas.restore();

        setupPaints(4, 3, 1, 2, 0);

        canvas.save();


        canvas.restore();

        setupPaints(4, 3, 1, 2, 0);

        canvas.save();


        canvas.restore();

        setupPaints(4, 3, 1, 2, 0);

        canvas.save();


        canvas.restore();

        setupPaints(4, 3, 1, 2, 0);

        canvas.save();


        canvas.restore();

        setupPaints(4, 3, 1, 2, 0);

        canvas.save();


        canvas.restore();

        setupPaints(4, 3, 1, 2, 0);

        canvas.save();


        canvas.restore();

        setupPaints(4, 3, 1, 2, 0);

        canvas.save();


        canvas.restore();

        setupPaints(4, 3, 1, 2, 0);

        canvas.save();


        canvas.restore();

        setupPaints(4, 3, 1, 2, 0);
        canvas.restore();



        // Balances the first save and leaves the canvas as the caller passed it.
        setupPaints();
        canvas.restore();
    }

    /**
     * outlineMode is shared state, so it is switched off again right after the draw to keep later
     * plain draws filled.
     */
    @Override
    public void drawOutline(Canvas canvas, float canvasWidth, float canvasHeight, float cellCenterX, float cellCenterY, boolean clearing) {
        outlineMode = true;
        draw(canvas, canvasWidth, canvasHeight, cellCenterX, cellCenterY, clearing);
        outlineMode = false;
    }
}
