/*
 * Draws one closed four-curve shape, filled with a fixed colour, fitted to a 505 by 512 design box
 * and centred with the given offsets. Scale is computed and stored in the shared static field, and
 * the paints are reset. The path is then built in design units, scaled through the matrix, filled
 * and stroked. Saves and restores are nested pairwise so the canvas returns to the caller's state.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public class LeafIcon3 extends BaseIcon {
    public static float scale;

    // Paints
    public static final Paint fillPaint = new Paint();
    public static final Paint strokePaint = new Paint();

    // Path and Matrix
    public static final Path path = new Path();
    public static final Matrix matrix = new Matrix();

    // Resets both paints, then each op code adjusts the stroke paint
    public static void applyPaintOps(Integer... ops) {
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

        for (int op : ops) {
            switch (op) {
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
            }
        }
    }

    @Override
    public void draw(Canvas canvas, float width, float height, float offsetX, float offsetY, boolean use) {
        float scaleX = width / 505;
        float scaleY = height / 512;
        // Height limits a square area. Width and height 1010 give scaleX 2 and scaleY about 1.97,
        // so scale is about 1.97 and the horizontal gap is split evenly on both sides.
        scale = scaleX < scaleY ? scaleX : scaleY;
        
        applyPaintOps();
        
        // Save the current state of the canvas and translate to centralize
        canvas.save();
        canvas.translate((width - 505 * scale) / 2f + offsetX, (height - 512 * scale) / 2f + offsetY);

        matrix.reset();
        matrix.setScale(scale, scale);
        
        canvas.save();
            
            strokePaint.setColor(Color.argb(0, 0, 0, 0));
            strokePaint.setStrokeCap(Paint.Cap.BUTT); // Set the stroke cap to flat
            strokePaint.setStrokeJoin(Paint.Join.MITER);
            strokePaint.setStrokeMiter(4f * scale);

            // The two translations add up to -3.75 by 0.5 design units, each multiplied by scale
            // because the canvas itself is not scaled.
            canvas.translate(0.25f * scale, 0f);
        	canvas.scale(1f, 1f);
        	canvas.translate(-4f * scale, 0.5f * scale);
        	canvas.save();

        	fillPaint.setColor(Color.parseColor("#020202"));
        	path.reset();
        	path.moveTo(259.89f, -0.48f);
        	path.cubicTo(259.89f, -0.48f, 5.69f, 240.05f, 4.51f, 253.71f);
        	path.cubicTo(3.32f, 267.37f, 113.78f, 474.65f, 229.0f, 507.91f);
        	path.cubicTo(343.45f, 540.94f, 477.26f, 337.46f, 509.33f, 248.96f);
        	path.cubicTo(505.77f, 244.21f, 259.89f, -0.48f, 259.89f, -0.48f);
        	// The transform changes the shared path in place, so it must come after the reset and
        	// after every segment call.
        	path.transform(matrix);
        	canvas.drawPath(path, fillPaint);
        	canvas.drawPath(path, strokePaint);
        	canvas.restore();
            
            applyPaintOps(3, 2, 0, 1); // Reset the stroke color
            fillPaint.setColor(Color.parseColor("#020202"));
            
        canvas.restore();
        
        // Ends with a bare reset so the shared paints carry no stroke settings into the next draw.
        applyPaintOps(); 
        
        canvas.restore();
	}
}
