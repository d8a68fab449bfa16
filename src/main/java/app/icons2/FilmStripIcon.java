/*
 * Draws a fixed frame of straight-line contours into a 512-unit square that is scaled uniformly,
 * centered in the requested width and height and then enlarged by a further 1.06. The frame is
 * filled or, through drawOutline, only stroked. The static paints, path, matrix and scale are
 * shared by every instance and rebuilt on each call. applyPaintFlags resets the paints to a base
 * state plus the stroke settings named by its integer codes.
 */
package app.icons2;

import android.graphics.Canvas;
import android.graphics.Paint;
import app.icons.BaseIcon;

/**
 * A BaseIcon implementation for the FilmStrip shape.
 */
public class FilmStripIcon extends BaseIcon {
   public static final Paint fillPaint = new Paint();
   public static final Paint strokePaint = new Paint();
   public static final android.graphics.Path path = new android.graphics.Path();
   public static final android.graphics.Matrix matrix = new android.graphics.Matrix();
   /**
    * draw writes this before applyPaintFlags uses it for the miter limit; for a 300 by 600 target
    * the ratios are about 0.586 and 1.17, so it becomes about 0.586.
    */
   public static float scale;
   public static android.graphics.ColorFilter colorFilter = null;

   @Override
   public void draw(Canvas canvas, float width, float height, float scaleX, float scaleY, boolean punchOut) {
      
      float scale1 = width / 512f;
      float scale2 = height / 512f;
      scale = scale1 < scale2 ? scale1 : scale2;
      applyPaintFlags();
      
      canvas.save();
      // base canvas translation and scale
      
      float baseScale = scale;
      // Centers the 512-unit box, plus the scaleX and scaleY offsets; at scale 0.586 a 300 by 600
      // target gets (300 - 300) / 2 = 0 horizontally and (600 - 300) / 2 = 150 vertically.
      canvas.translate((width - (512f * baseScale)) / 2f + scaleX, (height - (512f * baseScale)) / 2f + scaleY);
      matrix.reset();
      // The coordinates are already in 512-unit space, so the matrix applies only the target
      // scale.
      matrix.setScale(baseScale, baseScale);
      canvas.save();
      strokePaint.setColor(android.graphics.Color.TRANSPARENT);
      strokePaint.setStrokeCap(android.graphics.Paint.Cap.BUTT);
      strokePaint.setStrokeJoin(android.graphics.Paint.Join.MITER);
      strokePaint.setStrokeMiter(4f * scale);
      // This scales about the box's top-left corner after the translation, so the frame grows
      // right and down: its 485.21-unit width becomes about 514.3 units at scale 1. The scaling
      // lasts until the matching restore near the end of draw.
      canvas.scale(1.06f, 1.06f);
      canvas.save();
      canvas.save();
      fillPaint.setColor(android.graphics.Color.parseColor("#000000"));
      path.reset();
      // Outer contour: a band from x 0 to 485.21 and y 60.65 to 424.56, with notches 30.33 deep
      // cut into the top and bottom edges at x 30.33 to 90.98 and x 394.24 to 454.89.
      path.moveTo(454.89f, 60.65f);
      path.lineTo(454.89f, 90.98f);
      path.lineTo(394.24f, 90.98f);
      path.lineTo(394.24f, 60.65f);
      path.lineTo(90.98f, 60.65f);
      path.lineTo(90.98f, 90.98f);
      path.lineTo(30.33f, 90.98f);
      path.lineTo(30.33f, 60.65f);
      path.lineTo(0.0f, 60.65f);
      path.lineTo(0.0f, 424.56f);
      path.lineTo(30.33f, 424.56f);
      path.lineTo(30.33f, 394.24f);
      path.lineTo(90.98f, 394.24f);
      path.lineTo(90.98f, 424.56f);
      path.lineTo(394.24f, 424.56f);
      path.lineTo(394.24f, 394.24f);
      path.lineTo(454.89f, 394.24f);
      path.lineTo(454.89f, 424.56f);
      path.lineTo(485.21f, 424.56f);
      path.lineTo(485.21f, 60.65f);
      path.lineTo(454.89f, 60.65f);
      // Four square sub-contours, each 60.65 on a side, follow, two in each side column; all are
      // filled together with the outer contour.
      path.moveTo(90.98f, 333.58f);
      path.lineTo(30.33f, 333.58f);
      path.lineTo(30.33f, 272.93f);
      path.lineTo(90.98f, 272.93f);
      path.lineTo(90.98f, 333.58f);
      path.moveTo(90.98f, 212.28f);
      path.lineTo(30.33f, 212.28f);
      path.lineTo(30.33f, 151.63f);
      path.lineTo(90.98f, 151.63f);
      path.lineTo(90.98f, 212.28f);
      path.moveTo(454.89f, 333.58f);
      path.lineTo(394.24f, 333.58f);
      path.lineTo(394.24f, 272.93f);
      path.lineTo(454.89f, 272.93f);
      path.lineTo(454.89f, 333.58f);
      path.moveTo(454.89f, 212.28f);
      path.lineTo(394.24f, 212.28f);
      path.lineTo(394.24f, 151.63f);
      path.lineTo(454.89f, 151.63f);
      path.lineTo(454.89f, 212.28f);
      path.transform(matrix);

      // This is set after the last paint reset so that the transfer mode applies to this draw; the
      // next applyPaintFlags call removes it.
      if (punchOut) {
         fillPaint.setXfermode(clearMode);
         strokePaint.setXfermode(clearMode);
      }

      // Outline mode strokes with BaseIcon's color and width; otherwise the fill is drawn, then
      // the stroke, which keeps its transparent color from the setup above.
      if (outlineMode) {
         strokePaint.setColor(strokeColor);
         strokePaint.setStrokeWidth(strokeWidth);
         canvas.drawPath(path, strokePaint);
      } else {
         canvas.drawPath(path, fillPaint);
         canvas.drawPath(path, strokePaint);
      }

      // These two restores close the saves opened after the 1.06 scale; the paints return to the
      // settings for codes 4, 3, 1 and 2, with the fill set to black.
      canvas.restore();
      applyPaintFlags(4, 3, 1, 2);
      fillPaint.setColor(android.graphics.Color.parseColor("#000000"));
      
      canvas.restore();
      applyPaintFlags(4, 3, 1, 2);
      fillPaint.setColor(android.graphics.Color.parseColor("#000000"));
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
      // Undoes the 1.06 scale and resets the paints to the base state; the last restore then
      // undoes the centering translation.
      canvas.restore();
      applyPaintFlags();
      canvas.restore();
      
   }

   @Override
   public void drawOutline(Canvas canvas, float width, float height, float scaleX, float scaleY, boolean punchOut) {

      // Turns outline mode on for this single draw call and off again afterwards.
      outlineMode = true;
      draw(canvas, width, height, scaleX, scaleY, punchOut);
      outlineMode = false;

   }

   /**
    * Resets both paints, applies this class's filter or else the BaseIcon one, and enables
    * anti-aliasing with fill and stroke styles. It then applies each code in order: 0 black fill,
    * 1 miter join, 2 miter limit of 4 × scale, 3 butt cap, 4 transparent stroke. Other codes are
    * skipped.
    */
   public static void applyPaintFlags(Integer... windFlags) {
      fillPaint.reset();
      strokePaint.reset();

      android.graphics.ColorFilter filter = (colorFilter != null) ? colorFilter : BaseIcon.colorFilter;
      if (filter != null) {
         fillPaint.setColorFilter(filter);
         strokePaint.setColorFilter(filter);
      }

      fillPaint.setAntiAlias(true);
      strokePaint.setAntiAlias(true);
      fillPaint.setStyle(Paint.Style.FILL);
      strokePaint.setStyle(Paint.Style.STROKE);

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
