/*
 * Draws one filled vector shape onto an Android Canvas, fitted uniformly to a width-by-height box
 * and centred at the offset. draw sets the static scale, builds the shape in the static path,
 * scales it with the static matrix, and paints it with the static fill and stroke paints.
 * applyPaintSettings resets those paints to a base state between steps.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public class FlagIcon2 extends BaseIcon {
  public static float scale;
  public static final Paint fillPaint = new Paint();
  public static final Paint strokePaint = new Paint();
  public static final Path path = new Path();
  public static final Matrix matrix = new Matrix();

  /**
   * The option codes differ from those in the other icon classes here: 0 sets a miter join, 1 sets
   * a miter limit of 4 × scale, 2 sets a butt cap and 3 sets a transparent stroke. Any other code
   * is ignored.
   */
  public static void applyPaintSettings(final Integer... paintOptions) {
    fillPaint.reset();
    strokePaint.reset();
    if (BaseIcon.colorFilter != null) {
      fillPaint.setColorFilter(BaseIcon.colorFilter);
      strokePaint.setColorFilter(BaseIcon.colorFilter);
    }
    fillPaint.setAntiAlias(true);
    strokePaint.setAntiAlias(true);
    fillPaint.setStyle(Paint.Style.FILL);
    strokePaint.setStyle(Paint.Style.STROKE);
    for (final int paintOption : paintOptions) {
      switch (paintOption) {
        case 0:
          strokePaint.setStrokeJoin(Paint.Join.MITER);
          break;
        case 1:
          strokePaint.setStrokeMiter(4f * scale);
          break;
        case 2:
          strokePaint.setStrokeCap(Paint.Cap.BUTT);
          break;
        case 3:
          strokePaint.setColor(Color.argb(0, 0, 0, 0));
          break;
      }
    }
  }

  @Override
  public void draw(final Canvas canvas, final float width, final float height,
      final float offsetX, final float offsetY,
      final boolean clearFlag) {
    // The design box is 511 wide by 509 tall, so scale is the smaller of width / 511 and height /
    // 509. For a 1022 by 509 area, that is min(2, 1) = 1.
    final float defaultScale = 511f;
    final float defaultHeight = 509f;
    final float scaleW = width / defaultScale;
    final float scaleH = height / defaultHeight;
    scale = (scaleW < scaleH) ? scaleW : scaleH;

    applyPaintSettings();
    canvas.save();
    // With the 1022 by 509 example, x shifts by (1022 − 511) / 2 = 255.5 and y by 0.
    canvas.translate(offsetX + (width - defaultScale * scale) / 2.0f,
        offsetY + (height - defaultHeight * scale) / 2.0f);
    matrix.reset();
    matrix.setScale(scale, scale);
    // draw paths

    canvas.save();
    strokePaint.setColor(Color.argb(0, 0, 0, 0));
    strokePaint.setStrokeCap(Paint.Cap.BUTT);
    strokePaint.setStrokeJoin(Paint.Join.MITER);
    strokePaint.setStrokeMiter(4f * scale);
    // The 0.28 shift is multiplied by scale, so it moves the shape by the same fraction of the
    // design box at any size. The 1.00 scale leaves the size unchanged.
    canvas.translate(0.28f * scale, 0.0f);
    canvas.scale(1.00f, 1.00f);
    canvas.save();
    fillPaint.setColor(Color.parseColor("#020202"));
    path.reset();
    // Closed shape whose right edge runs straight up from (511.45, 509.03) to (511.45, 0), and
    // which closes along a near-horizontal line from (0, 510).
    path.moveTo(511.45f, 509.03f);
    path.lineTo(511.45f, 0.00f);
    path.cubicTo(511.45f, 0.00f, 410.81f, 75.48f, 328.06f, 61.94f);
    path.cubicTo(337.74f, 105.00f, 207.10f, 124.36f, 180.48f, 186.77f);
    path.cubicTo(134.03f, 253.55f, 64.36f, 342.58f, 63.87f, 340.64f);
    path.cubicTo(70.16f, 379.35f, 39.28f, 473.30f, 0.00f, 510.00f);
    path.lineTo(511.45f, 509.03f);
    path.transform(matrix);
    // The fill is drawn first, then the stroke, which is transparent after the settings above.
    canvas.drawPath(path, fillPaint);
    canvas.drawPath(path, strokePaint);

    canvas.restore();
    applyPaintSettings(3, 2, 0, 1);
    fillPaint.setColor(Color.parseColor("#020202"));

    canvas.restore();
    applyPaintSettings();
    // The three restores match the three saves, so the canvas leaves this method in the state it
    // was given.
    canvas.restore();
  }
}
