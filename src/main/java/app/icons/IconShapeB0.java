package app.icons;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

/**
 * Draws one shape from a 512 x 512 unit box, either filled or as an outline only. It uses its own
 * colorFilter4, or BaseIcon.colorFilter while that is null.
 */
public class IconShapeB0 extends BaseIcon {

    /**
     * Written by draw on each call. Read by configurePaints code 2.
     */
    public static float scale;
    public static final Paint fillPaint = new Paint();
    public static final Paint strokePaint = new Paint();
    public static final Path path = new Path();
    public static final Matrix matrix = new Matrix();
    /**
     * Public and static. A value set here applies to every later draw of any instance until it is
     * set back to null.
     */
    public static ColorFilter colorFilter4 = null;

    // Resets both paints, then applies the fill/stroke settings selected by the given codes
    public static void configurePaints(Integer... list) {
        fillPaint.reset();
        strokePaint.reset();

        ColorFilter filter = (colorFilter4 != null) ? colorFilter4 : BaseIcon.colorFilter;
        if (filter != null) {
            fillPaint.setColorFilter(filter);
            strokePaint.setColorFilter(filter);
        }

        fillPaint.setAntiAlias(true);
        strokePaint.setAntiAlias(true);

        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint.setStyle(Paint.Style.STROKE);

        // Codes run in the order given, and each sets one property. A code outside 0 to 4 matches
        // no case and is ignored. A null element throws NullPointerException when unboxed to int.
        // With no codes, the paints stay as just reset.
        for (int cut : list) {
            switch (cut) {
                case 0: {
                    fillPaint.setColor(Color.parseColor("#000000"));
                    break;
                }
                case 1: {
                    strokePaint.setStrokeJoin(Paint.Join.MITER);
                    break;
                }
                case 2: {
                    // Reads the static scale, so at scale 2 the miter limit is 8.
                    strokePaint.setStrokeMiter(scale * 4f);
                    break;
                }
                case 3: {
                    strokePaint.setStrokeCap(Paint.Cap.BUTT);
                    break;
                }
                case 4: {
                    strokePaint.setColor(Color.argb(0, 0, 0, 0));
                    break;
                }
            }
        }
    }

