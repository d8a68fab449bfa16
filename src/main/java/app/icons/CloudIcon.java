/*
 * Draws a vector icon onto an Android Canvas, scaled uniformly to fit a width-by-height box and
 * centred at the given offset. draw computes one scale factor and stores it in the static scale
 * field. It then builds each shape in the shared static path, transforms it by the static matrix,
 * and paints it with the shared fillPaint and strokePaint. applyPaintSettings resets both paints
 * between shapes, and it must run after scale is set because its miter option reads that field.
 * drawOutline reruns draw with the inherited outlineMode flag raised, so each shape is stroked
 * instead of filled.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public class CloudIcon extends BaseIcon {
  /**
   * Written by draw before any paint setup, and read by applyPaintSettings for the miter limit, so
   * it holds the size of the last draw and is shared by every instance.
   */
  public static float scale;
  /**
   * The paints, path and matrix are static, so every shape and every instance reuses them; two
   * draws running at once would overwrite each other's state.
   */
  public static final Paint fillPaint = new Paint();
  public static final Paint strokePaint = new Paint();
  public static final Path path = new Path();
  public static final Matrix matrix = new Matrix();
  /**
   * When non-null, this is applied to both paints on every reset; null applies BaseIcon.colorFilter.
   */
  public static ColorFilter iconColorFilter = null;

  /**
   * Resets both paints to anti-aliased fill and stroke styles with the active color filter, then
   * applies each option code in order. Codes outside 0 to 4 are ignored, and repeating a code only
   * sets the same value again. With no arguments it leaves the bare base state. Example: (4, 3, 1,
   * 2) gives a transparent stroke with a butt cap, a miter join and a miter limit of 4 × scale,
   * and leaves the fill color at its reset default.
   */
  public static void applyPaintSettings(final Integer... paintOptions) {
    fillPaint.reset();
    strokePaint.reset();
    // iconColorFilter is read on every reset, so a change takes effect at the next
    // applyPaintSettings call, including the calls made between shapes.
    ColorFilter filter = (iconColorFilter != null) ? iconColorFilter : BaseIcon.colorFilter;
    if (filter != null) {
      fillPaint.setColorFilter(filter);
      strokePaint.setColorFilter(filter);
    }
    fillPaint.setAntiAlias(true);
    strokePaint.setAntiAlias(true);
    fillPaint.setStyle(Paint.Style.FILL);
    strokePaint.setStyle(Paint.Style.STROKE);
    for (final int paintOption : paintOptions) {
      switch (paintOption) {
        case 0:
          fillPaint.setColor(Color.parseColor("#000000"));
          break;
        case 1:
          strokePaint.setStrokeJoin(Paint.Join.MITER);
          break;
        case 2:
          // Uses scale as it currently stands, so draw must assign scale before calling this
          // method with code 2.
          strokePaint.setStrokeMiter(4f * scale);
          break;
        case 3:
          strokePaint.setStrokeCap(Paint.Cap.BUTT);
          break;
        case 4:
          // Fully transparent, so the stroke pass after each fill shows nothing unless outline
          // mode replaces the color.
          strokePaint.setColor(Color.argb(0, 0, 0, 0));
          break;
      }
    }
  }

  @Override
  public void draw(final Canvas canvas, final float width, final float height,
      final float offsetX, final float offsetY,
      final boolean clearFlag) {
    // The shapes are laid out in a 512 by 512 design box.
    final float defaultScale = 512f;
    final float defaultHeight = 512f;
    final float scaleW = width / defaultScale;
    final float scaleH = height / defaultHeight;
    // Takes the smaller ratio so the box fits in both directions. Example: width 256 and height
    // 128 give 0.5 and 0.25, so scale is 0.25 and the box becomes 128 by 128.
    scale = (scaleW < scaleH) ? scaleW : scaleH;

    applyPaintSettings();
    canvas.save();
    // Centres the scaled box in the leftover space. With the example above, x shifts by (256 −
    // 128) / 2 = 64 and y by 0, on top of the offsets.
    canvas.translate(offsetX + (width - defaultScale * scale) / 2.0f,
        offsetY + (height - defaultHeight * scale) / 2.0f);
    matrix.reset();
    // Scale is applied to the path coordinates, not to the canvas, so stroke widths set later are
    // not multiplied by it; only the canvas scale below affects them.
    matrix.setScale(scale, scale);
    // draw paths

    canvas.save();
    // These are the same values that codes 4, 3, 1 and 2 of applyPaintSettings would set, applied
    // by hand for the first shape.
    strokePaint.setColor(Color.argb(0, 0, 0, 0));
    strokePaint.setStrokeCap(Paint.Cap.BUTT);
    strokePaint.setStrokeJoin(Paint.Join.MITER);
    strokePaint.setStrokeMiter(4f * scale);
    // The path coordinates reach about 880 across and 920 down; multiplying by 0.56 gives about
    // 493 by 515 design units. Stroke widths shrink by the same factor.
    canvas.scale(0.56f, 0.56f);
    canvas.save();
    canvas.save();
    canvas.save();
    fillPaint.setColor(Color.parseColor("#000000"));
    // Each shape starts from an empty path and is transformed only after it is fully built, so its
    // coordinates stay in design units until the transform.
    path.reset();
    path.moveTo(39.45f, 803.1f);
    path.cubicTo(39.45f, 803.0f, 39.45f, 803.0f, 39.45f, 803.1f);
    path.cubicTo(39.45f, 803.0f, 39.45f, 803.0f, 39.45f, 803.1f);
    path.lineTo(39.45f, 803.1f);
    path.transform(matrix);
    // The clear mode is set again for each shape because applyPaintSettings resets the paints and
    // drops any transfer mode set earlier.
    if (clearFlag) {
      fillPaint.setXfermode(clearMode);
      strokePaint.setXfermode(clearMode);
    }
    // In outline mode only the stroke is drawn, using strokeColor and strokeWidth. Otherwise the
    // black fill is drawn first, then the transparent stroke.
    if (outlineMode) {
      strokePaint.setColor(strokeColor);
      strokePaint.setStrokeWidth(strokeWidth);
      canvas.drawPath(path, strokePaint);
    } else {
      canvas.drawPath(path, fillPaint);
      canvas.drawPath(path, strokePaint);
    }

    // Each shape gets its own restore and fresh settings, so no color, transfer mode or width from
    // the previous shape carries over.
    canvas.restore();
    // Code 0 is left out here, so the fill color is set by hand on the next line.
    applyPaintSettings(4, 3, 1, 2);
    fillPaint.setColor(Color.parseColor("#000000"));
    canvas.save();
    path.reset();
    // Closed outline spanning x from 39.45 to 880.55, with a straight bottom edge at y 920.
    path.moveTo(795.95f, 690.6f);
    path.cubicTo(795.95f, 690.5f, 795.95f, 690.5f, 795.95f, 690.6f);
    path.cubicTo(795.95f, 690.5f, 795.95f, 690.5f, 795.95f, 690.6f);
    path.cubicTo(805.85f, 673.3f, 811.45f, 653.4f, 811.45f, 632.1f);
    path.cubicTo(811.45f, 567.8f, 759.75f, 515.7f, 695.65f, 515.1f);
    path.lineTo(695.65f, 515.1f);
    path.cubicTo(706.45f, 488.8f, 706.45f, 464.8f, 706.45f, 464.8f);
    path.cubicTo(706.45f, 304.0f, 597.25f, 273.6f, 547.55f, 268.1f);
    path.cubicTo(539.45f, 267.2f, 533.75f, 275.8f, 537.75f, 282.9f);
    path.cubicTo(542.45f, 291.2f, 545.45f, 302.7f, 541.45f, 317.2f);
    path.cubicTo(531.45f, 353.0f, 492.75f, 348.0f, 474.05f, 348.0f);
    path.lineTo(335.05f, 348.0f);
    path.cubicTo(270.65f, 348.0f, 218.45f, 400.2f, 218.45f, 464.6f);
    path.lineTo(218.45f, 464.9f);
    path.cubicTo(218.45f, 482.8f, 222.45f, 500.0f, 229.65f, 515.0f);
    path.lineTo(225.85f, 515.0f);
    path.cubicTo(161.25f, 515.0f, 108.45f, 567.4f, 108.45f, 632.0f);
    path.lineTo(108.45f, 632.0f);
    path.cubicTo(108.45f, 653.3f, 114.35f, 673.3f, 124.35f, 690.5f);
    path.cubicTo(124.35f, 690.5f, 124.35f, 690.5f, 124.55f, 690.5f);
    path.cubicTo(124.35f, 690.5f, 124.35f, 690.5f, 124.35f, 690.5f);
    path.cubicTo(75.45f, 704.5f, 39.45f, 749.6f, 39.45f, 803.0f);
    path.cubicTo(39.45f, 867.6f, 92.15f, 920.0f, 156.85f, 920.0f);
    path.lineTo(763.75f, 920.0f);
    path.cubicTo(828.35f, 920.0f, 880.55f, 867.7f, 880.55f, 803.0f);
    path.cubicTo(880.45f, 749.6f, 844.85f, 704.6f, 795.95f, 690.6f);
    path.transform(matrix);
    if (clearFlag) {
      fillPaint.setXfermode(clearMode);
      strokePaint.setXfermode(clearMode);
    }
    if (outlineMode) {
      strokePaint.setColor(strokeColor);
      strokePaint.setStrokeWidth(strokeWidth);
      canvas.drawPath(path, strokePaint);
    } else {
      canvas.drawPath(path, fillPaint);
      canvas.drawPath(path, strokePaint);
    }

    canvas.restore();
    // Code 0 sets the black fill here, so no separate setColor call follows.
    applyPaintSettings(4, 3, 1, 2, 0);
    canvas.save();
    path.reset();
    // A narrow curved shape that closes back at its start point and spans y from about 0 to 304.
    path.moveTo(335.65f, 304.3f);
    path.cubicTo(346.05f, 301.8f, 356.85f, 295.7f, 364.85f, 289.4f);
    path.cubicTo(401.55f, 260.8f, 412.25f, 209.3f, 397.65f, 166.4f);
    path.cubicTo(385.55f, 131.0f, 361.25f, 101.6f, 346.05f, 67.8f);
    path.cubicTo(343.35f, 61.8f, 340.95f, 55.8f, 339.25f, 49.8f);
    path.cubicTo(334.75f, 34.9f, 334.85f, 18.8f, 336.15f, 3.4f);
    path.lineTo(336.15f, 3.3f);
    path.cubicTo(336.35f, 1.1f, 334.15f, -0.6f, 332.05f, 0.2f);
    path.lineTo(332.05f, 0.2f);
    path.cubicTo(298.85f, 11.7f, 280.05f, 45.7f, 277.75f, 79.3f);
    path.cubicTo(275.55f, 111.1f, 286.35f, 141.9f, 301.05f, 169.6f);
    path.cubicTo(315.45f, 196.8f, 331.35f, 220.8f, 334.55f, 252.5f);
    path.cubicTo(336.05f, 267.1f, 333.25f, 291.3f, 331.95f, 300.9f);
    path.cubicTo(331.75f, 303.0f, 333.65f, 304.7f, 335.65f, 304.3f);
    path.transform(matrix);
    if (clearFlag) {
      fillPaint.setXfermode(clearMode);
      strokePaint.setXfermode(clearMode);
    }
    if (outlineMode) {
      strokePaint.setColor(strokeColor);
      strokePaint.setStrokeWidth(strokeWidth);
      canvas.drawPath(path, strokePaint);
    } else {
      canvas.drawPath(path, fillPaint);
      canvas.drawPath(path, strokePaint);
    }

    canvas.restore();
    applyPaintSettings(4, 3, 1, 2, 0);
    canvas.save();
    path.reset();
    // The same outline as the previous shape, shifted by (−197.9, +116.6) design units; for
    // example, 335.65 − 197.9 = 137.75 and 304.3 + 116.6 = 420.9.
    path.moveTo(137.75f, 420.9f);
    path.cubicTo(148.15f, 418.4f, 158.95f, 412.3f, 166.95f, 406.0f);
    path.cubicTo(203.65f, 377.4f, 214.35f, 325.9f, 199.75f, 283.0f);
    path.cubicTo(187.65f, 247.6f, 163.35f, 218.2f, 148.15f, 184.4f);
    path.cubicTo(145.45f, 178.4f, 143.05f, 172.4f, 141.35f, 166.4f);
    path.cubicTo(136.85f, 151.5f, 136.95f, 135.4f, 138.25f, 120.0f);
    path.lineTo(138.25f, 119.9f);
    path.cubicTo(138.45f, 117.7f, 136.25f, 116.0f, 134.15f, 116.8f);
    path.lineTo(134.15f, 116.8f);
    path.cubicTo(100.95f, 128.3f, 82.15f, 162.3f, 79.85f, 195.9f);
    path.cubicTo(77.65f, 227.7f, 88.45f, 258.5f, 103.15f, 286.2f);
    path.cubicTo(117.55f, 313.4f, 133.45f, 337.4f, 136.65f, 369.1f);
    path.cubicTo(138.15f, 383.7f, 135.35f, 407.9f, 134.05f, 417.5f);
    path.cubicTo(133.85f, 419.7f, 135.75f, 421.4f, 137.75f, 420.9f);
    path.transform(matrix);
    if (clearFlag) {
      fillPaint.setXfermode(clearMode);
      strokePaint.setXfermode(clearMode);
    }
    if (outlineMode) {
      strokePaint.setColor(strokeColor);
      strokePaint.setStrokeWidth(strokeWidth);
      canvas.drawPath(path, strokePaint);
    } else {
      canvas.drawPath(path, fillPaint);
      canvas.drawPath(path, strokePaint);
    }

    canvas.restore();
    applyPaintSettings(4, 3, 1, 2, 0);

    // From here on the restores match the saves made at the start. The repeated restore-and-save
    // pairs return to the same depth and draw nothing, so the canvas ends in the state it was
    // given.
    canvas.restore();
    applyPaintSettings(4, 3, 1, 2);
    fillPaint.setColor(Color.parseColor("#000000"));

    canvas.restore();
    applyPaintSettings(4, 3, 1, 2);
    fillPaint.setColor(Color.parseColor("#000000"));
    canvas.save();

    canvas.restore();
    applyPaintSettings(4, 3, 1, 2, 0);
    canvas.save();

    canvas.restore();
    applyPaintSettings(4, 3, 1, 2, 0);
    canvas.save();

    canvas.restore();
    applyPaintSettings(4, 3, 1, 2, 0);
    canvas.save();

    canvas.restore();
    applyPaintSettings(4, 3, 1, 2, 0);
    canvas.save();

    canvas.restore();
    applyPaintSettings(4, 3, 1, 2, 0);
    canvas.save();

    canvas.restore();
    applyPaintSettings(4, 3, 1, 2, 0);
    canvas.save();

    canvas.restore();
    applyPaintSettings(4, 3, 1, 2, 0);
    canvas.save();

    canvas.restore();
    applyPaintSettings(4, 3, 1, 2, 0);
    canvas.save();

    canvas.restore();
    applyPaintSettings(4, 3, 1, 2, 0);
    canvas.save();

    canvas.restore();
    applyPaintSettings(4, 3, 1, 2, 0);
    canvas.save();

    canvas.restore();
    applyPaintSettings(4, 3, 1, 2, 0);
    canvas.save();

    canvas.restore();
    applyPaintSettings(4, 3, 1, 2, 0);
    canvas.save();

    canvas.restore();
    applyPaintSettings(4, 3, 1, 2, 0);
    canvas.save();

    canvas.restore();
    applyPaintSettings(4, 3, 1, 2, 0);
    canvas.save();

    canvas.restore();
    applyPaintSettings(4, 3, 1, 2, 0);
    canvas.restore();
    // Leaves the static paints in their base state for whatever draws next.
    applyPaintSettings();
    canvas.restore();
  }

  @Override
  public void drawOutline(final Canvas canvas, final float width,
      final float height,
      final float offsetX,
      final float offsetY, final boolean clearFlag) {
    // outlineMode is raised only for this call, and it is lowered once draw returns normally.
    outlineMode = true;
    this.draw(canvas, width, height, offsetX, offsetY, clearFlag);
    outlineMode = false;
  }
}
