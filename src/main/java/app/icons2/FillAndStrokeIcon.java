/*
 * Draws one vector shape, authored on a 512-unit square, into a caller-given rectangle, scaled
 * evenly to fit and centred in it. The draw method works out a shared scale, resets the shared
 * paints through configurePaints, builds one path from an outer contour plus a small loop, and
 * paints it filled and stroked or as an outline only. The paints, path, matrix and scale are
 * static, so every instance shares them and draws running at the same time would disturb each
 * other. drawOutline runs the same drawing with outlineMode set for that one call.
 */
package app.icons2;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import app.icons.BaseIcon;

public class FillAndStrokeIcon extends BaseIcon {
// icon drawing
	
	public final static Paint fillPaint = new Paint(); 
	public final static Paint strokePaint = new Paint(); 
	public final static Path path = new Path();
	public final static Matrix matrix = new Matrix();

	public static float scale;
	public static ColorFilter colorFilter62 = null; 

	/**
	 * Resets both paints, applies colorFilter62 if set or else BaseIcon.colorFilter, then applies
	 * each code in the order given and ignores unknown codes. Code 2 reads scale, so draw must set
	 * scale first.
	 */
	public static void configurePaints (final Integer... paintChanges) {
		final Paint fill = fillPaint, stroke = strokePaint;
		fill.reset(); stroke.reset();
		ColorFilter filter = (colorFilter62 != null) ? colorFilter62 : BaseIcon.colorFilter;
		if (filter != null) { fill.setColorFilter(filter); stroke.setColorFilter(filter); }
		fill.setAntiAlias(true); stroke.setAntiAlias(true);
		fill.setStyle(Paint.Style.FILL); stroke.setStyle(Paint.Style.STROKE);
		for (Integer i : paintChanges) switch (i) {
			case 0: { fillPaint.setColor(Color.parseColor("#000000")); } break;
			case 1: { strokePaint.setStrokeJoin(Paint.Join.MITER); } break;
			case 2: { strokePaint.setStrokeMiter(scale*4); } break;
			case 3: { strokePaint.setStrokeCap(Paint.Cap.BUTT); } break;
			case 4: { strokePaint.setColor(Color.argb(0, 0, 0, 0)); } break;
		}
	}
	
