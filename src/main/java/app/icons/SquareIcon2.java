/*
 * Draws a fixed vector shape designed on a 512 by 512 grid, scaled to fit and centred in a
 * rectangle the caller supplies. draw sets the static scale, sets up the shared fill and stroke
 * paints through setupPaints, builds the path in design units and maps it to pixels with the
 * matrix. The paints, path, matrix and scale are static, so all instances share them and each draw
 * rebuilds them. drawOutline reruns draw with the inherited outlineMode flag set, so only the
 * stroke is drawn.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public class SquareIcon2 extends BaseIcon {

public final static Paint fillPaint = new Paint();
public final static Paint strokePaint = new Paint();
public final static Path outline = new Path();
public final static Matrix matrix = new Matrix();
public static float scale;
/**
 * When non-null, setupPaints uses this filter instead of BaseIcon.colorFilter.
 */
public static ColorFilter colorFilter = null;

/**
 * Resets both paints and reapplies the filter, antialiasing and fill/stroke styles, then applies
 * each code in order and ignores unknown codes: 0 black fill, 1 miter join, 2 miter limit 4*scale,
 * 3 butt cap, 4 transparent stroke. Code 2 reads scale, so draw sets scale first.
 */
public static void setupPaints(Integer ... styles) {
fillPaint.reset();
strokePaint.reset();
ColorFilter filter = (colorFilter != null) ? colorFilter : BaseIcon.colorFilter;
if (filter != null) {
fillPaint.setColorFilter(filter);
strokePaint.setColorFilter(filter);
}
fillPaint.setAntiAlias(true);
strokePaint.setAntiAlias(true);
fillPaint.setStyle(Paint.Style.FILL);
strokePaint.setStyle(Paint.Style.STROKE);
// each style code applies one paint setting on top of the reset
for (int style : styles) {
switch (style) {
case 0:
fillPaint.setColor(Color.parseColor("#000000"));
break;
case 1:
strokePaint.setStrokeJoin(Paint.Join.MITER);
break;
case 2:
strokePaint.setStrokeMiter(4f * scale);
break;
case 3:
strokePaint.setStrokeCap(Paint.Cap.BUTT);
break;
case 4:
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
float sch = ach / 512f;
// The smaller ratio keeps the 512 box inside both dimensions: acw=200, ach=100 gives
// scale=0.1953125, which is a 100 by 100 box.
scale = scw < sch ? scw : sch;
setupPaints();
// Half the leftover space goes on each side to centre the box; in that example xdif=100 and
// ydif=0, so the origin moves to ctrx+50, ctry.
float xdif = cw - (512f * scale);
float ydif = ch - (512f * scale);
canvas.save();
canvas.translate(ctrx + (xdif / 2), ctry + (ydif / 2));
matrix.reset();
matrix.setScale(scale, scale);
canvas.save();
strokePaint.setColor(Color.argb(0, 0, 0, 0));
strokePaint.setStrokeCap(Paint.Cap.BUTT);
strokePaint.setStrokeJoin(Paint.Join.MITER);
strokePaint.setStrokeMiter(4f * scale);
canvas.scale(1.05f, 1.05f);
canvas.save();
canvas.save();
canvas.save();
fillPaint.setColor(Color.parseColor("#000000"));
outline.reset();
outline.moveTo(423.66f, 234.36f);
outline.cubicTo(411.22f, 234.35f, 399.65f, 237.81f, 389.79f, 243.82f);
outline.cubicTo(386.08f, 246.09f, 381.44f, 246.17f, 377.65f, 244.04f);
outline.cubicTo(373.86f, 241.91f, 371.53f, 237.9f, 371.53f, 233.56f);
outline.lineTo(371.53f, 155.4f);
outline.cubicTo(371.53f, 143.37f, 361.42f, 133.7f, 349.39f, 133.7f);
outline.lineTo(253.64f, 133.7f);
outline.cubicTo(249.39f, 133.7f, 245.45f, 131.45f, 243.29f, 127.79f);
outline.cubicTo(241.13f, 124.13f, 241.06f, 119.6f, 243.12f, 115.87f);
outline.cubicTo(248.34f, 106.45f, 251.31f, 95.58f, 251.31f, 84.05f);
outline.cubicTo(251.31f, 47.82f, 221.94f, 18.43f, 185.69f, 18.43f);
outline.cubicTo(149.46f, 18.43f, 120.09f, 47.83f, 120.09f, 84.06f);
outline.cubicTo(120.09f, 95.59f, 123.06f, 106.45f, 128.28f, 115.88f);
outline.cubicTo(130.34f, 119.6f, 130.28f, 124.13f, 128.12f, 127.8f);
outline.cubicTo(125.95f, 131.46f, 122.01f, 133.7f, 117.76f, 133.7f);
outline.lineTo(22.01f, 133.7f);
outline.cubicTo(9.98f, 133.7f, 0f, 143.37f, 0f, 155.4f);
outline.lineTo(0f, 231.64f);
outline.cubicTo(0f, 235.87f, 2.23f, 239.79f, 5.86f, 241.96f);
outline.cubicTo(9.49f, 244.12f, 14.0f, 244.23f, 17.72f, 242.21f);
outline.cubicTo(26.99f, 237.2f, 37.6f, 234.35f, 48.88f, 234.36f);
outline.cubicTo(85.11f, 234.35f, 114.49f, 263.73f, 114.49f, 299.97f);
outline.cubicTo(114.49f, 336.21f, 85.11f, 365.59f, 48.88f, 365.58f);
outline.cubicTo(37.6f, 365.58f, 26.99f, 362.73f, 17.72f, 357.72f);
outline.cubicTo(14.0f, 355.7f, 9.49f, 355.8f, 5.85f, 357.97f);
outline.cubicTo(2.22f, 360.14f, 0f, 364.06f, 0f, 368.29f);
outline.lineTo(0f, 449.05f);
outline.cubicTo(0f, 461.09f, 9.98f, 470.84f, 22.01f, 470.84f);
outline.lineTo(349.39f, 470.84f);
outline.cubicTo(361.41f, 470.84f, 371.53f, 461.09f, 371.53f, 449.05f);
outline.lineTo(371.53f, 366.37f);
outline.cubicTo(371.53f, 362.03f, 373.87f, 358.03f, 377.65f, 355.9f);
outline.cubicTo(381.44f, 353.77f, 386.08f, 353.84f, 389.79f, 356.1f);
outline.cubicTo(399.65f, 362.12f, 411.22f, 365.57f, 423.66f, 365.57f);
outline.cubicTo(459.9f, 365.58f, 489.26f, 336.21f, 489.26f, 299.97f);
outline.cubicTo(489.26f, 263.73f, 459.9f, 234.35f, 423.66f, 234.36f);
// The path is reset on each call, so this transform to pixels never compounds across draws.
outline.transform(matrix);
// Later setupPaints calls reset the paints, so the mask mode covers only this path.
if (mask) {
fillPaint.setXfermode(clearMode);
strokePaint.setXfermode(clearMode);
}
// Outline mode strokes the path in the inherited strokeColor and strokeWidth; otherwise the fill
// shows the shape and the transparent stroke adds nothing visible.
if (outlineMode) {
strokePaint.setColor(strokeColor);
strokePaint.setStrokeWidth(strokeWidth);
canvas.drawPath(outline, strokePaint);
} else {
canvas.drawPath(outline, fillPaint);
canvas.drawPath(outline, strokePaint);
}
canvas.restore();
// Codes 4, 3, 1, 2 bring back the stroke setup made earlier in draw, which the reset cleared.
setupPaints(4, 3, 1, 2);
fillPaint.setColor(Color.parseColor("#000000"));
canvas.restore();
setupPaints(4, 3, 1, 2);
fillPaint.setColor(Color.parseColor("#000000"));
canvas.restore();
setupPaints(4, 3, 1, 2);
fillPaint.setColor(Color.parseColor("#000000"));
canvas.save();
canvas.restore();
setupPaints(4, 3, 1, 2, 0);
canvas.save();
canvas.restore();
setupPaints(4, 3, 1, 2, 0);
canvas.save();
canvas.restore();
setupPaints(4, 3, 1, 2, 0);
canvas.save();
canvas.restore();
setupPaints(4, 3, 1, 2, 0);
canvas.save();
canvas.restore();
setupPaints(4, 3, 1, 2, 0);
canvas.save();
canvas.restore();
setupPaints(4, 3, 1, 2, 0);
canvas.save();
canvas.restore();
setupPaints(4, 3, 1, 2, 0);
canvas.save();
canvas.restore();
setupPaints(4, 3, 1, 2, 0);
canvas.save();
canvas.restore();
setupPaints(4, 3, 1, 2, 0);
canvas.save();
canvas.restore();
setupPaints(4, 3, 1, 2, 0);
canvas.save();
canvas.restore();
setupPaints(4, 3, 1, 2, 0);
canvas.save();
canvas.restore();
setupPaints(4, 3, 1, 2, 0);
canvas.save();
canvas.restore();
setupPaints(4, 3, 1, 2, 0);
canvas.save();
canvas.restore();
setupPaints(4, 3, 1, 2, 0);
canvas.save();
canvas.restore();
setupPaints(4, 3, 1, 2, 0);
// Five saves are still open at this point, and the nested pairs above balance, so these last
// restores return the canvas to the caller's state.
canvas.restore();
setupPaints();
canvas.restore();
}
@Override
public void drawOutline(Canvas canvas, float w, float h, float x, float y, boolean mask) {
// draw reads this flag, so it is set before the call and cleared afterwards so that later draw
// calls fill again.
outlineMode = true;
draw(canvas, w, h, x, y, mask);
outlineMode = false;
}
}
