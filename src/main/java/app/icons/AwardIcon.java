/*
 * Draws a filled award-badge outline, fitted and centered into a given rectangle, onto an Android
 * Canvas. draw picks one uniform scale and translates the canvas so that a 512 by 512 design
 * square sits centered. It then builds the outline in design units, scales it through the static
 * matrix and paints it with a fill paint and a stroke paint. The paints, path, matrix and scale
 * are static, so every instance shares them and each draw overwrites them. drawOutline reuses draw
 * with outlineMode set, so only the stroke is painted.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public class AwardIcon extends BaseIcon {
	
	public final static Paint p = new Paint();
	public final static Paint p2 = new Paint();
	public final static Path path = new Path();
	public final static Matrix matrix = new Matrix();
	/**
	 * Set at the start of each draw and read by initPaints mod 2 for the miter limit; before any
	 * draw it is 0, so that limit would be 0.
	 */
	public static float scale;
	public static ColorFilter grey16 = null;
	
	/**
	 * Resets both paints, sets fill style on p and stroke style on p2, then applies each mod code:
	 * 0 black fill, 1 miter joins, 2 miter limit of four times scale, 3 butt caps, 4 fully
	 * transparent stroke. Unknown codes are ignored, and order does not matter because each code
	 * sets a different property.
	 */
	public static void initPaints(Integer... mods) {
		p.reset();
		p2.reset();
		// reset() clears the color filter too, so it is put back after every reset, grey16 first,
		// else the shared BaseIcon.colorFilter.
		ColorFilter filter = (grey16 != null) ? grey16 : BaseIcon.colorFilter;
		if (filter!=null) {
			p.setColorFilter(filter);
			p2.setColorFilter(filter);
		}
		p.setAntiAlias(true);
		p2.setAntiAlias(true);
		p.setStyle(Paint.Style.FILL);
		p2.setStyle(Paint.Style.STROKE);
		for (Integer i : mods) {
			switch (i) {
				case 0:
					p.setColor(Color.parseColor("#000000"));
					break;
				case 1:
					p2.setStrokeJoin(Paint.Join.MITER);
					break;
				case 2:
					p2.setStrokeMiter(scale*4.0F);
					break;
				case 3:
					p2.setStrokeCap(Paint.Cap.BUTT);
					break;
				case 4:
					p2.setColor(Color.argb(0,0,0,0));
					break;
			}
		}
	}
	
	@Override
	public void draw(Canvas mCanvas, float width, float height, float left, float top, boolean erase) {
		// The smaller ratio keeps the whole design square visible without distortion; for example,
		// width 256 and height 128 give scX 0.5 and scY 0.25, so scale is 0.25.
		float scX = width/512F;
		float scY = height/512F;
		if (scX<scY) {
			scale = scX;
		}
		else {
			scale = scY;
		}
		initPaints();
		mCanvas.save();
		// Centers the scaled square in the leftover space; with the numbers above, offX = (256 -
		// 128) / 2 = 64 and offY = 0.
		float offX = (width-(512*scale))/2;
		float offY = (height-(512*scale))/2;
		mCanvas.translate(left+offX, top+offY);
		matrix.reset();
		// Scale reaches the path coordinates through this matrix, not through the canvas, so a
		// stroke width is not multiplied by scale, only by the 1.72 group scale below.
		matrix.setScale(scale, scale);
		
		// <g>
		mCanvas.save();
		// A transparent stroke makes the second pass in the normal branch add nothing visible;
		// outline mode replaces this color and the width.
		p2.setColor(Color.argb(0,0,0,0));
		p2.setStrokeCap(Paint.Cap.BUTT);
		p2.setStrokeJoin(Paint.Join.MITER);
		p2.setStrokeMiter(scale*4.0F);
		// The path's largest coordinates are about 297, and 297 × 1.72 ≈ 511, so this group scale
		// stretches the shape to fill the 512 design square.
		mCanvas.scale(1.72F, 1.72F);
		
		// <path>
		mCanvas.save();
		p.setColor(Color.parseColor("#000000"));
		path.reset();
		path.moveTo(275.43F, 100.78F);
		path.cubicTo(269.88F, 100.78F, 264.84F, 103.04F, 261.18F, 106.7F);
		path.lineTo(196.62F, 93.63F);
		path.lineTo(162.95F, 33.67F);
		path.cubicTo(165.97F, 30.1F, 167.81F, 25.48F, 167.81F, 20.44F);
		path.cubicTo(167.81F, 9.17F, 158.71F, 0.0F, 147.54F, 0.0F);
		path.cubicTo(136.36F, 0.0F, 127.27F, 9.17F, 127.27F, 20.44F);
		path.cubicTo(127.27F, 25.48F, 129.1F, 30.1F, 132.12F, 33.67F);
		path.lineTo(98.46F, 93.63F);
		path.lineTo(33.46F, 106.79F);
		path.cubicTo(30.12F, 104.34F, 26.02F, 102.87F, 21.57F, 102.87F);
		path.cubicTo(10.4F, 102.87F, 1.3F, 112.04F, 1.3F, 123.3F);
		path.cubicTo(1.3F, 134.57F, 10.4F, 143.74F, 21.57F, 143.74F);
		path.cubicTo(23.63F, 143.74F, 25.61F, 143.43F, 27.49F, 142.85F);
		path.lineTo(68.15F, 187.25F);
		path.lineTo(60.17F, 256.52F);
		path.cubicTo(50.86F, 258.36F, 43.81F, 266.64F, 43.81F, 276.56F);
		path.cubicTo(43.81F, 287.83F, 52.9F, 297.0F, 64.08F, 297.0F);
		path.cubicTo(75.25F, 297.0F, 84.34F, 287.83F, 84.34F, 276.56F);
		path.cubicTo(84.34F, 275.78F, 84.28F, 275.0F, 84.2F, 274.24F);
		path.lineTo(147.54F, 245.14F);
		path.lineTo(210.88F, 274.24F);
		path.cubicTo(210.8F, 275.01F, 210.74F, 275.78F, 210.74F, 276.56F);
		path.cubicTo(210.74F, 287.83F, 219.83F, 297.0F, 231.01F, 297.0F);
		path.cubicTo(242.19F, 297.0F, 251.28F, 287.83F, 251.28F, 276.56F);
		path.cubicTo(251.28F, 266.64F, 244.22F, 258.36F, 234.91F, 256.52F);
		path.lineTo(226.93F, 187.25F);
		path.lineTo(269.51F, 140.75F);
		path.cubicTo(271.39F, 141.33F, 273.37F, 141.65F, 275.43F, 141.65F);
		path.cubicTo(286.6F, 141.65F, 295.7F, 132.48F, 295.7F, 121.21F);
		path.cubicTo(295.69F, 109.94F, 286.6F, 100.78F, 275.43F, 100.78F);
		path.transform(matrix);
		// clearMode makes both paints wipe pixels under the shape; the initPaints call after the
		// path resets the paints, which removes it again.
		if (erase) {
			p.setXfermode(clearMode);
			p2.setXfermode(clearMode);
		}
		// outline mode only strokes the shape
		if (outlineMode) {
			p2.setColor(strokeColor);
			p2.setStrokeWidth(strokeWidth);
			mCanvas.drawPath(path, p2);
		}
		else {
			mCanvas.drawPath(path, p);
			mCanvas.drawPath(path, p2);
		}
		mCanvas.restore();//</path>
		
		// From here the paints are only reset and set again, and each save is matched by the next
		// restore, so nothing more is drawn and the stack depth is unchanged.
		initPaints(4,3,1,2);
		p.setColor(Color.parseColor("#000000"));
		mCanvas.save();
		mCanvas.restore();
		initPaints(4,3,1,2,0);
		mCanvas.save();
		mCanvas.restore();
		initPaints(4,3,1,2,0);
		mCanvas.save();
		mCanvas.restore();
		initPaints(4,3,1,2,0);
		mCanvas.save();
		mCanvas.restore();
		initPaints(4,3,1,2,0);
		mCanvas.save();
		mCanvas.restore();
		initPaints(4,3,1,2,0);
		mCanvas.save();
		mCanvas.restore();
		initPaints(4,3,1,2,0);
		mCanvas.save();
		mCanvas.restore();
		initPaints(4,3,1,2,0);
		mCanvas.save();
		mCanvas.restore();
		initPaints(4,3,1,2,0);
		mCanvas.save();
		mCanvas.restore();
		initPaints(4,3,1,2,0);
		mCanvas.save();
		mCanvas.restore();
		initPaints(4,3,1,2,0);
		mCanvas.save();
		mCanvas.restore();
		initPaints(4,3,1,2,0);
		mCanvas.save();
		mCanvas.restore();
		initPaints(4,3,1,2,0);
		mCanvas.save();
		mCanvas.restore();
		initPaints(4,3,1,2,0);
		mCanvas.save();
		mCanvas.restore();
		initPaints(4,3,1,2,0);
		mCanvas.save();
		mCanvas.restore();
		
		// </g>
		initPaints(4,3,1,2,0);
		// Pops the group save, undoing the 1.72 scale.
		mCanvas.restore();
		initPaints();
		// Pops the outer save, undoing the centering translate, so the caller's canvas matrix is
		// as it was.
		mCanvas.restore();
	}

	/**
	 * Sets the inherited outlineMode flag for one draw call and clears it afterward, so draw takes
	 * the stroke-only branch with strokeColor and strokeWidth.
	 */
	@Override
	public void drawOutline(Canvas mCanvas, float width, float height, float left, float top, boolean erase) {
		outlineMode = true;
		draw(mCanvas, width, height, left, top, erase);
		outlineMode = false;
	}
}
