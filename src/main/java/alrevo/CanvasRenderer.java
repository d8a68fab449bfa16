/*
 * Abstract contract for drawing to a Canvas inside set bounds, with release and reset.
 */
package alrevo;

import android.graphics.Canvas;
import android.graphics.RectF;

public abstract class CanvasRenderer {

    public abstract void draw(Canvas canvas);

    public abstract void release();

    public abstract void setBounds(RectF bounds);

    public abstract void reset();
}