	@Override
	public void draw (final Canvas C, float WIDTH, float HEIGHT, final float DX, final float DY, final boolean ERASE_MODE) {
		// The smaller ratio wins so the square fits. For example, 256 by 1024 gives 0.5 and 2, so
		// scale is 0.5.
		final float widthScale = WIDTH/512f,  heightScale = HEIGHT/512f;
		scale = widthScale  < heightScale ? widthScale : heightScale;
		configurePaints();

		C.save();
		// Centres the 512*scale square in the slack space. In the 256 by 1024 case the vertical
		// offset is (1024-256)/2 = 384 and the horizontal offset is 0.
		C.translate (DX+(WIDTH-512f*scale)/2,  DY+(HEIGHT-512f*scale)/2);
		matrix.reset();
		matrix.setScale (scale, scale);

		
		C.save();
		// The stroke colour has zero alpha, so in normal mode the stroke pass below leaves no
		// visible mark.
		strokePaint.setColor(Color.argb(0, 0, 0, 0));
		strokePaint.setStrokeCap(Paint.Cap.BUTT);
		strokePaint.setStrokeJoin(Paint.Join.MITER);
		strokePaint.setStrokeMiter(scale*4);
		// Enlarges by 4% about the centred origin. The contour reaches x of about 490.9, which
		// lands near 510.5 in square units.
		C.scale(1.04f, 1.04f);
		

		// main shape
		C.save();
		fillPaint.setColor(Color.parseColor("#000000"));
		path.reset();
		path.moveTo(489.74f, 236.59f);
		path.cubicTo(489.14f, 233.99f, 487.52f, 231.8f, 485.35f, 230.43f);
		path.cubicTo(486.8f, 228.22f, 487.34f, 225.46f, 486.72f, 222.76f);
		path.cubicTo(485.67f, 218.21f, 481.66f, 215.14f, 476.74f, 215.14f);
		path.cubicTo(476.16f, 215.14f, 475.57f, 215.18f, 475.0f, 215.27f);
		path.cubicTo(465.85f, 216.69f, 457.42f, 217.4f, 449.93f, 217.4f);
		path.cubicTo(449.93f, 217.4f, 449.93f, 217.4f, 449.92f, 217.4f);
		path.cubicTo(403.81f, 217.4f, 391.82f, 191.48f, 373.68f, 152.25f);
		path.cubicTo(369.99f, 144.26f, 366.16f, 136.01f, 361.75f, 127.33f);
		path.cubicTo(354.91f, 113.89f, 343.41f, 101.29f, 327.57f, 89.86f);
		path.cubicTo(313.07f, 79.42f, 295.25f, 70.16f, 274.6f, 62.34f);
		path.cubicTo(235.93f, 47.73f, 190.07f, 39.35f, 148.75f, 39.35f);
		path.cubicTo(126.65f, 39.35f, 107.31f, 41.7f, 91.24f, 46.34f);
		path.cubicTo(73.84f, 51.37f, 61.1f, 58.8f, 53.67f, 68.63f);
		path.cubicTo(24.76f, 106.91f, 71.4f, 132.45f, 73.81f, 179.52f);
		path.cubicTo(48.73f, 158.17f, 20.13f, 145.62f, 2.19f, 150.08f);
		path.cubicTo(1.35f, 150.29f, 0.63f, 150.82f, 0.29f, 151.61f);
		path.cubicTo(-0.04f, 152.41f, 0.04f, 153.32f, 0.51f, 154.05f);
		path.cubicTo(29.9f, 199.02f, 29.89f, 257.35f, 0.49f, 302.63f);
		path.cubicTo(0.02f, 303.36f, -0.23f, 304.38f, 0.29f, 305.08f);
		path.cubicTo(1.69f, 306.96f, 5.97f, 307.07f, 7.93f, 307.07f);
		path.cubicTo(26.73f, 307.07f, 61.5f, 293.25f, 73.92f, 275.52f);
		path.cubicTo(78.69f, 349.54f, -54.85f, 431.11f, 205.35f, 390.81f);
		path.cubicTo(189.04f, 415.81f, 155.71f, 433.74f, 161.04f, 445.38f);
		path.cubicTo(167.71f, 459.98f, 279.33f, 446.86f, 306.4f, 372.85f);
		path.cubicTo(391.74f, 346.49f, 396.72f, 250.74f, 479.24f, 250.74f);
		path.cubicTo(490.88f, 250.51f, 490.35f, 239.23f, 489.74f, 236.59f);
		// Second subpath: a closed round loop of radius about 12.45 centred at (357.16, 213.38).
		path.moveTo(357.16f, 225.83f);
		path.cubicTo(350.28f, 225.83f, 344.71f, 220.26f, 344.71f, 213.38f);
		path.cubicTo(344.71f, 206.51f, 350.28f, 200.93f, 357.16f, 200.93f);
		path.cubicTo(364.03f, 200.93f, 369.61f, 206.51f, 369.61f, 213.38f);
		path.cubicTo(369.61f, 220.26f, 364.03f, 225.83f, 357.16f, 225.83f);
		// The coordinates are in 512 units, and the matrix maps them to pixels before drawing.
		path.transform(matrix);
		// clearMode stays on both paints until the next reset in configurePaints.
		if (ERASE_MODE) { fillPaint.setXfermode(clearMode); strokePaint.setXfermode(clearMode); }
		// Outline mode draws only the stroke, using strokeColor and strokeWidth. Otherwise the
		// fill is drawn first and the transparent stroke after it.
		if (outlineMode) { strokePaint.setColor(strokeColor);  strokePaint.setStrokeWidth(strokeWidth); C.drawPath(path, strokePaint); }
		else { C.drawPath(path, fillPaint);  C.drawPath(path, strokePaint); }
		C.restore();
		// The earlier restore left the paints alone, so the clear mode and outline colour are
		// removed here by a full reset.
		configurePaints(4,3,1,2);
		fillPaint.setColor(Color.parseColor("#000000"));
		// empty groups
		C.save();
		C.restore();
		configurePaints(4,3,1,2,0);
		C.save();
		C.restore();
		configurePaints(4,3,1,2,0);
		C.save();
		C.restore();
		configurePaints(4,3,1,2,0);
		C.save();
		C.restore();
		configurePaints(4,3,1,2,0);
		C.save();
		C.restore();
		configurePaints(4,3,1,2,0);
		C.save();
		C.restore();
		configurePaints(4,3,1,2,0);
		C.save();
		C.restore();
		configurePaints(4,3,1,2,0);
		C.save();
		C.restore();
		configurePaints(4,3,1,2,0);
		C.save();
		C.restore();
		configurePaints(4,3,1,2,0);
		C.save();
		C.restore();
		configurePaints(4,3,1,2,0);
		C.save();
		C.restore();
		configurePaints(4,3,1,2,0);
		C.save();
		C.restore();
		configurePaints(4,3,1,2,0);
		C.save();
		C.restore();
		configurePaints(4,3,1,2,0);
		C.save();
		C.restore();
		configurePaints(4,3,1,2,0);
		C.save();
		C.restore();
		configurePaints(4,3,1,2,0);
		// Matches the save before the 1.04 scale. The final restore matches the first save, and
		// the canvas returns to the caller unchanged.
		C.restore();
		configurePaints();
		C.restore();
		/// END DRAWING
		
	}
	
	@Override
	public void drawOutline (final Canvas C, float WIDTH, float HEIGHT, final float DX, final float DY, final boolean ERASE_MODE) {
		// The flag is cleared after the drawing, so later draw calls fill normally again.
		outlineMode = true;
		draw (C, WIDTH, HEIGHT, DX, DY, ERASE_MODE);
		outlineMode = false;
	}
}
