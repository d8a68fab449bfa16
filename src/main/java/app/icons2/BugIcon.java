/*
 * Draws one vector shape, authored on a 512 by 512 grid, into a box the caller gives on an Android
 * Canvas, either filled in black or traced as an outline. draw works out a uniform scale, centers
 * the grid in the box, rebuilds the shared path, maps it through the shared matrix and paints it.
 * applyPaintOptions resets the two shared paints and configures them from small integer codes.
 * Every field is static, so all instances share the paints, path, matrix and scale, and each draw
 * call overwrites them. drawOutline only sets the inherited outline flag around a call to draw,
 * which makes draw take its stroke-only branch.
 */
package app.icons2;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import app.icons.BaseIcon;

public class BugIcon extends BaseIcon {
    /**
     * Uniform factor from design units to pixels, written by draw before any paint setup. Option
     * code 2 reads it, so applyPaintOptions(2) called before the first draw gives a miter limit of
     * 0.
     */
    public static float scale;
    public static final Paint fillPaint = new Paint();
    public static final Paint strokePaint = new Paint();
    /**
     * Rebuilt from scratch on each draw and then transformed in place, so after draw runs its
     * coordinates are in pixels, not design units.
     */
    public static final Path outlinePath = new Path();
    /**
     * Holds only the uniform scale. It is applied to the path points rather than to the canvas, so
     * stroke widths are not multiplied by scale.
     */
    public static final Matrix transformMatrix = new Matrix();
    /**
     * Per-class filter override. When it is null the filter from BaseIcon is used, and when both
     * are null the paints get no filter.
     */
    public static ColorFilter colorFilter52 = null;

    /**
     * Returns both paints to Paint defaults, which also drops any xfermode, stroke width or color
     * set earlier. It then reapplies the filter, anti-aliasing and fill or stroke style before
     * reading the codes. Codes run left to right and later ones win, values outside 0 to 4 are
     * ignored, and an empty call leaves default colors. For example, (4, 3, 1, 2, 0) gives a
     * transparent, butt-capped, mitered stroke with limit 4 times scale and a black fill.
     */
    public static void applyPaintOptions(Integer... opts) {
        fillPaint.reset();
        strokePaint.reset();
        ColorFilter filter = (colorFilter52 != null) ? colorFilter52 : BaseIcon.colorFilter;
        if (filter != null) {
            fillPaint.setColorFilter(filter);
            strokePaint.setColorFilter(filter);
        }
        fillPaint.setAntiAlias(true);
        strokePaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint.setStyle(Paint.Style.STROKE);
        for (int opt : opts) {
            switch (opt) {
                case 0:
                    fillPaint.setColor(Color.parseColor("#000000"));
                    break;
                case 1:
                    strokePaint.setStrokeJoin(Paint.Join.MITER);
                    break;
                case 2:
                    // The limit follows scale: at scale 0.5 it is 2, at scale 2 it is 8.
                    strokePaint.setStrokeMiter(scale * 4.0f);
                    break;
                case 3:
                    strokePaint.setStrokeCap(Paint.Cap.BUTT);
                    break;
                case 4:
                    // A fully transparent stroke, so in the fill branch the stroke pass leaves no
                    // visible mark.
                    strokePaint.setColor(Color.argb(0, 0, 0, 0));
                    break;
            }
        }
    }

