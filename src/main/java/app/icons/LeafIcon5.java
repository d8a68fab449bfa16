/*
 * Draws a single near-black silhouette with a wavy left edge, fitted and centered into a rectangle
 * on an Android Canvas. draw scales a 229 by 512 design box uniformly by the smaller ratio and
 * translates the canvas to center it. It then fills and strokes one closed path that the shared
 * matrix transforms. The paints, path, matrix and scale are static and shared by all instances, so
 * each draw overwrites them.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public class LeafIcon5 extends BaseIcon {
	
	public final static Paint p = new Paint();
	public final static Paint p2 = new Paint();
	public final static Path path = new Path();
	public final static Matrix matrix = new Matrix();
	public static float scale;
	
	/**
	 * The mod codes differ from those of the other icons: 0 miter joins, 1 miter limit of four
	 * times the current scale, 2 butt caps, 3 transparent stroke.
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
		// The design box is 229 wide and 512 tall; for example, width 229 and height 1024 give
		// scale = min(1, 2) = 1 and offY = (1024 - 512) / 2 = 256.
		float scX = width/229F;
		float scY = height/512F;
		if (scX<scY) {
			scale = scX;
		}
		else {
			scale = scY;
		}
		initPaints();
		mCanvas.save();
		float offX = (width-(229*scale))/2;
		float offY = (height-(512*scale))/2;
		mCanvas.translate(left+offX, top+offY);
		matrix.reset();
		matrix.setScale(scale, scale);
		
		// <g>
		mCanvas.save();
		p2.setColor(Color.argb(0,0,0,0));
		p2.setStrokeCap(Paint.Cap.BUTT);
		p2.setStrokeJoin(Paint.Join.MITER);
		p2.setStrokeMiter(scale*4.0F);
		// The canvas is not scaled at this point, so this nudge is 0.02 × scale pixels, which
		// equals 0.02 design units once the path transform is applied.
		mCanvas.translate(scale*0.02F, 0.0F);
		mCanvas.scale(1.0F, 1.0F);
		
		mCanvas.save();
		mCanvas.restore();
		initPaints(3,2,0,1);
		
		// <g>
		mCanvas.save();
		
		// <path>
		mCanvas.save();
		p.setColor(Color.parseColor("#010101"));
		path.reset();
		path.moveTo(15.96F, 512.3F);
		path.cubicTo(15.96F, 512.3F, 39.5F, 489.79F, 20.06F, 455.69F);
		path.cubicTo(3.69F, 429.09F, 27.56F, 414.76F, 34.04F, 410.67F);
		path.cubicTo(40.52F, 405.9F, 23.47F, 393.28F, 20.06F, 386.46F);
		path.cubicTo(15.28F, 376.91F, 49.05F, 354.06F, 36.77F, 334.62F);
		path.cubicTo(15.96F, 316.54F, 4.31F, 309.11F, 0.96F, 293.69F);
		path.cubicTo(-0.75F, 285.85F, -7.23F, 266.07F, 28.58F, 240.15F);
		path.cubicTo(58.59F, 218.33F, 108.04F, 184.9F, 112.82F, 158.3F);
		path.cubicTo(115.55F, 141.25F, 118.11F, 138F, 111.11F, 114.65F);
		path.cubicTo(107.02F, 101.01F, 130.89F, 3.81F, 146.92F, 0.4F);
		path.cubicTo(148.63F, -0.28F, 229.79F, 0.4F, 229.79F, 0.4F);
		// After the curves trace the left edge, these two lines run down the right side at x
		// 229.79 and back along the bottom, closing the filled region.
		path.lineTo(229.79F, 512.38F);
		path.lineTo(15.96F, 512.3F);
		path.transform(matrix);
		mCanvas.drawPath(path, p);
		mCanvas.drawPath(path, p2);
		mCanvas.restore();//</path>
		
		initPaints(3,2,0,1);
		p.setColor(Color.parseColor("#010101"));
		mCanvas.restore();
		
		// </g>
		initPaints(3,2,0,1);
		p.setColor(Color.parseColor("#010101"));
		mCanvas.restore();
		// Returns the shared paints to their base state before the outer restore undoes the
		// centering translate.
		initPaints();
		mCanvas.restore();
	}
}
