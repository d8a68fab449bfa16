/*
 * Draws two shapes from a 512 by 512 design space onto an Android Canvas, centered, uniformly
 * scaled and then enlarged by a further 1.2. The two shapes are a rectangle and a shape with three
 * contours. draw builds each one in the static path and scales it with the static matrix. It then
 * paints it either as fill plus transparent stroke or, in outline mode, as a stroke only;
 * drawOutline switches that mode on for a single draw. The paints, path, matrix and scale are
 * static and shared by every instance. Every save is matched by a restore, so the caller's canvas
 * transform is unchanged on return.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Paint.Cap;
import android.graphics.Paint.Join;
import android.graphics.Paint.Style;
import android.graphics.Path;

public class BoxIcon extends BaseIcon {

  public final static Paint fillPaint = new Paint();
  public final static Paint strokePaint = new Paint();
  public final static Path path = new Path();
  public final static Matrix matrix = new Matrix();
  public static float scale;

  /**
   * When non-null, this filter replaces the inherited colorFilter on both paints; when null, the
   * inherited filter is used if set.
   */
  public static ColorFilter colorFilter20 = null;

  // Resets both paints, then applies each numbered fill/stroke option in order.
  public static void applyPaintOptions(final Integer... paintOptions) {
    fillPaint.reset();
    strokePaint.reset();
    ColorFilter filter = (colorFilter20 != null) ? colorFilter20 : BaseIcon.colorFilter;
    if (filter != null) {
      fillPaint.setColorFilter(filter);
      strokePaint.setColorFilter(filter);
    }
    fillPaint.setAntiAlias(true);
    strokePaint.setAntiAlias(true);
    fillPaint.setStyle(Style.FILL);
    strokePaint.setStyle(Style.STROKE);
    for (final int o: paintOptions) {
      switch (o) {
        case 0:
          // Option 0 is the only option that touches the fill paint; the others change only the
          // stroke.
          fillPaint.setColor(Color.parseColor("#000000"));
          break;
        case 1:
          strokePaint.setStrokeJoin(Join.MITER);
          break;
        case 2:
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
    final float sx = w / 512.0f;
    final float sy = h / 512.0f;
    // Example: w = 300 and h = 200 give scale = 200 / 512 = 0.391, a 200 pixel square, and an x
    // offset of (300 - 200) / 2 = 50.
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
    // The 1.2 factor applies after centering, so the drawing grows right and down from the
    // centered origin. The rectangle's bottom at 426.76 ends near 426.76 × 1.2 = 512.1, and the
    // rightmost point 387.66 ends near 465.2.
    c.scale(1.2f, 1.2f);
    c.save();
    c.save();
    c.save();
    c.save();
    fillPaint.setColor(Color.parseColor("#000000"));
    path.reset();
    path.moveTo(63.58f, 200.27f);
    path.lineTo(363.18f, 200.27f);
    // Control and end equal the current point, so each such quadTo adds no curve and the
    // rectangle's corners stay sharp.
    path.quadTo(363.18f, 200.27f, 363.18f, 200.27f);
    path.lineTo(363.18f, 426.76f);
    path.quadTo(363.18f, 426.76f, 363.18f, 426.76f);
    path.lineTo(63.58f, 426.76f);
    path.quadTo(63.58f, 426.76f, 63.58f, 426.76f);
    path.lineTo(63.58f, 200.27f);
    path.quadTo(63.58f, 200.27f, 63.58f, 200.27f);
    path.transform(matrix);
    // Clear mode gives both paints the inherited clearXfermode after the path is ready and before
    // any drawing.
    if (clearMode) {
      fillPaint.setXfermode(clearXfermode);
      strokePaint.setXfermode(clearXfermode);
    }
    // In outline mode only the stroke is drawn, and the inherited color and width replace the
    // transparent stroke. Otherwise the fill paints the shape and the transparent stroke adds
    // nothing visible.
    if (outlineMode) {
      strokePaint.setColor(strokeColor);
      strokePaint.setStrokeWidth(strokeWidth);
      c.drawPath(path, strokePaint);
    } else {
      c.drawPath(path, fillPaint);
      c.drawPath(path, strokePaint);
    }
    c.restore();
    // The reset inside this call drops the transfer mode and the outline settings used for the
    // rectangle, so the clear-mode and outline steps have to run again for the second shape.
    applyPaintOptions(4, 3, 1, 2);
    fillPaint.setColor(Color.parseColor("#000000"));
    c.save();
    path.reset();
    // This shape has three contours, each begun by moveTo: the outer one starting here, plus two
    // inner loops added further down.
    path.moveTo(332.66f, 93.28f);
    path.cubicTo(332.92f, 93.07f, 333.19f, 92.88f, 333.44f, 92.67f);
    path.cubicTo(342.98f, 84.79f, 353.14f, 69.35f, 347.37f, 40.52f);
    path.cubicTo(341.97f, 13.51f, 327.94f, 4.33f, 317.13f, 1.38f);
    path.cubicTo(298.21f, -3.78f, 274.52f, 5.51f, 244.72f, 29.76f);
    path.cubicTo(231.06f, 40.89f, 219.52f, 52.44f, 213.38f, 58.88f);
    path.cubicTo(207.24f, 52.44f, 195.7f, 40.89f, 182.04f, 29.76f);
    path.cubicTo(152.24f, 5.51f, 128.56f, -3.78f, 109.63f, 1.38f);
    path.cubicTo(98.82f, 4.33f, 84.79f, 13.51f, 79.39f, 40.52f);
    path.cubicTo(73.62f, 69.35f, 83.65f, 84.68f, 93.08f, 92.47f);
    path.cubicTo(93.41f, 92.75f, 93.77f, 93.01f, 94.11f, 93.28f);
    path.lineTo(39.09f, 93.28f);
    path.lineTo(39.09f, 177.27f);
    path.lineTo(195.38f, 177.27f);
    path.lineTo(195.38f, 94.21f);
    path.lineTo(231.38f, 95.78f);
    path.lineTo(231.38f, 177.27f);
    path.lineTo(387.66f, 177.27f);
    path.lineTo(387.66f, 93.28f);
    path.lineTo(332.66f, 93.28f);
    path.moveTo(110.82f, 70.99f);
    path.cubicTo(105.63f, 66.7f, 104.25f, 58.29f, 106.71f, 45.99f);
    path.cubicTo(108.15f, 38.78f, 111.09f, 29.86f, 116.95f, 28.26f);
    path.cubicTo(117.59f, 28.08f, 118.6f, 27.9f, 120.03f, 27.9f);
    path.cubicTo(126.04f, 27.9f, 139.47f, 31.09f, 164.2f, 51.17f);
    path.cubicTo(171.56f, 57.14f, 178.34f, 63.36f, 183.81f, 68.66f);
    path.cubicTo(154.95f, 76.83f, 122.95f, 81.01f, 110.82f, 70.99f);
    path.moveTo(315.7f, 71.19f);
    path.cubicTo(302.94f, 81.73f, 269.58f, 77.26f, 241.75f, 69.82f);
    path.cubicTo(247.43f, 64.27f, 254.65f, 57.59f, 262.56f, 51.17f);
    path.cubicTo(293.18f, 26.31f, 306.47f, 27.35f, 309.81f, 28.26f);
    path.cubicTo(315.67f, 29.86f, 318.62f, 38.78f, 320.06f, 45.99f);
    path.cubicTo(323.76f, 64.53f, 317.7f, 69.54f, 315.7f, 71.19f);
    // Transforming once, after all contours are added, scales all three contours by the same
    // matrix.
    path.transform(matrix);
    if (clearMode) {
      fillPaint.setXfermode(clearXfermode);
      strokePaint.setXfermode(clearXfermode);
    }
    if (outlineMode) {
      strokePaint.setColor(strokeColor);
      strokePaint.setStrokeWidth(strokeWidth);
      c.drawPath(path, strokePaint);
    } else {
      c.drawPath(path, fillPaint);
      c.drawPath(path, strokePaint);
    }
    c.restore();
    applyPaintOptions(4, 3, 1, 2, 0);
    c.restore();
    applyPaintOptions(4, 3, 1, 2);
    fillPaint.setColor(Color.parseColor("#000000"));
    c.restore();
    applyPaintOptions(4, 3, 1, 2);
    fillPaint.setColor(Color.parseColor("#000000"));
    c.restore();
    applyPaintOptions(4, 3, 1, 2);
    fillPaint.setColor(Color.parseColor("#000000"));
    // Each save here is followed at once by a restore with nothing drawn between them, so the
    // canvas transform stays the same through this whole run.
    c.save();
    c.restore();
    applyPaintOptions(4, 3, 1, 2, 0);
    c.save();
    c.restore();
    applyPaintOptions(4, 3, 1, 2, 0);
    c.save();
    c.restore();
    applyPaintOptions(4, 3, 1, 2, 0);
    c.save();
    c.restore();
    applyPaintOptions(4, 3, 1, 2, 0);
    c.save();
    c.restore();
    applyPaintOptions(4, 3, 1, 2, 0);
    c.save();
    c.restore();
    applyPaintOptions(4, 3, 1, 2, 0);
    c.save();
    c.restore();
    applyPaintOptions(4, 3, 1, 2, 0);
    c.save();
    c.restore();
    applyPaintOptions(4, 3, 1, 2, 0);
    c.save();
    c.restore();
    applyPaintOptions(4, 3, 1, 2, 0);
    c.save();
    c.restore();
    applyPaintOptions(4, 3, 1, 2, 0);
    c.save();
    c.restore();
    applyPaintOptions(4, 3, 1, 2, 0);
    c.save();
    c.restore();
    applyPaintOptions(4, 3, 1, 2, 0);
    c.save();
    c.restore();
    applyPaintOptions(4, 3, 1, 2, 0);
    c.save();
    c.restore();
    applyPaintOptions(4, 3, 1, 2, 0);
    c.save();
    c.restore();
    applyPaintOptions(4, 3, 1, 2, 0);
    // This restore and the final one undo the save made before the 1.2 scale and the first save
    // after centering. Together they return the canvas to its state at entry.
    c.restore();
    // Leaves the shared paints with only anti-alias, their styles and any filter set when draw
    // returns.
    applyPaintOptions();
    c.restore();
  }

  @Override
  public void drawOutline(final Canvas c, final float w, final float h, final float dx, final float dy, final boolean clearMode) {
    // The flag is set only for the duration of this one draw and is cleared after draw returns
    // normally; if draw throws, it stays set.
    outlineMode = true;
    draw(c, w, h, dx, dy, clearMode);
    outlineMode = false;
  }

}
