/*
 * Draws a gear outline with a circular hole onto an Android Canvas, fitted and centered into the
 * given width and height. The shape is authored in a 512-unit square. draw() computes the shared
 * static scale and resets the shared paints through configurePaints(). It then builds the shape in
 * the static Path, scales it with the static Matrix, and paints it inside nested canvas
 * save/restore levels. drawOutline() reuses draw() with the inherited outlineMode flag raised, so
 * the shape is only stroked in strokeColor and strokeWidth. Paints, path, matrix and scale are
 * static, so every instance shares them and draws must not overlap.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public class SettingsIcon extends BaseIcon {
    /**
     * Fit factor from the last draw() call; configurePaints code 2 derives the miter limit from
     * it, so that code gives a limit of 0 before the first draw.
     */
    public static float scale;
    public static final Paint fillPaint = new Paint();
    public static final Paint strokePaint = new Paint();
    public static final Path path = new Path();
    public static final Matrix matrix = new Matrix();
    /**
     * Class-level filter that, when non-null, takes precedence over BaseIcon.colorFilter whenever
     * configurePaints() runs.
     */
    public static ColorFilter colorFilter = null;
    
    /**
     * Resets both paints to anti-aliased fill and stroke, plus colorFilter (or else
     * BaseIcon.colorFilter) if set. It then applies state codes in the order given. Unknown codes
     * are ignored, and no codes leaves only the baseline. Code 2 reads scale, so call this only
     * after draw() has set it. The reset also clears any transfer mode set for clear.
     */
    public static void configurePaints(Integer... states) {
        fillPaint.reset();
        strokePaint.reset();
        
        ColorFilter filter = (colorFilter != null) ? colorFilter : BaseIcon.colorFilter;
        if (filter != null) {
            fillPaint.setColorFilter(filter);
            strokePaint.setColorFilter(filter);
        }
        
        fillPaint.setAntiAlias(true);
        strokePaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint.setStyle(Paint.Style.STROKE);
        
        // Each code touches a different attribute, so repeating or reordering codes yields the
        // same paints.
        for (int state : states) {
            switch (state) {
                case 0: fillPaint.setColor(Color.parseColor("#000000")); break;
                case 1: strokePaint.setStrokeJoin(Paint.Join.MITER); break;
                case 2: strokePaint.setStrokeMiter(4 * scale); break;
                case 3: strokePaint.setStrokeCap(Paint.Cap.BUTT); break;
                case 4: strokePaint.setColor(Color.argb(0, 0, 0, 0)); break;
            }
        }
    }
    
    @Override
    public void draw(Canvas canvas, float width, float height, float offsetX, float offsetY, boolean clear) {
        // Fits the 512-unit design box by the smaller axis ratio so the aspect ratio is kept: for
        // 1024 x 768, scaleX is 2 and scaleY is 1.5, so scale is 1.5.
        float scaleX = width / 512;
        float scaleY = height / 512;
        scale = (scaleX < scaleY) ? scaleX : scaleY;
        
        configurePaints();
        canvas.save();
        
        // Centers the fitted box on the looser axis: in the example the box is 768 wide, so startX
        // is (1024 - 768) / 2 = 128 and startY is 0; the caller's offsets are added on top.
        float startX = (width - 512 * scale) / 2;
        float startY = (height - 512 * scale) / 2;
        canvas.translate(startX + offsetX, startY + offsetY);
        // The matrix scales path points rather than the canvas, so stroke widths are not
        // multiplied by scale.
        matrix.reset();
        matrix.setScale(scale, scale);
        
        canvas.save();
        
        // Same stroke state configurePaints(4, 3, 1, 2) would give: transparent stroke color, butt
        // caps, miter joins and a miter limit that grows with scale.
        strokePaint.setColor(Color.argb(0, 0, 0, 0));
        strokePaint.setStrokeCap(Paint.Cap.BUTT);
        strokePaint.setStrokeJoin(Paint.Join.MITER);
        strokePaint.setStrokeMiter(4 * scale);
        
        // Shrinks by 0.88 on top of the matrix; the gear reaches about 579.5 units, and 579.5 x
        // 0.88 is about 510, so it stays inside the 512-unit box. Unlike the matrix, this also
        // thins strokes, so an outline stroke comes out 0.88 times strokeWidth.
        canvas.scale(0.88f, 0.88f);
        canvas.save();
        
        canvas.save();
        
        canvas.save();
        
        fillPaint.setColor(Color.parseColor("#000000"));
        path.reset();
        // Outer toothed outline, traced from its right edge across the top, left and bottom back
        // to the start, counterclockwise as seen on screen.
        path.moveTo(565.41f, 199.96f);
        path.cubicTo(564.54f, 196.72f, 562.39f, 194.57f, 558.93f, 193.49f);
        path.lineTo(464.45f, 162.44f);
        path.lineTo(464.45f, 63.42f);
        path.cubicTo(464.45f, 59.97f, 463.05f, 57.18f, 460.24f, 55.01f);
        path.cubicTo(457.01f, 52.86f, 453.88f, 52.43f, 450.86f, 53.71f);
        path.lineTo(356.38f, 84.13f);
        path.lineTo(298.14f, 3.89f);
        path.cubicTo(296.22f, 1.3f, 293.41f, 0.0f, 289.74f, 0.0f);
        path.cubicTo(286.07f, 0.0f, 283.27f, 1.3f, 281.33f, 3.89f);
        path.lineTo(223.09f, 84.13f);
        path.lineTo(128.61f, 53.71f);
        path.cubicTo(125.58f, 52.42f, 122.46f, 52.86f, 119.23f, 55.01f);
        path.cubicTo(116.42f, 57.18f, 115.02f, 59.98f, 115.02f, 63.42f);
        path.lineTo(115.02f, 162.44f);
        path.lineTo(20.55f, 193.49f);
        path.cubicTo(17.09f, 194.58f, 14.93f, 196.73f, 14.07f, 199.96f);
        path.cubicTo(12.99f, 203.42f, 13.43f, 206.54f, 15.36f, 209.35f);
        path.lineTo(73.61f, 289.58f);
        path.lineTo(15.36f, 369.83f);
        path.cubicTo(13.42f, 372.41f, 12.99f, 375.55f, 14.07f, 379.21f);
        path.cubicTo(14.93f, 382.45f, 17.09f, 384.61f, 20.55f, 385.68f);
        path.lineTo(115.03f, 416.74f);
        path.lineTo(115.03f, 515.76f);
        path.cubicTo(115.03f, 519.21f, 116.43f, 522.0f, 119.23f, 524.16f);
        path.cubicTo(122.47f, 526.32f, 125.6f, 526.75f, 128.61f, 525.46f);
        path.lineTo(223.09f, 495.04f);
        path.lineTo(281.33f, 575.29f);
        path.cubicTo(283.49f, 578.09f, 286.29f, 579.5f, 289.75f, 579.5f);
        path.cubicTo(293.19f, 579.5f, 296.0f, 578.1f, 298.16f, 575.29f);
        path.lineTo(356.4f, 495.04f);
        path.lineTo(450.88f, 525.46f);
        path.cubicTo(453.9f, 526.75f, 457.02f, 526.32f, 460.26f, 524.16f);
        path.cubicTo(463.06f, 522.0f, 464.47f, 519.2f, 464.47f, 515.76f);
        path.lineTo(464.47f, 416.74f);
        path.lineTo(558.95f, 385.69f);
        path.cubicTo(562.4f, 384.61f, 564.56f, 382.45f, 565.43f, 379.22f);
        path.cubicTo(566.5f, 375.55f, 566.07f, 372.42f, 564.14f, 369.83f);
        path.lineTo(505.89f, 289.58f);
        path.lineTo(564.14f, 209.35f);
        path.cubicTo(566.06f, 206.54f, 566.49f, 203.42f, 565.41f, 199.96f);
        // Second subpath: a circle about 186 units in radius around (289.74, 289.58), traced
        // clockwise, opposite to the outer outline, so under the default winding fill it stays a
        // hole.
        path.moveTo(461.39f, 361.9f);
        path.cubicTo(451.57f, 384.88f, 438.31f, 404.72f, 421.59f, 421.43f);
        path.cubicTo(404.88f, 438.16f, 385.03f, 451.42f, 362.06f, 461.23f);
        path.cubicTo(339.08f, 471.05f, 314.98f, 475.95f, 289.74f, 475.95f);
        path.cubicTo(264.5f, 475.95f, 240.4f, 471.05f, 217.43f, 461.23f);
        path.cubicTo(194.45f, 451.42f, 174.6f, 438.16f, 157.89f, 421.43f);
        path.cubicTo(141.18f, 404.72f, 127.91f, 384.87f, 118.09f, 361.9f);
        path.cubicTo(108.28f, 338.93f, 103.38f, 314.82f, 103.38f, 289.58f);
        path.cubicTo(103.38f, 264.35f, 108.28f, 240.24f, 118.09f, 217.27f);
        path.cubicTo(127.91f, 194.29f, 141.17f, 174.46f, 157.89f, 157.73f);
        path.cubicTo(174.6f, 141.02f, 194.45f, 127.75f, 217.43f, 117.94f);
        path.cubicTo(240.39f, 108.13f, 264.5f, 103.22f, 289.74f, 103.22f);
        path.cubicTo(314.98f, 103.22f, 339.08f, 108.13f, 362.05f, 117.94f);
        path.cubicTo(385.02f, 127.75f, 404.87f, 141.02f, 421.59f, 157.73f);
        path.cubicTo(438.3f, 174.46f, 451.57f, 194.3f, 461.39f, 217.27f);
        path.cubicTo(471.2f, 240.23f, 476.11f, 264.35f, 476.11f, 289.58f);
        path.cubicTo(476.11f, 314.82f, 471.2f, 338.93f, 461.39f, 361.9f);
        // Scales the coordinates in place; the path is rebuilt after reset() each draw, so the
        // scale never compounds.
        path.transform(matrix);
        
        // clearMode is inherited from BaseIcon; it is set after the paints were reset and lasts
        // only until the next configurePaints() call.
        if (clear) {
            fillPaint.setXfermode(clearMode);
            strokePaint.setXfermode(clearMode);
        }
        
        // Outline mode strokes only, with the inherited strokeColor and strokeWidth; otherwise the
        // fill is drawn first and then the stroke, whose color is still transparent from the setup
        // above.
        if (outlineMode) {
            strokePaint.setColor(strokeColor);
            strokePaint.setStrokeWidth(strokeWidth);
            canvas.drawPath(path, strokePaint);
        } else {
            canvas.drawPath(path, fillPaint);
            canvas.drawPath(path, strokePaint);
        }
        
        canvas.restore();
        
        // Returns the paints to the transparent-stroke state; together with the black fill set
        // next, this matches configurePaints(4, 3, 1, 2, 0).
        configurePaints(4, 3, 1, 2);
        fillPaint.setColor(Color.parseColor("#000000"));
        canvas.save();
        
        path.reset();
        
        path.transform(matrix);
        
        if (clear) {
            fillPaint.setXfermode(clearMode);
            strokePaint.setXfermode(clearMode);
        }
        
        canvas.drawPath(path, fillPaint);
        canvas.drawPath(path, strokePaint);
        
        canvas.restore();
        
        configurePaints(4, 3, 1, 2, 0);
        canvas.restore();
        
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
        // Closes the level saved right after the translate, which undoes the 0.88 scale.
        canvas.restore();
        
        // Leaves the shared paints at the plain baseline, so no stroke color, cap or miter state
        // from this draw carries over to the next user.
        configurePaints();
        // Closes the first save and undoes the centering translate; every save in draw() is
        // matched by one restore, so the caller gets its canvas matrix back.
        canvas.restore();
    }
    
    @Override
    public void drawOutline(Canvas canvas, float width, float height, float offsetX, float offsetY, boolean clear) {
        // Raises the inherited flag only for the duration of draw(), so each path takes its
        // stroke-only branch, then lowers it so later draw() calls fill again.
        outlineMode = true;
        draw(canvas, width, height, offsetX, offsetY, clear);
        outlineMode = false;
    }
}
