/*
 * Draws one filled blob shape designed in a 513 by 441 box, scaled uniformly to fit the requested
 * area and centred in it. draw computes scale, rebuilds the static paints through configurePaints,
 * scales the path coordinates with matrix and fills the path in near-black, with a fully
 * transparent stroke color on the stroke pass. The paints, path, matrix and scale are static and
 * shared by every draw call of this class.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public class BlobIcon4 extends BaseIcon {
    public static float scale;

    public final static Paint fillPaint = new Paint();
    public final static Paint strokePaint = new Paint();
    public final static Path path = new Path();

    public final static Matrix matrix = new Matrix();

    /**
     * Resets both paints, reapplies the shared colorFilter, anti-aliasing and fill or stroke
     * style, then applies each state code in order: 0 miter join, 1 miter limit of 4 times scale,
     * 2 butt cap, 3 transparent stroke color. Other codes are skipped, and a null entry throws
     * when it is unboxed.
     */
    public static void configurePaints(Integer ... states){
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

        for (int state : states) {
            switch (state) {
                case 0:
                    strokePaint.setStrokeJoin(Paint.Join.MITER);
                    break;
                case 1:
                    strokePaint.setStrokeMiter(scale * 4);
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
    public void draw(Canvas canvas, float w, float h, float x, float y, boolean alphaMask) {

        float wScale = w / 513f;
        float hScale = h / 441f;
        // The smaller ratio keeps the whole 513 by 441 design inside w by h. Example: w=1026 and
        // h=441 give ratios 2 and 1, so scale is 1.
        scale = wScale < hScale ? wScale : hScale;

        configurePaints();

        canvas.save();

        // Centres the scaled box in the leftover space: in that example the shift is (1026-513)/2
        // = 256.5 horizontally and 0 vertically, plus x and y.
        canvas.translate((w - 513  * scale) / 2 + x, (h - 441  * scale) / 2 + y);

        matrix.reset();
        // The scale goes into the path coordinates, not the canvas, so the canvas translations
        // here stay in pixels.
        matrix.setScale(scale,scale);


        
    
        canvas.save();

        //   STEP: STROKE
        strokePaint.setColor(Color.argb(0,0,0,0));
        

        //   Stroke Cap
        strokePaint.setStrokeCap(Paint.Cap.BUTT);

        

        //   Stroke Join
        strokePaint.setStrokeJoin(Paint.Join.MITER);

        

        //   Stroke Miter
        strokePaint.setStrokeMiter(4 * scale);

        
        // A shift of 0.15 design units, turned into pixels by multiplying with scale because the
        // canvas itself is not scaled.
        canvas.translate(0.15f * scale,0f);

        
        canvas.scale(1f,1f);

        

        

        canvas.save();

            //   STEP: FILL

      
    fillPaint.setColor(
        Color.parseColor(
        "#010101"
    )
);
      

      

      {
        

        path.reset();
        

        path.moveTo(395.73f, 4.41f);
        path.cubicTo(498.96f, 22.84f, 565.33f, 289.53f, 460.87f, 384.16f);
        path.cubicTo(356.4f, 478.79f, -1.23f, 454.21f, 0.0f, 328.85f);
        path.cubicTo(1.23f, 203.5f, 138.14f, 102.91f, 179.43f, 74.46f);
        path.cubicTo(325.68f, -26.32f, 395.73f, 4.41f, 395.73f, 4.41f);
    // Maps design coordinates to pixels in place; since the path is reset at the start of each
    // draw, the transform is applied once per call.
    path.transform(matrix);
        

        canvas.drawPath(path, fillPaint);
        canvas.drawPath(path, strokePaint);
    }

        canvas.restore();

            

        
    
          {
            
        configurePaints(3, 2, 0, 1);
            

      
    fillPaint.setColor(
        Color.parseColor(
        "#010101"
    )
);
      
    
          }
    
        canvas.restore();

            

    
        // Third restore, matching the three saves in draw, so the caller's canvas matrix and clip
        // come back as they were.
        canvas.restore();

        // Returns the shared static paints to their default setup so this call's colors do not
        // carry into the next one.
        configurePaints();
    }
}
