/*
 * Draws one closed curved shape from a 483 by 512 design space onto an Android Canvas, centered
 * and uniformly scaled to fit a w by h area. draw first sets scale, then resets the paints through
 * applyPaintOptions. It then builds the outline in the static path, scales it with the static
 * matrix, and paints it with a fill pass followed by a transparent stroke pass. The paints, path,
 * matrix and scale are static, so every instance shares them and each draw overwrites scale.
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

public class BlobIcon2 extends BaseIcon {

  public final static Paint fillPaint = new Paint();
  public final static Paint strokePaint = new Paint();
  public final static Path path = new Path();
  public final static Matrix matrix = new Matrix();
  public static float scale;

  // Resets both paints, then applies each numbered stroke option in order.
  public static void applyPaintOptions(final Integer... paintOptions) {
    // reset clears any color, transfer mode or stroke setting left from earlier, so every option
    // list starts from the same base.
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
    // Each Integer is unboxed here, so a null element throws; values outside 0 to 3 match no case
    // and change nothing.
    for (final int o: paintOptions) {
      switch (o) {
        case 0:
          strokePaint.setStrokeJoin(Join.MITER);
          break;
        case 1:
          // The miter value follows scale, so this option only gives the intended result after
          // draw has set scale for the current call.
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
    final float sx = w / 483.0f;
    final float sy = h / 512.0f;
    // Using the smaller ratio keeps the aspect ratio: for w = h = 200, sx = 0.414 and sy = 0.391,
    // so scale = 0.391.
    scale = ( sx < sy ? sx : sy);
    applyPaintOptions();
    c.save();
    // Continuing the example, the shape is 188.7 pixels wide, which leaves (200 - 188.7) / 2 =
    // 5.66 pixels on each side before dx is added.
    c.translate((w - (scale * 483.0f)) / 2.0f + dx, (h - (scale * 512.0f)) / 2.0f + dy);
    matrix.reset();
    matrix.setScale(scale, scale);
    c.save();
    strokePaint.setColor(Color.argb(0, 0, 0, 0));
    strokePaint.setStrokeCap(Cap.BUTT);
    strokePaint.setStrokeJoin(Join.MITER);
    strokePaint.setStrokeMiter(scale * 4.0f);
    // This shift is in canvas pixels, so it grows with scale.
    c.translate(0.0f, scale * 0.18f);
    c.scale(1.0f, 1.0f);
    c.save();
    fillPaint.setColor(Color.parseColor("#010101"));
    path.reset();
    path.moveTo(147.94f, 1.50f);
    path.cubicTo(273.85f, -13.19f, 423.01f, 82.98f, 465.86f, 176.72f);
    path.cubicTo(516.22f, 286.89f, 444.88f, 390.76f, 407.10f, 427.49f);
    path.cubicTo(369.33f, 464.21f, 288.54f, 549.20f, 163.68f, 493.59f);
    path.cubicTo(71.35f, 442.17f, 3.67f, 272.20f, 0.00f, 201.90f);
    path.cubicTo(4.20f, 157.83f, -7.34f, 37.17f, 147.94f, 1.50f);
    path.transform(matrix);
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
