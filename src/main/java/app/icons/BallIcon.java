/*
 * Draws a vector icon by building one Path from fixed cubic Bézier segments, scaling it into a
 * 512x512 frame, and fitting that frame, centred, into a caller-given rectangle. draw picks a
 * uniform scale, stores it in the static s, resets the paints through configurePaints, translates
 * the canvas, rebuilds and transforms the path, and then either fills and strokes it or, in
 * outline mode, only strokes it. drawOutline sets the shared BaseIcon.outlineMode flag around a
 * call to draw. The paints, path, matrix and scale are static, so every instance shares them and
 * each draw call overwrites them. s must be set before configurePaints runs step 2, because that
 * step reads it.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public class BallIcon
  extends BaseIcon
{
  /**
   * Scale from the 512x512 design frame to the target rectangle, written by draw. For width 256
   * and height 128, s is min(0.5, 0.25) = 0.25.
   */
  public static float s;
  /**
   * Fill paint shared by all instances. configurePaints resets it, so any colour or xfermode from
   * an earlier draw does not carry over.
   */
  public static final Paint fillPaint = new Paint();
  public static final Paint strokePaint = new Paint();
  /**
   * Reused across draws; draw resets it before adding segments and then transforms it in place.
   */
  public static final Path outlinePath = new Path();
  /**
   * Holds the uniform scale s * 10.45 that maps raw path coordinates to canvas units.
   */
  public static final Matrix transformMatrix = new Matrix();
  /**
   * When non-null, configurePaints applies this filter to both paints after every reset;
   * otherwise it applies the shared BaseIcon.colorFilter.
   */
  public static ColorFilter colorFilter;
  
  static {
	colorFilter = null;
  }
  
  // Resets both paints, then applies each step in order:
  // 0 black fill, 1 miter join, 2 miter limit, 3 butt cap, 4 transparent stroke.
  public static void configurePaints(final Integer... steps) {
	final Paint fillPaint = BallIcon.fillPaint;
	// Paint.reset restores the defaults, which also drops the clear xfermode and outline stroke
	// colour or width left by an earlier draw.
	fillPaint.reset();
    BallIcon.strokePaint.reset();
	// The class's own filter takes precedence over the BaseIcon one. When both are null, no filter
	// is set and the reset paints keep none.
	final ColorFilter colorFilter = (BallIcon.colorFilter != null) ? BallIcon.colorFilter : BaseIcon.colorFilter;
	if (colorFilter != null) {
	  fillPaint.setColorFilter(colorFilter);
      BallIcon.strokePaint.setColorFilter(colorFilter);
	}
	// Anti-aliasing and the fill/stroke styles are applied before the steps, so the steps only
	// adjust colour, join, miter limit and cap.
	fillPaint.setAntiAlias(true);
    BallIcon.strokePaint.setAntiAlias(true);
	fillPaint.setStyle(Paint.Style.FILL);
    BallIcon.strokePaint.setStyle(Paint.Style.STROKE);
	// Steps run in the order given, and a repeated step just re-applies the same setting. Values
	// other than 0 to 4 are skipped. A null element throws NullPointerException when it is unboxed
	// to int. With an empty array, only the reset and base setup happen.
	for (final int intValue : steps) {
      if (intValue != 0) {
        if (intValue != 1) {
          if (intValue != 2) {
            if (intValue != 3) {
              if (intValue == 4) {
                // Alpha 0 makes the stroke invisible, so in normal mode the stroke pass draws
                // nothing visible.
                BallIcon.strokePaint.setColor(Color.argb(0, 0, 0, 0));
              }
            }
            else {
              BallIcon.strokePaint.setStrokeCap(Paint.Cap.BUTT);
            }
          }
          else {
            // The miter limit scales with the icon. With s = 0.5 it is 2.0, and with s = 0 it is
            // 0.
            BallIcon.strokePaint.setStrokeMiter(BallIcon.s * 4.0f);
          }
        }
        else {
          BallIcon.strokePaint.setStrokeJoin(Paint.Join.MITER);
        }
      }
      else {
        // Black fill, the only step that touches fillPaint.
        fillPaint.setColor(Color.parseColor("#000000"));
      }
    }
  }
  
  @Override
  public void drawOutline(Canvas canvas, float width, float height, float left, float top, boolean clear) {
    // draw reads this static flag to choose stroke-only rendering. It is cleared again after draw
    // returns.
    BaseIcon.outlineMode = true;
    this.draw(canvas, width, height, left, top, clear);
    BaseIcon.outlineMode = false;
  }
  
  @Override
  public void draw(final Canvas canvas, final float width, final float height, final float left, final float top, final boolean clear) {
    // Fit the 512x512 design space into the target area, keeping the aspect ratio
    final float scaleX = width / 512.0f;
    final float scaleY = height / 512.0f;
    float s;
    if (scaleX < scaleY) {
      s = scaleX;
    }
    else {
      s = scaleY;
    }
    // Stored before any configurePaints call so that step 2 uses this draw's scale, not the
    // previous one.
    BallIcon.s = s;
    configurePaints(new Integer[0]);
    // The four saves here and below are matched in reverse order by the restores after drawing:
    // this one by the final restore, the next by the second-to-last, and the inner two by the
    // first two restores after the path is drawn.
    canvas.save();
    // Centres the scaled frame. For width 1024, height 512 and s = 1, the offset is ((1024 - 512)
    // / 2 + left, 0 + top) = (256 + left, top).
    canvas.translate((width - BallIcon.s * 512.0f) / 2.0f + left, (height - BallIcon.s * 512.0f) / 2.0f + top);
    BallIcon.transformMatrix.reset();
    float pathScale = 10.45f;
    // The raw path spans about 0 to 49 units, and 49 * 10.45 = 512.05, so the path fills the 512
    // frame before s is applied.
    BallIcon.transformMatrix.setScale(BallIcon.s * pathScale, BallIcon.s * pathScale);
    canvas.save();
    // Same settings as configurePaints steps 4, 3, 1 and 2, applied directly after the empty-step
    // reset.
    BallIcon.strokePaint.setColor(Color.argb(0, 0, 0, 0));
    BallIcon.strokePaint.setStrokeCap(Paint.Cap.BUTT);
    BallIcon.strokePaint.setStrokeJoin(Paint.Join.MITER);
    BallIcon.strokePaint.setStrokeMiter(BallIcon.s * 4.0f);
    canvas.save();
    canvas.save();
    // Black fill, matching configurePaints step 0.
    BallIcon.fillPaint.setColor(Color.parseColor("#000000"));
    // Without this reset, the static path would keep the previous draw's segments, already
    // transformed, and the new ones would be appended to them.
    BallIcon.outlinePath.reset();
    // First subpath: four curves that start and end at (39.53, 18.11), so it closes without an
    // explicit close.
    BallIcon.outlinePath.moveTo(39.53f, 18.11f);
    BallIcon.outlinePath.cubicTo(36.0f, 9.81f, 26.41f, 5.94f, 18.11f, 9.46f);
    BallIcon.outlinePath.cubicTo(9.81f, 12.99f, 5.94f, 22.58f, 9.47f, 30.89f);
    BallIcon.outlinePath.cubicTo(12.99f, 39.19f, 22.58f, 43.06f, 30.88f, 39.53f);
    BallIcon.outlinePath.cubicTo(39.19f, 36.0f, 43.06f, 26.41f, 39.53f, 18.11f);
    // Second subpath: it returns to its start point (21.88, 12.62).
    BallIcon.outlinePath.moveTo(21.88f, 12.62f);
    BallIcon.outlinePath.cubicTo(14.46f, 15.77f, 10.66f, 23.84f, 12.64f, 31.41f);
    BallIcon.outlinePath.cubicTo(12.35f, 30.92f, 12.09f, 30.41f, 11.86f, 29.87f);
    BallIcon.outlinePath.cubicTo(8.89f, 22.89f, 12.14f, 14.82f, 19.13f, 11.86f);
    BallIcon.outlinePath.cubicTo(22.21f, 10.55f, 25.5f, 10.45f, 28.47f, 11.35f);
    BallIcon.outlinePath.cubicTo(26.27f, 11.31f, 24.03f, 11.7f, 21.88f, 12.62f);
    // Third subpath: a long contour of alternating short and long curves that starts and ends at
    // (49.0, 24.88).
    BallIcon.outlinePath.moveTo(49.0f, 24.88f);
    BallIcon.outlinePath.cubicTo(49.0f, 24.79f, 49.0f, 24.69f, 48.99f, 24.59f);
    BallIcon.outlinePath.cubicTo(47.85f, 24.02f, 46.54f, 22.61f, 45.34f, 20.67f);
    BallIcon.outlinePath.cubicTo(45.77f, 18.43f, 46.49f, 16.65f, 47.36f, 15.7f);
    BallIcon.outlinePath.cubicTo(47.33f, 15.61f, 47.3f, 15.52f, 47.26f, 15.43f);
    BallIcon.outlinePath.cubicTo(45.94f, 15.32f, 44.13f, 14.45f, 42.23f, 13.02f);
    BallIcon.outlinePath.cubicTo(41.71f, 10.71f, 41.65f, 8.7f, 42.09f, 7.45f);
    BallIcon.outlinePath.cubicTo(42.02f, 7.38f, 41.96f, 7.31f, 41.89f, 7.24f);
    BallIcon.outlinePath.cubicTo(40.67f, 7.65f, 38.75f, 7.57f, 36.53f, 7.05f);
    BallIcon.outlinePath.cubicTo(35.26f, 5.16f, 34.5f, 3.39f, 34.45f, 2.11f);
    BallIcon.outlinePath.cubicTo(34.36f, 2.07f, 34.27f, 2.03f, 34.18f, 2.0f);
    BallIcon.outlinePath.cubicTo(33.17f, 2.85f, 31.28f, 3.51f, 28.92f, 3.85f);
    BallIcon.outlinePath.cubicTo(26.91f, 2.58f, 25.45f, 1.2f, 24.88f, 0.0f);
    // -0.0f compares equal to 0.0f, so this control point lies on x = 0 like its neighbours.
    BallIcon.outlinePath.cubicTo(24.78f, -0.0f, 24.69f, 0.0f, 24.59f, 0.0f);
    BallIcon.outlinePath.cubicTo(24.02f, 1.15f, 22.6f, 2.45f, 20.67f, 3.65f);
    BallIcon.outlinePath.cubicTo(18.43f, 3.22f, 16.65f, 2.5f, 15.7f, 1.63f);
    BallIcon.outlinePath.cubicTo(15.61f, 1.67f, 15.52f, 1.7f, 15.43f, 1.73f);
    BallIcon.outlinePath.cubicTo(15.33f, 3.06f, 14.45f, 4.87f, 13.02f, 6.77f);
    BallIcon.outlinePath.cubicTo(10.71f, 7.29f, 8.7f, 7.35f, 7.45f, 6.91f);
    BallIcon.outlinePath.cubicTo(7.38f, 6.97f, 7.31f, 7.04f, 7.25f, 7.11f);
    BallIcon.outlinePath.cubicTo(7.65f, 8.33f, 7.58f, 10.25f, 7.05f, 12.47f);
    BallIcon.outlinePath.cubicTo(5.16f, 13.75f, 3.39f, 14.5f, 2.11f, 14.55f);
    BallIcon.outlinePath.cubicTo(2.07f, 14.64f, 2.04f, 14.73f, 2.0f, 14.82f);
    BallIcon.outlinePath.cubicTo(2.85f, 15.83f, 3.51f, 17.73f, 3.85f, 20.08f);
    BallIcon.outlinePath.cubicTo(2.58f, 22.09f, 1.2f, 23.55f, 0.0f, 24.12f);
    BallIcon.outlinePath.cubicTo(-0.0f, 24.21f, 0.0f, 24.31f, 0.0f, 24.41f);
    BallIcon.outlinePath.cubicTo(1.15f, 24.98f, 2.46f, 26.39f, 3.66f, 28.33f);
    BallIcon.outlinePath.cubicTo(3.22f, 30.56f, 2.5f, 32.35f, 1.63f, 33.29f);
    BallIcon.outlinePath.cubicTo(1.67f, 33.39f, 1.7f, 33.48f, 1.74f, 33.56f);
    BallIcon.outlinePath.cubicTo(3.06f, 33.67f, 4.87f, 34.54f, 6.77f, 35.97f);
    BallIcon.outlinePath.cubicTo(7.29f, 38.29f, 7.35f, 40.3f, 6.91f, 41.55f);
    BallIcon.outlinePath.cubicTo(6.98f, 41.62f, 7.04f, 41.69f, 7.11f, 41.75f);
    BallIcon.outlinePath.cubicTo(8.33f, 41.35f, 10.25f, 41.42f, 12.47f, 41.94f);
    BallIcon.outlinePath.cubicTo(13.75f, 43.83f, 14.5f, 45.61f, 14.55f, 46.89f);
    BallIcon.outlinePath.cubicTo(14.64f, 46.93f, 14.73f, 46.96f, 14.82f, 47.0f);
    BallIcon.outlinePath.cubicTo(15.83f, 46.14f, 17.72f, 45.48f, 20.08f, 45.15f);
    BallIcon.outlinePath.cubicTo(22.09f, 46.42f, 23.55f, 47.8f, 24.12f, 49.0f);
    BallIcon.outlinePath.cubicTo(24.21f, 49.0f, 24.31f, 48.99f, 24.41f, 48.99f);
    BallIcon.outlinePath.cubicTo(24.98f, 47.85f, 26.39f, 46.54f, 28.33f, 45.34f);
    BallIcon.outlinePath.cubicTo(30.56f, 45.77f, 32.35f, 46.49f, 33.3f, 47.36f);
    BallIcon.outlinePath.cubicTo(33.39f, 47.33f, 33.48f, 47.3f, 33.56f, 47.26f);
    BallIcon.outlinePath.cubicTo(33.67f, 45.94f, 34.55f, 44.13f, 35.98f, 42.23f);
    BallIcon.outlinePath.cubicTo(38.29f, 41.71f, 40.3f, 41.65f, 41.55f, 42.09f);
    BallIcon.outlinePath.cubicTo(41.62f, 42.02f, 41.69f, 41.96f, 41.76f, 41.89f);
    BallIcon.outlinePath.cubicTo(41.35f, 40.67f, 41.42f, 38.75f, 41.94f, 36.53f);
    BallIcon.outlinePath.cubicTo(43.84f, 35.26f, 45.61f, 34.5f, 46.89f, 34.45f);
    BallIcon.outlinePath.cubicTo(46.93f, 34.36f, 46.96f, 34.27f, 47.0f, 34.18f);
    BallIcon.outlinePath.cubicTo(46.15f, 33.17f, 45.48f, 31.27f, 45.15f, 28.92f);
    BallIcon.outlinePath.cubicTo(46.42f, 26.91f, 47.8f, 25.45f, 49.0f, 24.88f);
    // Fourth subpath: a contour of many short curves that starts and ends at (42.1, 27.12).
    BallIcon.outlinePath.moveTo(42.1f, 27.12f);
    BallIcon.outlinePath.cubicTo(42.04f, 27.52f, 41.98f, 27.92f, 41.9f, 28.31f);
    BallIcon.outlinePath.cubicTo(41.83f, 28.62f, 41.74f, 28.92f, 41.65f, 29.23f);
    BallIcon.outlinePath.cubicTo(41.59f, 29.48f, 41.53f, 29.72f, 41.45f, 29.96f);
    BallIcon.outlinePath.cubicTo(41.34f, 30.3f, 41.21f, 30.64f, 41.08f, 30.97f);
    BallIcon.outlinePath.cubicTo(41.0f, 31.17f, 40.93f, 31.37f, 40.85f, 31.57f);
    BallIcon.outlinePath.cubicTo(40.71f, 31.89f, 40.55f, 32.19f, 40.4f, 32.5f);
    BallIcon.outlinePath.cubicTo(40.29f, 32.71f, 40.19f, 32.93f, 40.08f, 33.13f);
    BallIcon.outlinePath.cubicTo(39.94f, 33.4f, 39.77f, 33.65f, 39.61f, 33.9f);
    BallIcon.outlinePath.cubicTo(39.46f, 34.14f, 39.32f, 34.39f, 39.16f, 34.62f);
    BallIcon.outlinePath.cubicTo(39.02f, 34.82f, 38.87f, 35.01f, 38.73f, 35.2f);
    BallIcon.outlinePath.cubicTo(38.52f, 35.47f, 38.32f, 35.75f, 38.09f, 36.01f);
    BallIcon.outlinePath.cubicTo(37.97f, 36.16f, 37.84f, 36.29f, 37.72f, 36.43f);
    BallIcon.outlinePath.cubicTo(37.45f, 36.72f, 37.19f, 37.01f, 36.9f, 37.28f);
    BallIcon.outlinePath.cubicTo(36.79f, 37.39f, 36.67f, 37.5f, 36.55f, 37.6f);
    BallIcon.outlinePath.cubicTo(36.24f, 37.88f, 35.94f, 38.16f, 35.62f, 38.42f);
    BallIcon.outlinePath.cubicTo(35.47f, 38.53f, 35.31f, 38.64f, 35.17f, 38.75f);
    BallIcon.outlinePath.cubicTo(34.86f, 38.98f, 34.56f, 39.2f, 34.23f, 39.42f);
    BallIcon.outlinePath.cubicTo(33.97f, 39.59f, 33.7f, 39.73f, 33.43f, 39.89f);
    BallIcon.outlinePath.cubicTo(33.21f, 40.02f, 32.99f, 40.16f, 32.76f, 40.29f);
    BallIcon.outlinePath.cubicTo(32.24f, 40.56f, 31.71f, 40.81f, 31.16f, 41.03f);
    BallIcon.outlinePath.cubicTo(30.03f, 41.48f, 28.88f, 41.81f, 27.72f, 42.02f);
    BallIcon.outlinePath.cubicTo(26.56f, 42.24f, 25.37f, 42.34f, 24.15f, 42.31f);
    BallIcon.outlinePath.cubicTo(23.55f, 42.3f, 22.96f, 42.25f, 22.38f, 42.19f);
    BallIcon.outlinePath.cubicTo(22.17f, 42.16f, 21.97f, 42.12f, 21.77f, 42.09f);
    BallIcon.outlinePath.cubicTo(21.41f, 42.03f, 21.04f, 41.98f, 20.69f, 41.9f);
    BallIcon.outlinePath.cubicTo(20.36f, 41.83f, 20.03f, 41.73f, 19.7f, 41.63f);
    BallIcon.outlinePath.cubicTo(19.48f, 41.57f, 19.26f, 41.52f, 19.04f, 41.45f);
    BallIcon.outlinePath.cubicTo(18.68f, 41.34f, 18.33f, 41.2f, 17.98f, 41.06f);
    BallIcon.outlinePath.cubicTo(17.8f, 40.98f, 17.61f, 40.92f, 17.43f, 40.84f);
    BallIcon.outlinePath.cubicTo(17.1f, 40.7f, 16.78f, 40.53f, 16.46f, 40.37f);
    BallIcon.outlinePath.cubicTo(16.26f, 40.27f, 16.06f, 40.18f, 15.87f, 40.08f);
    BallIcon.outlinePath.cubicTo(15.6f, 39.92f, 15.34f, 39.75f, 15.07f, 39.59f);
    BallIcon.outlinePath.cubicTo(14.84f, 39.44f, 14.61f, 39.31f, 14.38f, 39.15f);
    BallIcon.outlinePath.cubicTo(14.17f, 39.01f, 13.97f, 38.85f, 13.77f, 38.7f);
    BallIcon.outlinePath.cubicTo(13.51f, 38.49f, 13.24f, 38.3f, 12.99f, 38.09f);
    BallIcon.outlinePath.cubicTo(12.84f, 37.96f, 12.69f, 37.81f, 12.54f, 37.68f);
    BallIcon.outlinePath.cubicTo(12.26f, 37.42f, 11.98f, 37.17f, 11.72f, 36.9f);
    BallIcon.outlinePath.cubicTo(11.6f, 36.77f, 11.48f, 36.64f, 11.36f, 36.5f);
    BallIcon.outlinePath.cubicTo(11.09f, 36.21f, 10.83f, 35.92f, 10.58f, 35.61f);
    BallIcon.outlinePath.cubicTo(10.45f, 35.45f, 10.33f, 35.27f, 10.2f, 35.1f);
    BallIcon.outlinePath.cubicTo(9.99f, 34.81f, 9.78f, 34.53f, 9.58f, 34.23f);
    BallIcon.outlinePath.cubicTo(9.39f, 33.93f, 9.21f, 33.61f, 9.03f, 33.3f);
    BallIcon.outlinePath.cubicTo(8.93f, 33.11f, 8.81f, 32.94f, 8.72f, 32.76f);
    BallIcon.outlinePath.cubicTo(8.45f, 32.24f, 8.19f, 31.7f, 7.97f, 31.15f);
    BallIcon.outlinePath.cubicTo(7.51f, 30.02f, 7.18f, 28.86f, 6.97f, 27.71f);
    BallIcon.outlinePath.cubicTo(6.76f, 26.56f, 6.66f, 25.36f, 6.68f, 24.15f);
    BallIcon.outlinePath.cubicTo(6.7f, 23.55f, 6.74f, 22.96f, 6.81f, 22.38f);
    BallIcon.outlinePath.cubicTo(6.83f, 22.16f, 6.88f, 21.94f, 6.92f, 21.72f);
    BallIcon.outlinePath.cubicTo(6.97f, 21.37f, 7.02f, 21.03f, 7.09f, 20.69f);
    BallIcon.outlinePath.cubicTo(7.17f, 20.34f, 7.27f, 20.0f, 7.36f, 19.66f);
    BallIcon.outlinePath.cubicTo(7.42f, 19.45f, 7.47f, 19.24f, 7.53f, 19.04f);
    BallIcon.outlinePath.cubicTo(7.65f, 18.67f, 7.8f, 18.31f, 7.94f, 17.94f);
    BallIcon.outlinePath.cubicTo(8.01f, 17.77f, 8.07f, 17.6f, 8.14f, 17.43f);
    BallIcon.outlinePath.cubicTo(8.29f, 17.09f, 8.46f, 16.76f, 8.63f, 16.43f);
    BallIcon.outlinePath.cubicTo(8.72f, 16.24f, 8.81f, 16.05f, 8.91f, 15.87f);
    BallIcon.outlinePath.cubicTo(9.07f, 15.59f, 9.24f, 15.31f, 9.42f, 15.03f);
    BallIcon.outlinePath.cubicTo(9.55f, 14.82f, 9.68f, 14.6f, 9.83f, 14.38f);
    BallIcon.outlinePath.cubicTo(9.98f, 14.16f, 10.15f, 13.95f, 10.31f, 13.73f);
    BallIcon.outlinePath.cubicTo(10.5f, 13.48f, 10.69f, 13.23f, 10.89f, 12.99f);
    BallIcon.outlinePath.cubicTo(11.03f, 12.82f, 11.19f, 12.66f, 11.34f, 12.5f);
    BallIcon.outlinePath.cubicTo(11.58f, 12.24f, 11.82f, 11.97f, 12.08f, 11.72f);
    BallIcon.outlinePath.cubicTo(12.22f, 11.58f, 12.38f, 11.45f, 12.53f, 11.32f);
    BallIcon.outlinePath.cubicTo(12.8f, 11.07f, 13.07f, 10.82f, 13.36f, 10.59f);
    BallIcon.outlinePath.cubicTo(13.55f, 10.44f, 13.75f, 10.3f, 13.95f, 10.16f);
    BallIcon.outlinePath.cubicTo(14.21f, 9.96f, 14.47f, 9.76f, 14.74f, 9.58f);
    BallIcon.outlinePath.cubicTo(15.07f, 9.37f, 15.41f, 9.18f, 15.76f, 8.98f);
    BallIcon.outlinePath.cubicTo(15.91f, 8.9f, 16.06f, 8.8f, 16.22f, 8.71f);
    BallIcon.outlinePath.cubicTo(16.74f, 8.44f, 17.28f, 8.19f, 17.84f, 7.97f);
    BallIcon.outlinePath.cubicTo(18.97f, 7.51f, 20.12f, 7.18f, 21.27f, 6.97f);
    BallIcon.outlinePath.cubicTo(22.43f, 6.75f, 23.62f, 6.65f, 24.84f, 6.68f);
    BallIcon.outlinePath.cubicTo(25.44f, 6.69f, 26.03f, 6.73f, 26.61f, 6.8f);
    BallIcon.outlinePath.cubicTo(26.8f, 6.83f, 26.99f, 6.87f, 27.18f, 6.9f);
    BallIcon.outlinePath.cubicTo(27.56f, 6.95f, 27.93f, 7.01f, 28.3f, 7.09f);
    BallIcon.outlinePath.cubicTo(28.62f, 7.16f, 28.94f, 7.26f, 29.26f, 7.35f);
    BallIcon.outlinePath.cubicTo(29.5f, 7.41f, 29.73f, 7.46f, 29.95f, 7.54f);
    BallIcon.outlinePath.cubicTo(30.31f, 7.65f, 30.65f, 7.79f, 31.0f, 7.92f);
    BallIcon.outlinePath.cubicTo(31.18f, 8.0f, 31.38f, 8.06f, 31.56f, 8.14f);
    BallIcon.outlinePath.cubicTo(31.89f, 8.28f, 32.21f, 8.45f, 32.52f, 8.61f);
    BallIcon.outlinePath.cubicTo(32.72f, 8.71f, 32.92f, 8.8f, 33.12f, 8.91f);
    BallIcon.outlinePath.cubicTo(33.39f, 9.06f, 33.66f, 9.23f, 33.92f, 9.39f);
    BallIcon.outlinePath.cubicTo(34.15f, 9.54f, 34.39f, 9.68f, 34.61f, 9.83f);
    BallIcon.outlinePath.cubicTo(34.83f, 9.98f, 35.03f, 10.14f, 35.23f, 10.3f);
    BallIcon.outlinePath.cubicTo(35.49f, 10.49f, 35.75f, 10.68f, 36.0f, 10.89f);
    BallIcon.outlinePath.cubicTo(36.17f, 11.03f, 36.32f, 11.18f, 36.48f, 11.33f);
    BallIcon.outlinePath.cubicTo(36.75f, 11.57f, 37.01f, 11.81f, 37.26f, 12.07f);
    BallIcon.outlinePath.cubicTo(37.41f, 12.22f, 37.54f, 12.37f, 37.67f, 12.53f);
    BallIcon.outlinePath.cubicTo(37.92f, 12.8f, 38.17f, 13.07f, 38.4f, 13.35f);
    BallIcon.outlinePath.cubicTo(38.56f, 13.55f, 38.7f, 13.77f, 38.85f, 13.97f);
    BallIcon.outlinePath.cubicTo(39.04f, 14.22f, 39.23f, 14.47f, 39.4f, 14.73f);
    BallIcon.outlinePath.cubicTo(39.64f, 15.09f, 39.86f, 15.48f, 40.07f, 15.86f);
    BallIcon.outlinePath.cubicTo(40.13f, 15.98f, 40.21f, 16.09f, 40.27f, 16.2f);
    BallIcon.outlinePath.cubicTo(40.54f, 16.73f, 40.79f, 17.27f, 41.02f, 17.83f);
    BallIcon.outlinePath.cubicTo(41.47f, 18.97f, 41.81f, 20.12f, 42.02f, 21.28f);
    BallIcon.outlinePath.cubicTo(42.23f, 22.43f, 42.33f, 23.62f, 42.3f, 24.83f);
    BallIcon.outlinePath.cubicTo(42.29f, 25.44f, 42.25f, 26.03f, 42.18f, 26.61f);
    BallIcon.outlinePath.cubicTo(42.16f, 26.79f, 42.13f, 26.95f, 42.1f, 27.12f);
    // Maps the path into canvas units relative to the translation above. With s = 1, the point
    // (49.0, 24.88) becomes (512.05, 259.996).
    BallIcon.outlinePath.transform(BallIcon.transformMatrix);
    // With clear set, both paints use BaseIcon.clearMode for this drawing only. The next
    // configurePaints reset removes it.
    if (clear) {
      BallIcon.fillPaint.setXfermode(BaseIcon.clearMode);
      BallIcon.strokePaint.setXfermode(BaseIcon.clearMode);
    }
    // In outline mode the path is only stroked, using BaseIcon's colour and width. The width is
    // not multiplied by s, so it stays the same whatever the icon size.
    if (BaseIcon.outlineMode) {
      BallIcon.strokePaint.setColor(BaseIcon.strokeColor);
      BallIcon.strokePaint.setStrokeWidth(BaseIcon.strokeWidth);
      // The fill pass is skipped, so only the outline appears.
      canvas.drawPath(BallIcon.outlinePath, BallIcon.strokePaint);
    }
    else {
      // The fill is drawn first. The stroke that follows uses the transparent colour set earlier.
      canvas.drawPath(BallIcon.outlinePath, BallIcon.fillPaint);
      canvas.drawPath(BallIcon.outlinePath, BallIcon.strokePaint);
    }
    // Undoes the innermost save. The path transform lives in the path itself, not the canvas, so
    // the canvas keeps the translation from the outer saves.
    canvas.restore();
    // Resets both paints, then applies a transparent stroke, butt cap, miter join and a miter
    // limit of s * 4. These steps do not set the fill colour, so the next line sets it separately.
    configurePaints(4, 3, 1, 2);
    BallIcon.fillPaint.setColor(Color.parseColor("#000000"));
    canvas.restore();
    configurePaints(4, 3, 1, 2);
    BallIcon.fillPaint.setColor(Color.parseColor("#000000"));
    // A save followed at once by a restore leaves the canvas matrix and clip unchanged. Only the
    // configurePaints call after each pair changes state.
    canvas.save();
    canvas.restore();
    // From here on, step 0 is in the list, so configurePaints itself sets the black fill.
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
    // This restore and the last one undo the two outermost saves, removing the translation made at
    // the start of draw.
    canvas.restore();
    // Leaves the shared paints reset with only anti-aliasing, styles and the colour filter
    // applied. The next icon that uses these static paints therefore starts without this draw's
    // colours or xfermode.
    configurePaints(new Integer[0]);
    canvas.restore();
  }
}
