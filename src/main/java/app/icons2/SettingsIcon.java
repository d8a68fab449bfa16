/*
 * Draws a 512-unit icon from one compound path fitted and centred in a w-by-h area at offset dx,
 * dy. The path is a closed curved outline with short straight spikes plus five small closed loops
 * inside it. The shape is written in small coordinates, and matrix scales them by 11.62 times the
 * fit scale, so the largest x coordinate, 44.09, lands near 512. The paints, path, matrix and
 * scale are static and shared by all instances, and applyPaintFlags rebuilds the paints between
 * steps. drawOutline turns the inherited outlineMode on around draw so the shape is stroked
 * instead of filled.
 */
package app.icons2;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import app.icons.BaseIcon;

public class SettingsIcon extends BaseIcon
{
    /**
     * Static and shared by all instances; applyPaintFlags fully resets both, so any setting made
     * on them lasts only until its next call.
     */
    public static final Paint fillPaint = new Paint();
    public static final Paint strokePaint = new Paint();
    /**
     * Rebuilt from scratch for each drawing step and transformed in place, so its coordinates are
     * already in pixels when drawn.
     */
    public static final Path path = new Path();
    public static final Matrix matrix = new Matrix();

    /**
     * Per-icon colour filter; when non-null it is used instead of BaseIcon.colorFilter.
     */
    public static ColorFilter colorFilter40 = null;

    /**
     * Written by draw and read by flag 2 of applyPaintFlags, so draw must set it before that flag
     * is used.
     */
    public static float scale;