    @Override
    public void draw(Canvas canvas, float canvasWidth, float canvasHeight, float offsetX, float offsetY, boolean paint) {

        float scaleW = canvasWidth / 512;
        float scaleH = canvasHeight / 512;
        // The box sides are equal, so the shorter canvas side decides. A 600 x 800 canvas gives
        // scale 600 / 512, about 1.172.
        scale = scaleW < scaleH ? scaleW : scaleH;

        configurePaints();

        canvas.save();

        // For 600 x 800 this gives x 0 and y (800 - 600) / 2 = 100.
        canvas.translate(((canvasWidth - scale * 512) / 2) + offsetX, ((canvasHeight - scale * 512) / 2) + offsetY);

        matrix.reset();
        matrix.setScale(scale, scale);

        //do svg specific work
        canvas.save();
        {

            strokePaint.setColor(Color.argb(0, 0, 0, 0));
            strokePaint.setStrokeCap(Paint.Cap.BUTT);
            strokePaint.setStrokeJoin(Paint.Join.MITER);
            strokePaint.setStrokeMiter(4 * scale);

            // This scale multiplies the matrix scale and the stroke width. At scale 1 the path's
            // lowest point, y 284.43, lands near 492.1, inside the 512 box.
            canvas.scale(1.73f, 1.73f);
            canvas.save();
            {

                canvas.save();
                {
                    // Black before any colour filter is applied.
                    fillPaint.setColor(Color.parseColor("#000000"));

                    // path data
                    path.reset();
                    path.moveTo(244.5f, 16.72f);
                    path.cubicTo(234.71f, 13.59f, 225.51f, 12.15f, 216.94f, 12.15f);
                    path.cubicTo(190.94f, 12.15f, 170.73f, 25.43f, 157.17f, 45.2f);
                    path.cubicTo(174.62f, 71.74f, 183.09f, 90.06f, 183.48f, 90.91f);
                    path.cubicTo(185.06f, 94.36f, 184.01f, 98.44f, 180.96f, 100.69f);
                    path.lineTo(139.84f, 130.99f);
                    path.lineTo(176.36f, 161.97f);
                    path.cubicTo(178.02f, 163.38f, 179.04f, 165.41f, 179.17f, 167.58f);
                    path.cubicTo(179.31f, 169.75f, 178.55f, 171.88f, 177.08f, 173.49f);
                    path.lineTo(146.28f, 206.98f);
                    path.lineTo(155.75f, 231.6f);
                    path.cubicTo(157.34f, 235.73f, 155.28f, 240.36f, 151.16f, 241.94f);
                    path.cubicTo(150.22f, 242.31f, 149.24f, 242.48f, 148.29f, 242.48f);
                    path.cubicTo(145.07f, 242.48f, 142.04f, 240.53f, 140.82f, 237.35f);
                    path.lineTo(129.57f, 208.09f);
                    path.cubicTo(128.48f, 205.26f, 129.09f, 202.05f, 131.15f, 199.81f);
                    path.lineTo(159.66f, 168.79f);
                    path.lineTo(121.78f, 136.65f);
                    path.cubicTo(119.92f, 135.06f, 118.88f, 132.72f, 118.96f, 130.27f);
                    path.cubicTo(119.05f, 127.83f, 120.24f, 125.56f, 122.21f, 124.11f);
                    path.lineTo(166.07f, 91.78f);
                    path.cubicTo(162.86f, 85.55f, 145.35f, 56.37f, 145.18f, 56.11f);
                    path.cubicTo(129.74f, 32.46f, 108.06f, 12.51f, 77.45f, 12.51f);
                    path.cubicTo(69.6f, 12.51f, 61.17f, 13.82f, 52.09f, 16.72f);
                    path.cubicTo(-2.34f, 34.13f, -59.27f, 148.75f, 134.78f, 279.2f);
                    path.cubicTo(139.15f, 282.14f, 143.12f, 284.43f, 148.29f, 284.43f);
                    path.cubicTo(153.46f, 284.43f, 158.46f, 281.43f, 162.06f, 279.02f);
                    path.cubicTo(355.79f, 148.66f, 298.89f, 34.13f, 244.5f, 16.72f);
                    path.transform(matrix);

                    // When paint is true, both paints use BaseIcon.clearMode as their transfer
                    // mode in place of default source-over blending. This holds in both fill and
                    // outline mode. The next configurePaints reset clears the mode.
                    if(paint) {
                        fillPaint.setXfermode(clearMode);
                        strokePaint.setXfermode(clearMode);
                    }

                    // Outline mode draws only the stroke, with the shared stroke colour and width,
                    // and skips the fill. The width is set before the 1.73 canvas scale, so a
                    // width of 2 draws about 3.46 pixels wide.
                    if(BaseIcon.outlineMode){
                        strokePaint.setColor(BaseIcon.strokeColor);
                        strokePaint.setStrokeWidth(BaseIcon.strokeWidth);
                        canvas.drawPath(path, strokePaint);
                    }else {
                        // Fill mode draws the black fill, then the alpha-0 stroke.
                        canvas.drawPath(path, fillPaint);
                        canvas.drawPath(path, strokePaint);
                    }
                }

                canvas.restore();
            }
        }

        //undo svg specific work
        configurePaints(4, 3, 1, 2);
        fillPaint.setColor(Color.parseColor("#000000"));
        canvas.restore();


        // Each configurePaints call begins with a reset, so only the paints set by the last call
        // remain. Each save is undone by the restore right after it, so the canvas matrix and clip
        // end as they were.
        configurePaints(4, 3, 1, 2);
        fillPaint.setColor(Color.parseColor("#000000"));
        canvas.save();
        canvas.restore();
        configurePaints(4, 3, 1, 2,0);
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
        // Pops the save taken before the 1.73 scale, removing that scale.
        canvas.restore();

        configurePaints();
        // Pops the first save, returning the canvas to the caller's state. The paints are left
        // reset with no codes.
        canvas.restore();
    }

    @Override
    public void drawOutline(Canvas canvas, float canvasWidth, float canvasHeight, float offsetX, float offsetY, boolean paint) {
        // The flag is static on BaseIcon, so draw reads it. Afterwards it is set to false, not to
        // its earlier value. It stays true if draw throws.
        BaseIcon.outlineMode = true;
        draw(canvas, canvasWidth, canvasHeight, offsetX, offsetY, paint);
        BaseIcon.outlineMode = false;
    }
}
