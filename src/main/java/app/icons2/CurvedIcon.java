/*
 * Draws a fixed vector shape into a 512-unit square that is scaled uniformly and centered in the
 * requested width and height. The shape is either filled or, through drawOutline, only stroked.
 * The paints, path, matrix and scale are static, so every instance shares them, and each draw call
 * rebuilds them before use. applyPaintFlags runs between shape groups to reset both paints to a
 * base state and then reapply the stroke settings named by its integer codes. That reset also
 * drops any transfer mode, so draw sets the punch-out mode again right before each group is
 * painted.
 */
package app.icons2;

import android.graphics.Canvas;
import android.graphics.Paint;
import app.icons.BaseIcon;

/**
 * A BaseIcon implementation for the Curved shape.
 */
public class CurvedIcon extends BaseIcon {
   /**
    * Fill paint for every group; applyPaintFlags resets it, so a setting made for one group is
    * gone by the next.
    */
   public static final Paint fillPaint = new Paint();
   public static final Paint strokePaint = new Paint();
   /**
    * Reused for each group: it is reset, filled with coordinates in the shape's own units, then
    * mapped through matrix into canvas units.
    */
   public static final android.graphics.Path path = new android.graphics.Path();
   /**
    * Holds the uniform scale from shape units to canvas units; draw sets it once per call before
    * any contour is added.
    */
   public static final android.graphics.Matrix matrix = new android.graphics.Matrix();
   /**
    * Smaller of the width and height ratios to 512; draw writes it and applyPaintFlags reads it
    * for the miter limit, so it must be set before code 2 runs.
    */
   public static float scale;
   /**
    * When non-null, this class-level filter takes precedence over the BaseIcon filter in
    * applyPaintFlags.
    */
   public static android.graphics.ColorFilter colorFilter = null;

