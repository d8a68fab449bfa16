/*
 * Draws one filled shape with curved sides onto an Android Canvas, fitted to a 512 by 501 design
 * box and centered with a small scaled offset. draw picks a uniform scale, translates the canvas
 * and scales the path through the shared matrix before filling it and stroking it with a
 * transparent stroke. When erase is set, both paints clear pixels instead of painting. The paints,
 * path, matrix and scale are static, so all instances share them.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

public class ShieldIcon extends BaseIcon {
	
	public final static Paint p = new Paint();
	public final static Paint p2 = new Paint();
	public final static Path path = new Path();
	public final static Matrix matrix = new Matrix();
	public static float scale;
	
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
					p2.setStrokeJoin(Paint.Join.MITER);
					break;
				case 1:
					p2.setStrokeMiter(scale*4.0F);
					break;
				case 2:
					p2.setStrokeCap(Paint.Cap.BUTT);
					break;
				case 3:
					p2.setColor(Color.argb(0,0,0,0));
					break;
			}
		}
	}
	
	@Override
	public void draw(Canvas mCanvas, float width, float height, float left, float top, boolean erase) {
		// For example, width 1024 and height 501 give scX 2 and scY 1, so scale is 1 and offX =
		// (1024 - 512) / 2 = 256.
		float scX = width/512F;
		float scY = height/501F;
		if (scX<scY) {
			scale = scX;
		}
		else {
			scale = scY;
		}
		initPaints();
		// No reset happens between here and the initPaints call after the path, so the clear mode
		// covers only this shape's fill and stroke passes.
		if (erase) {
			p.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
			p2.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
		}
		mCanvas.save();
		float offX = (width-(512*scale))/2;
		float offY = (height-(501*scale))/2;
		// The +5 and -13 nudges are applied after centering and are multiplied by scale, so they
		// shift the shape by the same share of its size at every size.
		mCanvas.translate(left+offX+5F*scale, top+offY-13F*scale);
		matrix.reset();
		matrix.setScale(scale, scale);
		
		// <g>
		mCanvas.save();
		p2.setColor(Color.argb(0,0,0,0));
		p2.setStrokeCap(Paint.Cap.BUTT);
		p2.setStrokeJoin(Paint.Join.MITER);
		p2.setStrokeMiter(scale*4.0F);
		// The canvas is unscaled here, so this shift of 0.06 × scale pixels equals 0.06 design
		// units after the path transform.
		mCanvas.translate(scale*0.06F, 0.0F);
		mCanvas.scale(1.0F, 1.0F);
		
		// <path>
		mCanvas.save();
		path.reset();
		path.moveTo(86.33F, 209.26F);
		path.cubicTo(77.27F, 135.35F, 56.38F, 48.53F, 1.93F, 0.13F);
		path.lineTo(511.98F, 0.13F);
		path.lineTo(511.98F, 428.96F);
		// The first control point at x 524.52 starts this curve heading right, so the edge bulges
		// slightly past the 512-wide box.
		path.cubicTo(524.52F, 419.53F, 420.03F, 499.26F, 298.57F, 500.78F);
		path.cubicTo(197.56F, 501.28F, 123.99F, 479.05F, 50.34F, 431.56F);
		path.cubicTo(74.07F, 384.91F, 94.13F, 300.95F, 86.33F, 209.26F);
		path.transform(matrix);
		mCanvas.drawPath(path, p);
		mCanvas.drawPath(path, p2);
		mCanvas.restore();//</path>
		
		initPaints(3,2,0,1);
		mCanvas.restore();
		// Leaves the shared paints in their base state, then pops the outer save so the caller's
		// canvas matrix returns unchanged.
		initPaints();
		mCanvas.restore();
	}
}
