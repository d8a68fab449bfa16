/*
 * Draws a figure of five closed shapes, four ovals and one larger rounded shape below them, scaled
 * uniformly to fit an icon box and centred in it. draw picks one scale factor and stores it in the
 * static scale field. It then builds each shape into the shared static path, scales it with the
 * shared matrix and paints it. Between shapes, configurePaints returns both shared paints to the
 * same stroke settings. Because the paints, path, matrix and scale are static, every instance
 * shares them, and configurePaints reads whatever scale the latest draw stored. drawOutline reuses
 * draw with the outline flag raised.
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

/** Circles icon */
public class CirclesIcon extends BaseIcon {

	public static final Paint fillPaint = new Paint();
	public static final Paint strokePaint = new Paint();
	/**
	 * Rebuilt from scratch for each shape: reset, traced in source units of a 390 by 390 box, then
	 * scaled in place by matrix.
	 */
	public static final Path path = new Path();
	public static final Matrix matrix = new Matrix();
	/**
	 * Factor from source units to pixels; draw must set it before any configurePaints call that
	 * passes option 1, since that option multiplies by it.
	 */
	public static float scale;
	/**
	 * When set, it replaces the inherited colorFilter for this class only; when null the inherited
	 * filter is used, and when both are null the paints get no filter.
	 */
	public static ColorFilter colorFilter14 = null;

