/*
 * Draws a fixed vector icon made of three closed paths, scaled and centered to fit any box on an
 * Android Canvas. draw fits a 512-unit design square into the box. It then rebuilds one shared
 * Path per shape, scales it by a shared Matrix and paints it with shared fill and stroke Paints
 * that applyPaintOptions resets between shapes. All drawing state is static, so every instance
 * shares it and each draw call overwrites scale. drawOutline reuses draw with the inherited
 * outlineMode flag turned on, so shapes are stroked instead of filled.
 */
package app.icons2;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

import app.icons.BaseIcon;

public class ShapeIcon extends BaseIcon {
	/**
	 * Set by draw before any paint options run, because option 2 reads it to size the stroke
	 * miter.
	 */
	public static float scale;
	public static final Paint fillPaint = new Paint();
	public static final Paint strokePaint = new Paint();
	public static final Path shapePath = new Path();
	public static final Matrix transform = new Matrix();
	/**
	 * When non-null, this overrides BaseIcon's colorFilter for both paints; when null, the base
	 * one is used.
	 */
	public static ColorFilter colorFilter = null;

	// Resets both paints, then applies each numbered option in order.
	public static void applyPaintOptions(Integer... options) {
		fillPaint.reset();
		strokePaint.reset();

		// This class's filter comes first, otherwise the base class's; with both null the freshly
		// reset paints keep no filter.
		ColorFilter filter = (colorFilter != null) ? colorFilter : BaseIcon.colorFilter;
		if (filter != null)
		{
			fillPaint.setColorFilter(filter);
			strokePaint.setColorFilter(filter);
		}

		fillPaint.setAntiAlias(true);
		strokePaint.setAntiAlias(true);

		fillPaint.setStyle(Paint.Style.FILL);
		strokePaint.setStyle(Paint.Style.STROKE);

		// Options apply left to right, so a later one wins. Numbers outside 0 to 4 match no case
		// and are ignored. An empty call leaves only the filter, antialiasing and styles set.
		for (int option: options) {
			switch (option) {
				case 0: fillPaint.setColor(Color.parseColor("#000000")); break;
				case 1: strokePaint.setStrokeJoin(Paint.Join.MITER); break;
				case 2: strokePaint.setStrokeMiter(4f * scale); break;
				case 3: strokePaint.setStrokeCap(Paint.Cap.BUTT); break;
				case 4: strokePaint.setColor(Color.argb(0, 0, 0, 0)); break;
			}
		}
	}

