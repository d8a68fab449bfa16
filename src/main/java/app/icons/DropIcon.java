/*
 * Draws a drop-shaped filled outline, designed on a 512 by 487 grid, scaled uniformly to fit the
 * given box and centred in it. draw sets the shared scale, resets the static paints through
 * configurePaints, moves the canvas, builds the path in design units and maps it to pixels with
 * the matrix before painting it with the fill paint and a fully transparent stroke. Every instance
 * shares the static paints, path, matrix and scale, so draw calls must not overlap.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public class DropIcon extends BaseIcon {
 /**
  * Pixels per design unit from the last draw; configurePaints reads it for code 1, so the miter
  * limit is only meaningful once draw has set it.
  */
 public static float scale;
 public static final Paint fillPaint = new Paint();
 public static final Paint strokePaint = new Paint();
 public static final Path path = new Path();
 public static final Matrix matrix = new Matrix();

  @Override
  public void draw(Canvas canvas, float maxWidth, float maxHeight, float centerX, float centerY, boolean isTransparent) {
  float defaultSize = 512f;
  float defaultSizeY = 487f;
  float scaleX = maxWidth / defaultSize;
  float scaleY = maxHeight / defaultSizeY;
  // The smaller ratio keeps the whole shape inside the box: a 256 by 256 box gives 0.5 and about
  // 0.526, so scale is 0.5.
  scale = scaleX < scaleY ? scaleX : scaleY;
  configurePaints(); // Initialize paints

  canvas.save();

  // Translate canvas to center the drawing
  float dx = (maxWidth - defaultSize * scale) / 2f + centerX;
  // Leftover space is split evenly: at scale 0.5 the drawing is 243.5 high, so a 256-high box adds
  // 6.25 to centerY, while dx adds nothing.
  float dy = (maxHeight - scale * defaultSizeY) / 2f + centerY;
  canvas.translate(dx, dy);

  // Scale the path matrix
  matrix.reset();
  matrix.setScale(scale,scale);

   canvas.save();

   if (isTransparent) {
   fillPaint.setXfermode(clearMode); // Draw as transparent
   strokePaint.setXfermode(clearMode); // Draw as transparent
  }
  // Configure the transparent stroke
  strokePaint.setColor(Color.argb(0, 0, 0, 0));
   strokePaint.setStrokeCap(Paint.Cap.BUTT);
   strokePaint.setStrokeJoin(Paint.Join.MITER);
   strokePaint.setStrokeMiter(4f * scale);

   canvas.translate(0f, 0.19f * scale);
   canvas.scale(1f, 1f);

          canvas.save();
          
                fillPaint.setColor(Color.parseColor("#030303"));
      
              
              path.reset();
              path.moveTo(417.68f, 16.27f);
              path.cubicTo(368.92f, -1.32f, 309.6f, 16f, 266.85f, 89.28f);
              path.cubicTo(244.57f, 21.31f, 180.9f, -17.31f, 107.53f, 8.63f);
              path.cubicTo(56.81f, 26.09f, 32.75f, 47.89f, 7.36f, 104.92f);
              path.cubicTo(-19.62f, 174.5f, 36.35f, 242.91f, 96.86f, 313.95f);
              path.cubicTo(159.1f, 374.84f, 245.35f, 444.43f, 258.34f, 485.93f);
              path.cubicTo(264.86f, 452.11f, 313.98f, 409.83f, 367.87f, 359.52f);
              path.cubicTo(423.52f, 311.6f, 487.02f, 264.52f, 500.72f, 215.06f);
              path.cubicTo(534.37f, 119.91f, 491.8f, 38.07f, 417.68f, 16.27f);
              // The path is in design units; the matrix turns it into pixels, and the canvas
              // supplies only the offsets.
              path.transform(matrix);
              
              canvas.drawPath(path, fillPaint);
              canvas.drawPath(path, strokePaint);

          canvas.restore();
          configurePaints(3, 2, 0, 1);
          fillPaint.setColor(Color.parseColor("#030303"));
 
  canvas.restore();
  configurePaints(); // Reset paints

  // Restore state
  canvas.restore();
}
  
  public static void configurePaints(Integer... states) {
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

  // Each code applies one stroke setting. Unknown codes are ignored, and a null element throws
  // NullPointerException when the switch unboxes it.
  for (Integer state : states) {
   switch (state) {
   case 0: strokePaint.setStrokeJoin(Paint.Join.MITER); break;
   case 1: strokePaint.setStrokeMiter(scale * 4f); break;
   case 2: strokePaint.setStrokeCap(Paint.Cap.BUTT); break;
   case 3: strokePaint.setColor(Color.argb(0, 0, 0, 0)); break;
   }
  }
 
}
}
