/*
 * Draws a vector cloud icon made of twelve filled shapes onto an Android Canvas, fitted and
 * centred in a given box. draw computes one uniform scale that fits a 512-unit square into the box
 * and translates the canvas to centre that square. It then builds a matrix that maps the path
 * coordinates (about 0 to 45.75) onto the square. Each shape is built in one shared static Path,
 * transformed, and drawn with two shared static Paints that applyPaintStyles resets and restyles
 * between shapes. drawOutline runs draw with BaseIcon's outline flag set, so shapes are stroked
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

// Cloud icon vector
public class CloudIcon extends BaseIcon {

  /**
   * Shared by every CloudIcon. applyPaintStyles resets both paints, so any setting made between
   * shapes (colour, xfermode, stroke width) lasts only until its next call.
   */
  public static final Paint fillPaint = new Paint();
  public static final Paint strokePaint = new Paint();

  /**
   * Holds the fit factor from the most recent draw. Case 2 of applyPaintStyles multiplies it, so
   * styling before any draw uses the default 0, which gives a miter limit of 0.
   */
  public static float scale;
  /**
   * Rebuilt for each shape: it is reset, filled with design-unit coordinates, then transformed in
   * place by matrix, so after the transform its points are in canvas units.
   */
  public static final Path path = new Path();
  /**
   * Set in draw to scale design units by scale*11.19. The widest x used is 45.74, and 45.74*11.19
   * is about 511.8, so the drawing fills the 512-unit square.
   */
  public static final Matrix matrix = new Matrix();

  /**
   * Class-level filter override. When it is null, applyPaintStyles falls back to
   * BaseIcon.colorFilter, and when both are null the paints get no filter.
   */
  public static ColorFilter colorFilter = null;

  /**
   * Resets both paints and reapplies the filter, anti-aliasing and fill/stroke styles, then
   * applies each listed style code in order. Codes the switch does not list change nothing, and
   * duplicates just reapply. With no arguments the varargs array is empty, so only the base setup
   * happens.
   */
  public static void applyPaintStyles( Integer... paintStyles) {

    // Reset paints
    fillPaint.reset();
    // reset returns each paint to its defaults, which also drops any xfermode set by a clearing
    // draw, so per-shape settings must be reapplied after every call.
    strokePaint.reset();

    // Apply base paints
    ColorFilter filter = (colorFilter != null) ? colorFilter : BaseIcon.colorFilter;
    if( filter != null)
    {
      fillPaint.setColorFilter( filter);
      strokePaint.setColorFilter( filter);
    }
    fillPaint.setAntiAlias( true);
    strokePaint.setAntiAlias( true);
    fillPaint.setStyle( Paint.Style.FILL);
    strokePaint.setStyle( Paint.Style.STROKE);
    // Code meanings: 0 is a black fill, 1 is miter joins, 2 is a miter limit of four times the
    // current scale, 3 is butt caps, and 4 is a fully transparent stroke (alpha 0). With code 4,
    // the stroke pass in fill mode adds no visible colour.
    for( int paintStyle : paintStyles) {
      switch( paintStyle) {
        case 0:
          fillPaint.setColor( Color.parseColor( "#000000"));
          break;
        case 1:
          strokePaint.setStrokeJoin( Paint.Join.MITER);
          break;
        case 2:
          strokePaint.setStrokeMiter( scale * 4);
          break;
        case 3:
          strokePaint.setStrokeCap( Paint.Cap.BUTT);
          break;
        case 4:
          strokePaint.setColor( Color.argb( 0, 0, 0, 0));
          break;
      }
    }
  }

  /**
   * Draws the twelve shapes into the width by height box at (xOff, yOff); clearing switches both
   * paints to BaseIcon.clearMode for every shape. Each canvas.save is paired with a restore, so
   * the canvas comes back as the caller left it.
   */
  @Override
  public void draw( Canvas canvas, float width, float height, float xOff, float yOff, boolean clearing) {

    // Fit the 512x512 design into the target area, keeping its aspect ratio
    float widthScale = width / 512;
    float heightScale = height / 512;
    // Example: width 256 and height 128 give 0.5 and 0.25. The smaller value, 0.25, wins, so the
    // 512-unit square becomes 128 by 128 and fits both sides.
    scale = (widthScale < heightScale) ? widthScale : heightScale;
    // Called with no codes, so the stroke settings below are set by hand after this reset.
    applyPaintStyles();

    canvas.save();
    // Centres the scaled square: in the example above, x shifts by (256 - 128) / 2 = 64 and y by
    // (128 - 128) / 2 = 0, added to the offsets.
    canvas.translate( xOff + ((width - (scale * 512)) / 2), yOff + ((height - (scale * 512)) / 2));

    matrix.reset();
    // With scale 0.25 this is 2.7975 per design unit, so x 45.74 lands near 127.96, just inside
    // the 128-unit square. The centring offset lives on the canvas, while this scale is baked into
    // the path points.
    matrix.setScale( scale * 11.19f, scale * 11.19f);
    canvas.save();
    // These four settings match style codes 4, 3, 1 and 2, so the first shape gets the same stroke
    // setup that later shapes get from applyPaintStyles.
    strokePaint.setColor( Color.argb( 0, 0, 0, 0));
    strokePaint.setStrokeCap( Paint.Cap.BUTT);
    strokePaint.setStrokeJoin( Paint.Join.MITER);
    strokePaint.setStrokeMiter( scale * 4);

    // These saves raise the canvas stack to five levels. Each shape then adds one save and restore
    // of its own, and the restores after the last shape unwind the stack back to zero by the end
    // of draw.
    canvas.save();

    canvas.save();

    canvas.save();

    fillPaint.setColor( Color.parseColor( "#000000"));
    path.reset();
    path.moveTo( 31.41f, 5.37f);
    path.lineTo( 31.41f, 4.34f);
    path.cubicTo( 31.41f ,3.95f ,31.3f ,3.58f ,31.11f ,3.25f);
    path.lineTo( 29.91f ,1.25f);
    path.cubicTo( 29.77f ,1.02f ,29.52f ,0.89f ,29.26f ,0.89f);
    path.cubicTo( 28.99f ,0.89f ,28.74f ,1.03f ,28.61f ,1.25f);
    path.lineTo( 27.42f ,3.25f);
    path.cubicTo( 27.22f ,3.58f ,27.12f ,3.96f ,27.12f ,4.34f);
    path.lineTo( 27.12f ,5.37f);
    path.cubicTo( 27.79f ,5.25f ,28.53f ,5.18f ,29.27f ,5.18f);
    path.cubicTo( 30.0f ,5.18f ,30.7f ,5.25f ,31.41f ,5.37f);
    // The transform runs after the points are added and before drawing; without it the shape would
    // be drawn at design size, only about 46 units wide.
    path.transform( matrix);
    // The xfermode must be set after the latest applyPaintStyles, because its reset removes it.
    // That is why every shape repeats this check.
    if( clearing) {
      fillPaint.setXfermode( BaseIcon.clearMode);
      strokePaint.setXfermode( BaseIcon.clearMode);
    }
    // Outline mode draws only the stroke, using BaseIcon's colour and width; the width is used as
    // given and is not multiplied by scale.
    if( BaseIcon.outlineMode) {
      strokePaint.setColor( BaseIcon.strokeColor);
      strokePaint.setStrokeWidth( BaseIcon.strokeWidth);
      canvas.drawPath( path, strokePaint);
    }
    else {
      // The fill is drawn first and the transparent stroke on top of it.
      canvas.drawPath( path, fillPaint);
      canvas.drawPath( path, strokePaint);
    }
    canvas.restore();
    // Prepares the paints for the next shape: codes 4, 3, 1 and 2, with the black fill set on the
    // next line, which has the same effect as adding code 0.
    applyPaintStyles( 4, 3, 1, 2);
    fillPaint.setColor( Color.parseColor( "#000000"));

    canvas.save();
    path.reset();
    path.moveTo( 39.26f, 10.41f);
    path.lineTo( 40.0f, 9.68f);
    path.cubicTo( 40.27f ,9.41f ,40.46f ,9.07f ,40.55f ,8.69f);
    path.lineTo( 41.12f ,6.44f);
    path.cubicTo( 41.18f ,6.18f ,41.11f ,5.9f ,40.92f ,5.71f);
    path.cubicTo( 40.73f ,5.53f ,40.45f ,5.45f ,40.19f ,5.51f);
    path.lineTo( 37.94f ,6.08f);
    path.cubicTo( 37.56f ,6.17f ,37.23f ,6.37f ,36.95f ,6.64f);
    path.lineTo( 36.22f ,7.37f);
    path.cubicTo( 37.4f ,8.2f ,38.43f ,9.23f ,39.26f ,10.41f);
    path.transform( matrix);
    if( clearing) {
      fillPaint.setXfermode( BaseIcon.clearMode);
      strokePaint.setXfermode( BaseIcon.clearMode);
    }
    if( BaseIcon.outlineMode) {
      strokePaint.setColor( BaseIcon.strokeColor);
      strokePaint.setStrokeWidth( BaseIcon.strokeWidth);
      canvas.drawPath( path, strokePaint);
    }
    else {
      canvas.drawPath( path, fillPaint);
      canvas.drawPath( path, strokePaint);
    }
    canvas.restore();
    // Here code 0 is folded into the call. The order in the list does not matter, since each code
    // sets a different property.
    applyPaintStyles( 4, 3, 1, 2, 0);

    canvas.save();
    path.reset();
    path.moveTo( 45.38f, 16.72f);
    path.lineTo( 43.38f, 15.52f);
    path.cubicTo( 43.05f ,15.32f ,42.67f ,15.22f ,42.29f ,15.22f);
    path.lineTo( 41.26f ,15.22f);
    path.cubicTo( 41.38f ,15.92f ,41.45f ,16.65f ,41.45f ,17.38f);
    path.cubicTo( 41.45f ,18.12f ,41.38f ,18.84f ,41.26f ,19.55f);
    path.lineTo( 42.29f ,19.55f);
    path.cubicTo( 42.67f ,19.55f ,43.05f ,19.43f ,43.38f ,19.23f);
    path.lineTo( 45.38f ,18.03f);
    path.cubicTo( 45.6f ,17.89f ,45.74f ,17.64f ,45.74f ,17.38f);
    path.cubicTo( 45.74f ,17.11f ,45.6f ,16.86f ,45.38f ,16.72f);
    path.transform( matrix);
    if( clearing) {
      fillPaint.setXfermode( BaseIcon.clearMode);
      strokePaint.setXfermode( BaseIcon.clearMode);
    }
    if( BaseIcon.outlineMode) {
      strokePaint.setColor( BaseIcon.strokeColor);
      strokePaint.setStrokeWidth( BaseIcon.strokeWidth);
      canvas.drawPath( path, strokePaint);
    }
    else {
      canvas.drawPath( path, fillPaint);
      canvas.drawPath( path, strokePaint);
    }
    canvas.restore();
    applyPaintStyles( 4, 3, 1, 2, 0);

    canvas.save();
    path.reset();
    path.moveTo( 17.96f, 8.7f);
    path.cubicTo( 18.05f ,9.07f ,18.25f ,9.41f ,18.52f ,9.68f);
    path.lineTo( 19.25f ,10.41f);
    path.cubicTo( 20.08f ,9.23f ,21.11f ,8.2f ,22.29f ,7.37f);
    path.lineTo( 21.56f ,6.64f);
    path.cubicTo( 21.29f ,6.37f ,20.95f ,6.17f ,20.58f ,6.08f);
    path.lineTo( 18.32f ,5.52f);
    path.cubicTo( 18.06f ,5.45f ,17.78f ,5.53f ,17.6f ,5.72f);
    path.cubicTo( 17.41f ,5.9f ,17.33f ,6.18f ,17.4f ,6.44f);
    path.lineTo( 17.96f ,8.7f);
    path.transform( matrix);
    if( clearing) {
      fillPaint.setXfermode( BaseIcon.clearMode);
      strokePaint.setXfermode( BaseIcon.clearMode);
    }
    if( BaseIcon.outlineMode) {
      strokePaint.setColor( BaseIcon.strokeColor);
      strokePaint.setStrokeWidth( BaseIcon.strokeWidth);
      canvas.drawPath( path, strokePaint);
    }
    else {
      canvas.drawPath( path, fillPaint);
      canvas.drawPath( path, strokePaint);
    }
    canvas.restore();
    applyPaintStyles( 4, 3, 1, 2, 0);

    canvas.save();
    path.reset();
    path.moveTo( 40.72f, 26.73f);
    path.lineTo( 40.55f, 26.05f);
    path.cubicTo( 40.46f ,25.68f ,40.27f ,25.34f ,39.99f ,25.07f);
    path.lineTo( 39.26f ,24.34f);
    path.cubicTo( 38.99f ,24.72f ,38.71f ,25.08f ,38.4f ,25.43f);
    path.cubicTo( 39.23f ,25.77f ,40.01f ,26.21f ,40.72f ,26.73f);
    path.transform( matrix);
    if( clearing) {
      fillPaint.setXfermode( BaseIcon.clearMode);
      strokePaint.setXfermode( BaseIcon.clearMode);
    }
    if( BaseIcon.outlineMode) {
      strokePaint.setColor( BaseIcon.strokeColor);
      strokePaint.setStrokeWidth( BaseIcon.strokeWidth);
      canvas.drawPath( path, strokePaint);
    }
    else {
      canvas.drawPath( path, fillPaint);
      canvas.drawPath( path, strokePaint);
    }
    canvas.restore();
    applyPaintStyles( 4, 3, 1, 2, 0);

    // Each shape block repeats the same steps: reset the path, add the points, transform, set the
    // clearing mode, draw, then restore and restyle. A new shape must keep that order.
    canvas.save();
    path.reset();
    path.moveTo( 36.26f, 6.17f);
    path.cubicTo( 36.41f ,5.81f ,36.46f ,5.43f ,36.4f ,5.05f);
    path.lineTo( 36.06f ,2.75f);
    path.cubicTo( 36.03f ,2.48f ,35.85f ,2.26f ,35.6f ,2.15f);
    path.cubicTo( 35.36f ,2.05f ,35.08f ,2.08f ,34.86f ,2.24f);
    path.lineTo( 32.99f ,3.62f);
    path.cubicTo( 32.68f ,3.85f ,32.44f ,4.16f ,32.29f ,4.51f);
    path.lineTo( 31.89f ,5.47f);
    path.cubicTo( 33.33f ,5.79f ,34.67f ,6.36f ,35.86f ,7.13f);
    path.lineTo( 36.26f ,6.17f);
    path.transform( matrix);
    if( clearing) {
      fillPaint.setXfermode( BaseIcon.clearMode);
      strokePaint.setXfermode( BaseIcon.clearMode);
    }
    if( BaseIcon.outlineMode) {
      strokePaint.setColor( BaseIcon.strokeColor);
      strokePaint.setStrokeWidth( BaseIcon.strokeWidth);
      canvas.drawPath( path, strokePaint);
    }
    else {
      canvas.drawPath( path, fillPaint);
      canvas.drawPath( path, strokePaint);
    }
    canvas.restore();
    applyPaintStyles( 4, 3, 1, 2, 0);

    canvas.save();
    path.reset();
    path.moveTo( 39.53f, 10.82f);
    path.cubicTo( 40.3f ,12.02f ,40.86f ,13.36f ,41.17f ,14.8f);
    path.lineTo( 42.13f ,14.4f);
    path.cubicTo( 42.48f ,14.26f ,42.79f ,14.02f ,43.02f ,13.71f);
    path.lineTo( 44.41f ,11.84f);
    path.cubicTo( 44.57f ,11.63f ,44.61f ,11.35f ,44.51f ,11.1f);
    path.cubicTo( 44.4f ,10.85f ,44.18f ,10.68f ,43.91f ,10.64f);
    path.lineTo( 41.62f ,10.29f);
    path.cubicTo( 41.24f ,10.23f ,40.85f ,10.28f ,40.49f ,10.43f);
    path.lineTo( 39.53f ,10.82f);
    path.transform( matrix);
    if( clearing) {
      fillPaint.setXfermode( BaseIcon.clearMode);
      strokePaint.setXfermode( BaseIcon.clearMode);
    }
    if( BaseIcon.outlineMode) {
      strokePaint.setColor( BaseIcon.strokeColor);
      strokePaint.setStrokeWidth( BaseIcon.strokeWidth);
      canvas.drawPath( path, strokePaint);
    }
    else {
      canvas.drawPath( path, fillPaint);
      canvas.drawPath( path, strokePaint);
    }
    canvas.restore();
    applyPaintStyles( 4, 3, 1, 2, 0);

    canvas.save();
    path.reset();
    path.moveTo( 14.43f, 12.18f);
    path.cubicTo( 14.58f ,12.18f ,14.73f ,12.17f ,14.88f ,12.17f);
    path.cubicTo( 15.97f ,12.17f ,17.03f ,12.31f ,18.06f ,12.56f);
    path.cubicTo( 18.33f ,11.93f ,18.65f ,11.34f ,19.01f ,10.77f);
    path.lineTo( 18.05f ,10.37f);
    path.cubicTo( 17.7f ,10.23f ,17.31f ,10.18f ,16.93f ,10.23f);
    path.lineTo( 14.63f ,10.57f);
    path.cubicTo( 14.36f ,10.61f ,14.14f ,10.78f ,14.04f ,11.03f);
    path.cubicTo( 13.93f ,11.28f ,13.97f ,11.56f ,14.13f ,11.77f);
    path.lineTo( 14.43f ,12.18f);
    path.transform( matrix);
    if( clearing) {
      fillPaint.setXfermode( BaseIcon.clearMode);
      strokePaint.setXfermode( BaseIcon.clearMode);
    }
    if( BaseIcon.outlineMode) {
      strokePaint.setColor( BaseIcon.strokeColor);
      strokePaint.setStrokeWidth( BaseIcon.strokeWidth);
      canvas.drawPath( path, strokePaint);
    }
    else {
      canvas.drawPath( path, fillPaint);
      canvas.drawPath( path, strokePaint);
    }
    canvas.restore();
    applyPaintStyles( 4, 3, 1, 2, 0);

    canvas.save();
    path.reset();
    path.moveTo( 43.01f, 21.1f);
    path.cubicTo( 42.78f ,20.79f ,42.47f ,20.55f ,42.12f ,20.41f);
    path.lineTo( 41.16f ,20.01f);
    path.cubicTo( 40.84f ,21.44f ,40.27f ,22.78f ,39.5f ,23.98f);
    path.lineTo( 40.46f ,24.38f);
    path.cubicTo( 40.81f ,24.52f ,41.2f ,24.57f ,41.58f ,24.52f);
    path.lineTo( 43.88f ,24.18f);
    path.cubicTo( 44.15f ,24.14f ,44.38f ,23.97f ,44.48f ,23.72f);
    path.cubicTo( 44.58f ,23.47f ,44.55f ,23.19f ,44.39f ,22.98f);
    path.lineTo( 43.01f ,21.1f);
    path.transform( matrix);
    if( clearing) {
      fillPaint.setXfermode( BaseIcon.clearMode);
      strokePaint.setXfermode( BaseIcon.clearMode);
    }
    if( BaseIcon.outlineMode) {
      strokePaint.setColor( BaseIcon.strokeColor);
      strokePaint.setStrokeWidth( BaseIcon.strokeWidth);
      canvas.drawPath( path, strokePaint);
    }
    else {
      canvas.drawPath( path, fillPaint);
      canvas.drawPath( path, strokePaint);
    }
    canvas.restore();
    applyPaintStyles( 4, 3, 1, 2, 0);

    canvas.save();
    path.reset();
    path.moveTo( 22.7f, 7.1f);
    path.cubicTo( 23.9f ,6.33f ,25.24f ,5.77f ,26.68f ,5.46f);
    path.lineTo( 26.28f ,4.5f);
    path.cubicTo( 26.14f ,4.15f ,25.9f ,3.84f ,25.59f ,3.61f);
    path.lineTo( 23.73f ,2.22f);
    path.cubicTo( 23.51f ,2.06f ,23.23f ,2.03f ,22.98f ,2.13f);
    path.cubicTo( 22.73f ,2.23f ,22.56f ,2.45f ,22.52f ,2.72f);
    path.lineTo( 22.17f ,5.02f);
    path.cubicTo( 22.11f ,5.39f ,22.16f ,5.78f ,22.31f ,6.14f);
    path.lineTo( 22.7f ,7.1f);
    path.transform( matrix);
    if( clearing) {
      fillPaint.setXfermode( BaseIcon.clearMode);
      strokePaint.setXfermode( BaseIcon.clearMode);
    }
    if( BaseIcon.outlineMode) {
      strokePaint.setColor( BaseIcon.strokeColor);
      strokePaint.setStrokeWidth( BaseIcon.strokeWidth);
      canvas.drawPath( path, strokePaint);
    }
    else {
      canvas.drawPath( path, fillPaint);
      canvas.drawPath( path, strokePaint);
    }
    canvas.restore();
    applyPaintStyles( 4, 3, 1, 2, 0);

    // This closed shape spans x 19.96 to 39.46 and y 7.17 to 24.22 in design units.
    canvas.save();
    path.reset();
    path.moveTo( 29.25f ,7.17f);
    path.cubicTo( 25.12f ,7.17f ,21.56f ,9.63f ,19.96f ,13.17f);
    path.cubicTo( 22.62f ,14.26f ,24.88f ,16.19f ,26.37f ,18.7f);
    path.cubicTo( 26.82f ,18.64f ,27.28f ,18.61f ,27.73f ,18.61f);
    path.cubicTo( 31.67f ,18.61f ,35.14f ,20.85f ,36.82f ,24.22f);
    path.cubicTo( 38.46f ,22.41f ,39.46f ,20.01f ,39.46f ,17.37f);
    path.cubicTo( 39.46f ,11.74f ,34.89f ,7.17f ,29.25f ,7.17f);
    path.transform ( matrix);
    if( clearing) {
      fillPaint.setXfermode( BaseIcon.clearMode);
      strokePaint.setXfermode( BaseIcon.clearMode);
    }
    if( BaseIcon.outlineMode) {
      strokePaint.setColor( BaseIcon.strokeColor);
      strokePaint.setStrokeWidth( BaseIcon.strokeWidth);
      canvas.drawPath( path, strokePaint);
    }
    else {
      canvas.drawPath( path, fillPaint);
      canvas.drawPath( path, strokePaint);
    }
    canvas.restore();
    applyPaintStyles( 4, 3, 1, 2, 0);

    canvas.save();
    path.reset();
    // The largest shape, spanning x 0 to 42.32 and y 15.16 to 44.86 in design units, is drawn
    // last, so in fill mode it covers earlier shapes wherever they overlap.
    path.moveTo( 34.81f, 27.59f);
    path.cubicTo( 34.24f ,24.19f ,31.3f ,21.59f ,27.74f ,21.59f);
    path.cubicTo( 26.66f ,21.59f ,25.66f ,21.83f ,24.74f ,22.25f);
    path.cubicTo( 23.35f ,18.13f ,19.47f ,15.16f ,14.88f ,15.16f);
    path.cubicTo( 9.12f ,15.16f ,4.46f ,19.82f ,4.46f ,25.58f);
    path.cubicTo( 4.46f ,26.55f ,4.52f ,27.49f ,4.77f ,28.38f);
    path.cubicTo( 2.0f ,29.71f ,0.0f ,32.54f ,0.0f ,35.82f);
    path.lineTo( 0.0f ,36.17f);
    path.cubicTo( 0.0f ,40.73f ,3.88f ,44.86f ,8.44f ,44.86f);
    path.lineTo( 34.12f ,44.86f);
    path.cubicTo( 38.68f ,44.86f ,42.32f ,40.74f ,42.32f ,36.17f);
    path.lineTo( 42.32f ,35.82f);
    path.cubicTo( 42.32f ,31.5f ,39.04f ,27.96f ,34.81f ,27.59f);
    path.transform( matrix);
    if( clearing) {
      fillPaint.setXfermode( BaseIcon.clearMode);
      strokePaint.setXfermode( BaseIcon.clearMode);
    }
    if( BaseIcon.outlineMode) {
      strokePaint.setColor( BaseIcon.strokeColor);
      strokePaint.setStrokeWidth( BaseIcon.strokeWidth);
      canvas.drawPath( path, strokePaint);
    }
    else {
      canvas.drawPath( path, fillPaint);
      canvas.drawPath( path, strokePaint);
    }
    canvas.restore();
    applyPaintStyles( 4, 3, 1, 2, 0);
    // These two restores pop the two plain saves made before the first shape, taking the stack
    // from four levels down to two.
    canvas.restore();
    applyPaintStyles( 4, 3, 1, 2);
    fillPaint.setColor( Color.parseColor( "#000000"));
    canvas.restore();
    applyPaintStyles( 4, 3, 1, 2);
    fillPaint.setColor( Color.parseColor( "#000000"));
    // Each save from here on is restored right away with nothing drawn in between. The depth stays
    // at two, and only the paint resets take effect.
    canvas.save();

    canvas.restore();
    applyPaintStyles( 4, 3, 1, 2, 0);
    canvas.save();

    canvas.restore();
    applyPaintStyles( 4, 3, 1, 2, 0);
    canvas.save();

    canvas.restore();
    applyPaintStyles( 4, 3, 1, 2, 0);
    canvas.save();

    canvas.restore();
    applyPaintStyles( 4, 3, 1, 2, 0);
    canvas.save();

    canvas.restore();
    applyPaintStyles( 4, 3, 1, 2, 0);
    canvas.save();

    canvas.restore();
    applyPaintStyles( 4, 3, 1, 2, 0);
    canvas.save();

    canvas.restore();
    applyPaintStyles( 4, 3, 1, 2, 0);
    canvas.save();

    canvas.restore();
    applyPaintStyles( 4, 3, 1, 2, 0);
    canvas.save();

    canvas.restore();
    applyPaintStyles( 4, 3, 1, 2, 0);
    canvas.save();

    canvas.restore();
    applyPaintStyles( 4, 3, 1, 2, 0);
    canvas.save();

    canvas.restore();
    applyPaintStyles( 4, 3, 1, 2, 0);
    canvas.save();

    canvas.restore();
    applyPaintStyles( 4, 3, 1, 2, 0);
    canvas.save();

    canvas.restore();
    applyPaintStyles( 4, 3, 1, 2, 0);
    canvas.save();

    canvas.restore();
    applyPaintStyles( 4, 3, 1, 2, 0);
    canvas.save();

    canvas.restore();
    applyPaintStyles( 4, 3, 1, 2, 0);
    // Pops the save made just before the matrix setup. The final restore then pops the first save,
    // which was taken before the centring translate, so the caller's transform returns.
    canvas.restore();
    // Leaves the paints with only the base setup and none of the style codes.
    applyPaintStyles();
    canvas.restore();
  }

  /**
   * Sets the shared outline flag for the length of one draw call. Each shape's block reads the
   * flag, so every shape is stroked, and clearing it afterwards makes later draw calls fill again.
   */
  @Override
  public void drawOutline( Canvas canvas, float width, float height, float xOff, float yOff, boolean clearing) {
    outlineMode = true;
    draw( canvas, width, height, xOff, yOff, clearing);
    outlineMode = false;
  }
}