   @Override
   public void draw(Canvas canvas, float width, float height, float scaleX, float scaleY, boolean punchOut) {
      
      // Taking the smaller ratio keeps the whole 512 box inside the target: for width 1024 and
      // height 512 the ratios are 2 and 1, so scale is 1.
      float scale1 = width / 512f;
      float scale2 = height / 512f;
      scale = scale1 < scale2 ? scale1 : scale2;
      applyPaintFlags();
      
      canvas.save();
      // base canvas translation and scale
      
      float baseScale = scale;
      // Centers the scaled box and adds scaleX and scaleY as extra offsets: with width 1024,
      // height 512 and scale 1, this shifts right by (1024 - 512) / 2 = 256 and down by 0.
      canvas.translate((width - (512f * baseScale)) / 2f + scaleX, (height - (512f * baseScale)) / 2f + scaleY);
      matrix.reset();
      // The contours span about 0 to 52 units, and 51.98 × 9.85 ≈ 512, so this factor stretches
      // the shape to the 512 box before baseScale maps it to the target size.
      matrix.setScale(baseScale * 9.85f, baseScale * 9.85f);
      canvas.save();
      // The stroke stays transparent unless outline mode later replaces its color, so in normal
      // drawing only the fill shows.
      strokePaint.setColor(android.graphics.Color.TRANSPARENT);
      strokePaint.setStrokeCap(android.graphics.Paint.Cap.BUTT);
      strokePaint.setStrokeJoin(android.graphics.Paint.Join.MITER);
      // The miter limit grows with scale: 4 at scale 1, 8 at scale 2.
      strokePaint.setStrokeMiter(4f * scale);
      canvas.save();
      canvas.save();
      canvas.save();
      fillPaint.setColor(android.graphics.Color.parseColor("#000000"));
      path.reset();
      // Outer contour of the shape; each later moveTo starts a separate sub-contour of the same
      // path, and all of them are filled together.
      path.moveTo(41.39f, 11.9f);
      path.cubicTo(40.17f, 10.97f, 39.75f, 9.28f, 40.55f, 7.97f);
      path.lineTo(43.99f, 2.37f);
      path.cubicTo(44.79f, 1.06f, 44.2f, 0.0f, 42.66f, 0.0f);
      path.lineTo(9.32f, 0.0f);
      path.cubicTo(7.79f, 0.0f, 7.24f, 1.03f, 8.1f, 2.3f);
      path.lineTo(11.8f, 7.77f);
      path.cubicTo(12.66f, 9.04f, 12.26f, 10.67f, 11.02f, 11.58f);
      path.cubicTo(4.66f, 16.21f, 0.53f, 23.71f, 0.53f, 32.18f);
      path.cubicTo(0.53f, 38.25f, 3.69f, 45.17f, 7.52f, 49.91f);
      path.cubicTo(8.49f, 51.11f, 10.62f, 51.98f, 12.16f, 51.98f);
      path.lineTo(38.98f, 51.98f);
      path.cubicTo(40.52f, 51.98f, 42.69f, 51.15f, 43.72f, 50.01f);
      path.cubicTo(47.98f, 45.32f, 51.46f, 38.66f, 51.46f, 32.18f);
      path.cubicTo(51.46f, 23.91f, 47.51f, 16.55f, 41.39f, 11.9f);
      // Small round sub-contour centered near (9.38, 24.77), built from four cubic quarters.
      path.moveTo(8.01f, 24.77f);
      path.cubicTo(8.01f, 24.01f, 8.62f, 23.4f, 9.38f, 23.4f);
      path.cubicTo(10.14f, 23.4f, 10.76f, 24.01f, 10.76f, 24.77f);
      path.cubicTo(10.76f, 25.53f, 10.14f, 26.15f, 9.38f, 26.15f);
      path.cubicTo(8.62f, 26.15f, 8.01f, 25.53f, 8.01f, 24.77f);
      // Round sub-contour centered at (12.76, 29.9) with radius 2.5, traced from its bottom point.
      path.moveTo(12.76f, 32.4f);
      path.cubicTo(11.37f, 32.4f, 10.26f, 31.28f, 10.26f, 29.9f);
      path.cubicTo(10.26f, 28.52f, 11.37f, 27.4f, 12.76f, 27.4f);
      path.cubicTo(14.14f, 27.4f, 15.26f, 28.52f, 15.26f, 29.9f);
      path.cubicTo(15.26f, 31.28f, 14.14f, 32.4f, 12.76f, 32.4f);
      path.moveTo(15.0f, 9.56f);
      path.cubicTo(15.0f, 9.56f, 17.55f, 7.69f, 23.84f, 8.81f);
      path.cubicTo(30.13f, 9.94f, 35.18f, 7.69f, 35.18f, 7.69f);
      path.cubicTo(34.06f, 9.98f, 29.79f, 13.64f, 24.54f, 10.98f);
      path.cubicTo(19.29f, 8.31f, 15.0f, 9.56f, 15.0f, 9.56f);
      path.moveTo(26.04f, 15.53f);
      path.cubicTo(25.89f, 15.24f, 25.97f, 15.16f, 26.24f, 15.34f);
      path.cubicTo(27.79f, 16.39f, 29.9f, 18.12f, 30.63f, 21.95f);
      path.cubicTo(30.69f, 22.27f, 30.57f, 22.32f, 30.38f, 22.05f);
      path.cubicTo(30.03f, 21.57f, 29.65f, 21.08f, 29.25f, 20.6f);
      path.lineTo(28.92f, 20.2f);
      path.cubicTo(28.74f, 19.98f, 28.44f, 19.97f, 28.25f, 20.19f);
      path.cubicTo(28.06f, 20.41f, 27.91f, 20.59f, 27.91f, 20.59f);
      path.cubicTo(27.87f, 20.64f, 27.51f, 21.05f, 27.01f, 21.77f);
      path.cubicTo(26.82f, 22.03f, 26.74f, 22.0f, 26.79f, 21.68f);
      path.cubicTo(27.04f, 20.2f, 27.18f, 17.76f, 26.04f, 15.53f);
      path.moveTo(22.73f, 35.36f);
      path.cubicTo(22.74f, 35.68f, 22.57f, 36.13f, 22.3f, 36.32f);
      path.cubicTo(22.01f, 36.53f, 21.69f, 36.68f, 21.41f, 36.67f);
      path.cubicTo(21.08f, 36.64f, 20.76f, 36.14f, 20.73f, 35.82f);
      path.cubicTo(20.72f, 35.75f, 20.73f, 35.69f, 20.73f, 35.63f);
      path.cubicTo(20.78f, 35.31f, 21.17f, 34.88f, 21.13f, 34.56f);
      path.cubicTo(21.09f, 34.08f, 20.79f, 33.52f, 20.65f, 33.24f);
      path.cubicTo(20.17f, 32.23f, 20.34f, 30.05f, 20.34f, 29.74f);
      path.cubicTo(20.34f, 29.37f, 20.7f, 28.15f, 21.06f, 29.64f);
      path.cubicTo(21.22f, 30.2f, 21.31f, 31.18f, 22.39f, 32.45f);
      path.cubicTo(22.6f, 32.7f, 22.76f, 33.15f, 22.74f, 33.47f);
      path.cubicTo(22.71f, 34.1f, 22.7f, 34.73f, 22.73f, 35.36f);
      path.moveTo(29.03f, 46.69f);
      path.cubicTo(28.79f, 46.91f, 28.4f, 46.86f, 28.19f, 46.61f);
      path.cubicTo(18.8f, 35.3f, 26.39f, 24.01f, 28.21f, 21.63f);
      path.cubicTo(28.41f, 21.37f, 28.74f, 21.37f, 28.95f, 21.62f);
      path.cubicTo(38.84f, 34.08f, 31.47f, 44.4f, 29.03f, 46.69f);
      path.moveTo(36.97f, 33.23f);
      path.cubicTo(36.83f, 33.52f, 36.53f, 34.08f, 36.49f, 34.56f);
      path.cubicTo(36.45f, 34.88f, 36.84f, 35.31f, 36.88f, 35.63f);
      path.cubicTo(36.89f, 35.69f, 36.9f, 35.75f, 36.89f, 35.82f);
      path.cubicTo(36.87f, 36.14f, 36.54f, 36.64f, 36.21f, 36.66f);
      path.cubicTo(35.9f, 36.69f, 35.55f, 36.5f, 35.24f, 36.27f);
      path.cubicTo(34.98f, 36.07f, 34.81f, 35.62f, 34.83f, 35.29f);
      path.cubicTo(34.85f, 34.71f, 34.85f, 34.12f, 34.82f, 33.53f);
      path.cubicTo(34.8f, 33.2f, 34.96f, 32.75f, 35.17f, 32.51f);
      path.cubicTo(36.3f, 31.21f, 36.4f, 30.2f, 36.56f, 29.64f);
      path.cubicTo(36.91f, 28.15f, 37.28f, 29.36f, 37.28f, 29.74f);
      path.cubicTo(37.28f, 30.05f, 37.45f, 32.23f, 36.97f, 33.23f);
      path.moveTo(36.52f, 17.67f);
      path.cubicTo(35.85f, 17.67f, 35.31f, 17.12f, 35.31f, 16.46f);
      path.cubicTo(35.31f, 15.79f, 35.85f, 15.24f, 36.52f, 15.24f);
      path.cubicTo(37.19f, 15.24f, 37.73f, 15.79f, 37.73f, 16.46f);
      path.cubicTo(37.73f, 17.12f, 37.19f, 17.67f, 36.52f, 17.67f);
      // Transforming only after all contours are added scales every point, sub-contours included,
      // by the same factor.
      path.transform(matrix);

      // This must come before every group, because each applyPaintFlags call resets the paints and
      // removes the transfer mode set for the previous group.
      if (punchOut) {
         fillPaint.setXfermode(clearMode);
         strokePaint.setXfermode(clearMode);
      }

      // Outline mode draws only the stroke, in BaseIcon's stroke color and width; otherwise the
      // fill is drawn first and the transparent stroke over it.
      if (outlineMode) {
         strokePaint.setColor(strokeColor);
         strokePaint.setStrokeWidth(strokeWidth);
         canvas.drawPath(path, strokePaint);
      } else {
         canvas.drawPath(path, fillPaint);
         canvas.drawPath(path, strokePaint);
      }

      canvas.restore();
      // Codes 4, 3, 1 and 2 restore the transparent color, butt cap, miter join and scaled miter
      // limit after the reset; the fill color is set on the next line because code 0 is not in
      // this list.
      applyPaintFlags(4, 3, 1, 2);
      fillPaint.setColor(android.graphics.Color.parseColor("#000000"));
      canvas.save();
      path.reset();
      path.transform(matrix);

      if (punchOut) {
         fillPaint.setXfermode(clearMode);
         strokePaint.setXfermode(clearMode);
      }

      canvas.drawPath(path, fillPaint);
      canvas.drawPath(path, strokePaint);

      canvas.restore();
      // Code 0 sets the black fill inside applyPaintFlags, so no separate setColor call follows
      // here.
      applyPaintFlags(4, 3, 1, 2, 0);
      canvas.save();
      path.reset();
      path.transform(matrix);

      if (punchOut) {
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
      applyPaintFlags(4, 3, 1, 2, 0);
      canvas.save();
      path.reset();
      // Elliptical sub-contour centered at (28.76, 40.04): it reaches 30.2 - 28.76 = 1.44 units to
      // each side and 40.97 - 40.04 = 0.93 units up and down.
      path.moveTo(28.76f, 39.11f);
      path.cubicTo(29.56f, 39.11f, 30.2f, 39.52f, 30.2f, 40.04f);
      path.cubicTo(30.2f, 40.55f, 29.56f, 40.97f, 28.76f, 40.97f);
      path.cubicTo(27.96f, 40.97f, 27.32f, 40.55f, 27.32f, 40.04f);
      path.cubicTo(27.32f, 39.52f, 27.96f, 39.11f, 28.76f, 39.11f);
      path.transform(matrix);

      if (punchOut) {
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
      applyPaintFlags(4, 3, 1, 2, 0);
      
      // Closes the save taken before the first group; the restore below closes the one before it,
      // which leaves only the saves from the start of draw open.
      canvas.restore();
      applyPaintFlags(4, 3, 1, 2);
      fillPaint.setColor(android.graphics.Color.parseColor("#000000"));
      
      canvas.restore();
      applyPaintFlags(4, 3, 1, 2);
      fillPaint.setColor(android.graphics.Color.parseColor("#000000"));
      // Each save here is undone by the restore right after it, so only the paint reset from
      // applyPaintFlags carries forward.
      canvas.save();
      canvas.restore();
      applyPaintFlags(4, 3, 1, 2, 0);
      canvas.save();
      canvas.restore();
      applyPaintFlags(4, 3, 1, 2, 0);
      canvas.save();
      canvas.restore();
      applyPaintFlags(4, 3, 1, 2, 0);
      canvas.save();
      canvas.restore();
      applyPaintFlags(4, 3, 1, 2, 0);
      canvas.save();
      canvas.restore();
      applyPaintFlags(4, 3, 1, 2, 0);
      canvas.save();
      canvas.restore();
      applyPaintFlags(4, 3, 1, 2, 0);
      canvas.save();
      canvas.restore();
      applyPaintFlags(4, 3, 1, 2, 0);
      canvas.save();
      canvas.restore();
      applyPaintFlags(4, 3, 1, 2, 0);
      canvas.save();
      canvas.restore();
      applyPaintFlags(4, 3, 1, 2, 0);
      canvas.save();
      canvas.restore();
      applyPaintFlags(4, 3, 1, 2, 0);
      canvas.save();
      canvas.restore();
      applyPaintFlags(4, 3, 1, 2, 0);
      canvas.save();
      canvas.restore();
      applyPaintFlags(4, 3, 1, 2, 0);
      canvas.save();
      canvas.restore();
      applyPaintFlags(4, 3, 1, 2, 0);
      canvas.save();
      canvas.restore();
      applyPaintFlags(4, 3, 1, 2, 0);
      canvas.save();
      canvas.restore();
      applyPaintFlags(4, 3, 1, 2, 0);
      // Closes the save taken before the stroke setup and leaves both paints in the base state;
      // the final restore then undoes the centering translation, returning the canvas matrix to
      // what the caller passed in.
      canvas.restore();
      applyPaintFlags();
      canvas.restore();
      
   }

   @Override
   public void drawOutline(Canvas canvas, float width, float height, float scaleX, float scaleY, boolean punchOut) {

      // Sets the flag for one draw pass and clears it afterwards, so later draw calls fill again.
      outlineMode = true;
      draw(canvas, width, height, scaleX, scaleY, punchOut);
      outlineMode = false;

   }

   /**
    * Rebuilds both paints from a base state (reset, color filter, anti-aliasing, fill or stroke
    * style), then applies each code in order: 0 opaque black fill, 1 miter join, 2 miter limit of
    * 4 × scale, 3 butt cap, 4 transparent stroke. Other codes are ignored, and a call with no
    * codes applies only the base state.
    */
   public static void applyPaintFlags(Integer... windFlags) {
      fillPaint.reset();
      strokePaint.reset();

      // The class filter wins; when both are null, the paints keep no filter after the reset.
      android.graphics.ColorFilter filter = (colorFilter != null) ? colorFilter : BaseIcon.colorFilter;
      if (filter != null) {
         fillPaint.setColorFilter(filter);
         strokePaint.setColorFilter(filter);
      }

      fillPaint.setAntiAlias(true);
      strokePaint.setAntiAlias(true);
      fillPaint.setStyle(Paint.Style.FILL);
      strokePaint.setStyle(Paint.Style.STROKE);

      // Each Integer is unboxed into an int, so a null element would throw a NullPointerException.
      for (int flag : windFlags) {
         switch (flag) {
            case 0:
               fillPaint.setColor(android.graphics.Color.parseColor("#000000"));
               break;
            case 1:
               strokePaint.setStrokeJoin(android.graphics.Paint.Join.MITER);
               break;
            case 2:
               strokePaint.setStrokeMiter(4f * scale);
               break;
            case 3:
               strokePaint.setStrokeCap(android.graphics.Paint.Cap.BUTT);
               break;
            case 4:
               strokePaint.setColor(android.graphics.Color.TRANSPARENT);
               break;
         }
      }
   }
}
