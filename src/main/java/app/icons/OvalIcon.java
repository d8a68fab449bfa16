/*
 * Draws one closed curved shape from a 489 by 512 design space onto an Android Canvas, centered
 * and uniformly scaled to fit w by h. draw sets scale, resets the static paints through
 * applyPaintOptions and builds the outline in the static path. It then scales the path with the
 * static matrix and paints it with a fill pass and a transparent stroke pass. All of this state is
 * static and shared by every instance.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Paint.Cap;
import android.graphics.Paint.Join;
import android.graphics.Paint.Style;
import android.graphics.Path;

public class OvalIcon extends BaseIcon {

  public final static Paint fillPaint = new Paint();
  public final static Paint strokePaint = new Paint();
  public final static Path path = new Path();
  public final static Matrix matrix = new Matrix();
  public static float scale;

  // Resets both paints, then applies each numbered stroke option in order.
  public static void applyPaintOptions(final Integer... paintOptions) {
    // Resetting first clears anything left by the previous option list or draw, so options only
    // add to a fixed base.
    fillPaint.reset();
    strokePaint.reset();
    if (colorFilter != null) {
      fillPaint.setColorFilter(colorFilter);
      strokePaint.setColorFilter(colorFilter);
    }
    fillPaint.setAntiAlias(true);
    strokePaint.setAntiAlias(true);
    fillPaint.setStyle(Style.FILL);
    strokePaint.setStyle(Style.STROKE);
    // A null element throws when unboxed; numbers outside 0 to 3 are ignored.
    for (final int o: paintOptions) {
      switch (o) {
        case 0:
          strokePaint.setStrokeJoin(Join.MITER);
          break;
        case 1:
          strokePaint.setStrokeMiter(scale * 4.0f);
          break;
        case 2:
          strokePaint.setStrokeCap(Cap.BUTT);
          break;
        case 3:
          strokePaint.setColor(Color.argb(0, 0, 0, 0));
          break;
      }
    }
  }

  @Override
  public void draw(final Canvas c, final float w, final float h, final float dx, final float dy, final boolean clearMode) {
    final float sx = w / 489.0f;
    final float sy = h / 512.0f;
    // Example: w = h = 489 gives sx = 1 and sy = 0.955, so scale = 0.955. The shape is then 467
    // pixels wide, and the horizontal offset is (489 - 467) / 2 = 11.
    scale = ( sx < sy ? sx : sy);
    applyPaintOptions();
    c.save();
    c.translate((w - (scale * 489.0f)) / 2.0f + dx, (h - (scale * 512.0f)) / 2.0f + dy);
    matrix.reset();
    matrix.setScale(scale, scale);
    c.save();
    strokePaint.setColor(Color.argb(0, 0, 0, 0));
    strokePaint.setStrokeCap(Cap.BUTT);
    strokePaint.setStrokeJoin(Join.MITER);
    strokePaint.setStrokeMiter(scale * 4.0f);
    c.scale(1.0f, 1.0f);
    c.save();
    fillPaint.setColor(Color.parseColor("#010101"));
    path.reset();
    path.moveTo(146.96f, 50.38f);
    path.cubicTo(334.19f, -22.70f, 382.91f, -6.00f, 439.99f, 35.76f);
    path.cubicTo(497.06f, 77.52f, 510.80f, 204.27f, 448.34f, 321.13f);
    path.cubicTo(383.61f, 442.23f, 314.70f, 551.50f, 172.71f, 498.61f);
    path.cubicTo(30.73f, 445.71f, -6.16f, 307.21f, 0.80f, 246.65f);
    path.cubicTo(5.74f, 203.72f, 27.25f, 113.72f, 146.96f, 50.38f);
    // Scaling the path, not the canvas, keeps the stroke width in canvas pixels.
    path.transform(matrix);
    // The stroke pass uses a fully transparent color, so only the fill is visible.
    c.drawPath(path, fillPaint);
    c.drawPath(path, strokePaint);
    c.restore();
    applyPaintOptions(3, 2, 0, 1);
    fillPaint.setColor(Color.parseColor("#010101"));
    c.restore();
    applyPaintOptions();
    c.restore();
  }

}
