/*
 * Draws one filled leaf-like silhouette, designed on a 512-unit grid, scaled uniformly to fit the
 * given box, centred in it and enlarged inside that space by a fixed factor. draw computes the
 * shared scale, resets the static paints through configurePaints, builds the single path in design
 * units, maps it to pixels with the matrix and paints it. The path is either filled with a
 * transparent stroke or, when outline mode is set, drawn as a stroke only. drawOutline sets
 * outline mode for a single draw call. colorFilter9 can replace the filter shared by all icons for
 * this class alone. Every instance shares the static paints, path, matrix and scale.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public class LeafIcon2 extends BaseIcon {
 public static float scale;
 public static final Paint fillPaint = new Paint();
 public static final Paint strokePaint = new Paint();
 public static final Path path = new Path();
 public static final Matrix matrix = new Matrix();
 /**
  * When non-null, this overrides BaseIcon.colorFilter for this class's paints; when null, the
  * shared filter is used.
  */
 public static ColorFilter colorFilter9 = null;

  @Override
  public void draw(Canvas canvas, float maxWidth, float maxHeight, float centerX, float centerY, boolean isTransparent) {
  float defaultSize = 512f;
  float scaleX = maxWidth / defaultSize;
  float scaleY = maxHeight / defaultSize;
  // A 100 by 400 box gives ratios of about 0.195 and 0.781; the smaller one wins, so the leaf is
  // 100 pixels across and never overflows either side.
  scale = scaleX < scaleY ? scaleX : scaleY;
  configurePaints(); // Initialize paints

  canvas.save();

  // Translate canvas to center the drawing
  float dx = (maxWidth - scale * defaultSize) / 2f + centerX;
  // With scale 0.195 the square is 100 pixels tall, so in a 400-high box dy becomes centerY plus
  // 150, centring it vertically.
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

   // The points that lie on the path reach only about 370 units across and 382 down. Scaling by
   // 1.34 stretches them to about 496 and 511.8, close to filling the 512 square. This factor also
   // enlarges any stroke width.
   canvas.scale(1.34f, 1.34f);

          canvas.save();
          
          canvas.save();
                  
                fillPaint.setColor(Color.parseColor("#000000"));
      
              
              path.reset();
              path.moveTo(347.17f, 286.09f);
              path.cubicTo(347.17f, 286.09f, 363.4f, 281.58f, 362.32f, 274.24f);
              path.cubicTo(355.22f, 278.58f, 338.6f, 264.42f, 338.6f, 264.42f);
              path.cubicTo(338.6f, 264.42f, 346.77f, 250.23f, 346.23f, 232.78f);
              path.cubicTo(345.68f, 215.34f, 343.91f, 198.57f, 343.91f, 198.57f);
              path.cubicTo(343.91f, 198.57f, 353.88f, 210.15f, 366.51f, 198.91f);
              path.cubicTo(341.6f, 186.7f, 343.1f, 170.19f, 345.84f, 159.54f);
              path.cubicTo(348.56f, 148.91f, 359.36f, 99.78f, 318.15f, 61.96f);
              path.cubicTo(291.06f, 38.43f, 276.02f, 59.5f, 276.02f, 59.5f);
              path.cubicTo(276.02f, 59.5f, 272.04f, 52.65f, 267.03f, 52.94f);
              path.cubicTo(262.02f, 53.26f, 258.45f, 58.68f, 258.45f, 58.68f);
              path.cubicTo(258.45f, 58.68f, 255.59f, 49.98f, 251.08f, 51.22f);
              path.cubicTo(246.59f, 52.44f, 245.36f, 56.63f, 245.36f, 56.63f);
              path.cubicTo(245.36f, 56.63f, 240.44f, 30.45f, 185.65f, 7.43f);
              path.cubicTo(130.82f, -15.59f, 58.84f, 21.05f, 43.71f, 34.13f);
              path.cubicTo(28.57f, 47.22f, 22.85f, 51.32f, 27.75f, 66.86f);
              path.cubicTo(29.48f, 72.31f, 32.3f, 74.29f, 35.33f, 74.64f);
              path.cubicTo(23.95f, 99.92f, 30f, 130.91f, 34.41f, 142.26f);
              path.cubicTo(34.63f, 143.12f, 34.76f, 144.05f, 34.95f, 144.97f);
              path.cubicTo(31.72f, 145.46f, 27.11f, 145.06f, 23.38f, 139.79f);
              path.cubicTo(21.77f, 147.59f, 30.23f, 149.05f, 35.53f, 149.25f);
              path.cubicTo(35.95f, 154.5f, 35.25f, 160.11f, 31.7f, 165.44f);
              path.cubicTo(23.9f, 177.15f, 15.17f, 182.52f, 12.36f, 190.37f);
              path.cubicTo(8.36f, 201.34f, 29.41f, 203.25f, 29.41f, 203.25f);
              path.lineTo(29.46f, 207.42f);
              path.cubicTo(29.46f, 207.42f, 22.72f, 213.96f, 24.15f, 219.08f);
              path.cubicTo(26.06f, 225.89f, 39.62f, 223.47f, 39.62f, 223.47f);
              path.cubicTo(39.62f, 223.47f, 26.6f, 228.27f, 27.2f, 234.62f);
              path.cubicTo(27.82f, 240.96f, 33.26f, 243.71f, 33.26f, 243.71f);
              path.cubicTo(33.26f, 243.71f, 20.66f, 268.49f, 39.21f, 273.96f);
              path.cubicTo(57.75f, 279.4f, 95.38f, 256.77f, 100.28f, 283.22f);
              path.cubicTo(105.02f, 301.46f, 126.14f, 346.26f, 118.82f, 354.67f);
              path.cubicTo(111.5f, 363.05f, 100.28f, 375.92f, 100.28f, 375.92f);
              path.lineTo(292.78f, 381.92f);
              path.cubicTo(292.78f, 381.92f, 233.33f, 305.02f, 227.34f, 296.31f);
              path.cubicTo(224.14f, 291.66f, 231.17f, 287.78f, 241.72f, 281.56f);
              path.cubicTo(245.44f, 300.41f, 256.15f, 340.27f, 282.14f, 356.85f);
              path.cubicTo(316.77f, 378.94f, 334.76f, 359.29f, 333.68f, 351.54f);
              path.cubicTo(315.13f, 363.13f, 311.19f, 340.89f, 311.19f, 340.89f);
              path.cubicTo(311.19f, 340.89f, 342.12f, 350.58f, 343.09f, 331.49f);
              path.cubicTo(317.86f, 339.68f, 312f, 292.64f, 312f, 292.64f);
              path.cubicTo(312f, 292.64f, 360.94f, 343.5f, 370.07f, 290.19f);
              path.cubicTo(354.13f, 308.06f, 347.17f, 286.09f, 347.17f, 286.09f);
              // Only the scale comes from the matrix; the 1.34 enlargement and the centring come
              // from the canvas when the path is drawn.
              path.transform(matrix);
              
             // In outline mode only the stroke is drawn, in strokeColor with strokeWidth. The 1.34
             // canvas scale widens it, so a width of 2 shows as about 2.7 pixels.
             if (outlineMode) {
                                strokePaint.setColor(strokeColor);
                                strokePaint.setStrokeWidth(strokeWidth);
                                
                                canvas.drawPath(path, strokePaint);
                            } else {
                                canvas.drawPath(path, fillPaint);
                                canvas.drawPath(path, strokePaint);
                }

          canvas.restore();
          // Resets both paints and restores the transparent stroke, butt cap, miter join and miter
          // limit; the fill is then set back to black.
          configurePaints(4, 3, 1, 2);
          fillPaint.setColor(Color.parseColor("#000000"));

   canvas.restore();
   configurePaints(4, 3, 1, 2);
   fillPaint.setColor(Color.parseColor("#000000"));
   // Each save here is restored at once with nothing drawn in between, so the canvas is unchanged.
   // The paints are left reset, with transparent stroke settings and a black fill.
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
 
  // Undoes the save made for the centring translation, and the final restore undoes the first
  // save, matching the two saves at the start of draw.
  canvas.restore();
  configurePaints(); // Reset paints

  // Restore state
  canvas.restore();
}
  
  public static void configurePaints(Integer... states) {
  fillPaint.reset();
  strokePaint.reset();
    // Filter priority is decided again on every call, so a change to colorFilter9 takes effect at
    // the next configurePaints.
    ColorFilter filter = (colorFilter9 != null) ? colorFilter9 : BaseIcon.colorFilter;
    if (filter != null) {
        fillPaint.setColorFilter(filter);
        strokePaint.setColorFilter(filter);
    }

  fillPaint.setAntiAlias(true);
   strokePaint.setAntiAlias(true);
    fillPaint.setStyle(Paint.Style.FILL);
   strokePaint.setStyle(Paint.Style.STROKE);

  // Settings are applied in the order listed. Code 2 depends on the scale left by the last draw.
  // Codes outside 0 to 4 do nothing, and a null element fails when the switch unboxes it.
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
 * Sets the shared outline flag around one draw call so that the leaf is only stroked. The flag is
 * set back to false only if draw returns normally.
 */
@Override
    public void drawOutline(Canvas canvas, float width, float height, float offsetX, float offsetY, boolean isTransparent) {
        outlineMode = true;
        draw(canvas, width, height, offsetX, offsetY, isTransparent);
        outlineMode = false;
    }
}
