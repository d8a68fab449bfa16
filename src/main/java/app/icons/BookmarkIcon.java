/*
 * Draws one closed shape of curves and lines, fitted into a 357 by 512 design box, centred in the
 * given width and height and moved by the offsets. The static scale, paints, path and matrix are
 * shared by every instance. draw sets scale first, resets the paints through applyPaintOps, builds
 * the path in design units and maps it through the matrix. The nested canvas saves are undone in
 * reverse order, so the caller's canvas state is back in place on return.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public class BookmarkIcon extends BaseIcon {
    /**
     * Uniform design-to-pixel factor written by each draw call and read by op code 1 in
     * applyPaintOps, so it must be set before that op runs.
     */
    public static float scale;

    // Paints
    public static final Paint fillPaint = new Paint();
    public static final Paint strokePaint = new Paint();

    // Path and Matrix
    public static final Path path = new Path();
    public static final Matrix matrix = new Matrix();

    // Resets both paints, then each op code adjusts the stroke paint
    public static void applyPaintOps(Integer... ops) {
        // Every call starts from a full reset, so op codes only add to the base anti-aliased fill
        // and stroke setup. Codes other than 0 to 3 are ignored, and a null element throws
        // NullPointerException when it is unboxed.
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

        for (int op : ops) {
            switch (op) {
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
    public void draw(Canvas canvas, float width, float height, float offsetX, float offsetY, boolean use) {
        float scaleX = width / 357;
        float scaleY = height / 512;
        // The smaller ratio keeps the whole box visible. For width 357 and height 1024, scaleX is
        // 1 and scaleY is 2, so scale is 1 and the centring translate moves the shape down by
        // (1024 - 512) / 2 = 256.
        scale = scaleX < scaleY ? scaleX : scaleY;

        applyPaintOps();

        // Save the current state of the canvas and translate to centralize
        canvas.save();
        canvas.translate((width - 357 * scale) / 2f + offsetX, (height - 512 * scale) / 2f + offsetY);

        matrix.reset();
        matrix.setScale(scale, scale);

        canvas.save();

        strokePaint.setColor(Color.argb(0, 0, 0, 0));
        strokePaint.setStrokeCap(Paint.Cap.BUTT); // Set the stroke cap to flat
        strokePaint.setStrokeJoin(Paint.Join.MITER);
        strokePaint.setStrokeMiter(4f * scale);

        // Translations are multiplied by scale here because the path is scaled by the matrix, not
        // by the canvas.
        canvas.translate(0f, 0.02f * scale);
        canvas.scale(1f, 1f);
        canvas.translate(7.1f * scale, 7.1f * scale);
        canvas.save();

        path.reset();
        path.moveTo(349.91f, -7.1f);
        path.cubicTo(314.76f, 2.19f, 241.97f, 33.07f, 250.55f, 144.4f);
        path.cubicTo(213.12f, 47.49f, 112.11f, 95.48f, 94.74f, 130.23f);
        path.cubicTo(59.32f, 178.35f, 79.05f, 221.4f, 136.17f, 287.96f);
        path.cubicTo(176.55f, 328.65f, 251.8f, 388.87f, 244.78f, 410.59f);
        path.cubicTo(240.8f, 449.57f, 221.47f, 482.73f, 152.88f, 505.15f);
        path.cubicTo(75.75f, 505.15f, -7.2f, 505.2f, -7.2f, 505.2f);
        path.lineTo(-7.17f, -7.1f);
        path.cubicTo(-7.17f, -7.1f, 356.47f, -7.07f, 349.91f, -7.1f);

        path.transform(matrix);

        canvas.drawPath(path, fillPaint);
        canvas.drawPath(path, strokePaint);
        canvas.restore();

        // Ops 3, 2, 0 and 1 restore the transparent colour, butt cap, miter join and scaled miter
        // limit on the freshly reset stroke paint.
        applyPaintOps(3, 2, 0, 1); // Reset the stroke color

        canvas.restore();

        applyPaintOps();

        canvas.restore();
    }
}
