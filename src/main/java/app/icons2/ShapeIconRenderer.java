/*
 * Draws a fixed vector icon of four letter glyphs and a heart into a Canvas. The icon is defined
 * in a 512-unit design square and scaled to fit the target size while keeping its aspect ratio.
 * draw computes one uniform scale and centers the square with a canvas translate. For each glyph
 * it then rebuilds the shared static path, maps it through a scale matrix, and paints it with the
 * shared fill and stroke paints. configurePaints runs before each glyph and resets both paints,
 * which drops any transfer mode or outline settings left by the previous glyph. drawOutline reuses
 * draw with the inherited outlineMode flag switched on, and the paints, path, matrix and scale are
 * static, so every instance shares them and each draw call overwrites them.
 */
package app.icons2;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Paint.Cap;
import android.graphics.Paint.Join;
import android.graphics.Paint.Style;
import android.graphics.Path;
import app.icons.BaseIcon;

/**
 * Renders one fixed icon; size, offset and clear mode come from the caller, and outline mode,
 * stroke color and stroke width come from state inherited from BaseIcon.
 */
public class ShapeIconRenderer extends BaseIcon {
	
	/**
	 * Reused for every glyph; configurePaints resets both paints before use, so settings carry
	 * from one glyph to the next only through what is set after that reset.
	 */
	public final static Paint fillPaint = new Paint();
	public final static Paint strokePaint = new Paint();
	/**
	 * Rebuilt from scratch for each glyph and transformed in place, which is why each glyph starts
	 * with a reset.
	 */
	public final static Path iconPath = new Path();
	/**
	 * Holds only the uniform fit scale, reset and set again on every draw call.
	 */
	public final static Matrix matrix = new Matrix();
	/**
	 * Uniform fit factor from the last draw call; configurePaints reads it for the miter limit, so
	 * it must be set before that call.
	 */
	public static float scale;
	/**
	 * When non-null this filter is applied to both paints in place of BaseIcon.colorFilter; when
	 * both are null no filter is set.
	 */
	public static ColorFilter colorFilter56 = null;
	
	/**
	 * Resets both paints to anti-aliased fill and stroke with the chosen color filter, then
	 * applies one setting per id: 0 black fill, 1 miter join, 2 miter limit of 4 times scale, 3
	 * butt cap, 4 fully transparent stroke. Ids apply in the order given, duplicates just repeat a
	 * setting, and ids outside 0 to 4 are ignored; with no ids only the base setup is done.
	 */
	public static void configurePaints(Integer... ids) {
		fillPaint.reset();
		strokePaint.reset();
		ColorFilter filter = (colorFilter56 != null) ? colorFilter56 : BaseIcon.colorFilter;
		if(filter!=null) {
			fillPaint.setColorFilter(filter);
			strokePaint.setColorFilter(filter);
		}
		fillPaint.setAntiAlias(true);
		strokePaint.setAntiAlias(true);
		fillPaint.setStyle(Style.FILL);
		strokePaint.setStyle(Style.STROKE);
		// Each Integer is unboxed here, so a null element throws a NullPointerException.
		for(int id : ids) {
			switch(id) {
				case 0: 
					fillPaint.setColor(Color.parseColor("#000000"));
					break;
				case 1:
					strokePaint.setStrokeJoin(Join.MITER);
					break;
				case 2:
					// Scaled with the icon so the limit keeps its ratio to the design geometry;
					// for example scale 0.25 gives a limit of 1.
					strokePaint.setStrokeMiter(4 * scale);
					break;
				case 3:
					strokePaint.setStrokeCap(Cap.BUTT);
					break;
				case 4:
					strokePaint.setColor(Color.argb(0, 0, 0, 0));
					break;
			}
		}
	}

