/*
 * Draws one closed shape, mostly straight edges with a few curves, from a 512 by 512 design space
 * onto an Android Canvas, centered and uniformly scaled to fit w by h. draw sets scale, resets the
 * static paints, builds the outline in the static path and scales it with the static matrix. It
 * then paints the shape with a fill pass and a transparent stroke pass. The paints, path, matrix
 * and scale are static and shared by all instances.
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

public class WedgeIcon extends BaseIcon {

  public final static Paint fillPaint = new Paint();
  public final static Paint strokePaint = new Paint();
  public final static Path path = new Path();
  public final static Matrix matrix = new Matrix();
  public static float scale;

  // Resets both paints, then applies each numbered stroke option in order.
  public static void applyPaintOptions(final Integer... paintOptions) {
    // Resetting both paints clears any color or stroke setting from earlier, so each option list
    // starts from the same base.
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
    for (final int o: paintOptions) {
      switch (o) {
        case 0:
          strokePaint.setStrokeJoin(Join.MITER);
          break;
        case 1:
          // The miter value follows scale, so this option must run after draw has set scale for
          // the current call.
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
    final float sx = w / 512.0f;
    final float sy = h / 512.0f;
    // Example: w = 1024 and h = 512 give sx = 2 and sy = 1, so scale = 1 and the horizontal offset
    // is (1024 - 512) / 2 = 256.
    scale = ( sx < sy ? sx : sy);
    applyPaintOptions();
    c.save();
    c.translate((w - (scale * 512.0f)) / 2.0f + dx, (h - (scale * 512.0f)) / 2.0f + dy);
    matrix.reset();
    matrix.setScale(scale, scale);
    c.save();
    strokePaint.setColor(Color.argb(0, 0, 0, 0));
    strokePaint.setStrokeCap(Cap.BUTT);
    strokePaint.setStrokeJoin(Join.MITER);
    strokePaint.setStrokeMiter(scale * 4.0f);
    // This shift is in canvas pixels and grows with scale; in the example above it adds 0.13 to
    // the 256 pixel offset.
    c.translate(scale * 0.13f, 0.0f);
    c.scale(1.0f, 1.0f);
    c.save();
    // No fill color is set after the reset, so the fill uses the paint's default color.
    path.reset();
    path.moveTo(512.33f, 448.70f);
    path.cubicTo(512.33f, 448.70f, 499.13f, 456.93f, 479.36f, 469.70f);
    path.cubicTo(448.92f, 486.73f, 387.33f, 516.39f, 338.16f, 512.17f);
    path.cubicTo(310.11f, 483.15f, 241.38f, 395.10f, 241.38f, 395.10f);
    path.lineTo(179.39f, 303.59f);
    path.lineTo(104.60f, 238.64f);
    path.lineTo(0.30f, 176.65f);
    path.cubicTo(0.30f, 176.65f, -2.33f, 149.75f, 8.00f, 112.36f);
    path.cubicTo(18.54f, 71.88f, 39.38f, 29.88f, 64.44f, 1.15f);
    path.lineTo(511.51f, 0.00f);
    path.lineTo(512.33f, 448.70f);
    // The outline is built in design units and scaled here, so the numbers above stay independent
    // of the output size.
    path.transform(matrix);
    c.drawPath(path, fillPaint);
    c.drawPath(path, strokePaint);
    c.restore();
    applyPaintOptions(3, 2, 0, 1);
    c.restore();
    applyPaintOptions();
    c.restore();
  }

}