	/** Configure fill and stroke paints */
	public static void configurePaints(Integer... params) {
		fillPaint.reset();
		strokePaint.reset();
		ColorFilter filter = (colorFilter14 != null) ? colorFilter14 : BaseIcon.colorFilter;
		if (filter != null) {
			fillPaint.setColorFilter(filter);
			strokePaint.setColorFilter(filter);
		}
		fillPaint.setAntiAlias(true);
		strokePaint.setAntiAlias(true);
		fillPaint.setStyle(Style.FILL);
		strokePaint.setStyle(Style.STROKE);
		for (int param : params) {
			switch (param) {
			case 0:
				strokePaint.setStrokeJoin(Join.MITER);
				break;
			case 1:
				strokePaint.setStrokeMiter(4 * scale);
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
	public void draw(Canvas canvas, float iconWidth, float iconHeight, float offsetX, float offsetY,
			boolean strokeWholePath) {
		// Fits the 390 by 390 source box, and the smaller ratio keeps the whole figure inside; for
		// a 780 by 390 icon, scaleW is 2 and scaleH is 1, so scale is 1.
		float scaleW = iconWidth / 390;
		float scaleH = iconHeight / 390;
		scale = scaleW < scaleH ? scaleW : scaleH;

		configurePaints();
		canvas.save();
		// Centres the scaled box in pixels; in the example above, x shifts by (780 - 390) / 2 =
		// 195 and y by 0, plus the offsets. The shift is on the canvas, while size comes from
		// matrix applied to each path.
		canvas.translate((iconWidth - 390 * scale) / 2 + offsetX, (iconHeight - 390 * scale) / 2 + offsetY);
		matrix.reset();
		matrix.setScale(scale, scale);

		canvas.save();
		// These are the settings configurePaints(3, 2, 0, 1) gives, so the first shape is drawn
		// like the later ones; with a transparent stroke, a normal draw shows only the fill.
		strokePaint.setColor(Color.argb(0, 0, 0, 0));
		strokePaint.setStrokeCap(Cap.BUTT);
		strokePaint.setStrokeJoin(Join.MITER);
		strokePaint.setStrokeMiter(4 * scale);
		canvas.scale(1, 1);
		canvas.save();
		canvas.save();
		canvas.save();

		// First upper oval, centred near (132.64, 102.03) in source units and closed by returning
		// to its start point.
		path.reset();
		path.moveTo(132.64f, 177.86f);
		path.cubicTo(163.8f, 177.86f, 189.15f, 143.84f, 189.15f, 102.03f);
		path.cubicTo(189.15f, 60.21f, 163.8f, 26.18f, 132.64f, 26.18f);
		path.cubicTo(101.49f, 26.18f, 76.14f, 60.21f, 76.14f, 102.03f);
		path.cubicTo(76.14f, 143.84f, 101.49f, 177.86f, 132.64f, 177.86f);
		path.transform(matrix);
		// Has to be set again for every shape, because the configurePaints call after each shape
		// clears the transfer mode.
		if (strokeWholePath) {
			fillPaint.setXfermode(clearMode);
			strokePaint.setXfermode(clearMode);
		}
		// Outline mode strokes only, with the inherited colour and width; the width is used as
		// given in pixels, because the path is scaled and the canvas is not.
		if (outlineMode) {
			strokePaint.setColor(strokeColor);
			strokePaint.setStrokeWidth(strokeWidth);
			canvas.drawPath(path, strokePaint);
		} else {
			// After reset the paint colour is opaque black, so the fill shows black unless the
			// color filter changes it, and the stroke pass draws nothing visible.
			canvas.drawPath(path, fillPaint);
			canvas.drawPath(path, strokePaint);
		}
		// Closes the innermost of the three nested saves, then resets the paints for the next
		// shape.
		canvas.restore();
		configurePaints(3, 2, 0, 1);

		canvas.save();
		path.reset();
		// Larger closed shape spanning about 65 to 326 across and 187 to 364 down, below the two
		// upper ovals.
		path.moveTo(300.25f, 251.63f);
		path.cubicTo(299.09f, 250.05f, 297.98f, 248.56f, 297.38f, 247.28f);
		path.cubicTo(284.75f, 220.23f, 250.11f, 188.35f, 194f, 187.56f);
		path.lineTo(191.84f, 187.54f);
		path.cubicTo(136.59f, 187.54f, 102.21f, 217.74f, 88.46f, 246.01f);
		path.cubicTo(87.99f, 246.98f, 86.94f, 248.23f, 85.83f, 249.56f);
		path.cubicTo(84.52f, 251.12f, 83.23f, 252.71f, 82.12f, 254.44f);
		path.cubicTo(70.5f, 272.51f, 64.58f, 292.86f, 65.45f, 311.74f);
		path.cubicTo(66.37f, 331.77f, 74.76f, 347.87f, 89.03f, 357.05f);
		path.cubicTo(94.8f, 360.75f, 101.02f, 362.62f, 107.55f, 362.62f);
		path.cubicTo(121.02f, 362.62f, 133.35f, 355.04f, 147.63f, 346.25f);
		path.cubicTo(156.72f, 340.65f, 166.1f, 334.88f, 176.52f, 330.56f);
		path.cubicTo(177.69f, 330.17f, 182.47f, 329.58f, 190.3f, 329.58f);
		path.cubicTo(199.61f, 329.58f, 206.29f, 330.41f, 207.72f, 330.9f);
		path.cubicTo(217.89f, 335.39f, 226.83f, 341.29f, 235.47f, 346.97f);
		path.cubicTo(248.71f, 355.7f, 261.22f, 363.94f, 274.79f, 363.94f);
		path.cubicTo(280.62f, 363.94f, 286.26f, 362.4f, 291.59f, 359.38f);
		path.cubicTo(320.97f, 342.69f, 326.57f, 296.89f, 304.07f, 257.29f);
		path.cubicTo(302.94f, 255.3f, 301.6f, 253.45f, 300.25f, 251.63f);
		path.transform(matrix);
		if (strokeWholePath) {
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
		configurePaints(3, 2, 0, 1);

		canvas.save();
		path.reset();
		// Second upper oval, the first one shifted right by about 120 units.
		path.moveTo(252.8f, 177.86f);
		path.cubicTo(283.94f, 177.86f, 309.3f, 143.84f, 309.3f, 102.03f);
		path.cubicTo(309.3f, 60.21f, 283.94f, 26.18f, 252.8f, 26.18f);
		path.cubicTo(221.63f, 26.18f, 196.29f, 60.21f, 196.29f, 102.03f);
		path.cubicTo(196.28f, 143.84f, 221.63f, 177.86f, 252.8f, 177.86f);
		path.transform(matrix);
		if (strokeWholePath) {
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
		configurePaints(3, 2, 0, 1);

		canvas.save();
		path.reset();
		// Right oval, centred at (345.6, 197.88); it reaches 390.13, a fraction past the 390 wide
		// box.
		path.moveTo(345.6f, 138.92f);
		path.cubicTo(320.62f, 138.92f, 301.07f, 164.82f, 301.07f, 197.88f);
		path.cubicTo(301.07f, 230.94f, 320.63f, 256.84f, 345.6f, 256.84f);
		path.cubicTo(370.56f, 256.84f, 390.13f, 230.94f, 390.13f, 197.88f);
		path.cubicTo(390.13f, 164.82f, 370.57f, 138.92f, 345.6f, 138.92f);
		path.transform(matrix);
		if (strokeWholePath) {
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
		configurePaints(3, 2, 0, 1);

		canvas.save();
		path.reset();
		// Left oval, the right one mirrored across the middle of the box, starting at x 0.
		path.moveTo(89.05f, 197.88f);
		path.cubicTo(89.05f, 164.82f, 69.49f, 138.92f, 44.53f, 138.92f);
		path.cubicTo(19.56f, 138.92f, 0, 164.82f, 0, 197.88f);
		path.cubicTo(0, 230.94f, 19.56f, 256.84f, 44.53f, 256.84f);
		path.cubicTo(69.49f, 256.84f, 89.05f, 230.94f, 89.05f, 197.88f);
		path.transform(matrix);
		if (strokeWholePath) {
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
		configurePaints(3, 2, 0, 1);

		// These two restores close the remaining nested saves taken before the first shape.
		canvas.restore();
		configurePaints(3, 2, 0, 1);
		canvas.restore();
		configurePaints(3, 2, 0, 1);

		// Each pair below saves and restores at once, so the canvas state stays unchanged and only
		// the paint resets take effect.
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
		canvas.save();
		canvas.restore();
		configurePaints(3, 2, 0, 1);
		canvas.save();
		canvas.restore();
		configurePaints(3, 2, 0, 1);
		// Closes the save taken before the stroke setup; configurePaints() with no options leaves
		// both paints plainly reset for the next user.
		canvas.restore();
		configurePaints();
		// Matches the first save and undoes the centring translation; every save in draw has a
		// matching restore, so the caller's canvas comes back as it was.
		canvas.restore();
	}

	@Override
	public void drawOutline(Canvas canvas, float iconWidth, float iconHeight, float offsetX, float offsetY,
			boolean strokeWholePath) {
		// Raises the flag for one draw call so all five shapes are stroked, then lowers it so
		// later draw calls fill again.
		outlineMode = true;
		draw(canvas, iconWidth, iconHeight, offsetX, offsetY, strokeWholePath);
		outlineMode = false;
	}
}
