/*
 * Draws one fixed vector shape, scaled to fit the container and centred in it, as either a fill
 * pass or a stroke-only outline. draw picks one scale for both axes, stores it in the static scale
 * field and resets the paints with configurePaints. It then builds the path in its own coordinates
 * and maps it to canvas units through matrix. The paints, path, matrix and scale are static, so
 * every instance shares them, and each draw rebuilds them before use. drawOutline reuses draw by
 * setting the inherited outlineMode flag around the call.
 */
package app.icons2;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import app.icons.BaseIcon;

public class ScaledPathIcon extends BaseIcon {
	/**
	 * These are static, so every instance draws with the same objects, and draw resets each one
	 * before use instead of keeping state between calls.
	 */
	public static final Paint fillPaint = new Paint();
	public static final Paint strokePaint = new Paint();
	public static final Path path = new Path();
	public static final Matrix matrix = new Matrix();
	/**
	 * When set, this filter is used on both paints in place of BaseIcon.colorFilter.
	 */
	public static ColorFilter colorFilter = null;
	/**
	 * draw sets this before it calls configurePaints, because setting 2 scales the miter limit by
	 * it.
	 */
	public static float scale;

	// Resets both paints, then applies each listed style setting in turn.
	public static void configurePaints(Integer... settings) {
		fillPaint.reset();
		strokePaint.reset();
		
		ColorFilter filter = (colorFilter != null) ? colorFilter : BaseIcon.colorFilter;
		if (filter != null) {
			fillPaint.setColorFilter(filter);
			strokePaint.setColorFilter(filter);
		}

		fillPaint.setAntiAlias(true);
		strokePaint.setAntiAlias(true);
		fillPaint.setStyle(Paint.Style.FILL);
		strokePaint.setStyle(Paint.Style.STROKE);
		
		for (int setting : settings) {
			 switch (setting) {
			case 0:
				fillPaint.setColor(Color.parseColor("#000000"));
				break;
			case 1:
				strokePaint.setStrokeJoin(Paint.Join.MITER);
				break;
			case 2:
				strokePaint.setStrokeMiter(4.0f * scale);
				break;
			case 3:
				strokePaint.setStrokeCap(Paint.Cap.BUTT);
				break;
			case 4:
				strokePaint.setColor(Color.argb(0, 0, 0, 0));
				break;
			}
		}
	}

