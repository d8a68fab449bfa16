/*
 * Draws one closed shape from a 645 by 585 design space onto an Android Canvas, centered and
 * uniformly scaled to fit w by h. draw sets scale, resets the static paints and builds the outline
 * in the static path, then scales it with the static matrix. It paints the shape as fill plus
 * transparent stroke, or as a stroke only while drawOutline has outlineMode set. The paints, path,
 * matrix and scale are static and shared by every instance, and the save and restore calls are
 * balanced.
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

public class HeartIcon extends BaseIcon {

  public final static Paint fillPaint = new Paint();
  public final static Paint strokePaint = new Paint();
  public final static Path path = new Path();
  public final static Matrix matrix = new Matrix();
  public static float scale;

  // Resets both paints, then applies each numbered fill/stroke option in order.
  public static void applyPaintOptions(final Integer... paintOptions) {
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
          // Option 0 is the only one that sets the fill color; options 1 to 4 act on the stroke.
          fillPaint.setColor(Color.parseColor("#888888"));
          break;
        case 1:
          strokePaint.setStrokeJoin(Join.MITER);
          break;
        case 2:
          // This value depends on scale, so it is only meaningful once draw has set scale for the
          // current call.
          strokePaint.setStrokeMiter(scale * 4.0f);
          break;
        case 3:
          strokePaint.setStrokeCap(Cap.BUTT);
          break;
        case 4:
          strokePaint.setColor(Color.argb(0, 0, 0, 0));
          break;
      }
    }
  }

  @Override
  public void draw(final Canvas c, final float w, final float h, final float dx, final float dy, final boolean clearMode) {
    final float sx = w / 645.0f;
    final float sy = h / 585.0f;
    // Example: w = h = 585 gives sx = 0.907 and sy = 1, so scale = 0.907. The shape is then 530.6
    // pixels tall, and the vertical offset is (585 - 530.6) / 2 = 27.2.
    scale = ( sx < sy ? sx : sy);
    applyPaintOptions();
    c.save();
    c.translate((w - (scale * 645.0f)) / 2.0f + dx, (h - (scale * 585.0f)) / 2.0f + dy);
    matrix.reset();
    matrix.setScale(scale, scale);
    c.save();
    // Clear mode is set only once, and it holds because no applyPaintOptions call runs between
    // here and the drawing below. Adding a reset in between would drop the transfer mode.
    if (clearMode) {
      fillPaint.setXfermode(clearXfermode);
      strokePaint.setXfermode(clearXfermode);
    }
    strokePaint.setColor(Color.argb(0, 0, 0, 0));
    strokePaint.setStrokeCap(Cap.BUTT);
    strokePaint.setStrokeJoin(Join.MITER);
    strokePaint.setStrokeMiter(scale * 4.0f);
    c.save();
    c.save();
    fillPaint.setColor(Color.parseColor("#888888"));
    path.reset();
    path.moveTo(297.30f, 550.87f);
    path.cubicTo(283.52f, 535.43f, 249.13f, 505.34f, 220.86f, 483.99f);
    path.cubicTo(137.12f, 420.75f, 125.72f, 411.60f, 91.72f, 380.29f);
    path.cubicTo(29.03f, 322.57f, 2.41f, 264.58f, 2.50f, 185.95f);
    path.cubicTo(2.55f, 147.57f, 5.17f, 132.78f, 15.91f, 110.15f);
    path.cubicTo(34.15f, 71.77f, 61.01f, 43.24f, 95.36f, 25.80f);
    path.cubicTo(119.69f, 13.44f, 131.68f, 7.95f, 172.30f, 7.73f);
    path.cubicTo(214.80f, 7.49f, 223.74f, 12.45f, 248.74f, 26.18f);
    path.cubicTo(279.16f, 42.90f, 310.48f, 78.62f, 316.95f, 103.99f);
    // These two straight segments dip to (320.95, 119.66) and rise again, giving the only sharp
    // corner along the top edge.
    path.lineTo(320.95f, 119.66f);
    path.lineTo(330.81f, 98.08f);
    path.cubicTo(386.53f, -23.89f, 564.41f, -22.07f, 626.31f, 101.11f);
    path.cubicTo(645.95f, 140.19f, 648.11f, 223.62f, 630.69f, 270.62f);
    path.cubicTo(607.98f, 331.93f, 565.31f, 378.67f, 466.69f, 450.30f);
    path.cubicTo(402.01f, 497.27f, 328.80f, 568.35f, 323.71f, 578.33f);
    path.cubicTo(317.79f, 589.92f, 323.42f, 580.14f, 297.30f, 550.87f);
    // The path is built in design units and scaled here, while the centering translation stays on
    // the canvas.
    path.transform(matrix);
    // Outline mode strokes with the inherited color and width in place of the transparent stroke.
    // Otherwise the fill paints the shape and the stroke adds nothing visible.
    if (outlineMode) {
      strokePaint.setColor(strokeColor);
      strokePaint.setStrokeWidth(strokeWidth);
      c.drawPath(path, strokePaint);
    } else {
      c.drawPath(path, fillPaint);
      c.drawPath(path, strokePaint);
    }
    c.restore();
    applyPaintOptions(4, 3, 1, 2);
    fillPaint.setColor(Color.parseColor("#888888"));
    c.save();
    c.translate(scale * 129.29f, scale * -64.29f);
    c.restore();
    applyPaintOptions(4, 3, 1, 2, 0);
    c.restore();
    applyPaintOptions(4, 3, 1, 2);
    fillPaint.setColor(Color.parseColor("#888888"));
    c.restore();
    applyPaintOptions();
    c.restore();
  }

  @Override
  public void drawOutline(final Canvas c, final float w, final float h, final float dx, final float dy, final boolean clearMode) {
    // The flag is set for this single draw and cleared once draw returns normally.
    outlineMode = true;
    draw(c, w, h, dx, dy, clearMode);
    outlineMode = false;
  }

}
