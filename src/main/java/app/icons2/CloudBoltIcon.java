/*
 * Draws a 512-unit icon fitted and centred in a w-by-h area at offset dx, dy. The icon is one
 * closed curved outline and two zigzag six-vertex polygons. draw computes a uniform fit scale and
 * stores it in the static scale field. It builds that scale into each Path through matrix, while
 * the canvas supplies the centring translation and an extra 1.15 zoom. The paints, path and matrix
 * are static, so every instance shares them; applyPaintFlags resets the two paints between shapes
 * and re-applies the colour filter and stroke settings. drawOutline turns the inherited
 * outlineMode on around a call to draw so each shape is only stroked.
 */
package app.icons2;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import app.icons.BaseIcon;

public class CloudBoltIcon extends BaseIcon
{
    /**
     * Shared by every instance and rebuilt by applyPaintFlags; fillPaint fills each shape and
     * strokePaint outlines it.
     */
    public static final Paint fillPaint = new Paint();
    public static final Paint strokePaint = new Paint();
    /**
     * Reused for each shape: it is reset, rebuilt in 512-unit design coordinates, then transformed
     * in place by matrix.
     */
    public static final Path path = new Path();
    public static final Matrix matrix = new Matrix();

    /**
     * When non-null, this filter is used instead of BaseIcon.colorFilter, for this icon only.
     */
    public static ColorFilter colorFilter41 = null;

    /**
     * Set by draw before any applyPaintFlags call that passes flag 2, because the miter limit is
     * derived from it.
     */
    public static float scale;

    /**
     * Resetting both paints also drops any colour, stroke width and transfer mode set earlier; the
     * colour filter, anti-aliasing and fill/stroke styles are then re-applied. Each argument adds
     * one setting: 0 black fill, 1 miter join, 2 miter limit of 4*scale, 3 butt cap, 4 fully
     * transparent stroke colour. Other values are ignored, and an empty call gives only the base
     * state.
     */
    public static void applyPaintFlags( Integer... fx )
    {
       fillPaint.reset();
       strokePaint.reset();

       ColorFilter filter = (colorFilter41 != null) ? colorFilter41 : BaseIcon.colorFilter;
       if( filter != null )
       {
          fillPaint.setColorFilter( filter );
          strokePaint.setColorFilter( filter );
       }

       fillPaint.setAntiAlias( true );
       strokePaint.setAntiAlias( true );
       fillPaint.setStyle( Paint.Style.FILL );
       strokePaint.setStyle( Paint.Style.STROKE );

       for( int fxx : fx )
          switch( fxx )
          {
             case 1: strokePaint.setStrokeJoin( Paint.Join.MITER ); break;
             case 2: strokePaint.setStrokeMiter( scale * 4 ); break;
             case 3: strokePaint.setStrokeCap( Paint.Cap.BUTT ); break;
             case 4: strokePaint.setColor( Color.argb( 0x00, 0x00, 0x00, 0x00 )); break;
             case 0: fillPaint.setColor( Color.parseColor( "#000000" )); break;
          }
    }