	@Override
	public void draw(Canvas canvas, float containerWidth, float containerHeight, float xOffset, float yOffset,
	boolean hasBackground) {
		float scaleX = containerWidth / 512.0F;
		float scaleY = containerHeight / 512.0F;
		// The smaller axis keeps the 512-unit box inside both sides: a 1024 by 512 container gives
		// scaleX 2 and scaleY 1, so scale is 1.
		scale = (scaleX < scaleY) ? scaleX : scaleY;
		
		configurePaints();

		canvas.save();
		// Centres the scaled box; in the 1024 by 512 example the shift is xOffset + 256 on x and
		// yOffset + 0 on y.
		canvas.translate(xOffset + (containerWidth - 512.0F * scale) / 2.0F, yOffset + (containerHeight - 512.0F * scale) / 2.0F);

		matrix.reset();
		// At scale 1 the start point (143.37, 47.07) lands near (496.06, 162.86) in canvas units.
		matrix.setScale(3.46f * scale, 3.46f * scale);

		canvas.save();
		strokePaint.setColor(Color.argb(0, 0, 0, 0));
		strokePaint.setStrokeCap(Paint.Cap.BUTT);
		strokePaint.setStrokeJoin(Paint.Join.MITER);
		strokePaint.setStrokeMiter(scale * 4.0F);
		canvas.save();

		canvas.save();
		fillPaint.setColor(Color.parseColor("#000000"));
		path.reset();
		path.moveTo(143.37F, 47.07F);
		path.cubicTo(116.37F, -11.15F, 30.44F, 2.2F, 30.44F, 2.2F);
		path.cubicTo(30.44F, 2.2F, -24.09F, 69.94F, 12.82F, 122.43F);
		path.cubicTo(39.16F, 159.88F, 82.18F, 130.97F, 84.72F, 103.24F);
		path.cubicTo(101.76F, 125.07F, 98.99F, 140.88F, 98.85F, 141.55F);
		path.cubicTo(98.34F, 144.0F, 99.91F, 146.41F, 102.36F, 146.93F);
		path.cubicTo(103.5F, 147.17F, 104.63F, 146.96F, 105.57F, 146.42F);
		path.cubicTo(106.64F, 145.8F, 107.46F, 144.74F, 107.74F, 143.42F);
		path.cubicTo(107.91F, 142.6F, 111.29F, 124.92F, 94.51F, 101.27F);
		path.cubicTo(120.36F, 109.25F, 161.7F, 86.6F, 143.37F, 47.07F);
		// The transform changes the path in place, so the reset above keeps transforms from piling
		// up over repeated draws.
		path.transform(matrix);
		// The clear transfer mode stays on the paints only until the next configurePaints call,
		// because Paint.reset removes it.
		if (hasBackground) {
			fillPaint.setXfermode(clearMode);
			strokePaint.setXfermode(clearMode);
		}
		// Outline mode draws only the stroke, using the inherited colour and width; fill mode
		// draws the fill and then a stroke whose colour was set fully transparent above.
		if (outlineMode) {
			strokePaint.setColor(strokeColor);
			strokePaint.setStrokeWidth(strokeWidth);
			canvas.drawPath(path, strokePaint);
		} else {
			canvas.drawPath(path, fillPaint);
			canvas.drawPath(path, strokePaint);
		}
		canvas.restore();

		configurePaints(4, 3, 1, 2);
		fillPaint.setColor(Color.parseColor("#000000"));
		canvas.restore();		configurePaints(4, 3, 1, 2);
		fillPaint.setColor(Color.parseColor("#000000"));
		canvas.save();
		canvas.restore();
		configurePaints(4, 3, 1, 2, 0);
		canvas.save();
		canvas.restore();
		configurePaints(4, 3, 1, 2, 0);
		canvas.save();
		canvas.restore();
		configurePaints(4, 3, 1, 2, 0);
		canvas.save();
		canvas.restore();
		configurePaints(4, 3, 1, 2, 0);
		canvas.save();
		canvas.restore();
		configurePaints(4, 3, 1, 2, 0);
		canvas.save();
		canvas.restore();
		configurePaints(4, 3, 1, 2, 0);
		canvas.save();
		canvas.restore();
		configurePaints(4, 3, 1, 2, 0);
		canvas.save();
		canvas.restore();
		configurePaints(4, 3, 1, 2, 0);
		canvas.save();
		canvas.restore();
		configurePaints(4, 3, 1, 2, 0);
		canvas.save();
		canvas.restore();
		configurePaints(4, 3, 1, 2, 0);
		canvas.save();
		canvas.restore();
		configurePaints(4, 3, 1, 2, 0);
		canvas.save();
		canvas.restore();
		configurePaints(4, 3, 1, 2, 0);
		canvas.save();
		canvas.restore();
		configurePaints(4, 3, 1, 2, 0);
		canvas.save();
		canvas.restore();
		configurePaints(4, 3, 1, 2, 0);
		canvas.save();
		canvas.restore();
		configurePaints(4, 3, 1, 2, 0);
		canvas.restore();

		configurePaints();
		// The four saves opened above are closed by four restores, and this last one undoes the
		// translate, so the caller's canvas matrix ends as it began.
		canvas.restore();
	}

	@Override
	public void drawOutline(Canvas canvas, float containerWidth, float containerHeight, float xOffset, float yOffset,
	boolean hasBackground) {
		outlineMode = true;
		draw(canvas, containerWidth, containerHeight, xOffset, yOffset, hasBackground);
		outlineMode = false;
	}
}
