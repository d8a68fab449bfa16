/*
 * Draws one filled shape, defined in roughly a 246-unit space and enlarged by 2.08 on the canvas,
 * centered in a 512 by 512 box that is fitted to the canvas and offset by the cell center. draw
 * sets the static scale and builds the path scaled by the matrix. It then draws the path either as
 * a fill plus a transparent stroke or, in outline mode, as a single stroke in the inherited stroke
 * color and width. drawOutline switches outline mode on around a draw call. The paints, path,
 * matrix, scale and per-class color filter are static and shared by every instance.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public class FillStrokeIconB extends BaseIcon {
    public static final Paint fillPaint = new Paint();
    public static final Paint strokePaint = new Paint();
    public static final Path path = new Path();
    public static final Matrix matrix = new Matrix();
    /**
     * When set, replaces the color filter inherited from BaseIcon for both paints of this class
     * only.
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
        // The step codes here differ from those in the 505-unit and 510-unit icons: 0 black fill,
        // 1 miter join, 2 miter limit of four times scale, 3 butt cap, 4 transparent stroke; other
        // values are ignored.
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

        // Canvas scaling also multiplies stroke widths. The path's lowest point, at y 246, lands
        // at 246 * 2.08 = 511.68 units, just inside the 512 box.
        canvas.scale(2.08f, 2.08f);
        canvas.save();
        canvas.save();

        fillPaint.setColor(Color.parseColor("#000000"));
        path.reset();
        path.moveTo(208.25f, 121.20f);
        path.cubicTo(213.82f, 154.21f, 199.87f, 160.86f, 199.87f, 160.86f);
        path.cubicTo(199.87f, 160.86f, 212.51f, 134.05f, 195.64f, 107.89f);
        path.cubicTo(188.95f, 97.55f, 184.87f, 82.28f, 186.72f, 76.36f);
        path.cubicTo(178.56f, 82.76f, 175.27f, 100.38f, 175.27f, 100.38f);
        path.cubicTo(175.27f, 100.38f, 166.32f, 82.28f, 167.80f, 58.13f);
        path.lineTo(146.18f, 92.42f);
        path.cubicTo(146.18f, 92.42f, 146.90f, 65.34f, 136.07f, 53.39f);
        path.cubicTo(125.23f, 41.45f, 105.60f, 31.07f, 125.23f, 0.00f);
        path.cubicTo(125.23f, 0.00f, 74.75f, 29.23f, 95.82f, 81.88f);
        path.cubicTo(112.55f, 123.70f, 71.79f, 92.42f, 86.69f, 56.56f);
        path.cubicTo(86.69f, 56.56f, 58.31f, 64.54f, 68.43f, 109.96f);
        path.cubicTo(68.43f, 109.96f, 51.59f, 105.15f, 52.91f, 85.25f);
        path.cubicTo(52.91f, 85.25f, 39.37f, 115.53f, 53.59f, 146.61f);
        path.cubicTo(53.59f, 146.61f, 37.90f, 145.84f, 40.12f, 118.73f);
        path.cubicTo(9.44f, 163.55f, 29.07f, 246.00f, 121.23f, 246.00f);
        path.cubicTo(204.43f, 246.00f, 239.01f, 183.81f, 208.25f, 121.20f);
        path.transform(matrix);
        // The clear transfer mode lasts only until the next setupPaints call, because Paint.reset
        // drops the xfermode.
        if (clearing) {
            fillPaint.setXfermode(clearMode);
            strokePaint.setXfermode(clearMode);
        }
        // Outline mode skips the fill entirely. The stroke width is given in canvas units, so the
        // 2.08 canvas scale widens it.
        if (outlineMode) {
            strokePaint.setColor(strokeColor);
            strokePaint.setStrokeWidth(strokeWidth);
            canvas.drawPath(path, strokePaint);
        } else {
            canvas.drawPath(path, fillPaint);
            canvas.drawPath(path, strokePaint);
        }
        canvas.restore();

        // Puts back the default transparent stroke settings after the outline branch changed the
        // stroke color and width.
        setupPaints(4, 3, 1, 2);
        fillPaint.setColor(Color.parseColor("#000000"));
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



        // This final restore balances the first save and returns the canvas to the caller's
        // transform; the saves and restores in between pair up one to one.
        setupPaints();
        canvas.restore();
    }

    /**
     * Sets the shared outlineMode flag only for the length of one draw call, then turns it off so
     * later draw calls paint filled.
     */
    @Override
    public void drawOutline(Canvas canvas, float canvasWidth, float canvasHeight, float cellCenterX, float cellCenterY, boolean clearing) {
        outlineMode = true;
        draw(canvas, canvasWidth, canvasHeight, cellCenterX, cellCenterY, clearing);
        outlineMode = false;
    }
}
