/*
 * Draws a fixed vector shape from a grid 512 wide by 405 tall, scaled to fit and centred in a
 * rectangle the caller supplies. It maps the path to pixels with the matrix, then fills and
 * strokes it with shared static paints.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public class WideIcon extends BaseIcon {

public final static Paint fillPaint = new Paint();
public final static Paint strokePaint = new Paint();
public final static Path outline = new Path();
public final static Matrix matrix = new Matrix();
public static float scale;

/**
 * Same style codes as TallIcon: 0 miter join, 1 miter limit 4*scale, 2 butt cap, 3 transparent
 * stroke.
 */
public static void setupPaints(Integer ... styles) {
fillPaint.reset();
strokePaint.reset();
if (colorFilter != null) {
fillPaint.setColorFilter(colorFilter);
strokePaint.setColorFilter(colorFilter);
}
fillPaint.setAntiAlias(true);
strokePaint.setAntiAlias(true);
fillPaint.setStyle(Paint.Style.FILL);
strokePaint.setStyle(Paint.Style.STROKE);
// each style code applies one paint setting on top of the reset
for (int style : styles) {
switch (style) {
case 0:
strokePaint.setStrokeJoin(Paint.Join.MITER);
break;
case 1:
strokePaint.setStrokeMiter(4f * scale);
break;
case 2:
strokePaint.setStrokeCap(Paint.Cap.BUTT);
break;
case 3:
strokePaint.setColor(Color.argb(0, 0, 0, 0));
break;
default:
break;
}
}
}

@Override public void draw(Canvas canvas, float acw, float ach, float ctrx, float ctry, boolean mask) {
float cw = acw;
float ch = ach;
float scw = acw / 512f;
float sch = ach / 405f;
// With acw=ach=100, width limits the scale: scale=0.1953125, the box is 100 by about 79.1 pixels,
// and ydif/2≈10.45 centres it vertically.
scale = scw < sch ? scw : sch;
setupPaints();
float xdif = cw - (512f * scale);
float ydif = ch - (405f * scale);
canvas.save();
// The extra 4 shifts left by 4 source units, scaled like the 0.21 * scale shift below, so both
// grow with the shape.
canvas.translate(ctrx + (xdif / 2) - 4f * scale, ctry + (ydif / 2));
matrix.reset();
matrix.setScale(scale, scale);
canvas.save();
strokePaint.setColor(Color.argb(0, 0, 0, 0));
strokePaint.setStrokeCap(Paint.Cap.BUTT);
strokePaint.setStrokeJoin(Paint.Join.MITER);
strokePaint.setStrokeMiter(4f * scale);
canvas.translate(0.21f * scale, 0);
canvas.scale(1f, 1f);
canvas.save();
outline.reset();
// Starts at the bottom-right, runs along the bottom edge near y=405 to the left side, then closes
// over the top through curves; x goes as low as -0.46, just left of the grid.
outline.moveTo(507.32f, 404.93f);
outline.lineTo(-0.09f, 405.0f);
outline.lineTo(-0.46f, 54.45f);
outline.cubicTo(-0.46f, 54.45f, 45.01f, 20.27f, 106.13f, 7.68f);
outline.cubicTo(149.87f, -3.4f, 199.39f, -0.41f, 244.69f, 8.91f);
outline.cubicTo(308.86f, 22.11f, 375.9f, 57.2f, 420.8f, 106.59f);
outline.cubicTo(456.44f, 145.8f, 531.4f, 226.17f, 507.32f, 404.93f);
outline.transform(matrix);
canvas.drawPath(outline, fillPaint);
canvas.drawPath(outline, strokePaint);
// There are three saves and three restores in all, so the canvas is back in the caller's state,
// and the final setupPaints leaves the paints reset.
canvas.restore();
setupPaints(3, 2, 0, 1);
canvas.restore();
setupPaints();
canvas.restore();
}
}
