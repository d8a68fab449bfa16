package app.welmeria

import android.graphics.Canvas
import android.graphics.RectF

/**
 * A finger hint drawn by the onboarding view over the given bounds.
 */
abstract class FingerAnimation {
    abstract fun draw(canvas: Canvas)

    /**
     * The area of the view that the hint is drawn over.
     */
    abstract fun setBounds(viewRectF: RectF)

    abstract fun start()

    abstract fun stop()
}