    /**
     * After each call both paints are reset, the chosen colour filter is attached, anti-aliasing
     * is on and fill and stroke styles are set. Arguments add settings one by one: 0 black fill, 1
     * miter join, 2 miter limit of 4*scale, 3 butt cap, 4 transparent stroke colour. Any other
     * value does nothing, and a repeated value just applies the same setting again.
     */
    public static void applyPaintFlags( Integer... fx )
    {
       fillPaint.reset();
       strokePaint.reset();

       ColorFilter filter = (colorFilter40 != null) ? colorFilter40 : BaseIcon.colorFilter;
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
       // Uses the smaller ratio so the whole 512 square fits: for w=300, h=600, scaleX=0.5859375
       // and scaleY=1.171875, so scale=0.5859375.
       scaleX = w / 512.0f;
       scaleY = h / 512.0f;
       scale = ( scaleX < scaleY ) ? scaleX: scaleY;  // select the smallest scaling

       applyPaintFlags(); // reset both paints

       canvas.save();  // compensating scale
       // Offsets the fitted square by half the unused space on each axis, plus dx and dy; with
       // w=300, h=600 that is 0 on x and (600-300)/2=150 on y.
       canvas.translate( (w - scale*512.0f)/2 +dx, (h - scale*512.0f)/2 +dy ); // center translations positioning

       matrix.reset();
       // The path uses small units, so the fit scale is multiplied by 11.62: for scale=0.5859375
       // each unit becomes about 6.81 pixels, and x=44.09 maps to about 300, the full width.
       matrix.setScale( scale*11.62f, scale*11.62f);

       canvas.save();  // compensating scale
       // Stroke defaults for the first step: transparent colour, butt cap, miter join and a miter
       // limit derived from the current scale.
       strokePaint.setColor( Color.argb(0x00, 0x00, 0x00, 0x00 ));
       strokePaint.setStrokeCap( Paint.Cap.BUTT );
       strokePaint.setStrokeJoin( Paint.Join.MITER );
       strokePaint.setStrokeMiter( 4.0f * scale );

       canvas.save();  // compensating scale
       canvas.save();  // g transformations
       canvas.save();  // transformation sequence
       fillPaint.setColor( Color.parseColor( "#000000" ));
       path.reset();
       // Outer boundary: a closed run of cubic curves, with pairs of lineTo calls forming short
       // pointed spikes, ending back at (44.04,16.04). Its coordinates reach x 44.09 and y 39.35,
       // about 512.3 and 457.2 design units after the 11.62 factor, so the shape is not vertically
       // centred within the square.
       path.moveTo( 44.04f, 16.04f );
       path.cubicTo( 43.97f, 15.64f, 43.9f, 15.24f, 43.79f, 14.84f );
       path.cubicTo( 43.64f, 14.41f, 43.46f, 13.98f, 43.26f, 13.57f );
       path.cubicTo( 43.01f, 13.15f, 42.72f, 12.74f, 42.42f, 12.35f );
       path.cubicTo( 42.08f, 12.0f, 41.73f, 11.65f, 41.35f, 11.34f );
       path.cubicTo( 40.97f, 11.07f, 40.57f, 10.84f, 40.18f, 10.62f );
       path.cubicTo( 39.79f, 10.45f, 39.41f, 10.31f, 39.03f, 10.19f );
       path.cubicTo( 38.65f, 10.07f, 38.31f, 10.04f, 37.96f, 9.99f );
       path.cubicTo( 37.26f, 9.88f, 36.66f, 9.97f, 36.07f, 10.02f );
       path.cubicTo( 35.51f, 10.13f, 34.99f, 10.26f, 34.53f, 10.45f );
       path.cubicTo( 34.07f, 10.64f, 33.65f, 10.85f, 33.29f, 11.06f );
       path.cubicTo( 32.93f, 11.27f, 32.61f, 11.53f, 32.36f, 11.73f );
       path.cubicTo( 32.29f, 11.78f, 32.23f, 11.84f, 32.16f, 11.9f );
       path.cubicTo( 29.22f, 9.25f, 25.21f, 7.45f, 20.67f, 7.09f );
       path.cubicTo( 19.28f, 6.97f, 17.92f, 7.02f, 16.60f, 7.17f );
       path.lineTo( 15.42f, 4.73f );
       path.lineTo( 15.32f, 7.35f );
       path.cubicTo( 12.06f, 7.95f, 9.15f, 9.34f, 6.85f, 11.28f );
       path.cubicTo( 6.81f, 10.21f, 5.94f, 9.36f, 4.86f, 9.36f );
       path.cubicTo( 3.76f, 9.36f, 2.86f, 10.26f, 2.86f, 11.36f );
       path.cubicTo( 2.86f, 13.02f, 2.74f, 13.66f, 2.66f, 13.90f );
       path.cubicTo( 2.55f, 13.92f, 2.35f, 13.94f, 2.00f, 13.94f );
       path.cubicTo( 0.90f, 13.94f, 0.00f, 14.84f, 0.00f, 15.94f );
       path.cubicTo( 0.00f, 17.05f, 0.90f, 17.94f, 2.00f, 17.94f );
       path.cubicTo( 2.12f, 17.94f, 2.22f, 17.93f, 2.34f, 17.93f );
       path.cubicTo( 2.05f, 18.84f, 1.86f, 19.79f, 1.78f, 20.78f );
       path.cubicTo( 1.65f, 22.43f, 1.84f, 24.05f, 2.30f, 25.59f );
       path.lineTo( 0.92f, 26.71f );
       path.lineTo( 2.57f, 26.39f );
       path.cubicTo( 3.18f, 28.05f, 4.10f, 29.59f, 5.30f, 30.97f );
       path.lineTo( 4.02f, 33.09f );
       path.lineTo( 6.09f, 31.85f );
       path.cubicTo( 6.71f, 32.47f, 7.40f, 33.05f, 8.13f, 33.58f );
       path.lineTo( 7.53f, 36.61f );
       path.lineTo( 9.34f, 34.40f );
       path.cubicTo( 10.85f, 35.33f, 12.54f, 36.08f, 14.36f, 36.58f );
       path.lineTo( 14.80f, 39.35f );
       path.lineTo( 15.64f, 36.89f );
       path.cubicTo( 16.50f, 37.07f, 17.36f, 37.21f, 18.26f, 37.29f );
       path.cubicTo( 20.01f, 37.43f, 21.71f, 37.34f, 23.34f, 37.06f );
       path.lineTo( 24.63f, 39.18f );
       path.lineTo( 24.49f, 36.82f );
       path.cubicTo( 27.51f, 36.12f, 30.22f, 34.76f, 32.35f, 32.88f );
       path.lineTo( 34.89f, 34.59f );
       path.lineTo( 33.42f, 31.84f );
       path.cubicTo( 34.81f, 30.35f, 35.87f, 28.62f, 36.51f, 26.72f );
       path.lineTo( 38.08f, 26.89f );
       path.lineTo( 36.72f, 25.97f );
       path.cubicTo( 36.93f, 25.20f, 37.09f, 24.41f, 37.16f, 23.60f );
       path.cubicTo( 37.22f, 22.81f, 37.19f, 22.04f, 37.11f, 21.27f );
       path.cubicTo( 37.63f, 21.10f, 38.13f, 20.88f, 38.63f, 20.63f );
       path.cubicTo( 39.07f, 21.25f, 39.55f, 21.85f, 39.93f, 22.30f );
       path.cubicTo( 40.12f, 22.54f, 40.34f, 22.74f, 40.46f, 22.86f );
       path.cubicTo( 40.60f, 23.00f, 40.68f, 23.07f, 40.68f, 23.07f );
       path.cubicTo( 40.68f, 23.07f, 40.76f, 23.01f, 40.92f, 22.89f );
       path.cubicTo( 41.05f, 22.78f, 41.30f, 22.61f, 41.51f, 22.39f );
       path.cubicTo( 41.74f, 22.17f, 42.04f, 21.92f, 42.30f, 21.60f );
       path.cubicTo( 42.57f, 21.27f, 42.84f, 20.89f, 43.10f, 20.45f );
       path.cubicTo( 43.35f, 20.01f, 43.56f, 19.52f, 43.76f, 18.99f );
       path.cubicTo( 43.85f, 18.71f, 43.89f, 18.41f, 43.96f, 18.10f );
       path.cubicTo( 44.04f, 17.80f, 44.08f, 17.48f, 44.08f, 17.12f );
       path.cubicTo( 44.08f, 16.77f, 44.09f, 16.43f, 44.04f, 16.04f );
       // Five small closed loops share this one Path, each started by moveTo and traced with four
       // curves back to its start. A single drawPath therefore fills or strokes them together with
       // the outline under the path's fill type.
       path.moveTo( 14.97f, 26.12f );
       path.cubicTo( 14.18f, 26.12f, 13.53f, 25.47f, 13.53f, 24.68f );
       path.cubicTo( 13.53f, 23.88f, 14.17f, 23.24f, 14.97f, 23.24f );
       path.cubicTo( 15.77f, 23.24f, 16.41f, 23.88f, 16.41f, 24.68f );
       path.cubicTo( 16.41f, 25.47f, 15.77f, 26.12f, 14.97f, 26.12f );
       path.moveTo( 13.83f, 15.94f );
       path.cubicTo( 12.30f, 15.94f, 11.07f, 14.71f, 11.07f, 13.19f );
       path.cubicTo( 11.07f, 11.66f, 12.30f, 10.43f, 13.83f, 10.43f );
       path.cubicTo( 15.35f, 10.43f, 16.58f, 11.66f, 16.58f, 13.19f );
       path.cubicTo( 16.58f, 14.71f, 15.35f, 15.94f, 13.83f, 15.94f );
       path.moveTo( 18.26f, 19.75f );
       path.cubicTo( 17.79f, 19.75f, 17.40f, 19.37f, 17.40f, 18.90f );
       path.cubicTo( 17.40f, 18.42f, 17.79f, 18.04f, 18.26f, 18.04f );
       path.cubicTo( 18.73f, 18.04f, 19.12f, 18.42f, 19.12f, 18.90f );
       path.cubicTo( 19.12f, 19.37f, 18.73f, 19.75f, 18.26f, 19.75f );
       path.moveTo( 23.09f, 31.13f );
       path.cubicTo( 22.62f, 31.13f, 22.23f, 30.75f, 22.23f, 30.28f );
       path.cubicTo( 22.23f, 29.8f, 22.62f, 29.42f, 23.09f, 29.42f );
       path.cubicTo( 23.56f, 29.42f, 23.95f, 29.81f, 23.95f, 30.28f );
       path.cubicTo( 23.95f, 30.75f, 23.56f, 31.13f, 23.09f, 31.13f );
       path.moveTo( 23.09f, 23.93f );
       path.cubicTo( 22.49f, 23.93f, 22.01f, 23.45f, 22.01f, 22.85f );
       path.cubicTo( 22.01f, 22.26f, 22.49f, 21.77f, 23.09f, 21.77f );
       path.cubicTo( 23.69f, 21.77f, 24.17f, 22.26f, 24.17f, 22.85f );
       path.cubicTo( 24.17f, 23.45f, 23.69f, 23.93f, 23.09f, 23.93f );
       // Scales every subpath at once; the transform applies only to points already added to the
       // path.
       path.transform( matrix );
       // The transfer mode must be set after the last reset, because applyPaintFlags clears it.
       if( clearMode )
       {
          fillPaint.setXfermode( BaseIcon.clearMode );
          strokePaint.setXfermode( BaseIcon.clearMode );
       }
       // In outline mode only the stroke is drawn, with BaseIcon's stroke colour and width. That
       // width is in pixels, because only the path is scaled and the canvas is just translated.
       // Otherwise the path is filled and then stroked with the paint that still holds the
       // transparent colour.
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
       // Clean paints for the next step with the stroke settings restored; the black fill follows
       // separately.
       applyPaintFlags( 4, 3, 1, 2 );
       fillPaint.setColor( Color.parseColor( "#000000" ));
       canvas.save();  // transformation sequence
       path.reset();
       path.transform( matrix );
       if( clearMode )
       {
          fillPaint.setXfermode( BaseIcon.clearMode );
          strokePaint.setXfermode( BaseIcon.clearMode );
       }
       canvas.drawPath( path, fillPaint );
       canvas.drawPath( path, strokePaint );
       canvas.restore();  // transformation sequence
       applyPaintFlags( 4, 3, 1, 2, 0 );
       // Closes the nested group save; each remaining restore pairs with an earlier save, the
       // oldest last.
       canvas.restore();  // g transformations
       applyPaintFlags( 4, 3, 1, 2 );
       fillPaint.setColor( Color.parseColor( "#000000" ));
       // Restores the innermost remaining nested save, so only the two outer saves are still open.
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
       // Pairs with the save taken after the centring translation, just before the stroke defaults
       // were set.
       canvas.restore();  // compensating scale
       // Leaves both paints in the base state with no extra flags, ready for the next drawing that
       // uses these shared objects.
       applyPaintFlags();
       // Undoes the centring translation, so the caller's canvas matrix is as it was on entry.
       canvas.restore();  // compensating scale
    }

    @Override
    public void drawOutline( Canvas canvas, float w, float h, float dx, float dy, boolean clearMode )
    { outlineMode = true; // transp. background, don't draw fill colors
       draw( canvas, w, h, dx, dy, clearMode );
       outlineMode = false;
    }
}
