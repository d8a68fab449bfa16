/*
 * Draws one closed shape from a 225 by 512 source box, scaled uniformly to fit the icon box and
 * centred in it. draw stores the scale in the static field, builds the shape in the shared path
 * and scales it with the shared matrix. It paints the shape with the shared paints, which
 * configurePaints resets between steps. These static members are shared by every instance.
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

/** Feather icon */
public class FeatherIcon extends BaseIcon {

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
		// For a 450 by 512 icon, scaleW is 2 and scaleH is 1, so scale is 1 and the box is centred
		// with a 112.5 pixel shift across.
		float scaleW = iconWidth / 225;
		float scaleH = iconHeight / 512;
		scale = scaleW < scaleH ? scaleW : scaleH;

		configurePaints();
		canvas.save();
		canvas.translate((iconWidth - 225 * scale) / 2 + offsetX, (iconHeight - 512 * scale) / 2 + offsetY);
		matrix.reset();
		matrix.setScale(scale, scale);

		canvas.save();
		strokePaint.setColor(Color.argb(0, 0, 0, 0));
		strokePaint.setStrokeCap(Cap.BUTT);
		strokePaint.setStrokeJoin(Join.MITER);
		strokePaint.setStrokeMiter(4 * scale);
		// A small nudge of 0.02 source units, turned into pixels by multiplying by scale.
		canvas.translate(0.02f * scale, 0);
		canvas.scale(1, 1);
		canvas.save();

		canvas.restore();
		configurePaints(3, 2, 0, 1);
		canvas.save();

		canvas.save();
		path.reset();
		// The outline starts and ends near (177, 0.4), and its left edge runs straight down x =
		// -0.6, a little left of the box.
		path.moveTo(177f, 0.4f);
		path.cubicTo(177f, 0.4f, 159.88f, 29.33f, 180.21f, 67.84f);
		path.cubicTo(197.32f, 112.06f, 266.15f, 237.6f, 190.9f, 246.51f);
		path.cubicTo(125.64f, 248.65f, 139.01f, 264.97f, 140.26f, 286.1f);
		path.cubicTo(141.16f, 333.44f, 104.24f, 326.75f, 94.62f, 324.61f);
		path.cubicTo(139.55f, 371.69f, 97.83f, 385.59f, 79.64f, 386.67f);
		path.cubicTo(64.3f, 416.62f, 72.15f, 430.17f, 70.01f, 457.19f);
		path.cubicTo(66.8f, 483.4f, 36.49f, 524.32f, -0.6f, 509.7f);
		path.cubicTo(-0.6f, 510.77f, -0.6f, 0.44f, -0.6f, 0.44f);
		path.lineTo(177, 0.4f);
		path.transform(matrix);
		// The fill is opaque black after reset unless the color filter changes it, and the stroke
		// colour is transparent.
		canvas.drawPath(path, fillPaint);
		canvas.drawPath(path, strokePaint);
		canvas.restore();
		configurePaints(3, 2, 0, 1);

		canvas.restore();
		configurePaints(3, 2, 0, 1);
		canvas.restore();
		configurePaints();
		// Matches the first save; each of the four saves has a restore, so the caller's canvas
		// comes back unchanged.
		canvas.restore();
	}
}
