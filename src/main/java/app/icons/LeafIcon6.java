/*
 * Draws one closed curved vector shape onto an Android Canvas, fitted uniformly to a
 * width-by-height box and centred at the offset. draw sets the shared static scale, builds the
 * shape in the static path, scales it with the static matrix and paints it. In outline mode only a
 * stroke is drawn. drawOutline raises the inherited outlineMode flag around a single call to draw.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public class LeafIcon6 extends BaseIcon {
  public static float scale;
  public static final Paint fillPaint = new Paint();
  public static final Paint strokePaint = new Paint();
  public static final Path path = new Path();
  public static final Matrix matrix = new Matrix();

  /**
   * Codes: 0 sets a miter join, 1 sets a miter limit of 4 × scale (so scale must already be set),
   * 2 sets a butt cap and 3 sets a transparent stroke. Other codes are ignored.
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
    // The design box is 512 wide by 500 tall. For a 256 by 500 area, scale is min(0.5, 1) = 0.5,
    // and the box becomes 256 by 250, centred with a y shift of 125.
    final float defaultScale = 512f;
    final float defaultHeight = 500f;
    final float scaleW = width / defaultScale;
    final float scaleH = height / defaultHeight;
    scale = (scaleW < scaleH) ? scaleW : scaleH;

    applyPaintSettings();
    canvas.save();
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
    // The 0.26 shift is multiplied by scale, so it stays proportional to the drawn size.
    canvas.translate(0.26f * scale, 0.0f);
    canvas.scale(1.00f, 1.00f);
    canvas.save();
    fillPaint.setColor(Color.parseColor("#010101"));
    path.reset();
    // The curve starts and ends at (357.81, 1.35). Its control points reach x −22.24 and 517.37,
    // so parts of the curve may extend slightly past the box edges.
    path.moveTo(357.81f, 1.35f);
    path.cubicTo(266.53f, -10.3f, 134.95f, 55.49f, 56.43f, 115.48f);
    path.cubicTo(7.13f, 153.15f, -22.24f, 231.82f, 20.98f, 334.87f);
    path.cubicTo(64.19f, 437.91f, 169.45f, 493.31f, 217.10f, 497.75f);
    path.cubicTo(265.98f, 502.30f, 310.67f, 508.42f, 374.44f, 456.75f);
    path.cubicTo(438.70f, 404.67f, 517.37f, 238.47f, 511.83f, 174.20f);
    path.cubicTo(512.94f, 114.92f, 461.97f, 14.65f, 357.81f, 1.35f);
    path.transform(matrix);
    // In outline mode only the stroke is drawn, with strokeColor and strokeWidth. Because the
    // scale was applied to the path rather than the canvas, that width is in pixels. Otherwise the
    // fill is drawn and then the transparent stroke.
    if (outlineMode) {
      strokePaint.setColor(strokeColor);
      strokePaint.setStrokeWidth(strokeWidth);
      canvas.drawPath(path, strokePaint);
    } else {
      canvas.drawPath(path, fillPaint);
      canvas.drawPath(path, strokePaint);
    }

    canvas.restore();
    applyPaintSettings(3, 2, 0, 1);
    fillPaint.setColor(Color.parseColor("#010101"));

    canvas.restore();
    applyPaintSettings();
    // The restores match the saves made in this method, and the paints are left in their base
    // state.
    canvas.restore();
  }

  @Override
  public void drawOutline(final Canvas canvas, final float width,
      final float height,
      final float offsetX,
      final float offsetY, final boolean clearFlag) {
    // outlineMode is set only for the length of this call and cleared once draw returns normally.
    outlineMode = true;
    this.draw(canvas, width, height, offsetX, offsetY, clearFlag);
    outlineMode = false;
  }
}
