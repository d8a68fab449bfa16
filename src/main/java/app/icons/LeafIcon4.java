/*
 * Draws one closed shape from a 512 by 505 source box, scaled uniformly to fit, centred, and
 * nudged slightly up and left. draw sets the static scale, builds the shape in the shared path,
 * scales it by the shared matrix and paints it. configurePaints then resets the shared paints,
 * which every instance uses.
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

/** Leaf icon 4 */
public class LeafIcon4 extends BaseIcon {

	public static final Paint fillPaint = new Paint();
	public static final Paint strokePaint = new Paint();
	public static final Path path = new Path();
	public static final Matrix matrix = new Matrix();
	public static float scale;

	/** Configure fill and stroke paints */
	public static void configurePaints(Integer... params) {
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
		// For a 512 by 1010 icon, scaleW is 1 and scaleH is 2, so scale is 1 and centring shifts
		// the box 252.5 pixels down, then 249.5 after the extra shift below.
		float scaleW = iconWidth / 512;
		float scaleH = iconHeight / 505;
		scale = scaleW < scaleH ? scaleW : scaleH;

		configurePaints();
		canvas.save();
		// The extra -4 and -3 are source units and are scaled, so they move the leaf by the same
		// share of its size at any size.
		canvas.translate((iconWidth - 512 * scale) / 2 + offsetX - 4 * scale, (iconHeight - 505 * scale) / 2 + offsetY - 3 * scale);
		matrix.reset();
		matrix.setScale(scale, scale);

		canvas.save();
		strokePaint.setColor(Color.argb(0, 0, 0, 0));
		strokePaint.setStrokeCap(Cap.BUTT);
		strokePaint.setStrokeJoin(Join.MITER);
		strokePaint.setStrokeMiter(4 * scale);
		// A further 0.14 source units to the right, scaled to pixels.
		canvas.translate(0.14f * scale, 0);
		canvas.scale(1, 1);
		canvas.save();

		path.reset();
		// The left edge sits on x = 0, while one control point lies at 581.21, past the 512 wide
		// box; a curve does not pass through its control points.
		path.moveTo(0, 498.31f);
		path.cubicTo(0, 467.67f, 0.32f, 327.96f, 0.32f, 205.28f);
		path.cubicTo(0.32f, 95.63f, 0.33f, 0, 0.33f, 0);
		path.cubicTo(0.33f, 0, 359.13f, 0, 432.71f, 0);
		path.cubicTo(505.1f, 54.89f, 581.21f, 330.75f, 399.36f, 502.26f);
		path.cubicTo(399.36f, 502.26f, 345.23f, 468.93f, 280.11f, 454.61f);
		path.cubicTo(211.49f, 439.98f, 113.07f, 429.96f, 0, 504.94f);
		path.cubicTo(0.16f, 504.94f, 0, 508.14f, 0, 498.31f);
		path.transform(matrix);
		// The fill is opaque black after reset unless the color filter changes it, and the stroke
		// colour is transparent.
		canvas.drawPath(path, fillPaint);
		canvas.drawPath(path, strokePaint);

		canvas.restore();
		configurePaints(3, 2, 0, 1);
		canvas.restore();
		configurePaints();
		// The third restore matches the first save, so the canvas returns to the caller's state.
		canvas.restore();
	}
}