    /**
     * Draws into a box of the given width and height, shifted by x and y. clearColor switches both
     * paints to the inherited clearMode for the shape.
     */
    @Override
    public void draw(Canvas canvas, float width, float height, float x, float y, boolean clearColor) {
        // Example: width 1024 and height 512 give scaleX 2 and scaleY 1, so scale is 1 and the
        // grid fills a 512 by 512 pixel square. A zero width or height makes scale 0, and the path
        // collapses to a point.
        float scaleX = width / 512.0f;
        float scaleY = height / 512.0f;
        scale = scaleX < scaleY ? scaleX : scaleY;
        // Clears paint settings left from any earlier draw, including a transfer mode set by a
        // previous clearColor call.
        applyPaintOptions();

        canvas.save();
        // Centers the scaled grid in the box and adds the caller's offset. With the example above,
        // the x shift is (1024 - 512) / 2 + x = 256 + x, and the y shift is just y.
        canvas.translate(((width - (512.0f * scale)) / 2.0f) + x, ((height - (512.0f * scale)) / 2.0f) + y);

        transformMatrix.reset();
        transformMatrix.setScale(scale, scale);

        // The saves at this level are undone, innermost first, by the three restores that end the
        // drawing. Each save needs its matching restore, or the caller's canvas is left
        // transformed.
        canvas.save();
        // These set the same stroke state as codes 4, 3, 1 and 2, but directly.
        strokePaint.setColor(Color.argb(0, 0, 0, 0));
        strokePaint.setStrokeCap(Paint.Cap.BUTT);
        strokePaint.setStrokeJoin(Paint.Join.MITER);
        strokePaint.setStrokeMiter(scale * 4.0f);
        // This factor is applied about the already translated origin, so the drawing grows toward
        // the right and bottom instead of staying centered. A design point at x 400 lands 464
        // times scale past the centering shift. Stroke widths are multiplied by 1.16 as well.
        canvas.scale(1.16f, 1.16f);
        canvas.save();
        fillPaint.setColor(Color.parseColor("#000000"));
        // Without this reset the static path would gain another full set of contours on every
        // draw.
        outlinePath.reset();
        // Outer contour, a single run of cubic curves that ends back at this start point.
        outlinePath.moveTo(434.57f, 164.07f);
        outlinePath.cubicTo(431.74f, 163.4f, 428.11f, 162.8f, 423.94f, 162.11f);
        outlinePath.cubicTo(415.5f, 160.72f, 405.0f, 158.99f, 396.89f, 155.98f);
        outlinePath.cubicTo(390.4f, 153.57f, 387.49f, 151.05f, 387.49f, 149.62f);
        outlinePath.cubicTo(387.49f, 146.26f, 385.78f, 143.13f, 382.96f, 141.3f);
        outlinePath.cubicTo(380.14f, 139.48f, 376.58f, 139.2f, 373.51f, 140.57f);
        outlinePath.cubicTo(369.08f, 142.56f, 364.63f, 143.6f, 360.64f, 143.61f);
        outlinePath.cubicTo(351.95f, 143.61f, 348.91f, 138.7f, 347.38f, 135.01f);
        outlinePath.cubicTo(345.43f, 130.32f, 340.26f, 127.85f, 335.39f, 129.3f);
        outlinePath.cubicTo(327.97f, 131.49f, 320.0f, 136.02f, 312.29f, 140.4f);
        outlinePath.cubicTo(304.32f, 144.93f, 294.4f, 150.57f, 289.29f, 150.57f);
        outlinePath.cubicTo(288.77f, 150.57f, 288.5f, 150.5f, 288.46f, 150.48f);
        outlinePath.cubicTo(288.46f, 150.47f, 288.33f, 150.39f, 288.12f, 150.09f);
        outlinePath.cubicTo(285.04f, 145.68f, 286.54f, 137.83f, 289.25f, 125.39f);
        outlinePath.cubicTo(290.19f, 121.08f, 291.26f, 116.18f, 292.13f, 111.01f);
        outlinePath.cubicTo(292.57f, 108.37f, 291.93f, 105.67f, 290.36f, 103.51f);
        outlinePath.cubicTo(288.78f, 101.35f, 286.4f, 99.92f, 283.76f, 99.54f);
        outlinePath.cubicTo(275.14f, 98.29f, 269.23f, 95.24f, 266.21f, 90.47f);
        outlinePath.cubicTo(261.14f, 82.46f, 264.53f, 71.11f, 264.55f, 71.06f);
        outlinePath.cubicTo(265.65f, 67.62f, 264.8f, 63.84f, 262.32f, 61.21f);
        outlinePath.cubicTo(259.84f, 58.58f, 256.12f, 57.51f, 252.62f, 58.41f);
        outlinePath.cubicTo(252.05f, 58.56f, 251.51f, 58.63f, 251.03f, 58.63f);
        outlinePath.cubicTo(242.73f, 58.63f, 233.67f, 33.9f, 231.12f, 11.78f);
        outlinePath.cubicTo(230.55f, 6.77f, 226.31f, 2.99f, 221.26f, 2.98f);
        outlinePath.cubicTo(221.26f, 2.98f, 221.26f, 2.98f, 221.26f, 2.98f);
        outlinePath.cubicTo(216.21f, 2.98f, 211.97f, 6.77f, 211.39f, 11.78f);
        outlinePath.cubicTo(208.84f, 33.89f, 199.78f, 58.63f, 191.48f, 58.63f);
        outlinePath.cubicTo(191.0f, 58.63f, 190.46f, 58.56f, 189.89f, 58.41f);
        outlinePath.cubicTo(186.39f, 57.51f, 182.68f, 58.58f, 180.2f, 61.21f);
        outlinePath.cubicTo(177.72f, 63.84f, 176.86f, 67.62f, 177.97f, 71.06f);
        outlinePath.cubicTo(178.0f, 71.17f, 181.3f, 82.48f, 176.35f, 90.39f);
        outlinePath.cubicTo(173.35f, 95.21f, 167.42f, 98.29f, 158.76f, 99.54f);
        outlinePath.cubicTo(156.11f, 99.92f, 153.73f, 101.35f, 152.16f, 103.51f);
        outlinePath.cubicTo(150.58f, 105.67f, 149.95f, 108.37f, 150.39f, 111.01f);
        outlinePath.cubicTo(151.26f, 116.18f, 152.32f, 121.08f, 153.26f, 125.39f);
        outlinePath.cubicTo(155.97f, 137.83f, 157.47f, 145.68f, 154.39f, 150.09f);
        outlinePath.cubicTo(154.21f, 150.34f, 154.09f, 150.46f, 154.06f, 150.47f);
        outlinePath.cubicTo(154.01f, 150.5f, 153.74f, 150.57f, 153.22f, 150.57f);
        outlinePath.cubicTo(148.11f, 150.57f, 138.19f, 144.93f, 130.22f, 140.4f);
        outlinePath.cubicTo(122.51f, 136.02f, 114.55f, 131.49f, 107.12f, 129.29f);
        outlinePath.cubicTo(102.25f, 127.85f, 97.08f, 130.32f, 95.14f, 135.01f);
        outlinePath.cubicTo(93.6f, 138.7f, 90.56f, 143.6f, 81.88f, 143.6f);
        outlinePath.cubicTo(77.89f, 143.6f, 73.44f, 142.55f, 69.0f, 140.57f);
        outlinePath.cubicTo(65.93f, 139.2f, 62.38f, 139.47f, 59.55f, 141.3f);
        outlinePath.cubicTo(56.73f, 143.13f, 55.03f, 146.26f, 55.02f, 149.62f);
        outlinePath.cubicTo(55.02f, 151.05f, 52.11f, 153.57f, 45.63f, 155.98f);
        outlinePath.cubicTo(37.51f, 158.99f, 27.01f, 160.72f, 18.57f, 162.11f);
        outlinePath.cubicTo(14.21f, 162.83f, 10.45f, 163.45f, 7.56f, 164.15f);
        outlinePath.cubicTo(2.59f, 165.37f, -0.64f, 170.17f, 0.11f, 175.24f);
        outlinePath.cubicTo(0.85f, 180.3f, 5.32f, 183.97f, 10.43f, 183.71f);
        outlinePath.cubicTo(10.75f, 183.7f, 11.11f, 183.69f, 11.5f, 183.69f);
        outlinePath.cubicTo(25.03f, 183.69f, 42.22f, 189.26f, 43.89f, 193.08f);
        outlinePath.cubicTo(43.86f, 193.27f, 43.72f, 193.78f, 43.29f, 194.55f);
        outlinePath.cubicTo(41.57f, 197.61f, 41.6f, 201.35f, 43.36f, 204.39f);
        outlinePath.cubicTo(45.12f, 207.42f, 48.35f, 209.3f, 51.86f, 209.33f);
        outlinePath.cubicTo(62.17f, 209.43f, 65.36f, 211.75f, 65.65f, 212.36f);
        outlinePath.cubicTo(66.63f, 214.44f, 63.32f, 221.98f, 59.23f, 227.01f);
        outlinePath.cubicTo(56.98f, 229.74f, 56.36f, 233.47f, 57.59f, 236.78f);
        outlinePath.cubicTo(58.83f, 240.1f, 61.74f, 242.51f, 65.23f, 243.11f);
        outlinePath.cubicTo(77.76f, 245.25f, 91.55f, 250.65f, 93.84f, 254.24f);
        outlinePath.cubicTo(93.24f, 255.49f, 89.91f, 260.59f, 73.16f, 268.71f);
        outlinePath.cubicTo(70.55f, 269.97f, 68.63f, 272.31f, 67.89f, 275.1f);
        outlinePath.cubicTo(67.15f, 277.9f, 67.67f, 280.88f, 69.31f, 283.27f);
        outlinePath.cubicTo(74.73f, 291.15f, 56.11f, 307.55f, 47.17f, 315.43f);
        outlinePath.cubicTo(43.8f, 318.39f, 40.9f, 320.95f, 38.8f, 323.19f);
        outlinePath.cubicTo(35.35f, 326.87f, 35.21f, 332.54f, 38.45f, 336.38f);
        outlinePath.cubicTo(41.7f, 340.23f, 47.31f, 341.04f, 51.51f, 338.27f);
        outlinePath.cubicTo(55.91f, 335.36f, 69.74f, 329.94f, 80.49f, 329.94f);
        outlinePath.cubicTo(90.06f, 329.94f, 90.68f, 333.78f, 91.08f, 336.31f);
        outlinePath.cubicTo(91.59f, 339.52f, 93.64f, 342.27f, 96.56f, 343.69f);
        outlinePath.cubicTo(99.48f, 345.1f, 102.91f, 345.0f, 105.74f, 343.41f);
        outlinePath.cubicTo(113.28f, 339.18f, 118.06f, 338.3f, 120.75f, 338.3f);
        outlinePath.cubicTo(129.59f, 338.3f, 130.72f, 350.89f, 130.82f, 352.27f);
        outlinePath.cubicTo(130.97f, 355.04f, 132.29f, 357.62f, 134.43f, 359.38f);
        outlinePath.cubicTo(136.58f, 361.14f, 139.37f, 361.93f, 142.12f, 361.54f);
        outlinePath.cubicTo(167.43f, 357.96f, 182.16f, 343.76f, 194.0f, 332.36f);
        outlinePath.cubicTo(203.44f, 323.27f, 209.66f, 317.63f, 217.63f, 316.33f);
        outlinePath.cubicTo(217.38f, 317.99f, 217.13f, 319.65f, 216.85f, 321.3f);
        outlinePath.cubicTo(214.06f, 338.24f, 209.52f, 354.77f, 203.31f, 370.77f);
        outlinePath.cubicTo(197.75f, 384.08f, 191.12f, 396.93f, 182.01f, 408.18f);
        outlinePath.cubicTo(175.63f, 416.08f, 167.96f, 425.92f, 177.99f, 435.08f);
        outlinePath.cubicTo(199.97f, 455.16f, 216.43f, 401.71f, 220.14f, 388.87f);
        outlinePath.cubicTo(226.75f, 366.02f, 229.73f, 341.49f, 229.11f, 317.49f);
        outlinePath.cubicTo(235.23f, 319.82f, 240.8f, 324.93f, 248.51f, 332.36f);
        outlinePath.cubicTo(260.35f, 343.76f, 275.09f, 357.96f, 300.4f, 361.54f);
        outlinePath.cubicTo(300.86f, 361.6f, 301.32f, 361.64f, 301.79f, 361.64f);
        outlinePath.cubicTo(304.07f, 361.64f, 306.29f, 360.85f, 308.08f, 359.39f);
        outlinePath.cubicTo(310.23f, 357.62f, 311.54f, 355.04f, 311.7f, 352.27f);
        outlinePath.cubicTo(311.7f, 352.13f, 312.6f, 338.3f, 321.77f, 338.3f);
        outlinePath.cubicTo(324.45f, 338.3f, 329.24f, 339.19f, 336.78f, 343.41f);
        outlinePath.cubicTo(339.61f, 345.0f, 343.03f, 345.1f, 345.96f, 343.69f);
        outlinePath.cubicTo(348.88f, 342.27f, 350.92f, 339.52f, 351.44f, 336.32f);
        outlinePath.cubicTo(351.84f, 333.78f, 352.45f, 329.94f, 362.02f, 329.94f);
        outlinePath.cubicTo(372.77f, 329.94f, 386.6f, 335.36f, 391.01f, 338.27f);
        outlinePath.cubicTo(395.21f, 341.05f, 400.82f, 340.24f, 404.06f, 336.39f);
        outlinePath.cubicTo(407.31f, 332.54f, 407.16f, 326.87f, 403.72f, 323.2f);
        outlinePath.cubicTo(401.62f, 320.96f, 398.71f, 318.4f, 395.35f, 315.44f);
        outlinePath.cubicTo(386.41f, 307.56f, 367.79f, 291.15f, 373.21f, 283.27f);
        outlinePath.cubicTo(374.85f, 280.88f, 375.36f, 277.9f, 374.62f, 275.11f);
        outlinePath.cubicTo(373.88f, 272.31f, 371.96f, 269.97f, 369.36f, 268.71f);
        outlinePath.cubicTo(352.61f, 260.59f, 349.28f, 255.49f, 348.68f, 254.24f);
        outlinePath.cubicTo(350.96f, 250.66f, 364.75f, 245.26f, 377.28f, 243.12f);
        outlinePath.cubicTo(380.77f, 242.52f, 383.69f, 240.12f, 384.92f, 236.8f);
        outlinePath.cubicTo(386.16f, 233.48f, 385.54f, 229.75f, 383.29f, 227.01f);
        outlinePath.cubicTo(379.25f, 222.12f, 375.89f, 214.45f, 376.86f, 212.37f);
        outlinePath.cubicTo(377.15f, 211.75f, 380.34f, 209.43f, 390.66f, 209.34f);
        outlinePath.cubicTo(394.17f, 209.31f, 397.4f, 207.42f, 399.16f, 204.39f);
        outlinePath.cubicTo(400.92f, 201.36f, 400.95f, 197.62f, 399.23f, 194.56f);
        outlinePath.cubicTo(398.8f, 193.78f, 398.65f, 193.28f, 398.63f, 193.08f);
        outlinePath.cubicTo(400.29f, 189.26f, 417.49f, 183.69f, 431.01f, 183.69f);
        outlinePath.cubicTo(431.4f, 183.69f, 431.76f, 183.7f, 432.08f, 183.72f);
        outlinePath.cubicTo(432.3f, 183.73f, 432.51f, 183.73f, 432.72f, 183.73f);
        outlinePath.cubicTo(438.15f, 183.67f, 442.53f, 179.25f, 442.53f, 173.8f);
        outlinePath.cubicTo(442.53f, 168.99f, 439.11f, 164.98f, 434.57f, 164.07f);
        // Further contours start here. The path keeps the default winding fill type, so whether
        // these appear as holes or as more fill depends on their direction.
        outlinePath.moveTo(149.64f, 282.85f);
        outlinePath.cubicTo(129.59f, 289.42f, 110.06f, 298.09f, 89.83f, 304.04f);
        outlinePath.cubicTo(117.85f, 271.31f, 173.49f, 251.84f, 215.91f, 260.86f);
        outlinePath.cubicTo(194.18f, 269.11f, 171.73f, 275.6f, 149.64f, 282.85f);
        outlinePath.moveTo(149.74f, 212.99f);
        outlinePath.cubicTo(124.51f, 197.4f, 98.14f, 186.32f, 69.98f, 177.34f);
        outlinePath.cubicTo(126.58f, 169.61f, 191.5f, 211.93f, 217.75f, 260.86f);
        outlinePath.cubicTo(195.47f, 244.35f, 173.35f, 227.57f, 149.74f, 212.99f);
        outlinePath.moveTo(212.94f, 166.62f);
        outlinePath.cubicTo(212.22f, 130.79f, 212.82f, 94.08f, 218.86f, 58.67f);
        outlinePath.cubicTo(225.73f, 92.91f, 227.14f, 128.31f, 227.87f, 163.13f);
        outlinePath.cubicTo(228.15f, 197.97f, 227.8f, 233.39f, 221.88f, 267.81f);
        outlinePath.cubicTo(215.19f, 234.66f, 213.62f, 200.34f, 212.94f, 166.62f);
        outlinePath.moveTo(353.29f, 304.04f);
        outlinePath.cubicTo(333.07f, 298.09f, 313.53f, 289.42f, 293.48f, 282.85f);
        outlinePath.cubicTo(271.4f, 275.6f, 248.95f, 269.11f, 227.21f, 260.86f);
        outlinePath.cubicTo(269.64f, 251.84f, 325.27f, 271.31f, 353.29f, 304.04f);
        outlinePath.moveTo(295.03f, 211.62f);
        outlinePath.cubicTo(270.39f, 226.09f, 247.69f, 243.87f, 224.77f, 260.86f);
        outlinePath.cubicTo(251.02f, 211.92f, 315.93f, 169.61f, 372.54f, 177.34f);
        outlinePath.cubicTo(345.14f, 186.07f, 319.79f, 196.87f, 295.03f, 211.62f);
        // Maps the points from design units to pixels using only scale. The translation and the
        // 1.16 factor come from the canvas.
        outlinePath.transform(transformMatrix);
        // Set after the reset inside applyPaintOptions, so the transfer mode lasts only until the
        // next options call.
        if (clearColor) {
            fillPaint.setXfermode(clearMode);
            strokePaint.setXfermode(clearMode);
        }
        // Outline mode draws only the stroke, taking its color and width from BaseIcon. Otherwise
        // the black fill is drawn, then the transparent stroke.
        if (BaseIcon.outlineMode) {
            strokePaint.setColor(BaseIcon.strokeColor);
            strokePaint.setStrokeWidth(BaseIcon.strokeWidth);
            canvas.drawPath(outlinePath, strokePaint);
        } else {
            canvas.drawPath(outlinePath, fillPaint);
            canvas.drawPath(outlinePath, strokePaint);
        }
        // Pops the innermost save. No transform followed that save, so the canvas matrix does not
        // change.
        canvas.restore();
        // Each options call below resets the paints again, and each empty save and restore pair
        // leaves the canvas matrix and clip as they were.
        applyPaintOptions(4, 3, 1, 2);
        fillPaint.setColor(Color.parseColor("#000000"));
        canvas.save();
        canvas.restore();
        applyPaintOptions(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        applyPaintOptions(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        applyPaintOptions(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        applyPaintOptions(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        applyPaintOptions(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        applyPaintOptions(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        applyPaintOptions(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        applyPaintOptions(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        applyPaintOptions(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        applyPaintOptions(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        applyPaintOptions(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        applyPaintOptions(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        applyPaintOptions(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        applyPaintOptions(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        applyPaintOptions(4, 3, 1, 2, 0);
        // Undoes the 1.16 scale.
        canvas.restore();
        // Leaves the shared paints in their plain defaults, without the clear mode, for whatever
        // draws next.
        applyPaintOptions();
        // Undoes the centering translation, so the canvas returns to the state the caller passed
        // in.
        canvas.restore();
    }

    @Override
    public void drawOutline(Canvas canvas, float width, float height, float x, float y, boolean clearColor) {
        // The flag is a static field on BaseIcon, so every class that reads it sees the change
        // while draw runs. It is set back to false only when draw returns normally; an exception
        // inside draw leaves it true. Afterwards it is false even if it was true before this call.
        BaseIcon.outlineMode = true;
        draw(canvas, width, height, x, y, clearColor);
        BaseIcon.outlineMode = false;
    }
}
