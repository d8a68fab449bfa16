/*
 * Draws a five-pointed star with rounded tips next to a heart whose lower right part is cut away
 * around the star. Both shapes are authored in a 512-unit square and fitted and centered into the
 * given width and height on an Android Canvas. draw() computes the shared static scale, resets the
 * static paints through configurePaints(), fills each path after scaling it with the static
 * Matrix, and unwinds every canvas save it made. drawOutline() runs the same draw() with the
 * inherited outlineMode flag set, so each shape is only stroked. The paints, path, matrix and
 * scale are static and shared by all instances, so draws must not overlap.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public class StarIcon2 extends BaseIcon {
    /**
     * Fit factor set by each draw(); configurePaints() code 2 reads it, so before the first draw
     * that code yields a miter limit of 0.
     */
    public static float scale;
    public static final Paint fillPaint = new Paint();
    public static final Paint strokePaint = new Paint();
    public static final Path path = new Path();
    public static final Matrix matrix = new Matrix();
    /**
     * When non-null, this class-level filter is used instead of BaseIcon.colorFilter on every
     * paint reset.
     */
    public static ColorFilter colorFilter = null;
    
    /**
     * Rebuilds both shared paints from scratch: anti-aliased fill and stroke styles, plus this
     * class's colorFilter or, failing that, BaseIcon.colorFilter. Each code then sets one
     * attribute: 0 black fill, 1 miter joins, 2 miter limit of 4 x scale, 3 butt caps, 4
     * transparent stroke color. Unknown codes are skipped, and since no two codes touch the same
     * attribute, order and repeats change nothing. The reset also drops any transfer mode set for
     * clear.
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
        // With width 300 and height 600, scaleX is 0.5859 and scaleY 1.1719, so 0.5859 is used and
        // the 512-unit box becomes 300 x 300.
        float scaleX = width / 512;
        float scaleY = height / 512;
        scale = (scaleX < scaleY) ? scaleX : scaleY;
        
        configurePaints();
        canvas.save();
        
        // Centers the fitted box on the looser axis: in the example startX is 0 and startY is (600
        // - 300) / 2 = 150, then the caller's offsets are added.
        float startX = (width - 512 * scale) / 2;
        float startY = (height - 512 * scale) / 2;
        canvas.translate(startX + offsetX, startY + offsetY);
        matrix.reset();
        matrix.setScale(scale, scale);
        
        canvas.save();
        
        strokePaint.setColor(Color.argb(0, 0, 0, 0));
        strokePaint.setStrokeCap(Paint.Cap.BUTT);
        strokePaint.setStrokeJoin(Paint.Join.MITER);
        strokePaint.setStrokeMiter(4 * scale);
        
        // Enlarges by 1.72 on top of the matrix: the shapes span at most about 297 x 274 units,
        // and 297 x 1.72 is about 511, so they fill the 512-unit box. This canvas scale also
        // widens strokes, so an outline stroke comes out 1.72 times strokeWidth.
        canvas.scale(1.72f, 1.72f);
        canvas.save();
        
        canvas.save();
        
        canvas.save();
        
        fillPaint.setColor(Color.parseColor("#000000"));
        path.reset();
        // Star outline in design units, with its top tip near (214.23, 116.88); each rounded tip
        // is a pair of cubic curves.
        path.moveTo(171.77f, 242.26f);
        path.cubicTo(171.45f, 244.31f, 172.28f, 245.52f, 173.73f, 245.52f);
        path.cubicTo(174.26f, 245.52f, 174.88f, 245.36f, 175.55f, 245.01f);
        path.lineTo(209.66f, 227.73f);
        path.cubicTo(210.92f, 227.09f, 212.58f, 226.77f, 214.23f, 226.77f);
        path.cubicTo(215.89f, 226.77f, 217.55f, 227.09f, 218.81f, 227.73f);
        path.lineTo(252.91f, 245.01f);
        path.cubicTo(253.59f, 245.36f, 254.2f, 245.52f, 254.74f, 245.52f);
        path.cubicTo(256.19f, 245.52f, 257.02f, 244.31f, 256.7f, 242.26f);
        path.lineTo(250.8f, 204.49f);
        path.cubicTo(250.37f, 201.7f, 251.64f, 197.78f, 253.63f, 195.78f);
        path.lineTo(280.61f, 168.69f);
        path.cubicTo(282.6f, 166.69f, 281.95f, 164.69f, 279.16f, 164.24f);
        path.lineTo(241.41f, 158.18f);
        path.cubicTo(238.62f, 157.73f, 235.29f, 155.31f, 234.0f, 152.8f);
        path.lineTo(216.57f, 118.77f);
        path.cubicTo(215.93f, 117.51f, 215.08f, 116.88f, 214.23f, 116.88f);
        path.cubicTo(213.39f, 116.88f, 212.54f, 117.51f, 211.9f, 118.77f);
        path.lineTo(194.46f, 152.8f);
        path.cubicTo(193.18f, 155.31f, 189.85f, 157.73f, 187.06f, 158.18f);
        path.lineTo(149.31f, 164.24f);
        path.cubicTo(146.52f, 164.69f, 145.87f, 166.69f, 147.86f, 168.69f);
        path.lineTo(174.84f, 195.78f);
        path.cubicTo(176.83f, 197.78f, 178.1f, 201.7f, 177.67f, 204.49f);
        path.lineTo(171.77f, 242.26f);
        // Scales the points in place by scale; only the later canvas scale affects stroke width.
        path.transform(matrix);
        
        // clearMode is inherited; because it is set after configurePaints(), it lasts only until
        // the next reset.
        if (clear) {
            fillPaint.setXfermode(clearMode);
            strokePaint.setXfermode(clearMode);
        }
        
        // Outline mode strokes only in the inherited strokeColor and strokeWidth; otherwise fill,
        // then the stroke whose color was made transparent above.
        if (outlineMode) {
            strokePaint.setColor(strokeColor);
            strokePaint.setStrokeWidth(strokeWidth);
            canvas.drawPath(path, strokePaint);
        } else {
            canvas.drawPath(path, fillPaint);
            canvas.drawPath(path, strokePaint);
        }
        
        canvas.restore();
        
        // Back to the transparent-stroke state; with the black fill on the next line this matches
        // configurePaints(4, 3, 1, 2, 0).
        configurePaints(4, 3, 1, 2);
        fillPaint.setColor(Color.parseColor("#000000"));
        canvas.restore();
        
        configurePaints(4, 3, 1, 2);
        fillPaint.setColor(Color.parseColor("#000000"));
        canvas.save();
        
        canvas.save();
        
        // Heart shape whose lobes peak at y 23.04 and whose point sits at (148.5, 273.96). From
        // (176.35, 259.68) it follows a margin around the star's lower left, left and top tips
        // before closing at (285.54, 151.19), so it does not overlap the star.
        path.reset();
        path.moveTo(285.54f, 151.19f);
        path.cubicTo(293.14f, 134.89f, 297.0f, 118.56f, 297.0f, 102.42f);
        path.cubicTo(297.0f, 58.65f, 261.39f, 23.04f, 217.62f, 23.04f);
        path.cubicTo(188.01f, 23.04f, 162.14f, 39.33f, 148.5f, 63.41f);
        path.cubicTo(134.85f, 39.33f, 108.98f, 23.04f, 79.38f, 23.04f);
        path.cubicTo(35.61f, 23.04f, 0.0f, 58.65f, 0.0f, 102.42f);
        path.cubicTo(0.0f, 125.5f, 7.85f, 148.98f, 23.32f, 172.19f);
        path.cubicTo(35.34f, 190.21f, 51.99f, 208.15f, 72.81f, 225.5f);
        path.cubicTo(107.88f, 254.73f, 142.46f, 272.15f, 143.91f, 272.88f);
        path.cubicTo(145.35f, 273.6f, 146.93f, 273.96f, 148.5f, 273.96f);
        path.cubicTo(150.07f, 273.96f, 151.64f, 273.6f, 153.09f, 272.88f);
        path.cubicTo(153.82f, 272.51f, 162.97f, 267.9f, 176.35f, 259.68f);
        path.cubicTo(175.48f, 259.81f, 174.61f, 259.89f, 173.73f, 259.89f);
        path.cubicTo(168.93f, 259.89f, 164.41f, 257.82f, 161.34f, 254.23f);
        path.cubicTo(158.08f, 250.42f, 156.74f, 245.38f, 157.57f, 240.05f);
        path.lineTo(163.14f, 204.4f);
        path.lineTo(137.68f, 178.83f);
        path.cubicTo(132.87f, 173.99f, 131.16f, 167.5f, 133.13f, 161.45f);
        path.cubicTo(135.09f, 155.4f, 140.29f, 151.14f, 147.03f, 150.05f);
        path.lineTo(182.66f, 144.33f);
        path.lineTo(199.11f, 112.22f);
        path.cubicTo(202.22f, 106.14f, 207.87f, 102.52f, 214.23f, 102.52f);
        path.cubicTo(220.59f, 102.52f, 226.25f, 106.14f, 229.36f, 112.22f);
        path.lineTo(245.81f, 144.33f);
        path.lineTo(285.54f, 151.19f);
        path.transform(matrix);
        
        if (clear) {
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
        
        // With the next two restores, closes the two saves made for the heart and then the level
        // saved just after the 1.72 scale, which stays in effect.
        canvas.restore();
        
        configurePaints(4, 3, 1, 2, 0);
        canvas.restore();
        
        configurePaints(4, 3, 1, 2, 0);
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
        // Closes the level saved before the 1.72 scale, undoing it.
        canvas.restore();
        
        // Leaves the shared paints at the plain baseline for whichever draw uses them next.
        configurePaints();
        // Closes the first save and undoes the centering translate; each save in draw() is matched
        // by exactly one restore, so the caller's canvas state comes back unchanged.
        canvas.restore();
    }
    
    @Override
    public void drawOutline(Canvas canvas, float width, float height, float offsetX, float offsetY, boolean clear) {
        // Sets the inherited flag only around draw(), so both paths take the stroke-only branch,
        // then clears it so later draw() calls fill again.
        outlineMode = true;
        draw(canvas, width, height, offsetX, offsetY, clear);
        outlineMode = false;
    }
}
