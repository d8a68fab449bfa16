package app.hint

import android.graphics.Canvas
import android.graphics.RectF

/**
 * An animated finger hint drawn by an onboarding view over its own bounds.
 */
abstract class FingerHint {
    abstract fun draw(canvas: Canvas)

    /**
     * Receives the view's new bounds, over which the hint is drawn.
     */
    abstract fun onBoundsChanged(viewRectF: RectF)

    abstract fun start()

    abstract fun stop()
}
