/*
 * Draws a framed body with a circular opening and a separate inner disc, designed on a 512-unit
 * grid and fitted and centred in the given box. draw fits the shape, resets the shared static
 * paints through configurePaints, builds each path in design units and maps it to pixels with the
 * matrix. It then paints each path either filled with a transparent stroke or, in outline mode,
 * stroked only. drawOutline turns outline mode on for one draw call. colorFilter10 lets this class
 * use its own filter in place of the one shared by all icons. The paints, path, matrix and scale
 * are static, so calls must not overlap.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public class FramedCircleIcon extends BaseIcon {
 public static float scale;
 public static final Paint fillPaint = new Paint();
 public static final Paint strokePaint = new Paint();
 public static final Path path = new Path();
 public static final Matrix matrix = new Matrix();
 /**
  * Filter for this class only; when non-null, configurePaints uses it instead of
  * BaseIcon.colorFilter, and null falls back to the shared one.
  */
 public static ColorFilter colorFilter10 = null;

  @Override
  public void draw(Canvas canvas, float maxWidth, float maxHeight, float centerX, float centerY, boolean isTransparent) {
  float defaultSize = 512f;
  float scaleX = maxWidth / defaultSize;
  float scaleY = maxHeight / defaultSize;
  // Uses one factor for both axes so the proportions hold: a 300 by 200 box gives 0.586 and 0.391,
  // so scale is about 0.391.
  scale = scaleX < scaleY ? scaleX : scaleY;
  configurePaints(); // Initialize paints

  canvas.save();

  // Translate canvas to center the drawing
  float dx = (maxWidth - scale * defaultSize) / 2f + centerX;
  // Centres the 512-unit square: with scale 0.391 it is 200 pixels wide, so a 300-wide box shifts
  // it 50 pixels right of centerX.
  float dy = (maxHeight - scale * defaultSize) / 2f + centerY;
  canvas.translate(dx, dy);

  // Scale the path matrix
  matrix.reset();
  matrix.setScale(scale,scale);

   canvas.save();

   // Configure the transparent stroke
      strokePaint.setColor(Color.argb(0, 0, 0, 0));
   strokePaint.setStrokeCap(Paint.Cap.BUTT);
   strokePaint.setStrokeJoin(Paint.Join.MITER);
   strokePaint.setStrokeMiter(4f * scale);

   // The frame spans 548.16 design units across, wider than the grid; shrinking by 0.93 brings it
   // to about 509.8 and its bottom edge at 511.63 to about 475.8, so it fits the 512 square. This
   // canvas scale also scales stroke widths.
   canvas.scale(0.93f, 0.93f);

          canvas.save();
          
          canvas.save();

          canvas.save();
                  
                fillPaint.setColor(Color.parseColor("#000000"));
      
              // Outer frame with a circular cut-out
              path.reset();
              path.moveTo(526.76f, 131.04f);
              path.cubicTo(512.48f, 116.77f, 495.26f, 109.63f, 475.08f, 109.63f);
              path.lineTo(411.13f, 109.63f);
              path.lineTo(396.57f, 70.81f);
              path.cubicTo(392.96f, 61.48f, 386.34f, 53.44f, 376.73f, 46.68f);
              path.cubicTo(367.11f, 39.92f, 357.27f, 36.54f, 347.18f, 36.54f);
              path.lineTo(201f, 36.54f);
              path.cubicTo(190.91f, 36.54f, 181.06f, 39.92f, 171.44f, 46.68f);
              path.cubicTo(161.83f, 53.44f, 155.22f, 61.48f, 151.6f, 70.81f);
              path.lineTo(137.04f, 109.63f);
              path.lineTo(73.09f, 109.63f);
              path.cubicTo(52.91f, 109.63f, 35.69f, 116.77f, 21.41f, 131.04f);
              path.cubicTo(7.14f, 145.32f, 0f, 162.54f, 0f, 182.72f);
              path.lineTo(0f, 438.53f);
              path.cubicTo(0f, 458.71f, 7.14f, 475.94f, 21.41f, 490.21f);
              path.cubicTo(35.69f, 504.49f, 52.91f, 511.63f, 73.09f, 511.63f);
              path.lineTo(475.08f, 511.63f);
              path.cubicTo(495.25f, 511.63f, 512.48f, 504.49f, 526.75f, 490.21f);
              path.cubicTo(541.03f, 475.94f, 548.16f, 458.71f, 548.16f, 438.53f);
              path.lineTo(548.16f, 182.72f);
              path.cubicTo(548.17f, 162.54f, 541.03f, 145.32f, 526.76f, 131.04f);
              path.moveTo(364.45f, 400.99f);
              path.cubicTo(339.42f, 426.02f, 309.3f, 438.54f, 274.08f, 438.54f);
              path.cubicTo(238.87f, 438.54f, 208.75f, 426.02f, 183.72f, 400.99f);
              path.cubicTo(158.69f, 375.97f, 146.18f, 345.84f, 146.18f, 310.63f);
              path.cubicTo(146.18f, 275.42f, 158.7f, 245.3f, 183.72f, 220.27f);
              path.cubicTo(208.75f, 195.24f, 238.87f, 182.73f, 274.08f, 182.73f);
              path.cubicTo(309.3f, 182.73f, 339.42f, 195.24f, 364.45f, 220.27f);
              path.cubicTo(389.48f, 245.3f, 401.99f, 275.42f, 401.99f, 310.63f);
              path.cubicTo(401.99f, 345.84f, 389.48f, 375.96f, 364.45f, 400.99f);
              // The matrix scales the path into pixels, but the 0.93 canvas scale and the
              // translation are applied later, when the path is drawn.
              path.transform(matrix);
              
             if (isTransparent) {
                     fillPaint.setXfermode(clearMode); // Draw as transparent
                     strokePaint.setXfermode(clearMode); // Draw as transparent
                 }
             // Outline mode strokes the path with the icon's strokeColor and strokeWidth and skips
             // the fill. Because of the 0.93 canvas scale, a width of 10 appears as about 9.3
             // pixels.
             if (outlineMode) {
                                strokePaint.setColor(strokeColor);
                                strokePaint.setStrokeWidth(strokeWidth);
                                
                                canvas.drawPath(path, strokePaint);
                            } else {
                                canvas.drawPath(path, fillPaint);
                                canvas.drawPath(path, strokePaint);
                }

          canvas.restore();
          // After the reset this restores the transparent stroke colour, butt cap, miter join and
          // miter limit, and the fill is set to black again, so the inner disc starts from the
          // same settings as the frame.
          configurePaints(4, 3, 1, 2);
       fillPaint.setColor(Color.parseColor("#000000"));
          canvas.save();
      
              // Inner circle
              path.reset();
              path.moveTo(274.08f, 228.4f);
              path.cubicTo(251.43f, 228.4f, 232.07f, 236.44f, 215.98f, 252.53f);
              path.cubicTo(199.9f, 268.62f, 191.86f, 287.98f, 191.86f, 310.63f);
              path.cubicTo(191.86f, 333.28f, 199.9f, 352.65f, 215.98f, 368.73f);
              path.cubicTo(232.07f, 384.81f, 251.43f, 392.86f, 274.08f, 392.86f);
              path.cubicTo(296.73f, 392.86f, 316.1f, 384.81f, 332.19f, 368.73f);
              path.cubicTo(348.27f, 352.65f, 356.31f, 333.28f, 356.31f, 310.63f);
              path.cubicTo(356.31f, 287.98f, 348.27f, 268.62f, 332.19f, 252.53f);
              path.cubicTo(316.1f, 236.45f, 296.73f, 228.4f, 274.08f, 228.4f);
              // The disc is a full ring of curves centred at 274.08, 310.63 with a radius of about
              // 82.2 units, which is smaller than the opening's radius of about 127.9.
              path.transform(matrix);
              
             if (isTransparent) {
                     fillPaint.setXfermode(clearMode); // Draw as transparent
                     strokePaint.setXfermode(clearMode); // Draw as transparent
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
          // Code 0 also sets the fill to black, the same as the separate setColor calls used
          // elsewhere.
          configurePaints(4, 3, 1, 2, 0);

   canvas.restore();
   configurePaints(4, 3, 1, 2);
   fillPaint.setColor(Color.parseColor("#000000"));
 
   canvas.restore();
   configurePaints(4, 3, 1, 2);
   fillPaint.setColor(Color.parseColor("#000000"));
   // Each save is undone at once and no drawing happens between them, so the canvas is unchanged.
   // Only the paint reset and the reapplied settings from each configurePaints call take effect.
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
   canvas.save();
   canvas.restore();
   configurePaints(4, 3, 1, 2, 0);
 
  // These two restores undo the save made for the 0.93 scale and the first save made for the
  // centring translation, so the canvas is returned to the state the caller passed in.
  canvas.restore();
  configurePaints(); // Reset paints

  // Restore state
  canvas.restore();
}
  
  public static void configurePaints(Integer... states) {
  fillPaint.reset();
  strokePaint.reset();
    // This class's filter takes priority over the shared one and is applied to both paints after
    // the reset clears any earlier filter.
    ColorFilter filter = (colorFilter10 != null) ? colorFilter10 : BaseIcon.colorFilter;
    if (filter != null) {
        fillPaint.setColorFilter(filter);
        strokePaint.setColorFilter(filter);
    }

  fillPaint.setAntiAlias(true);
   strokePaint.setAntiAlias(true);
    fillPaint.setStyle(Paint.Style.FILL);
   strokePaint.setStyle(Paint.Style.STROKE);

  // Codes are applied in the order given. Code 2 reads the static scale, so it must run after draw
  // has set it. Unknown codes are skipped.
  for (Integer state : states) {
   switch (state) {
   case 0: fillPaint.setColor(Color.parseColor("#000000")); break;
   case 1: strokePaint.setStrokeJoin(Paint.Join.MITER); break;
   case 2: strokePaint.setStrokeMiter(scale * 4f); break;
   case 3: strokePaint.setStrokeCap(Paint.Cap.BUTT); break;
   case 4: strokePaint.setColor(Color.argb(0, 0, 0, 0)); break;
   }
  }
 
}

/**
 * Runs a normal draw with the shared outline flag set and clears the flag afterwards. There is no
 * finally block, so an exception thrown by draw leaves the flag set to true.
 */
@Override
    public void drawOutline(Canvas canvas, float width, float height, float offsetX, float offsetY, boolean isTransparent) {
        outlineMode = true;
        draw(canvas, width, height, offsetX, offsetY, isTransparent);
        outlineMode = false;
    }
}
