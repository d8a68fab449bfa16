/*
 * Draws a five-pointed star with a crescent to its left, scaled uniformly and centred in the
 * canvas. draw picks a scale, moves to a centred 512 box and then paints each shape the same way.
 * For each, setupPaints gives fresh paints, the outline is rebuilt in the shared iconPath, and
 * iconMatrix maps it to pixels. The shape is then filled and stroked, or in outline mode stroked
 * alone. The star comes first and the crescent second. drawOutline runs draw with
 * BaseIcon.outlineMode on. Scale, paints, path and matrix are static and shared by every instance.
 */
package app.icons2;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

import app.icons.BaseIcon;

public class CrescentIcon extends BaseIcon {

    /**
     * Pixels per unit of the 512 box. setupPaints flag 2 reads it, so draw assigns it before any
     * call with that flag.
     */
    public static float scale;

    /**
     * Shared by both shapes and rebuilt by setupPaints before the crescent.
     */
    public static final Paint fillPaint = new Paint();
    public static final Paint strokePaint = new Paint();

    public static final Path iconPath = new Path();
    public static final Matrix iconMatrix = new Matrix();

    /**
     * Set on both paints after every reset. While null, BaseIcon.colorFilter is.
     */
    public static ColorFilter colorFilter45 = null;

    // Resets both paints, then applies each given style flag in order.
    public static void setupPaints(Integer... flags) {
        // Resetting clears any clear xfermode, outline stroke width and filter, so the filter is
        // set again here and draw reapplies the rest per shape.
        fillPaint.reset();
        strokePaint.reset();
        ColorFilter filter = (colorFilter45 != null) ? colorFilter45 : BaseIcon.colorFilter;
        if(filter != null) {
            fillPaint.setColorFilter(filter);
            strokePaint.setColorFilter(filter);
        }
        fillPaint.setAntiAlias(true);
        strokePaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint.setStyle(Paint.Style.STROKE);
        // Flags run in the order given. Unknown values fall through the switch untouched, and an
        // empty call leaves only the base state.
        for(int flag: flags) {
            switch(flag) {
                case 0:
                    fillPaint.setColor(Color.parseColor("#000000"));
                    break;
                case 1:
                    strokePaint.setStrokeJoin(Paint.Join.MITER);
                    break;
                case 2:
                    // The miter limit tracks scale, e.g. 0.5 gives 2.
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
        // For a 300 by 600 canvas, widthScale is 0.5859 and heightScale about 1.17, so scale is
        // 0.5859. The box is 300 pixels square and is shifted (600 - 300) / 2 = 150 pixels down.
        scale = (widthScale < heightScale ? widthScale : heightScale);
        setupPaints();

        canvas.save(); // #1
        canvas.translate((canvasWidth - (512f * scale)) / 2f + translateX, (canvasHeight - (512f * scale)) / 2f + translateY);
        iconMatrix.reset();
        // 4.29 maps design units onto the box. The rightmost star tip at x 119.34 lands at 511.97,
        // and the lowest crescent point at y 110.33 at about 473.3, leaving about 39 units empty
        // below.
        iconMatrix.setScale(4.29f * scale, 4.29f * scale);
        canvas.save(); // #2
        // Gives the star the stroke state that setupPaints(4, 3, 1, 2) gives the crescent.
        strokePaint.setColor(Color.argb(0, 0, 0, 0));
        strokePaint.setStrokeCap(Paint.Cap.BUTT);
        strokePaint.setStrokeJoin(Paint.Join.MITER);
        strokePaint.setStrokeMiter(4f * scale);
        canvas.save(); // #3
        canvas.save(); // #4

        fillPaint.setColor(Color.parseColor("#000000"));
        iconPath.reset();
        // Star outline: it starts at the left tip (64.18, 53.52), then passes the tips at (84.51,
        // 26.09), (119.24, 36.29), (119.34, 72.00) and (84.51, 82.44) before closing back at the
        // start.
        iconPath.moveTo(64.18f, 53.52f);
        iconPath.cubicTo(69.90f, 51.65f, 75.57f, 49.64f, 81.34f, 47.97f);
        iconPath.cubicTo(83.80f, 47.27f, 84.66f, 46.19f, 84.57f, 43.62f);
        iconPath.cubicTo(84.37f, 37.74f, 84.51f, 31.84f, 84.51f, 26.09f);
        iconPath.cubicTo(86.17f, 25.42f, 86.40f, 26.63f, 86.91f, 27.27f);
        iconPath.cubicTo(87.74f, 28.28f, 88.42f, 29.43f, 89.24f, 30.45f);
        iconPath.cubicTo(92.37f, 34.30f, 94.19f, 40.62f, 98.43f, 41.73f);
        iconPath.cubicTo(102.39f, 42.76f, 107.50f, 39.27f, 112.14f, 37.92f);
        iconPath.cubicTo(114.22f, 37.31f, 116.20f, 36.16f, 119.24f, 36.29f);
        iconPath.cubicTo(115.43f, 41.60f, 112.11f, 46.59f, 108.37f, 51.25f);
        iconPath.cubicTo(106.57f, 53.50f, 106.82f, 54.93f, 108.43f, 57.01f);
        iconPath.cubicTo(112.02f, 61.66f, 115.36f, 66.50f, 119.34f, 72.00f);
        iconPath.cubicTo(113.71f, 71.20f, 109.41f, 69.27f, 104.98f, 67.86f);
        iconPath.cubicTo(98.01f, 65.63f, 98.03f, 65.60f, 93.76f, 71.46f);
        iconPath.cubicTo(91.01f, 75.23f, 88.22f, 78.97f, 84.51f, 82.44f);
        iconPath.cubicTo(84.51f, 76.47f, 84.38f, 70.49f, 84.57f, 64.52f);
        iconPath.cubicTo(84.64f, 61.96f, 83.80f, 60.86f, 81.32f, 60.15f);
        iconPath.cubicTo(75.57f, 58.50f, 69.93f, 56.47f, 64.25f, 54.59f);
        iconPath.cubicTo(64.23f, 54.24f, 64.20f, 53.88f, 64.18f, 53.52f);
        iconPath.transform(iconMatrix);
        // Set after this shape's last reset, since setupPaints drops it.
        if(hasClearMode) {
            fillPaint.setXfermode(clearMode);
            strokePaint.setXfermode(clearMode);
        }
        // Outline mode strokes alone with BaseIcon's colour and width, which are not multiplied by
        // scale. Otherwise the shape is filled, then stroked.
        if(BaseIcon.outlineMode) {
            strokePaint.setColor(BaseIcon.strokeColor);
            strokePaint.setStrokeWidth(BaseIcon.strokeWidth);
            canvas.drawPath(iconPath, strokePaint);
        } else {
            canvas.drawPath(iconPath, fillPaint);
            canvas.drawPath(iconPath, strokePaint);
        }
        canvas.restore(); // #4

        // Fresh paints for the crescent. The restore just before this undid only canvas state, not
        // paint state.
        setupPaints(4, 3, 1, 2);
        fillPaint.setColor(Color.parseColor("#000000"));
        canvas.save(); // #5

        iconPath.reset();
        // The first two curves trace the left half of a circle of radius 45.03 around (67.28,
        // 57.58). Their control points sit 24.87 units, about 0.5523 times the radius, from each
        // end, the usual cubic approximation of a quarter circle. The outer left half follows a
        // circle of radius 50.66 around (50.66, 59.67) in the same way, and the crescent is the
        // band between them.
        iconPath.moveTo(67.28f, 102.62f);
        iconPath.cubicTo(42.41f, 102.62f, 22.25f, 82.46f, 22.25f, 57.58f);
        iconPath.cubicTo(22.25f, 32.71f, 42.41f, 12.54f, 67.28f, 12.54f);
        iconPath.cubicTo(67.99f, 12.54f, 68.69f, 12.56f, 69.39f, 12.60f);
        iconPath.cubicTo(63.59f, 10.29f, 57.28f, 9.01f, 50.66f, 9.01f);
        iconPath.cubicTo(22.68f, 9.01f, 0.00f, 31.69f, 0.00f, 59.67f);
        iconPath.cubicTo(0.00f, 87.65f, 22.68f, 110.33f, 50.66f, 110.33f);
        iconPath.cubicTo(61.78f, 110.33f, 72.05f, 106.74f, 80.41f, 100.67f);
        iconPath.cubicTo(76.25f, 101.94f, 71.85f, 102.62f, 67.28f, 102.62f);
        // Coordinates become pixels here, so stroke width is unaffected by the matrix.
        iconPath.transform(iconMatrix);
        if(hasClearMode) {
            fillPaint.setXfermode(clearMode);
            strokePaint.setXfermode(clearMode);
        }
        if(BaseIcon.outlineMode) {
            strokePaint.setColor(BaseIcon.strokeColor);
            strokePaint.setStrokeWidth(BaseIcon.strokeWidth);
            canvas.drawPath(iconPath, strokePaint);
        } else {
            canvas.drawPath(iconPath, fillPaint);
            canvas.drawPath(iconPath, strokePaint);
        }
        canvas.restore(); // #5

        setupPaints(4, 3, 1, 2, 0);
        // Pops save #3. Saves #2 and #1 stay open until the end.
        canvas.restore(); // #3
        setupPaints(4, 3, 1, 2);
        fillPaint.setColor(Color.parseColor("#000000"));
        // Each save is restored at once, so the canvas is unchanged. Only the setupPaints calls
        // between the pairs rebuild the shared paints.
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
        canvas.save(); // #20
        canvas.restore(); // #20
        setupPaints(4, 3, 1, 2, 0);
        canvas.restore(); // #2
        // Returns the paints to their flag-free state before the final restore brings the canvas
        // back to its state on entry.
        setupPaints();
        canvas.restore(); // #1
    }

    @Override
    public void drawOutline(Canvas canvas, float canvasWidth, float canvasHeight, float translateX, float translateY, boolean hasClearMode) {
        // Switched back to false only after draw returns normally. Meanwhile the static flag also
        // applies to any other icon that reads it.
        BaseIcon.outlineMode = true;
        draw(canvas, canvasWidth, canvasHeight, translateX, translateY, hasClearMode);
        BaseIcon.outlineMode = false;
    }

}
