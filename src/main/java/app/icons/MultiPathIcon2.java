/*
 * Draws a two-part icon designed in a 512 by 512 box: a large path made of two subpaths, then a
 * smaller separate shape, fitted uniformly into w by h, centred, and then enlarged by 1.08 from
 * the fitted box's top-left corner. draw sets scale, rebuilds the static paints through
 * configurePaints, maps each path through matrix and either fills it in black or, while
 * outlineMode is set, strokes it with strokeColor and strokeWidth. alphaMask puts clearMode on
 * both paints before each shape, and drawOutline wraps draw with the global outlineMode flag.
 * Paints, path, matrix, scale and colorFilter22 are static and shared by every call.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public class MultiPathIcon2 extends BaseIcon {
    public static float scale;

    public final static Paint fillPaint = new Paint();
    public final static Paint strokePaint = new Paint();
    public final static Path path = new Path();

    public final static Matrix matrix = new Matrix();

    /**
     * State codes here are this class's own and differ from BlobIcon4's: 0 black fill, 1 miter
     * join, 2 miter limit of 4 times scale, 3 butt cap, 4 transparent stroke. They apply in the
     * order given; unknown codes are skipped and a null entry throws on unboxing. Every call first
     * resets both paints, dropping any xfermode or stroke width set earlier.
     */
    public static void configurePaints(Integer ... states){
        fillPaint.reset();
        strokePaint.reset();
        // Reads this class's own colorFilter22 first; while it is null, the shared
        // BaseIcon.colorFilter tints this icon like the others.
        ColorFilter filter = (colorFilter22 != null) ? colorFilter22 : BaseIcon.colorFilter;
        if (filter != null) {
            fillPaint.setColorFilter(filter);
            strokePaint.setColorFilter(filter);
        }
        fillPaint.setAntiAlias(true);
        strokePaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint.setStyle(Paint.Style.STROKE);

        for (int state : states) {
            switch (state) {
                case 0:
                    fillPaint.setColor(
                            Color.parseColor(
        "#000000"
    )
                            );
                    break;
                case 1:
                    strokePaint.setStrokeJoin(Paint.Join.MITER);
                    break;
                case 2:
                    strokePaint.setStrokeMiter(scale * 4);
                    break;
                case 3:
                    strokePaint.setStrokeCap(Paint.Cap.BUTT);
                    break;
                case 4:
                    strokePaint.setColor(Color.argb(0, 0, 0, 0));
                    break;
            }
        }

    }

    /**
     * Static, so one value applies to every MultiPathIcon2 draw.
     */
    public static ColorFilter colorFilter22 = null;


    @Override
    public void draw(Canvas canvas, float w, float h, float x, float y, boolean alphaMask) {

        float wScale = w / 512f;
        float hScale = h / 512f;
        // Uniform fit: w=300 and h=256 give ratios 0.586 and 0.5, so scale is 0.5 and the
        // translate below shifts x by (300-256)/2 = 22 and y by 0.
        scale = wScale < hScale ? wScale : hScale;

        configurePaints();

        canvas.save();

        canvas.translate((w - 512  * scale) / 2 + x, (h - 512  * scale) / 2 + y);

        matrix.reset();
        // Path coordinates are scaled here rather than the canvas, so strokeWidth is not reduced
        // along with the icon.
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

        
        // Enlarges about the current origin, the fitted box's top-left corner, so the icon grows
        // right and down instead of staying centred. With w=h=256 the lowest point 472.45 maps to
        // 472.45 times 0.5 times 1.08, about 255.1 pixels, still inside the box.
        canvas.scale(1.08f,1.08f);

        

        

        // Four saves with no transform between them; they only add stack depth and are popped by
        // the restores after each shape and the later standalone ones.
        canvas.save();
        canvas.save();
        canvas.save();
        canvas.save();

            //   STEP: FILL

      
    fillPaint.setColor(
        Color.parseColor(
        "#000000"
    )
);
      

      

      {
        

        // The shared path is cleared first so points from the previous draw are not drawn again.
        path.reset();
        

        // First subpath: the large outer shape, brought back to its start point by the final
        // curve.
        path.moveTo(441.53f, 147.98f);
        path.cubicTo(433.48f, 108.49f, 438.61f, 25.75f, 301.82f, 3.94f);
        path.cubicTo(165.06f, -17.91f, 41.84f, 51.5f, 72.8f, 203.16f);
        path.cubicTo(72.8f, 230.82f, 18.09f, 273.71f, 31.26f, 288.22f);
        path.cubicTo(44.44f, 302.75f, 66.83f, 303.31f, 66.83f, 303.31f);
        path.cubicTo(66.83f, 303.31f, 52.28f, 330.92f, 58.8f, 338.56f);
        path.cubicTo(65.39f, 346.21f, 83.54f, 342.94f, 83.54f, 342.94f);
        path.cubicTo(83.54f, 342.94f, 66.67f, 355.13f, 66.67f, 364.57f);
        path.cubicTo(66.67f, 374.0f, 95.2f, 386.59f, 95.2f, 386.59f);
        path.cubicTo(95.2f, 386.59f, 89.97f, 438.92f, 132.82f, 435.3f);
        path.cubicTo(175.71f, 431.65f, 182.88f, 419.57f, 182.88f, 419.57f);
        path.lineTo(195.6f, 472.45f);
        path.lineTo(361.47f, 472.45f);
        path.lineTo(355.66f, 357.48f);
        path.cubicTo(355.66f, 357.48f, 457.52f, 246.9f, 441.53f, 147.98f);
    // A second subpath in the same path, so both are filled together under the path's fill rule in
    // one drawPath call.
    path.moveTo(322.93f, 241.73f);
    path.cubicTo(319.65f, 247.29f, 318.1f, 293.04f, 317.1f, 299.16f);
    path.cubicTo(316.1f, 305.27f, 300.7f, 306.6f, 296.29f, 295.83f);
    path.cubicTo(292.97f, 287.72f, 282.86f, 242.31f, 278.06f, 220.34f);
    path.cubicTo(260.19f, 217.11f, 246.57f, 200.54f, 246.57f, 180.56f);
    path.cubicTo(246.57f, 177.49f, 246.9f, 174.5f, 247.51f, 171.62f);
    path.cubicTo(246.24f, 171.75f, 244.96f, 171.82f, 243.65f, 171.82f);
    path.cubicTo(232.63f, 171.82f, 222.71f, 166.8f, 215.79f, 158.79f);
    path.cubicTo(209.9f, 162.82f, 202.9f, 165.17f, 195.38f, 165.17f);
    path.cubicTo(178.98f, 165.17f, 165.01f, 154.05f, 159.75f, 138.49f);
    path.cubicTo(159.55f, 138.49f, 159.36f, 138.49f, 159.15f, 138.48f);
    path.cubicTo(138.27f, 137.39f, 122.28f, 118.45f, 123.44f, 96.19f);
    path.cubicTo(123.59f, 93.5f, 123.98f, 90.88f, 124.58f, 88.36f);
    path.cubicTo(126.28f, 68.58f, 152.86f, 46.71f, 189.26f, 36.76f);
    path.cubicTo(219.82f, 28.41f, 248.68f, 30.81f, 263.99f, 41.36f);
    path.cubicTo(269.13f, 38.57f, 274.94f, 37.0f, 281.1f, 37.0f);
    path.cubicTo(298.53f, 37.0f, 313.2f, 49.54f, 317.61f, 66.62f);
    path.cubicTo(319.54f, 66.3f, 321.53f, 66.13f, 323.55f, 66.13f);
    path.cubicTo(341.06f, 66.13f, 355.78f, 78.79f, 360.11f, 95.99f);
    path.cubicTo(380.17f, 101.28f, 395.45f, 119.49f, 397.73f, 141.85f);
    path.cubicTo(406.67f, 151.48f, 412.19f, 164.71f, 412.19f, 179.31f);
    path.cubicTo(412.19f, 205.18f, 394.89f, 226.73f, 371.96f, 231.56f);
    path.lineTo(371.85f, 232.18f);
    path.cubicTo(371.86f, 232.18f, 326.2f, 236.17f, 322.93f, 241.73f);
    // Transforms both subpaths at once from design units to pixels.
    path.transform(matrix);
        

        // Set right before drawing because configurePaints resets clear any xfermode; with CLEAR,
        // both passes erase pixels under the shape.
        if (alphaMask) {
            fillPaint.setXfermode(clearMode);
            strokePaint.setXfermode(clearMode);
        }
        // Outline mode uses the stroke paint alone and gives it the visible color and width;
        // otherwise the fill is drawn first and the transparent stroke over it.
        if(outlineMode) {
            strokePaint.setColor(strokeColor);
            strokePaint.setStrokeWidth(strokeWidth);
            canvas.drawPath(path, strokePaint);
        }else{
            canvas.drawPath(path, fillPaint);
            canvas.drawPath(path, strokePaint);
        }
    }

        // Pops one of the four saves above; the matrix is unchanged by it, so the second shape
        // keeps the same translate and 1.08 scale.
        canvas.restore();

        // Rebuilds the paints for the second shape, which also removes the CLEAR mode and outline
        // width set for the first.
        configurePaints(4, 3, 1, 2);
    fillPaint.setColor(
        Color.parseColor(
        "#000000"
    )
);

        canvas.save();

      {
        

        path.reset();
        

        // Second shape: a separate closed outline drawn in the same coordinate system as the first
        // path.
        path.moveTo(315.54f, 95.69f);
        path.cubicTo(314.83f, 95.61f, 314.08f, 95.57f, 313.31f, 95.57f);
        path.cubicTo(305.55f, 95.57f, 297.82f, 99.21f, 293.0f, 105.0f);
        path.cubicTo(288.19f, 99.21f, 280.46f, 95.57f, 272.7f, 95.57f);
        path.cubicTo(271.93f, 95.57f, 271.19f, 95.61f, 270.47f, 95.69f);
        path.cubicTo(261.73f, 96.63f, 255.58f, 99.58f, 251.67f, 104.71f);
        path.cubicTo(247.79f, 109.8f, 246.53f, 116.7f, 247.91f, 125.22f);
        path.cubicTo(249.94f, 137.57f, 265.94f, 152.62f, 278.79f, 164.71f);
        path.lineTo(279.09f, 164.98f);
        path.cubicTo(282.67f, 168.36f, 285.76f, 171.27f, 287.78f, 173.44f);
        path.cubicTo(288.05f, 173.74f, 290.5f, 176.43f, 293.19f, 176.43f);
        path.cubicTo(295.89f, 176.43f, 298.29f, 173.7f, 298.51f, 173.44f);
        path.cubicTo(300.65f, 171.12f, 304.13f, 167.83f, 307.56f, 164.58f);
        path.cubicTo(320.27f, 152.53f, 336.09f, 137.52f, 338.09f, 125.21f);
        path.cubicTo(339.49f, 116.7f, 338.23f, 109.81f, 334.35f, 104.71f);
        path.cubicTo(330.44f, 99.58f, 324.29f, 96.62f, 315.54f, 95.69f);
    path.transform(matrix);
        

        // Repeated because the configurePaints call before this shape reset the xfermode.
        if (alphaMask) {
            fillPaint.setXfermode(clearMode);
            strokePaint.setXfermode(clearMode);
        }
        if(outlineMode) {
            strokePaint.setColor(strokeColor);
            strokePaint.setStrokeWidth(strokeWidth);
            canvas.drawPath(path, strokePaint);
        }else{
            canvas.drawPath(path, fillPaint);
            canvas.drawPath(path, strokePaint);
        }
    }

        canvas.restore();

        configurePaints(4, 3, 1, 2, 0);

        canvas.restore();

            

        
    
          {
            
        configurePaints(4, 3, 1, 2);
            

      
    fillPaint.setColor(
        Color.parseColor(
        "#000000"
    )
);
      
    
          }
    
        canvas.restore();

            

        
    
          {
            
        configurePaints(4, 3, 1, 2);
            

      
    fillPaint.setColor(
        Color.parseColor(
        "#000000"
    )
);
      
    
          }
    
        canvas.restore();

            

        
    
          {
            
        configurePaints(4, 3, 1, 2);
            

      
    fillPaint.setColor(
        Color.parseColor(
        "#000000"
    )
);
      
    
          }
    
        // Each save here is restored at once, so these pairs leave the canvas matrix and clip
        // unchanged; only the shared paints are rebuilt each time.
        canvas.save();
        canvas.restore();
        configurePaints(4, 3, 1, 2, 0);

        canvas.save();
        canvas.restore();
        configurePaints(4, 3, 1, 2, 0);

        canvas.save();
        canvas.restore();
        configurePaints(4, 3, 1, 2, 0);

        canvas.save();
        canvas.restore();
        configurePaints(4, 3, 1, 2, 0);

        canvas.save();
        canvas.restore();
        configurePaints(4, 3, 1, 2, 0);

        canvas.save();
        canvas.restore();
        configurePaints(4, 3, 1, 2, 0);

        canvas.save();
        canvas.restore();
        configurePaints(4, 3, 1, 2, 0);

        canvas.save();
        canvas.restore();
        configurePaints(4, 3, 1, 2, 0);

        canvas.save();
        canvas.restore();
        configurePaints(4, 3, 1, 2, 0);

        canvas.save();
        canvas.restore();
        configurePaints(4, 3, 1, 2, 0);

        canvas.save();
        canvas.restore();
        configurePaints(4, 3, 1, 2, 0);

        canvas.save();
        canvas.restore();
        configurePaints(4, 3, 1, 2, 0);

        canvas.save();
        canvas.restore();
        configurePaints(4, 3, 1, 2, 0);

        canvas.save();
        canvas.restore();
        configurePaints(4, 3, 1, 2, 0);

        canvas.save();
        canvas.restore();
        configurePaints(4, 3, 1, 2, 0);

        // Pops the save made just before the 1.08 scale, undoing it.
        canvas.restore();

        // Pops the first save in draw, undoing the centring translate so the caller gets the
        // canvas back as it was.
        canvas.restore();

        // Resets the static paints to defaults so this draw's colors and xfermode do not carry
        // into the next call.
        configurePaints();
    }

    /**
     * Turns the shared outlineMode on only while draw runs, so both shapes are stroked with
     * strokeColor and strokeWidth instead of filled; it is set back to false once draw returns, so
     * later draw calls fill normally.
     */
    @Override
    public void drawOutline(Canvas canvas, float w, float h, float x, float y, boolean alphaMask){
        outlineMode = true;
        draw(canvas,w,h,x,y,alphaMask);
        outlineMode = false;
    }
}
