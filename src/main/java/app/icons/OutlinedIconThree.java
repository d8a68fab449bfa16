/*
 * Draws one filled vector shape scaled to fit a box the caller gives, on a 512 by 506 design grid
 * shifted down by 4 grid units. The draw method sets the shared static scale, centers the grid and
 * rebuilds the static path from literal coordinates. It then maps the path through the scale
 * matrix and paints it with paints that configurePaints prepares. Being static, the paints, path,
 * matrix and scale are shared by all instances and overwritten by each draw.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public class OutlinedIconThree extends BaseIcon {
    public final static Paint fillPaint = new Paint();
    public final static Paint strokePaint = new Paint();
    public final static Path iconPath = new Path();
    public final static Matrix transformMatrix = new Matrix();
    public static float scale;
    /**
     * Resets both paints with the BaseIcon color filter, anti-aliasing and fill or stroke style,
     * then applies codes in order: 0 miter join, 1 miter limit of 4 times scale, 2 butt cap, 3
     * transparent stroke. The numbering differs from OutlinedIconOne, and no code sets a fill
     * color.
     */
    public static void configurePaints(Integer ... params) {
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
        for (int param : params) {
            switch (param) {
                case 0:
                    strokePaint.setStrokeJoin(Paint.Join.MITER);
                    break;
                case 1:
                    strokePaint.setStrokeMiter(4.0f * scale);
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
    public void draw(Canvas canvas, float width, float height, float offsetX, float offsetY, boolean erase) {
        // The ratios use different grid sizes, 512 and 506. For a 512 by 506 target, scale is 1
        // and the translate below is (0, 4). The added 4 is in source units and is scaled.
        float newResW = width / 512.0f;
        float newResH = height / 506.0f;
        float scaleFactor = newResW < newResH ? newResW : newResH;
        scale = scaleFactor;
        configurePaints();
        canvas.save();
        canvas.translate(offsetX + (width - (512.0f * scale)) / 2, offsetY + (height - (506.0f * scale)) / 2 + 4.0f * scale);
        transformMatrix.reset();
        transformMatrix.setScale(scale, scale);
        canvas.save();
        // A transparent stroke leaves only the fill visible.
        strokePaint.setColor(Color.argb(0, 0, 0, 0));
        strokePaint.setStrokeCap(Paint.Cap.BUTT);
        strokePaint.setStrokeJoin(Paint.Join.MITER);
        strokePaint.setStrokeMiter(4.0f * scale);
        canvas.scale(1.0f, 1.0f);
        canvas.save();
        // Set after the reset in configurePaints, which would otherwise erase it.
        fillPaint.setColor(Color.parseColor("#020202"));
        iconPath.reset();
        // A single contour that ends on its start point. Some coordinates reach 513 and -3.6, so
        // the shape runs slightly past the grid edges into the box margins.
        iconPath.moveTo(55.04f, 51.18f);
        iconPath.cubicTo(55.04f, 51.18f, 98.47f, -8.21f, 140.1f, 1.48f);
        iconPath.cubicTo(172.63f, 12.08f, 180.98f, 60.28f, 183.07f, 63.71f);
        iconPath.cubicTo(195.46f, 87.59f, 232.91f, 99.97f, 272.16f, 105.79f);
        iconPath.cubicTo(311.11f, 110.27f, 510.31f, 101.76f, 513.0f, 101.76f);
        iconPath.cubicTo(513.0f, 104.0f, 513.0f, 506.0f, 513.0f, 506.0f);
        iconPath.lineTo(5.35f, 506.0f);
        iconPath.cubicTo(5.35f, 506.0f, -3.6f, 275.01f, 2.67f, 247.25f);
        iconPath.cubicTo(5.8f, 230.69f, 17.44f, 170.25f, 72.95f, 163.99f);
        iconPath.cubicTo(132.49f, 152.35f, 78.32f, 54.76f, 55.04f, 51.18f);
        // Applied after the last segment so every point is scaled.
        iconPath.transform(transformMatrix);
        canvas.drawPath(iconPath, fillPaint);
        canvas.drawPath(iconPath, strokePaint);
        // The three restores match the three saves above, returning the canvas to the caller's
        // state.
        canvas.restore();
        configurePaints(3, 2, 0, 1);
        fillPaint.setColor(Color.parseColor("#020202"));
        canvas.restore();
        // Returns both paints to reset defaults before the next draw.
        configurePaints();
        canvas.restore();
    }
}
