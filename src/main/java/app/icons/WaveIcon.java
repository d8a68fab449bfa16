/*
 * Draws one wide closed shape with curved top and bottom edges and straight left and right sides.
 * It is fitted and centred inside a w×h area and shifted by px and py. draw takes a uniform scale
 * from a 513×266 design box, centres the box and scales the path through the shared matrix. It
 * then paints a fill in the parsed colour and a transparent stroke. configurePaints rebuilds the
 * static paints and reads scale, so draw sets scale before calling it.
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

public class WaveIcon extends BaseIcon {
  public static final Paint fillPaint = new Paint();
  public static final Paint strokePaint = new Paint();
  public static final Path path = new Path();
  public static final Matrix matrix = new Matrix();
  public static float scale;

  // Resets both paints, then re-applies one stroke default per flag:
  // 0 miter join, 1 miter limit, 2 butt cap, 3 transparent colour.
  public static void configurePaints(Integer... flags) {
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
    for (int v : flags) {
      switch (v) {
        case 0: {
          strokePaint.setStrokeJoin(Join.MITER);
          break;
        }
        case 1: {
          strokePaint.setStrokeMiter(4f * scale);
          break;
        }
        case 2: {
          strokePaint.setStrokeCap(Cap.BUTT);
          break;
        }
        case 3: {
          strokePaint.setColor(Color.argb(0, 0, 0, 0));
          break;
        }
      }
    }
  }

  @Override
  public void draw(Canvas canvas, float w, float h, float px, float py, boolean shadow) {
    float sx = w / 513f;
    float sy = h / 266f;
    // For w=513 and h=532, sx=1 and sy=2, so scale=1, and the y centring shift below is (532 −
    // 266)/2 = 133 plus py.
    scale = (sx < sy) ? sx : sy;
    configurePaints();
    canvas.save();
    canvas.translate((w - scale * 513f) / 2f + px, (h - scale * 266f) / 2f + py);
    matrix.reset();
    matrix.setScale(scale, scale);
    canvas.save();
    strokePaint.setColor(Color.argb(0, 0, 0, 0));
    strokePaint.setStrokeCap(Cap.BUTT);
    strokePaint.setStrokeJoin(Join.MITER);
    strokePaint.setStrokeMiter(4f * scale);
    // The small x shift is given in design units and multiplied by scale, so it stays in
    // proportion to the path at any size.
    canvas.translate(0.7f * scale, 0.0f);
    canvas.scale(1f, 1f);
    canvas.save();
    fillPaint.setColor(Color.parseColor("#020202"));
    path.reset();
    path.moveTo(0.0f, 80.87f);
    path.cubicTo(0.0f, 80.87f, 48.14f, 94.08f, 123.9f, 74.96f);
    path.cubicTo(183.86f, 60.36f, 239.47f, 28.22f, 264.32f, 18.22f);
    path.cubicTo(307.24f, -0.8f, 334.35f, -1.15f, 358.16f, 0.76f);
    path.cubicTo(391.7f, 2.32f, 431.08f, 13.48f, 452.17f, 21.27f);
    path.cubicTo(464.31f, 25.18f, 476.33f, 30.01f, 486.35f, 34.31f);
    path.cubicTo(502.16f, 41.11f, 513.12f, 46.75f, 513.12f, 46.75f);
    // This straight right edge runs from the end of the top curves down to y≈229. The lower curves
    // then return to x=0.
    path.lineTo(513.01f, 228.99f);
    path.cubicTo(513.01f, 228.99f, 432.85f, 186.63f, 371.73f, 180.83f);
    path.cubicTo(319.46f, 178.02f, 293.83f, 181.59f, 247.78f, 207.83f);
    path.cubicTo(210.9f, 226.35f, 180.13f, 241.11f, 125.95f, 257.07f);
    path.cubicTo(107.34f, 261.83f, 52.45f, 272.65f, 0.17f, 262.74f);
    path.cubicTo(0.52f, 263.09f, 0.0f, 80.87f, 0.0f, 80.87f);
    path.transform(matrix);
    canvas.drawPath(path, fillPaint);
    canvas.drawPath(path, strokePaint);
    canvas.restore();
    configurePaints(3, 2, 0, 1);
    fillPaint.setColor(Color.parseColor("#020202"));
    canvas.restore();
    // Both static paints are reset before the last restore, so only their base settings remain
    // after draw.
    configurePaints();
    canvas.restore();
  }
}
