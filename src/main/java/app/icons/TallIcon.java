/*
 * Draws a fixed vector shape from a grid 415 wide by 512 tall, scaled to fit and centred in a
 * rectangle the caller supplies. draw sets the static scale, sets up the shared static paints
 * through setupPaints, builds the closed path in design units, maps it to pixels with the matrix
 * and draws it filled, then stroked. Every instance shares the static paints, path, matrix and
 * scale.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public class TallIcon extends BaseIcon {

public final static Paint fillPaint = new Paint();
public final static Paint strokePaint = new Paint();
public final static Path outline = new Path();
public final static Matrix matrix = new Matrix();
public static float scale;

/**
 * Uses the inherited colorFilter when it is non-null. The codes differ from SquareIcon2: 0 miter
 * join, 1 miter limit 4*scale, 2 butt cap, 3 transparent stroke; any other code is ignored.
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
float scw = acw / 415f;
float sch = ach / 512f;
// With acw=ach=100, scw≈0.241 and sch=0.1953125, so height limits the scale and the box renders
// about 81 by 100 pixels.
scale = scw < sch ? scw : sch;
setupPaints();
// Centring offset: in that example xdif≈18.95, so the origin moves right by about 9.47.
float xdif = cw - (415f * scale);
float ydif = ch - (512f * scale);
canvas.save();
canvas.translate(ctrx + (xdif / 2), ctry + (ydif / 2));
matrix.reset();
matrix.setScale(scale, scale);
canvas.save();
// Set before the stroke properties, which leave the transfer mode alone; the next setupPaints
// reset removes it.
if (mask) {
fillPaint.setXfermode(clearMode);
strokePaint.setXfermode(clearMode);
}
strokePaint.setColor(Color.argb(0, 0, 0, 0));
strokePaint.setStrokeCap(Paint.Cap.BUTT);
strokePaint.setStrokeJoin(Paint.Join.MITER);
strokePaint.setStrokeMiter(4f * scale);
// Nudges the shape right by 0.2 design units, scaled so the shift tracks the fitted size.
canvas.translate(0.2f * scale, 0);
canvas.scale(1f, 1f);
canvas.save();
canvas.save();
outline.reset();
outline.moveTo(7.73f, 512.72f);
outline.cubicTo(7.73f, 512.72f, 52.28f, 505.55f, 59.96f, 453.06f);
outline.cubicTo(60.47f, 431.56f, 55.35f, 407.75f, 69.44f, 385.98f);
outline.cubicTo(111.17f, 383.42f, 107.07f, 355.0f, 99.65f, 344.51f);
outline.cubicTo(88.89f, 328.38f, 84.54f, 325.05f, 84.54f, 325.05f);
outline.cubicTo(84.54f, 325.05f, 136.26f, 339.9f, 129.35f, 277.17f);
outline.cubicTo(118.85f, 248.49f, 159.81f, 246.7f, 177.23f, 247.21f);
outline.cubicTo(227.15f, 243.12f, 213.33f, 191.4f, 212.56f, 188.07f);
outline.cubicTo(217.17f, 177.06f, 172.36f, 75.93f, 164.94f, 57.24f);
outline.cubicTo(157.0f, 43.41f, 159.3f, 5.52f, 167.24f, 0.4f);
outline.cubicTo(175.18f, 0.4f, 415.59f, 0.4f, 415.59f, 0.4f);
outline.cubicTo(415.59f, 0.4f, 394.86f, 7.4f, 378.98f, 111.52f);
outline.cubicTo(384.61f, 136.44f, 386.41f, 130.72f, 383.08f, 150.43f);
outline.cubicTo(382.82f, 171.94f, 357.9f, 192.87f, 349.79f, 201.13f);
outline.cubicTo(340.58f, 210.51f, 281.94f, 250.54f, 273.5f, 263.86f);
outline.cubicTo(261.46f, 285.87f, 268.12f, 303.8f, 292.19f, 324.02f);
outline.cubicTo(299.35f, 330.42f, 305.5f, 335.03f, 305.5f, 335.03f);
outline.cubicTo(305.5f, 335.03f, 311.64f, 346.04f, 304.22f, 357.56f);
outline.cubicTo(296.79f, 369.09f, 289.37f, 378.05f, 287.83f, 385.73f);
outline.cubicTo(289.88f, 392.64f, 306.52f, 403.91f, 303.96f, 410.05f);
outline.cubicTo(279.13f, 426.18f, 278.87f, 440.52f, 288.86f, 456.39f);
outline.cubicTo(302.68f, 477.13f, 294.75f, 504.53f, 284.25f, 512.72f);
outline.cubicTo(268.25f, 512.72f, 7.73f, 512.72f, 7.73f, 512.72f);
outline.transform(matrix);
// The fill draws the shape; the stroke is fully transparent and adds nothing visible.
canvas.drawPath(outline, fillPaint);
canvas.drawPath(outline, strokePaint);
canvas.restore();
// Codes 3, 2, 0, 1 reapply the transparent stroke, butt cap, miter join and miter limit after the
// reset.
setupPaints(3, 2, 0, 1);
canvas.restore();
setupPaints(3, 2, 0, 1);
canvas.save();
canvas.restore();
setupPaints(3, 2, 0, 1);
// There are four saves and four restores in all, so the canvas returns to the caller's state; the
// final setupPaints leaves the paints reset.
canvas.restore();
setupPaints();
canvas.restore();
}
}