	@Override
	public void draw(Canvas canvas, float w, float h, float left, float top, boolean clearMode) {
		float widthRatio = w / 512f;
		float heightRatio = h / 512f;

		// The smaller ratio makes the square fit both sides; e.g. w=100, h=200 gives 0.195 and
		// 0.391, so scale is 0.195 and the square is 100 by 100.
		scale = widthRatio < heightRatio ? widthRatio : heightRatio;

		applyPaintOptions();
		canvas.save();
		// Centers the scaled square: for that 100 by 200 box, x shifts by (100-100)/2=0 and y by
		// (200-100)/2=50 past left and top.
		canvas.translate(left + (w - 512f * scale) / 2f, top + (h - 512f * scale) / 2f);
		transform.reset();
		// The matrix is applied to each path rather than the canvas, so path points are scaled
		// while the canvas keeps only its translate.
		transform.setScale(scale, scale);
		canvas.save();
		// Same as options 4, 3, 1 and 2: transparent stroke, butt cap, miter join and a miter
		// limit that grows with scale.
		strokePaint.setColor(Color.argb(0, 0, 0, 0));
		strokePaint.setStrokeCap(Paint.Cap.BUTT);
		strokePaint.setStrokeJoin(Paint.Join.MITER);
		strokePaint.setStrokeMiter(4f * scale);
		// Path coordinates reach about 321 by 328, and 1.56 brings them to about 501 by 512,
		// filling the design square. This canvas scale also widens outline strokes by 1.56.
		canvas.scale(1.56f, 1.56f);
		// Every save in draw is matched by a later restore, so draw returns the canvas in the
		// state it was given.
		canvas.save();
		canvas.save();
		canvas.save();
		canvas.save();
		canvas.save();
		fillPaint.setColor(Color.parseColor("#000000"));
		shapePath.reset();
		shapePath.moveTo(311.69f, 121.34f);
		shapePath.cubicTo(309.46f, 119.8f, 195.85f, 23.02f, 169.59f, 2.83f);
		shapePath.cubicTo(166.15f, 0.19f, 165.9f, -0.0f, 164.21f, 0.0f);
		shapePath.cubicTo(162.36f, 0.01f, 162.1f, 0.34f, 158.39f, 3.23f);
		shapePath.cubicTo(131.36f, 24.3f, 19.4f, 121.05f, 18.08f, 122.36f);
		shapePath.cubicTo(13.29f, 127.15f, 16.33f, 130.25f, 19.43f, 132.42f);
		shapePath.cubicTo(28.39f, 138.71f, 41.72f, 147.39f, 60.22f, 159.58f);
		shapePath.cubicTo(60.96f, 160.07f, 61.69f, 160.56f, 62.43f, 161.04f);
		shapePath.cubicTo(63.38f, 161.66f, 65.27f, 161.73f, 65.27f, 158.57f);
		shapePath.lineTo(65.27f, 100.13f);
		shapePath.cubicTo(65.27f, 94.48f, 69.89f, 89.86f, 75.54f, 89.86f);
		shapePath.lineTo(252.92f, 89.86f);
		shapePath.cubicTo(258.57f, 89.86f, 263.19f, 94.48f, 263.19f, 100.13f);
		shapePath.cubicTo(263.19f, 100.13f, 263.19f, 142.99f, 263.19f, 157.27f);
		shapePath.cubicTo(263.19f, 160.71f, 264.78f, 160.67f, 265.55f, 160.15f);
		shapePath.cubicTo(277.41f, 152.06f, 311.6f, 129.23f, 311.6f, 129.23f);
		shapePath.cubicTo(312.97f, 128.32f, 315.79f, 124.16f, 311.69f, 121.34f);
		shapePath.transform(transform);
		// Set again for every shape because applyPaintOptions resets the paints and drops any
		// transfer mode set earlier.
		if (clearMode) {
			fillPaint.setXfermode(BaseIcon.clearMode);
			strokePaint.setXfermode(BaseIcon.clearMode);
		}
		// Outline mode replaces the zero-alpha stroke color with strokeColor and draws only the
		// stroke; otherwise the fill is drawn first and the zero-alpha stroke over it.
		if (outlineMode) {
			strokePaint.setColor(strokeColor);
			strokePaint.setStrokeWidth(strokeWidth);
			canvas.drawPath(shapePath, strokePaint);
		} else {
			canvas.drawPath(shapePath, fillPaint);
			canvas.drawPath(shapePath, strokePaint);
		}
		canvas.restore();
		// Reset before the next shape so nothing from the previous one, such as an outline color
		// or transfer mode, carries over.
		applyPaintOptions(4, 3, 1, 2);
		fillPaint.setColor(Color.parseColor("#000000"));
		canvas.save();
		shapePath.reset();
		shapePath.moveTo(320.95f, 147.11f);
		shapePath.cubicTo(320.95f, 142.37f, 317.94f, 144.36f, 317.94f, 144.36f);
		shapePath.lineTo(203.49f, 221.2f);
		shapePath.cubicTo(203.49f, 221.2f, 201.15f, 222.98f, 197.95f, 222.98f);
		shapePath.cubicTo(196.81f, 222.98f, 129.35f, 223.3f, 129.36f, 223.16f);
		shapePath.cubicTo(125.93f, 223.16f, 124.36f, 221.98f, 123.5f, 221.38f);
		shapePath.cubicTo(88.51f, 196.92f, 30.9f, 160.05f, 10.24f, 145.57f);
		shapePath.cubicTo(7.82f, 143.87f, 7.4f, 146.52f, 7.4f, 146.52f);
		shapePath.lineTo(7.4f, 306.67f);
		shapePath.cubicTo(7.4f, 318.66f, 17.2f, 328.46f, 29.19f, 328.46f);
		shapePath.lineTo(299.27f, 328.46f);
		shapePath.cubicTo(311.26f, 328.46f, 321.07f, 318.66f, 321.07f, 306.67f);
		shapePath.cubicTo(321.07f, 306.67f, 320.95f, 191.74f, 320.95f, 147.11f);
		shapePath.transform(transform);
		if (clearMode) {
			fillPaint.setXfermode(BaseIcon.clearMode);
			strokePaint.setXfermode(BaseIcon.clearMode);
		}
		if (outlineMode) {
			strokePaint.setColor(strokeColor);
			strokePaint.setStrokeWidth(strokeWidth);
			canvas.drawPath(shapePath, strokePaint);
		} else {
			canvas.drawPath(shapePath, fillPaint);
			canvas.drawPath(shapePath, strokePaint);
		}
		canvas.restore();
		// Option 0 sets the black fill here, doing what the explicit setColor does after the other
		// resets.
		applyPaintOptions(4, 3, 1, 2, 0);
		canvas.save();
		shapePath.reset();
		shapePath.moveTo(189.06f, 128.78f);
		shapePath.cubicTo(175.14f, 128.78f, 166.31f, 144.3f, 164.22f, 144.3f);
		shapePath.cubicTo(162.4f, 144.3f, 153.92f, 128.78f, 139.38f, 128.78f);
		shapePath.cubicTo(125.24f, 128.78f, 113.69f, 140.45f, 112.93f, 154.57f);
		shapePath.cubicTo(112.5f, 162.55f, 115.08f, 168.63f, 118.7f, 174.13f);
		shapePath.cubicTo(125.94f, 185.12f, 157.61f, 211.57f, 164.27f, 211.57f);
		shapePath.cubicTo(171.07f, 211.57f, 202.45f, 185.21f, 209.74f, 174.13f);
		shapePath.cubicTo(213.38f, 168.6f, 215.94f, 162.55f, 215.51f, 154.57f);
		shapePath.cubicTo(214.75f, 140.45f, 203.21f, 128.78f, 189.06f, 128.78f);
		shapePath.transform(transform);
		if (clearMode) {
			fillPaint.setXfermode(BaseIcon.clearMode);
			strokePaint.setXfermode(BaseIcon.clearMode);
		}
		if (outlineMode) {
			strokePaint.setColor(strokeColor);
			strokePaint.setStrokeWidth(strokeWidth);
			canvas.drawPath(shapePath, strokePaint);
		} else {
			canvas.drawPath(shapePath, fillPaint);
			canvas.drawPath(shapePath, strokePaint);
		}
		canvas.restore();
		applyPaintOptions(4, 3, 1, 2, 0);
		// These four restores undo the rest of the nested saves made before the first shape, back
		// to the level where the 1.56 scale was applied.
		canvas.restore();
		applyPaintOptions(4, 3, 1, 2);
		fillPaint.setColor(Color.parseColor("#000000"));
		canvas.restore();
		applyPaintOptions(4, 3, 1, 2);
		fillPaint.setColor(Color.parseColor("#000000"));
		canvas.restore();
		applyPaintOptions(4, 3, 1, 2);
		fillPaint.setColor(Color.parseColor("#000000"));
		canvas.restore();
		applyPaintOptions(4, 3, 1, 2);
		fillPaint.setColor(Color.parseColor("#000000"));
		// Each save that is immediately restored here leaves the canvas unchanged; only the paint
		// resets between them take effect.
		canvas.save();
		canvas.restore();
		applyPaintOptions(4, 3, 1, 2, 0);
		canvas.save();
		canvas.restore();
		applyPaintOptions(4, 3, 1, 2, 0);
		canvas.save();
		canvas.restore();
		applyPaintOptions(4, 3, 1, 2, 0);
		canvas.save();
		canvas.restore();
		applyPaintOptions(4, 3, 1, 2, 0);
		canvas.save();
		canvas.restore();
		applyPaintOptions(4, 3, 1, 2, 0);
		canvas.save();
		canvas.restore();
		applyPaintOptions(4, 3, 1, 2, 0);
		canvas.save();
		canvas.restore();
		applyPaintOptions(4, 3, 1, 2, 0);
		canvas.save();
		canvas.restore();
		applyPaintOptions(4, 3, 1, 2, 0);
		canvas.save();
		canvas.restore();
		applyPaintOptions(4, 3, 1, 2, 0);
		canvas.save();
		canvas.restore();
		applyPaintOptions(4, 3, 1, 2, 0);
		canvas.save();
		canvas.restore();
		applyPaintOptions(4, 3, 1, 2, 0);
		canvas.save();
		canvas.restore();
		applyPaintOptions(4, 3, 1, 2, 0);
		canvas.save();
		canvas.restore();
		applyPaintOptions(4, 3, 1, 2, 0);
		canvas.save();
		canvas.restore();
		applyPaintOptions(4, 3, 1, 2, 0);
		canvas.save();
		canvas.restore();
		applyPaintOptions(4, 3, 1, 2, 0);
		// Drops the 1.56 scale; the final restore then drops the centering translate.
		canvas.restore();
		// Leaves the shared paints in their base state for the next icon that draws with them.
		applyPaintOptions();
		canvas.restore();
	}

	@Override
	public void drawOutline(Canvas canvas, float w, float h, float left, float top, boolean clearMode) {
		// draw reads the flag for every shape; it is cleared afterward so later draw calls fill
		// again.
		outlineMode = true;
		draw(canvas, w, h, left, top, clearMode);
		outlineMode = false;
	}
}
