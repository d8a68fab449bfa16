/*
 * Draws five closed paths, four curved shapes and one long band, fitted and centred in a w×h area
 * and shifted by px and py. draw takes one uniform scale from a 477×477 design box and translates
 * the canvas to centre it. For each path it clears the shared path, scales it through the shared
 * matrix and paints it. In normal mode each path gets a fill pass and a transparent stroke pass.
 * drawOutline sets the inherited outlineMode flag, so draw instead strokes each path with the
 * inherited colour and width.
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

public class FlowerIcon extends BaseIcon {
  /**
   * These fields are static and shared by every FlowerIcon. draw rebuilds the paints, path and
   * matrix as it goes, and it sets scale before configurePaints reads it through flag 1.
   */
  public static final Paint fillPaint = new Paint();
  public static final Paint strokePaint = new Paint();
  public static final Path path = new Path();
  public static final Matrix matrix = new Matrix();
  public static float scale;
  /**
   * When localColorFilter is non-null, it is used in place of the filter held by BaseIcon, for all
   * FlowerIcons at once.
   */
  public static ColorFilter localColorFilter = null;

  // Resets both paints, then re-applies one stroke default per flag:
  // 0 miter join, 1 miter limit, 2 butt cap, 3 transparent colour.
  public static void configurePaints(Integer... flags) {
    fillPaint.reset();
    strokePaint.reset();
    // When both filters are null, the paints carry no colour filter after reset.
    ColorFilter filter = (localColorFilter != null) ? localColorFilter : BaseIcon.colorFilter;
    if (filter != null) {
      fillPaint.setColorFilter(filter);
      strokePaint.setColorFilter(filter);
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
    float sx = w / 477f;
    float sy = h / 477f;
    // The box is square, so scale is min(w, h)/477: for w=954 and h=477, scale=1.
    scale = (sx < sy) ? sx : sy;
    configurePaints();
    canvas.save();
    // With that example, the x shift is (954 − 477)/2 = 238.5 plus px, and the y shift is 0 plus
    // py.
    canvas.translate((w - scale * 477f) / 2f + px, (h - scale * 477f) / 2f + py);
    matrix.reset();
    matrix.setScale(scale, scale);
    canvas.save();
    strokePaint.setColor(Color.argb(0, 0, 0, 0));
    strokePaint.setStrokeCap(Cap.BUTT);
    strokePaint.setStrokeJoin(Join.MITER);
    strokePaint.setStrokeMiter(4f * scale);
    canvas.scale(1f, 1f);
    // Each save in draw is later paired with a restore, so the canvas is returned to the caller in
    // the state it arrived.
    canvas.save();
    canvas.save();
    canvas.save();
    // The reset is needed because transform alters the shared path in place. Without it, the new
    // contour would be appended to the already scaled one, and the old contour would be scaled a
    // second time.
    path.reset();
    path.moveTo(238.42f, 165.79f);
    path.cubicTo(238.42f, 165.79f, 292.54f, 81.19f, 256.83f, 22.75f);
    path.cubicTo(243.15f, 0.36f, 213.9f, -6.71f, 191.5f, 6.98f);
    path.cubicTo(175.46f, 16.78f, 167.28f, 34.58f, 168.97f, 52.12f);
    path.cubicTo(154.14f, 42.61f, 134.57f, 41.76f, 118.52f, 51.56f);
    path.cubicTo(96.13f, 65.25f, 89.06f, 94.49f, 102.75f, 116.89f);
    path.cubicTo(138.45f, 175.33f, 238.42f, 165.79f, 238.42f, 165.79f);
    path.transform(matrix);
    // In outline mode only the stroke pass runs. Colour and width are set again for each path
    // because configurePaints clears them after every path. strokeWidth is applied as is, since
    // the path is already in canvas units.
    if (outlineMode) {
      strokePaint.setColor(strokeColor);
      strokePaint.setStrokeWidth(strokeWidth);
      canvas.drawPath(path, strokePaint);
    } else {
      // fillPaint's colour is never set here, so the fill uses the colour Paint has after reset.
      // The stroke uses the transparent colour.
      canvas.drawPath(path, fillPaint);
      canvas.drawPath(path, strokePaint);
    }
    canvas.restore();
    // Resets both paints with flags 3, 2, 0 and 1, so the next path starts with a transparent,
    // butt-capped, mitred stroke whose limit is 4 × scale. Any outline colour and width are
    // dropped.
    configurePaints(3, 2, 0, 1);
    canvas.save();
    path.reset();
    path.moveTo(260.8f, 202.42f);
    path.cubicTo(260.8f, 202.42f, 206.69f, 287.02f, 242.39f, 345.46f);
    path.cubicTo(256.07f, 367.86f, 285.32f, 374.92f, 307.72f, 361.24f);
    path.cubicTo(323.77f, 351.43f, 331.94f, 333.64f, 330.25f, 316.1f);
    path.cubicTo(345.09f, 325.61f, 364.65f, 326.45f, 380.7f, 316.65f);
    path.cubicTo(403.09f, 302.97f, 410.16f, 273.72f, 396.48f, 251.33f);
    path.cubicTo(360.77f, 192.88f, 260.8f, 202.42f, 260.8f, 202.42f);
    path.transform(matrix);
    if (outlineMode) {
      strokePaint.setColor(strokeColor);
      strokePaint.setStrokeWidth(strokeWidth);
      canvas.drawPath(path, strokePaint);
    } else {
      canvas.drawPath(path, fillPaint);
      canvas.drawPath(path, strokePaint);
    }
    canvas.restore();
    // The same restore-and-reset step follows each path, so no path inherits paint settings from
    // the one before.
    configurePaints(3, 2, 0, 1);
    canvas.save();
    path.reset();
    path.moveTo(426.74f, 126.0f);
    path.cubicTo(416.94f, 109.95f, 399.14f, 101.78f, 381.6f, 103.47f);
    path.cubicTo(391.11f, 88.63f, 391.96f, 69.07f, 382.16f, 53.02f);
    path.cubicTo(368.47f, 30.62f, 339.23f, 23.56f, 316.83f, 37.24f);
    path.cubicTo(258.39f, 72.95f, 267.93f, 172.92f, 267.93f, 172.92f);
    path.cubicTo(267.93f, 172.92f, 352.53f, 227.03f, 410.97f, 191.33f);
    path.cubicTo(433.36f, 177.65f, 440.43f, 148.4f, 426.74f, 126.0f);
    path.transform(matrix);
    if (outlineMode) {
      strokePaint.setColor(strokeColor);
      strokePaint.setStrokeWidth(strokeWidth);
      canvas.drawPath(path, strokePaint);
    } else {
      canvas.drawPath(path, fillPaint);
      canvas.drawPath(path, strokePaint);
    }
    canvas.restore();
    configurePaints(3, 2, 0, 1);
    canvas.save();
    path.reset();
    path.moveTo(117.62f, 264.75f);
    path.cubicTo(108.11f, 279.58f, 107.26f, 299.15f, 117.07f, 315.19f);
    path.cubicTo(130.75f, 337.59f, 160.0f, 344.65f, 182.39f, 330.97f);
    path.cubicTo(240.84f, 295.27f, 231.3f, 195.3f, 231.3f, 195.3f);
    path.cubicTo(231.3f, 195.3f, 146.7f, 141.18f, 88.26f, 176.89f);
    path.cubicTo(65.86f, 190.57f, 58.8f, 219.82f, 72.48f, 242.21f);
    path.cubicTo(82.29f, 258.26f, 100.08f, 266.44f, 117.62f, 264.75f);
    path.transform(matrix);
    if (outlineMode) {
      strokePaint.setColor(strokeColor);
      strokePaint.setStrokeWidth(strokeWidth);
      canvas.drawPath(path, strokePaint);
    } else {
      canvas.drawPath(path, fillPaint);
      canvas.drawPath(path, strokePaint);
    }
    canvas.restore();
    configurePaints(3, 2, 0, 1);
    canvas.save();
    // This fifth path is the band. Its curves run out to the lower left, lineTo crosses its width,
    // and a second run of curves comes back to the start point.
    path.reset();
    path.moveTo(216.7f, 316.86f);
    path.cubicTo(216.05f, 318.31f, 215.38f, 319.94f, 214.56f, 321.67f);
    path.cubicTo(213.71f, 323.38f, 212.86f, 325.25f, 211.79f, 327.18f);
    path.cubicTo(209.76f, 331.07f, 207.22f, 335.32f, 204.19f, 339.74f);
    path.cubicTo(201.17f, 344.17f, 197.65f, 348.76f, 193.65f, 353.34f);
    path.cubicTo(189.65f, 357.92f, 185.17f, 362.49f, 180.29f, 366.93f);
    path.cubicTo(175.41f, 371.37f, 170.13f, 375.67f, 164.57f, 379.77f);
    path.cubicTo(159.01f, 383.85f, 153.16f, 387.72f, 147.17f, 391.35f);
    path.cubicTo(135.2f, 398.6f, 122.62f, 404.82f, 110.57f, 409.97f);
    path.cubicTo(98.52f, 415.12f, 86.98f, 419.21f, 77.03f, 422.33f);
    path.cubicTo(67.07f, 425.46f, 58.7f, 427.63f, 52.91f, 428.98f);
    path.cubicTo(50.02f, 429.66f, 47.78f, 430.13f, 46.3f, 430.42f);
    path.cubicTo(45.59f, 430.55f, 45.05f, 430.66f, 44.68f, 430.72f);
    path.cubicTo(44.49f, 430.76f, 44.43f, 430.76f, 44.38f, 430.76f);
    path.cubicTo(44.33f, 430.77f, 44.23f, 430.79f, 44.24f, 430.78f);
    // This straight segment joins the two runs of curves at the band's far end.
    path.lineTo(58.44f, 477.96f);
    path.cubicTo(58.44f, 477.96f, 58.73f, 477.85f, 59.28f, 477.63f);
    path.cubicTo(59.76f, 477.43f, 60.46f, 477.13f, 61.39f, 476.74f);
    path.cubicTo(63.16f, 475.97f, 65.67f, 474.85f, 68.79f, 473.38f);
    path.cubicTo(75.03f, 470.43f, 83.71f, 466.08f, 93.79f, 460.37f);
    path.cubicTo(103.87f, 454.67f, 115.36f, 447.61f, 127.13f, 439.29f);
    path.cubicTo(138.91f, 430.99f, 150.98f, 421.42f, 162.16f, 410.89f);
    path.cubicTo(167.75f, 405.63f, 173.13f, 400.15f, 178.14f, 394.51f);
    path.cubicTo(183.15f, 388.86f, 187.79f, 383.07f, 191.97f, 377.25f);
    path.cubicTo(196.15f, 371.43f, 199.85f, 365.58f, 203.02f, 359.87f);
    path.cubicTo(206.2f, 354.17f, 208.84f, 348.6f, 210.98f, 343.37f);
    path.cubicTo(213.13f, 338.14f, 214.79f, 333.25f, 216.01f, 328.87f);
    path.cubicTo(216.67f, 326.7f, 217.13f, 324.61f, 217.61f, 322.72f);
    path.cubicTo(218.06f, 320.81f, 218.39f, 319.04f, 218.72f, 317.47f);
    path.cubicTo(219.29f, 314.27f, 219.69f, 311.78f, 219.88f, 310.06f);
    path.cubicTo(220.09f, 308.35f, 220.21f, 307.44f, 220.21f, 307.44f);
    path.cubicTo(220.21f, 307.44f, 219.9f, 308.31f, 219.34f, 309.94f);
    path.cubicTo(218.81f, 311.56f, 217.89f, 313.91f, 216.7f, 316.86f);
    path.transform(matrix);
    if (outlineMode) {
      strokePaint.setColor(strokeColor);
      strokePaint.setStrokeWidth(strokeWidth);
      canvas.drawPath(path, strokePaint);
    } else {
      canvas.drawPath(path, fillPaint);
      canvas.drawPath(path, strokePaint);
    }
    canvas.restore();
    configurePaints(3, 2, 0, 1);
    // These two restores pop the nesting opened just before the first path, returning to the level
    // where the stroke defaults were applied.
    canvas.restore();
    configurePaints(3, 2, 0, 1);
    canvas.restore();
    configurePaints(3, 2, 0, 1);
    canvas.save();
    canvas.restore();
    configurePaints(3, 2, 0, 1);
    canvas.save();
    canvas.restore();
    configurePaints(3, 2, 0, 1);
    canvas.save();
    canvas.restore();
    configurePaints(3, 2, 0, 1);
    canvas.save();
    canvas.restore();
    configurePaints(3, 2, 0, 1);
    canvas.save();
    canvas.restore();
    configurePaints(3, 2, 0, 1);
    canvas.save();
    canvas.restore();
    configurePaints(3, 2, 0, 1);
    canvas.save();
    canvas.restore();
    configurePaints(3, 2, 0, 1);
    canvas.save();
    canvas.restore();
    configurePaints(3, 2, 0, 1);
    canvas.save();
    canvas.restore();
    configurePaints(3, 2, 0, 1);
    canvas.save();
    canvas.restore();
    configurePaints(3, 2, 0, 1);
    canvas.save();
    canvas.restore();
    configurePaints(3, 2, 0, 1);
    canvas.save();
    canvas.restore();
    configurePaints(3, 2, 0, 1);
    canvas.save();
    canvas.restore();
    configurePaints(3, 2, 0, 1);
    canvas.save();
    canvas.restore();
    configurePaints(3, 2, 0, 1);
    // Undoes the save taken before the stroke defaults were set. The final restore then undoes the
    // centring translate.
    canvas.restore();
    configurePaints();
    canvas.restore();
  }

  @Override
  public void drawOutline(Canvas canvas, float w, float h, float px, float py, boolean shadow) {
    // outlineMode is cleared only when draw returns normally, so an exception from draw leaves it
    // set.
    outlineMode = true;
    draw(canvas, w, h, px, py, shadow);
    outlineMode = false;
  }
}
