/*
 * Renders a fixed closed vector shape, sized to the largest uniform fit inside the container and
 * centred there, in either filled or outlined form. draw first derives scale from the container
 * and resets the shared paints through configurePaints. It then sets stroke defaults, traces the
 * path in small source units and scales it into place with matrix, before drawing with fill,
 * stroke or both. All drawing objects are static fields shared by every instance and rebuilt on
 * each call. drawOutline runs the same draw with the inherited outlineMode set.
 */
package app.icons2;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import app.icons.BaseIcon;

public class ZoomedPathIcon extends BaseIcon {
	/**
	 * All instances share these static objects, so one draw's settings are always overwritten by
	 * the next draw's resets.
	 */
	public static final Paint fillPaint = new Paint();
	public static final Paint strokePaint = new Paint();
	public static final Path path = new Path();
	public static final Matrix matrix = new Matrix();
	/**
	 * When this is non-null, it replaces BaseIcon.colorFilter in configurePaints for this class
	 * only.
	 */
	public static ColorFilter colorFilter = null;
	/**
	 * configurePaints reads this for setting 2, so draw must assign it before any call that passes
	 * 2.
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
		// For a 256 by 300 container, scaleX is 0.5 and scaleY is about 0.586, so scale becomes
		// 0.5 and the 512-unit box fits both sides.
		scale = (scaleX < scaleY) ? scaleX : scaleY;
		
		configurePaints();

		canvas.save();
		// In that example, the x shift is xOffset + 0 and the y shift is yOffset + (300 - 256) / 2
		// = yOffset + 22.
		canvas.translate(xOffset + (containerWidth - 512.0F * scale) / 2.0F, yOffset + (containerHeight - 512.0F * scale) / 2.0F);

		matrix.reset();
		// The factor is 20.27 times scale, which maps the small source coordinates onto the
		// 512-unit box; at scale 0.5 the start point (15.36, 9.69) becomes about (155.67, 98.21).
		matrix.setScale(20.27f * scale, 20.27f * scale);

		canvas.save();
		// These four settings match what configurePaints(4, 3, 1, 2) applies, set here directly
		// after the empty reset on the earlier call.
		strokePaint.setColor(Color.argb(0, 0, 0, 0));
		strokePaint.setStrokeCap(Paint.Cap.BUTT);
		strokePaint.setStrokeJoin(Paint.Join.MITER);
		strokePaint.setStrokeMiter(scale * 4.0F);
		canvas.save();

		canvas.save();
		fillPaint.setColor(Color.parseColor("#000000"));
		path.reset();
		path.moveTo(15.36F, 9.69F);
		path.cubicTo(15.36F, 9.69F, 14.61F, 10.8F, 14.29F, 9.69F);
		path.cubicTo(13.98F, 8.58F, 12.95F, 4.74F, 12.53F, 4.46F);
		path.cubicTo(12.12F, 4.19F, 12.12F, 4.19F, 12.12F, 4.19F);
		path.cubicTo(12.12F, 4.19F, 12.04F, 5.69F, 11.52F, 5.49F);
		path.cubicTo(11.01F, 5.29F, 7.21F, 3.28F, 6.89F, 2.84F);
		path.lineTo(6.57F, 2.44F);
		path.cubicTo(6.57F, 2.44F, 6.93F, 5.77F, 6.06F, 5.06F);
		path.cubicTo(6.06F, 5.06F, 7.17F, 7.83F, 3.49F, 8.11F);
		path.cubicTo(3.49F, 8.11F, 4.67F, 11.19F, 8.04F, 12.86F);
		path.cubicTo(8.04F, 12.86F, 9.19F, 14.64F, 7.09F, 14.36F);
		path.cubicTo(7.09F, 14.36F, 4.16F, 13.96F, 3.76F, 13.61F);
		path.cubicTo(3.76F, 13.61F, 2.22F, 16.62F, 0.0F, 16.74F);
		path.cubicTo(0.0F, 16.74F, 2.66F, 18.24F, 2.34F, 20.89F);
		path.cubicTo(2.34F, 20.89F, 7.44F, 20.93F, 7.25F, 21.72F);
		path.cubicTo(7.05F, 22.52F, 6.69F, 23.32F, 6.69F, 23.32F);
		path.cubicTo(6.69F, 23.32F, 11.4F, 22.4F, 12.12F, 21.13F);
		path.cubicTo(12.12F, 21.13F, 13.1F, 22.12F, 13.19F, 23.07F);
		path.cubicTo(13.19F, 23.07F, 15.88F, 22.48F, 15.64F, 20.77F);
		path.cubicTo(15.64F, 20.77F, 16.91F, 21.72F, 17.07F, 23.32F);
		path.lineTo(17.62F, 22.95F);
		path.cubicTo(17.62F, 22.95F, 17.3F, 21.29F, 16.16F, 19.98F);
		path.cubicTo(16.16F, 19.98F, 15.64F, 18.67F, 16.94F, 19.35F);
		path.cubicTo(16.94F, 19.35F, 20.03F, 20.38F, 22.64F, 18.52F);
		path.cubicTo(22.64F, 18.52F, 19.76F, 17.57F, 19.64F, 16.54F);
		path.cubicTo(19.64F, 16.54F, 25.03F, 13.21F, 25.26F, 11.0F);
		path.cubicTo(25.26F, 11.0F, 23.32F, 11.19F, 22.29F, 10.36F);
		path.cubicTo(22.29F, 10.36F, 20.98F, 9.97F, 22.68F, 5.57F);
		path.cubicTo(22.68F, 5.57F, 21.46F, 6.3F, 21.06F, 1.94F);
		path.cubicTo(21.06F, 1.94F, 18.01F, 6.6F, 16.55F, 5.02F);
		// The last curve ends on the moveTo point, so the outline meets itself where it began.
		path.cubicTo(16.55F, 5.02F, 15.16F, 8.07F, 15.36F, 9.69F);
		// Transforming rewrites the path's points, which is why path.reset runs before each
		// rebuild.
		path.transform(matrix);
		// With a background, both paints use the inherited clearMode, and the next configurePaints
		// reset drops it again.
		if (hasBackground) {
			fillPaint.setXfermode(clearMode);
			strokePaint.setXfermode(clearMode);
		}
		// In outline mode only the stroke is drawn, with the inherited strokeColor and
		// strokeWidth; otherwise the fill is drawn first, then a stroke in the transparent colour
		// set earlier.
		if (outlineMode) {
			strokePaint.setColor(strokeColor);
			strokePaint.setStrokeWidth(strokeWidth);
			canvas.drawPath(path, strokePaint);
		} else {
			canvas.drawPath(path, fillPaint);
			canvas.drawPath(path, strokePaint);
		}
		canvas.restore();

		// No path is drawn from here on; each save is matched by a restore, so the nesting depth
		// only falls at the lone restores.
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

		// This ends with both paints in their base state, anti-aliased with a filter if one is
		// set, so later users of the shared paints start from it.
		configurePaints();
		canvas.restore();
	}

	@Override
	public void drawOutline(Canvas canvas, float containerWidth, float containerHeight, float xOffset, float yOffset,
	boolean hasBackground) {
		// outlineMode is set only while draw runs and is cleared as soon as it returns normally.
		outlineMode = true;
		draw(canvas, containerWidth, containerHeight, xOffset, yOffset, hasBackground);
		outlineMode = false;
	}
}