    @Override
    public void draw( Canvas canvas, float w, float h, float dx, float dy, boolean clearMode )
    {
       float scaleX, scaleY;
       // Fits the 512-unit design square into the smaller dimension: for w=200, h=100,
       // scaleX=0.390625 and scaleY=0.1953125, so scale=0.1953125.
       scaleX = w / 512.0f;
       scaleY = h / 512.0f;
       scale = ( scaleX < scaleY ) ? scaleX: scaleY;  // select the smallest scaling

       applyPaintFlags(); // reset both paints

       canvas.save();  // compensating scale
       // Centres the fitted square along the longer axis: with the numbers above, x shifts by
       // (200-100)/2=50 plus dx and y by 0 plus dy.
       canvas.translate( (w - scale*512.0f)/2 +dx, (h - scale*512.0f)/2 +dy ); // center translations positioning

       matrix.reset();
       // The fit scale goes into the path coordinates rather than the canvas, so stroke widths are
       // not multiplied by it.
       matrix.setScale( scale*1.0f, scale*1.0f);

       canvas.save();  // compensating scale
       strokePaint.setColor( Color.argb(0x00, 0x00, 0x00, 0x00 ));
       strokePaint.setStrokeCap( Paint.Cap.BUTT );
       strokePaint.setStrokeJoin( Paint.Join.MITER );
       strokePaint.setStrokeMiter( 4.0f * scale );
       // Applied on top of the fit scale: the largest coordinates, x 444.13 and y 443.70, become
       // about 510.7 and 510.3 units, just inside the 512 square. Strokes drawn under this zoom
       // are also widened by 1.15.
       canvas.scale(1.15f*1, 1.15f*1 ); // zoom

       canvas.save();  // compensating scale
       canvas.save();  // g transformations
       canvas.save();  // transformation sequence
       fillPaint.setColor( Color.parseColor( "#000000" ));
       path.reset();
       // Closed curved outline that runs from (375.77,103.23) and back to the same point, with one
       // straight edge along y=272.02.
       path.moveTo( 375.77f, 103.23f );
       path.cubicTo( 376.91f, 98.03f, 377.51f, 92.67f, 377.51f, 87.19f );
       path.cubicTo( 377.51f, 39.27f, 332.12f, 0.43f, 276.13f, 0.43f );
       path.cubicTo( 236.21f, 0.43f, 201.68f, 20.18f, 185.15f, 48.88f );
       path.cubicTo( 181.73f, 48.59f, 178.26f, 48.43f, 174.75f, 48.43f );
       path.cubicTo( 133.36f, 48.43f, 97.76f, 69.67f, 82.02f, 100.10f );
       path.cubicTo( 35.29f, 107.84f, 0.00f, 143.02f, 0.00f, 185.27f );
       path.cubicTo( 0.00f, 233.18f, 45.39f, 272.02f, 101.38f, 272.02f );
       path.lineTo( 342.75f, 272.02f );
       path.cubicTo( 398.74f, 272.02f, 444.13f, 233.18f, 444.13f, 185.27f );
       path.cubicTo( 444.13f, 147.25f, 415.55f, 114.94f, 375.77f, 103.23f );
       path.transform( matrix );
       // Set after applyPaintFlags so the reset does not clear it; it has to be set again for each
       // shape because the next reset drops it.
       if( clearMode )
       {
          fillPaint.setXfermode( BaseIcon.clearMode );
          strokePaint.setXfermode( BaseIcon.clearMode );
       }
       // Outline mode only strokes, using the shared BaseIcon stroke colour and width. Otherwise
       // the path is filled and then drawn again with the stroke paint, whose colour is still the
       // fully transparent one set earlier.
       if( outlineMode )
       {
          strokePaint.setColor( BaseIcon.strokeColor );
          strokePaint.setStrokeWidth( BaseIcon.strokeWidth );
          canvas.drawPath( path, strokePaint );
       }
       else
       {
          canvas.drawPath( path, fillPaint );
          canvas.drawPath( path, strokePaint );
       }
       canvas.restore();  // transformation sequence
       // Starts the next shape with clean paints: transparent stroke, butt cap, miter join and
       // miter limit, with the black fill set separately just below.
       applyPaintFlags( 4, 3, 1, 2 );
       fillPaint.setColor( Color.parseColor( "#000000" ));
       canvas.save();  // transformation sequence
       path.reset();
       // Six-vertex zigzag polygon, closed by returning to its start point (289.23,280.02).
       path.moveTo( 289.23f, 280.02f );
       path.lineTo( 203.68f, 371.37f );
       path.lineTo( 279.62f, 371.37f );
       path.lineTo( 239.52f, 443.70f );
       path.lineTo( 327.89f, 347.63f );
       path.lineTo( 251.94f, 347.63f );
       path.lineTo( 289.23f, 280.02f );
       path.transform( matrix );
       if( clearMode )
       {
          fillPaint.setXfermode( BaseIcon.clearMode );
          strokePaint.setXfermode( BaseIcon.clearMode );
       }
       if( outlineMode )
       {
          strokePaint.setColor( BaseIcon.strokeColor );
          strokePaint.setStrokeWidth( BaseIcon.strokeWidth );
          canvas.drawPath( path, strokePaint );
       }
       else
       {
          canvas.drawPath( path, fillPaint );
          canvas.drawPath( path, strokePaint );
       }
       canvas.restore();  // transformation sequence
       // Passing flag 0 here makes the fill black as part of the reset itself.
       applyPaintFlags( 4, 3, 1, 2, 0 );
       canvas.save();  // transformation sequence
       path.reset();
       // A second, smaller zigzag polygon of the same form, placed further left.
       path.moveTo( 168.74f, 294.85f );
       path.lineTo( 116.25f, 350.89f );
       path.lineTo( 162.84f, 350.89f );
       path.lineTo( 138.24f, 395.27f );
       path.lineTo( 192.45f, 336.33f );
       path.lineTo( 145.86f, 336.33f );
       path.lineTo( 168.74f, 294.85f );
       path.transform( matrix );
       if( clearMode )
       {
          fillPaint.setXfermode( BaseIcon.clearMode );
          strokePaint.setXfermode( BaseIcon.clearMode );
       }
       if( outlineMode )
       {
          strokePaint.setColor( BaseIcon.strokeColor );
          strokePaint.setStrokeWidth( BaseIcon.strokeWidth );
          canvas.drawPath( path, strokePaint );
       }
       else
       {
          canvas.drawPath( path, fillPaint );
          canvas.drawPath( path, strokePaint );
       }
       canvas.restore();  // transformation sequence
       applyPaintFlags( 4, 3, 1, 2, 0 );
       // Unwinds the group save that was taken just before the nested transformation-sequence
       // saves.
       canvas.restore();  // g transformations
       applyPaintFlags( 4, 3, 1, 2 );
       fillPaint.setColor( Color.parseColor( "#000000" ));
       canvas.restore();  // compensating scale
       applyPaintFlags( 4, 3, 1, 2 );
       fillPaint.setColor( Color.parseColor( "#000000" ));
       canvas.save();  // transformation sequence
       canvas.restore();  // transformation sequence
       applyPaintFlags( 4, 3, 1, 2, 0 );
       canvas.save();  // transformation sequence
       canvas.restore();  // transformation sequence
       applyPaintFlags( 4, 3, 1, 2, 0 );
       canvas.save();  // transformation sequence
       canvas.restore();  // transformation sequence
       applyPaintFlags( 4, 3, 1, 2, 0 );
       canvas.save();  // transformation sequence
       canvas.restore();  // transformation sequence
       applyPaintFlags( 4, 3, 1, 2, 0 );
       canvas.save();  // transformation sequence
       canvas.restore();  // transformation sequence
       applyPaintFlags( 4, 3, 1, 2, 0 );
       canvas.save();  // transformation sequence
       canvas.restore();  // transformation sequence
       applyPaintFlags( 4, 3, 1, 2, 0 );
       canvas.save();  // transformation sequence
       canvas.restore();  // transformation sequence
       applyPaintFlags( 4, 3, 1, 2, 0 );
       canvas.save();  // transformation sequence
       canvas.restore();  // transformation sequence
       applyPaintFlags( 4, 3, 1, 2, 0 );
       canvas.save();  // transformation sequence
       canvas.restore();  // transformation sequence
       applyPaintFlags( 4, 3, 1, 2, 0 );
       canvas.save();  // transformation sequence
       canvas.restore();  // transformation sequence
       applyPaintFlags( 4, 3, 1, 2, 0 );
       canvas.save();  // transformation sequence
       canvas.restore();  // transformation sequence
       applyPaintFlags( 4, 3, 1, 2, 0 );
       canvas.save();  // transformation sequence
       canvas.restore();  // transformation sequence
       applyPaintFlags( 4, 3, 1, 2, 0 );
       canvas.save();  // transformation sequence
       canvas.restore();  // transformation sequence
       applyPaintFlags( 4, 3, 1, 2, 0 );
       canvas.save();  // transformation sequence
       canvas.restore();  // transformation sequence
       applyPaintFlags( 4, 3, 1, 2, 0 );
       canvas.save();  // transformation sequence
       canvas.restore();  // transformation sequence
       applyPaintFlags( 4, 3, 1, 2, 0 );
       // Undoes the 1.15 zoom together with the save taken for it.
       canvas.restore();  // compensating scale
       applyPaintFlags();
       // Removes the centring translation, so the canvas is left as it was on entry; the saves
       // above and the restores match one for one.
       canvas.restore();  // compensating scale
    }

    @Override
    public void drawOutline( Canvas canvas, float w, float h, float dx, float dy, boolean clearMode )
    { outlineMode = true; // transp. background, don't draw fill colors
       draw( canvas, w, h, dx, dy, clearMode );
       outlineMode = false;
    }
}
