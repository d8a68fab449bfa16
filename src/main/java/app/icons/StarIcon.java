/*
 * Draws a five-pointed star with rounded tips, fitted and centered into a rectangle on an Android
 * Canvas. The star is defined in small units, about 37 across, and the matrix enlarges it to a 512
 * design square times the fit scale. It is filled and stroked with two static paints shared by
 * every instance. erase makes both paints clear pixels. drawOutline runs draw with outlineMode set
 * so only the stroke is drawn.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public class StarIcon extends BaseIcon {
	
	public final static Paint p = new Paint();
	public final static Paint p2 = new Paint();
	public final static Path path = new Path();
	public final static Matrix matrix = new Matrix();
	/**
	 * Written by each draw and read by initPaints mod 2, so the miter limit follows the latest
	 * draw of any instance.
	 */
	public static float scale;
	
	/**
	 * Mod codes: 0 black fill, 1 miter joins, 2 miter limit of four times scale, 3 butt caps, 4
	 * transparent stroke. Reset also drops any clear mode left from an erase draw.
	 */
	public static void initPaints(Integer... mods) {
		p.reset();
		p2.reset();
		if (colorFilter!=null) {
			p.setColorFilter(colorFilter);
			p2.setColorFilter(colorFilter);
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
		// For example, width 300 and height 600 give scale = min(300/512, 600/512) ≈ 0.586, then
		// offY = (600 - 300) / 2 = 150.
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
		float offX = (width-(512*scale))/2;
		float offY = (height-(512*scale))/2;
		mCanvas.translate(left+offX, top+offY);
		matrix.reset();
		// The star spans roughly 0 to 37.3 design units, and 37.3 × 13.73 ≈ 512, so this factor
		// fills the 512 square before the fit scale is applied.
		matrix.setScale(13.73F*scale, 13.73F*scale);
		
		// <g>
		mCanvas.save();
		p2.setColor(Color.argb(0,0,0,0));
		p2.setStrokeCap(Paint.Cap.BUTT);
		p2.setStrokeJoin(Paint.Join.MITER);
		p2.setStrokeMiter(scale*4.0F);
		// The canvas is unscaled here, so this nudge is 0.01 × scale pixels.
		mCanvas.translate(scale*0.01F, 0.0F);
		
		// <g>
		mCanvas.save();
		
		// <path>
		mCanvas.save();
		p.setColor(Color.parseColor("#000000"));
		path.reset();
		path.moveTo(36.68F, 16.34F);
		path.lineTo(29.12F, 23.72F);
		path.lineTo(30.9F, 34.13F);
		path.cubicTo(31.03F, 34.88F, 30.72F, 35.64F, 30.11F, 36.09F);
		path.cubicTo(29.76F, 36.34F, 29.34F, 36.47F, 28.93F, 36.47F);
		path.cubicTo(28.61F, 36.47F, 28.29F, 36.4F, 28F, 36.24F);
		path.lineTo(18.64F, 31.32F);
		path.lineTo(9.29F, 36.24F);
		path.cubicTo(8.61F, 36.6F, 7.8F, 36.54F, 7.18F, 36.09F);
		path.cubicTo(6.57F, 35.64F, 6.26F, 34.89F, 6.39F, 34.13F);
		path.lineTo(8.17F, 23.72F);
		path.lineTo(0.6F, 16.34F);
		path.cubicTo(0.06F, 15.81F, -0.14F, 15.01F, 0.1F, 14.29F);
		path.cubicTo(0.33F, 13.57F, 0.96F, 13.04F, 1.71F, 12.93F);
		path.lineTo(12.17F, 11.41F);
		path.lineTo(16.85F, 1.93F);
		path.cubicTo(17.19F, 1.25F, 17.88F, 0.81F, 18.64F, 0.81F);
		path.cubicTo(19.41F, 0.81F, 20.1F, 1.25F, 20.44F, 1.93F);
		path.lineTo(25.12F, 11.41F);
		path.lineTo(35.58F, 12.93F);
		path.cubicTo(36.33F, 13.04F, 36.95F, 13.56F, 37.19F, 14.29F);
		path.cubicTo(37.42F, 15.01F, 37.23F, 15.81F, 36.68F, 16.34F);
		path.transform(matrix);
		// The clear mode lasts only until the initPaints call right after the path, which resets
		// both paints.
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
		
		// From here on nothing is drawn; the paints are reset repeatedly, and each save is paired
		// with a restore, so the stack depth is unchanged.
		initPaints(4,3,1,2);
		p.setColor(Color.parseColor("#000000"));
		mCanvas.restore();
		
		// </g>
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
		initPaints(4,3,1,2,0);
		mCanvas.save();
		mCanvas.restore();
		
		// </g>
		initPaints(4,3,1,2,0);
		// Pops the group save, and the restore after initPaints pops the outer centering
		// translate.
		mCanvas.restore();
		initPaints();
		mCanvas.restore();
	}
	
	/**
	 * Sets the inherited outlineMode flag for one draw call, so the stroke-only branch uses
	 * strokeColor and strokeWidth, and clears the flag afterward.
	 */
	@Override
	public void drawOutline(Canvas mCanvas, float width, float height, float left, float top, boolean erase) {
		outlineMode = true;
		draw(mCanvas, width, height, left, top, erase);
		outlineMode = false;
	}
	
}
