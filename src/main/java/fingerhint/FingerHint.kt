package fingerhint

import android.graphics.Canvas
import android.graphics.RectF

/**
 * An animated finger hint drawn over an onboarding view: the view passes its bounds, starts and
 * stops the hint and draws it on each frame.
 */
abstract class FingerHint {
    abstract fun draw(canvas: Canvas)

    /**
     * Called again on each bounds change, so a hint must not rely on old bounds.
     */
    abstract fun onViewBoundsChanged(viewRectF: RectF)

    abstract fun start()

    abstract fun stop()
}