	/**
	 * Fits, centers and paints the five glyphs in order; dX and dY shift the centered icon, and
	 * clearMode puts clearXfermode on both paints for every glyph.
	 */
	@Override
	public void draw(Canvas c, float sW, float sH, float dX, float dY, boolean clearMode) {
		// Divides by the 512-unit design size; taking the smaller factor keeps the whole square
		// inside the target. For sW 256 and sH 128 the factors are 0.5 and 0.25, so scale is 0.25.
		float scaleWidth = sW / 512;
		float scaleHeight = sH / 512;
		scale = scaleWidth < scaleHeight?scaleWidth:scaleHeight;
		
		// Runs before any glyph so the paints start from the reset state, whatever an earlier call
		// left on them.
		configurePaints();
		// This save and the four that follow are unwound by the restores near the end. The
		// translate below centers the scaled square: for 256 by 128 at scale 0.25 it shifts by 64
		// plus dX across and by dY down.
		c.save();
		// Icon scaling
		c.translate((sW - 512 * scale) / 2 + dX, (sH - 512 * scale) / 2 + dY);
		matrix.reset();
		// Scaling the path rather than the canvas keeps stroke widths and the miter limit in
		// canvas units, not design units. The extra 1.13 factor enlarges the geometry past the 512
		// box: a design y of 454.1 lands at about 513 units before the fit scale.
		matrix.setScale(scale * 1.13f, scale * 1.13f);
		c.save();
		
		// These four calls match ids 4, 3, 1 and 2, and the fill color below matches id 0, so
		// every glyph is painted with the same paint setup.
		strokePaint.setColor(Color.argb(0, 0, 0, 0));
		strokePaint.setStrokeCap(Cap.BUTT);
		strokePaint.setStrokeJoin(Join.MITER);
		strokePaint.setStrokeMiter(4 * scale);
		c.save();
		c.save();
		c.save();
		fillPaint.setColor(Color.parseColor("#000000"));
		iconPath.reset();
		
		// Letter I
		{iconPath.moveTo(44.149999618530273f, 227.68f);
		iconPath.cubicTo(46.459999084472656f, 232.32000732421875f, 49.439998626708984f, 233.63999938964844f, 52.75f, 234.97000122070313f);
		iconPath.cubicTo(56.060001373291016f, 236.2899932861328f, 61.02f, 236.96000671386719f, 67.31f, 236.96000671386719f);
		iconPath.cubicTo(90.14f, 236.96000671386719f, 108.67f, 225.04f, 108.67f, 217.77000427246094f);
		iconPath.cubicTo(108.67f, 217.11f, 108.67f, 216.77000427246094f, 108.34f, 216.11000061035156f);
		iconPath.cubicTo(99.41f, 200.88999938964844f, 98.080001831054688f, 148.6000061035156f, 98.080001831054688f, 111.54000091552734f);
		iconPath.cubicTo(98.080001831054688f, 78.12000274658203f, 102.05999755859375f, 18.219999313354492f, 103.37999725341797f, 11.920000076293945f);
		iconPath.cubicTo(103.37999725341797f, 11.920000076293945f, 103.71f, 10.600000381469727f, 103.71f, 9.9399995803833f);
		iconPath.cubicTo(103.71f, 0.0f, 82.19000244140625f, 0.0f, 82.19000244140625f, 0.0f);
		iconPath.cubicTo(61.35f, 0.0f, 48.77000045776367f, 7.289999961853027f, 45.790000915527344f, 10.260000228881836f);
		iconPath.cubicTo(44.13999938964844f, 11.90999984741211f, 43.79999923706055f, 13.229999542236328f, 43.79999923706055f, 14.56f);
		iconPath.cubicTo(43.79999923706055f, 16.219999313354492f, 44.13999938964844f, 17.549999237060547f, 44.13999938964844f, 17.549999237060547f);
		iconPath.cubicTo(46.13f, 29.459999084472656f, 47.119998931884766f, 47.0f, 47.119998931884766f, 67.19f);
		iconPath.cubicTo(47.119998931884766f, 106.23f, 42.47999954223633f, 182.02000427246094f, 42.47999954223633f, 215.44f);
		iconPath.cubicTo(42.49f, 220.07f, 42.81999969482422f, 224.3800048828125f, 44.149999618530273f, 227.68f);
		iconPath.close();}
		iconPath.transform(matrix);
		// Reapplied for each glyph because the next configurePaints reset removes the transfer
		// mode.
		if (clearMode) {fillPaint.setXfermode(clearXfermode); strokePaint.setXfermode(clearXfermode);}
		// Outline mode draws only the stroke, using the inherited color and width. Otherwise the
		// fill is drawn first, then the transparent stroke, which keeps the default width set by
		// the reset.
		if(outlineMode){
			strokePaint.setColor(strokeColor);
			strokePaint.setStrokeWidth(strokeWidth);
			c.drawPath(iconPath, strokePaint);
		} else {
			c.drawPath(iconPath, fillPaint);
			c.drawPath(iconPath, strokePaint);
		}
		// Pops the save made just before the fill color was set, leaving four saves on the stack.
		c.restore();
		
		// Same stroke setup as the first glyph; the fill color is set on the next line rather than
		// through id 0.
		configurePaints(4 , 3, 1, 2);
		fillPaint.setColor(Color.parseColor("#000000"));
		c.save();
		iconPath.reset();
		
		// Letter Y
		{iconPath.moveTo(82.19000244140625f, 383.92999267578125f);
		iconPath.cubicTo(83.36000061035156f, 391.17999267578125f, 83.82f, 398.9f, 83.82f, 406.1600036621094f);
		iconPath.cubicTo(83.82f, 419.7200012207031f, 81.72f, 433.2900085449219f, 81.72f, 447.33f);
		iconPath.cubicTo(81.72f, 448.7300109863281f, 82.65000152587891f, 452.70001220703125f, 94.11000061035156f, 452.70001220703125f);
		iconPath.cubicTo(106.04000091552734f, 452.70001220703125f, 125.91999816894531f, 444.9800109863281f, 125.91999816894531f, 435.6300048828125f);
		iconPath.cubicTo(125.91999816894531f, 427.67999267578125f, 125.44999694824219f, 419.7200012207031f, 125.44999694824219f, 408.9599914550781f);
		iconPath.cubicTo(125.44999694824219f, 399.1400146484375f, 125.68000030517578f, 389.3099975585937f, 126.62000274658203f, 385.1000061035156f);
		iconPath.cubicTo(134.33999633789063f, 352.58999633789063f, 165.22000122070313f, 300.2f, 176.6699981689453f, 284.75999450683594f);
		iconPath.cubicTo(177.61000061035156f, 283.6000061035156f, 178.0800018310547f, 282.42001342773438f, 178.0800018310547f, 281.489990234375f);
		iconPath.cubicTo(178.0800018310547f, 277.05f, 168.25999450683594f, 276.5799865722656f, 164.52000427246094f, 276.5799865722656f);
		iconPath.cubicTo(149.30999755859375f, 276.5799865722656f, 135.97999572753906f, 281.019989013672f, 134.33999633789062f, 287.57000732421875f);
		iconPath.cubicTo(130.60000610351563f, 301.6000061035156f, 115.4000015258789f, 341.8299865722656f, 109.30999755859375f, 341.8299865722656f);
		iconPath.cubicTo(103.47000122070313f, 341.8299865722656f, 85.69000244140625f, 285.4599914550781f, 85.69000244140625f, 285.4599914550781f);
		iconPath.cubicTo(84.06f, 280.32f, 81.25f, 278.9100036621094f, 73.05999755859375f, 278.9100036621094f);
		iconPath.cubicTo(59.26f, 278.9100036621094f, 38.45000076293945f, 289.20001220703125f, 38.45000076293945f, 299.0299987792969f);
		iconPath.cubicTo(38.45000076293945f, 300.6700134277344f, 38.91000175476074f, 302.299987792969f, 40.08000183105469f, 303.7099914550781f);
		iconPath.cubicTo(53.880001068115234f, 321.95001220703125f, 77.98f, 366.1600036621094f, 82.19f, 383.92999267578125f);
		iconPath.close();}
		iconPath.transform(matrix);
		if (clearMode) {fillPaint.setXfermode(clearXfermode); strokePaint.setXfermode(clearXfermode);}
		if(outlineMode){
			strokePaint.setColor(strokeColor);
			strokePaint.setStrokeWidth(strokeWidth);
			c.drawPath(iconPath, strokePaint);
		} else {
			c.drawPath(iconPath, fillPaint);
			c.drawPath(iconPath, strokePaint);
		}
		c.restore();
		
		// From here on id 0 sets the black fill, so no separate color call follows.
		configurePaints(4 , 3, 1, 2, 0);
		c.save();
		iconPath.reset();
		
		// Letter O, outer edge
		{iconPath.moveTo(194.19000244140625f, 310.7299957275391f);
		iconPath.cubicTo(181.55999755859375f, 322.1799926757812f, 167.75999450683594f, 341.36f, 167.75999450683594f, 377.3800048828125f);
		iconPath.cubicTo(167.75999450683594f, 419.7200012207031f, 187.17f, 454.1000061035156f, 225.07000732421875f, 454.1000061035156f);
		iconPath.cubicTo(268.81f, 454.1000061035156f, 293.1300048828125f, 418.32000732421875f, 293.1300048828125f, 360.7799987792969f);
		iconPath.cubicTo(293.1300048828125f, 300.9f, 261.32000732421875f, 277.9800109863281f, 229.75f, 277.9800109863281f);
		iconPath.cubicTo(199.81f, 277.9800109863281f, 182.0399932861328f, 294.3500061035156f, 182.0399932861328f, 299.0400085449219f);
		iconPath.cubicTo(182.0399932861328f, 303.489990234375f, 193.49000549316406f, 308.6300048828125f, 193.49000549316406f, 308.6300048828125f);
		iconPath.cubicTo(195.83f, 309.5599975585938f, 194.19000244140625f, 310.7300109863281f, 194.19000244140625f, 310.7300109863281f);
		iconPath.close();}
		// Letter O, inner hole
		{iconPath.moveTo(230.67999267578125f, 314.2300109863281f);
		iconPath.cubicTo(237.7f, 314.2300109863281f, 260.3800048828125f, 324.760009765625f, 260.3800048828125f, 369.8999938964844f);
		iconPath.cubicTo(260.3800048828125f, 390.95f, 253.60000610351563f, 421.5899963378906f, 230.9100036621094f, 421.5899963378906f);
		iconPath.cubicTo(220.85000610351563f, 421.5899963378906f, 204.72000122070313f, 410.1300048828125f, 204.72000122070313f, 365.9300079345703f);
		iconPath.cubicTo(204.72000122070313f, 337.8500061035156f, 217.58000183105469f, 314.2300109863281f, 230.67999267578125f, 314.2300109863281f);
		iconPath.close();}
		// Both contours of the letter share one path and are transformed and drawn together. The
		// outer one runs left, bottom, right, top on screen and the inner one runs top, right,
		// bottom, left, so under a nonzero winding fill the inner contour cuts a hole.
		iconPath.transform(matrix);
		if (clearMode) {fillPaint.setXfermode(clearXfermode); strokePaint.setXfermode(clearXfermode);}
		if(outlineMode){
			strokePaint.setColor(strokeColor);
			strokePaint.setStrokeWidth(strokeWidth);
			c.drawPath(iconPath, strokePaint);
		} else {
			c.drawPath(iconPath, fillPaint);
			c.drawPath(iconPath, strokePaint);
		}
		c.restore();
		
		configurePaints(4 , 3, 1, 2, 0);
		c.save();
		iconPath.reset();
		
		// Letter U
		{iconPath.moveTo(377.0599975585937f, 290.3800048828125f);
		iconPath.cubicTo(376.1300048828125f, 291.31f, 375.8900146484375f, 293.18f, 375.8900146484375f, 295.989990234375f);
		iconPath.cubicTo(375.8900146484375f, 306.0499877929687f, 379.8699951171875f, 328.7300109863281f, 379.8699951171875f, 370.1300048828125f);
		iconPath.cubicTo(379.8699951171875f, 377.3800048828125f, 379.6400146484375f, 384.8599853515625f, 379.4f, 393.5199890136719f);
		iconPath.cubicTo(379.4f, 393.5199890136719f, 379.6300048828125f, 420.18f, 361.6199951171875f, 420.18f);
		iconPath.cubicTo(348.75f, 420.18f, 344.08f, 411.2900085449219f, 344.08f, 372.4599914550781f);
		iconPath.cubicTo(344.08f, 339.48f, 348.05999755859375f, 288.0199890136719f, 348.05999755859375f, 288.0199890136719f);
		iconPath.cubicTo(348.05999755859375f, 283.80999755859375f, 340.1099853515625f, 281.94000244140625f, 335.43f, 281.94000244140625f);
		iconPath.cubicTo(318.5899963378906f, 281.94000244140625f, 306.8900146484375f, 288.0199890136719f, 304.55f, 290.3599853515625f);
		iconPath.cubicTo(303.6099853515625f, 291.2900085449219f, 302.9200134277344f, 292.2300109863281f, 302.9200134277344f, 293.8699951171875f);
		iconPath.cubicTo(302.9200134277344f, 299.95001220703125f, 303.8500061035156f, 305.7999877929687f, 303.8500061035156f, 334.32f);
		iconPath.cubicTo(303.8500061035156f, 360.760009765625f, 302.69f, 389.5199890136719f, 302.69f, 404.0199890136719f);
		iconPath.cubicTo(302.69f, 416.8900146484375f, 306.2f, 452.9100036621094f, 356.49f, 452.9100036621094f);
		iconPath.cubicTo(393.44000244140625f, 452.9100036621094f, 412.6199951171875f, 426.70999145507813f, 412.6199951171875f, 407.5199890136719f);
		iconPath.cubicTo(412.6199951171875f, 402.3800048828125f, 411.21f, 397.70001220703125f, 411.21f, 372.67f);
		iconPath.cubicTo(411.21f, 331.5f, 415.6600036621094f, 285.42001342773438f, 415.6600036621094f, 284.260009765625f);
		iconPath.cubicTo(415.6600036621094f, 280.04998779296875f, 408.1700134277344f, 279.5799865722656f, 408.1700134277344f, 279.5799865722656f);
		iconPath.cubicTo(397.6499938964844f, 279.6199951171875f, 384.0799865722656f, 283.3599853515625f, 377.0599975585937f, 290.3800048828125f);
		iconPath.close();}
		iconPath.transform(matrix);
		if (clearMode) {fillPaint.setXfermode(clearXfermode); strokePaint.setXfermode(clearXfermode);}
		if(outlineMode){
			strokePaint.setColor(strokeColor);
			strokePaint.setStrokeWidth(strokeWidth);
			c.drawPath(iconPath, strokePaint);
		} else {
			c.drawPath(iconPath, fillPaint);
			c.drawPath(iconPath, strokePaint);
		}
		c.restore();
		
		configurePaints(4 , 3, 1, 2, 0);
		c.save();
		iconPath.reset();
		
		// Heart
		{iconPath.moveTo(272.8900146484375f, 34.65000152587891f);
		iconPath.lineTo(272.43f, 34.65000152587891f);
		iconPath.cubicTo(272.43f, 34.65000152587891f, 209.47000122070313f, -30.350000381469727f, 154.52999877929688f, 20.010000228881836f);
		iconPath.cubicTo(99.58000183105469f, 70.37999725341797f, 147.66000366210938f, 188.4100037109375f, 272.43f, 238.77999877929688f);
		// The two short straight segments, at the top notch and at the bottom tip, join the two
		// curved lobes into one closed outline.
		iconPath.lineTo(274.42999267578125f, 239.30999755859375f);
		iconPath.cubicTo(399.2099914550781f, 188.94000244140625f, 445.739990234375f, 70.37999725341797f, 390.79998779296875f, 20.010000228881836f);
		iconPath.cubicTo(335.8500061035156f, -30.350000381469727f, 272.89f, 34.65000152587891f, 272.89f, 34.65000152587891f);
		iconPath.close();
		}
		iconPath.transform(matrix);
		if (clearMode) {fillPaint.setXfermode(clearXfermode); strokePaint.setXfermode(clearXfermode);}
		if(outlineMode){
			strokePaint.setColor(strokeColor);
			strokePaint.setStrokeWidth(strokeWidth);
			c.drawPath(iconPath, strokePaint);
		} else {
			c.drawPath(iconPath, fillPaint);
			c.drawPath(iconPath, strokePaint);
		}
		c.restore();
		
		configurePaints(4 , 3, 1, 2, 0);
	
		// With the heart drawn, this restore and the later unpaired ones pop the saves made before
		// the first glyph. After the last one the canvas is back to its state on entry, with the
		// centering translate removed.
		c.restore();
		configurePaints(4 , 3, 1, 2);
		
		fillPaint.setColor(Color.parseColor("#000000"));
		c.restore();
		
		configurePaints(4 , 3, 1, 2);
		fillPaint.setColor(Color.parseColor("#000000"));
		c.save();
		c.restore();
		
		configurePaints(4 , 3, 1, 2, 0);
		c.save();
		c.restore();
		
		configurePaints(4 , 3, 1, 2, 0);
		c.save();
		c.restore();
		
		configurePaints(4 , 3, 1, 2, 0);
		c.save();
		c.restore();
		
		configurePaints(4 , 3, 1, 2, 0);
		c.save();
		c.restore();
		
		configurePaints(4 , 3, 1, 2, 0);
		c.save();
		c.restore();
		
		configurePaints(4 , 3, 1, 2, 0);
		c.save();
		c.restore();
		
		configurePaints(4 , 3, 1, 2, 0);
		c.save();
		c.restore();
		
		configurePaints(4 , 3, 1, 2, 0);
		c.save();
		c.restore();
		
		configurePaints(4 , 3, 1, 2, 0);
		c.save();
		c.restore();
		
		configurePaints(4 , 3, 1, 2, 0);
		c.save();
		c.restore();
		
		configurePaints(4 , 3, 1, 2, 0);
		c.save();
		c.restore();
		
		configurePaints(4 , 3, 1, 2, 0);
		c.save();
		c.restore();
		
		configurePaints(4 , 3, 1, 2, 0);
		c.save();
		c.restore();
		
		configurePaints(4 , 3, 1, 2, 0);
		c.save();
		c.restore();

		configurePaints(4 , 3, 1, 2, 0);
		
		// Pops the save made right after the scale matrix was set.
		c.restore();
		
		configurePaints();
		// Pops the first save and removes the centering translate. The configurePaints call just
		// before it leaves the shared paints in their base reset state, with no transfer mode, for
		// whoever uses them next.
		c.restore();
	}

	/**
	 * Sets the inherited outlineMode flag around a single draw call, so each glyph is stroked with
	 * strokeColor and strokeWidth instead of filled. The flag is cleared afterwards so later draw
	 * calls fill again.
	 */
	@Override
	public void drawOutline(Canvas c, float sW, float sH, float dX, float dY, boolean clearMode) {
		outlineMode=true;
		draw(c, sW, sH, dX, dY, clearMode);
		outlineMode=false;
	}

}
