/*
 * Draws one closed curved shape, fitted and centred inside a w×h area and shifted by px and py.
 * draw picks a uniform scale from a 510×504 design box and moves the canvas so the scaled box sits
 * in the middle. It then scales the path through the shared matrix and paints a fill pass and a
 * stroke pass. configurePaints reads scale, so draw sets scale before its first call.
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

public class BlobIcon extends BaseIcon {
  /**
   * All five fields are static, so every BlobIcon shares them, and draw resets each one before
   * use.
   */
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
    float sx = w / 510f;
    float sy = h / 504f;
    // Taking the smaller ratio keeps the whole box inside the area: for w=1020 and h=504, sx=2 and
    // sy=1, so scale=1.
    scale = (sx < sy) ? sx : sy;
    configurePaints();
    canvas.save();
    // With that example, the x shift is (1020 − 510)/2 = 255 plus px, and the y shift is 0 plus
    // py.
    canvas.translate((w - scale * 510f) / 2f + px, (h - scale * 504f) / 2f + py);
    matrix.reset();
    matrix.setScale(scale, scale);
    canvas.save();
    strokePaint.setColor(Color.argb(0, 0, 0, 0));
    strokePaint.setStrokeCap(Cap.BUTT);
    strokePaint.setStrokeJoin(Join.MITER);
    strokePaint.setStrokeMiter(4f * scale);
    canvas.scale(1f, 1f);
    canvas.translate(0.5f * scale, -6.67f * scale);
    canvas.save();
    fillPaint.setColor(Color.parseColor("#010101"));
    path.reset();
    path.moveTo(246.01f, 6.88f);
    path.cubicTo(246.01f, 6.88f, 506.66f, 237.64f, 510.25f, 253.19f);
    path.cubicTo(513.83f, 268.73f, 371.55f, 531.77f, 236.44f, 510.25f);
    path.cubicTo(102.1f, 488.85f, 2.1f, 271.12f, -0.29f, 251.99f);
    path.cubicTo(35.58f, 218.51f, 246.01f, 6.88f, 246.01f, 6.88f);
    // transform scales the shared path in place into canvas units, which is why the miter limit is
    // given as 4 × scale.
    path.transform(matrix);
    canvas.drawPath(path, fillPaint);
    canvas.drawPath(path, strokePaint);
    canvas.restore();
    configurePaints(3, 2, 0, 1);
    fillPaint.setColor(Color.parseColor("#010101"));
    canvas.restore();
    configurePaints();
    canvas.restore();
  }
}
