/*
 * Looks up the scale, gesture and rotation detectors for a poster touch focus. Only the IMAGE
 * focus has them, from one PortraitTouchHandler built on the view. Any other focus fails with
 * IllegalStateException.
 */
package app.gesture2

import android.view.GestureDetector
import android.view.ScaleGestureDetector
import app.portrait.PortraitTouchHandler
import com.elvalia.imageposterlib.gesture.TouchFocusType
import com.elvalia.imageposterlib.ui.ImagePosterView
import touch.gesture.RotationGestureDetector

/**
 * The gesture detectors of each touch focus of the poster view; the view is their listener.
 */
class TouchFocusRegistry(view: ImagePosterView) {

    /**
     * The handler is built once per registry, so repeated lookups return the same handler's
     * detectors.
     */
    private val handlers = hashMapOf(
        TouchFocusType.IMAGE to PortraitTouchHandler(view.context, view)
    )

    fun getScaleDetector(touchFocusType: TouchFocusType): ScaleGestureDetector {
        return handlers[touchFocusType]?.scaleDetector ?: error("touchFocusType is not supported")
    }

    fun getGestureDetector(touchFocusType: TouchFocusType): GestureDetector {
        return handlers[touchFocusType]?.gestureDetector ?: error("touchFocusType is not supported")
    }

    internal fun getRotationDetector(touchFocusType: TouchFocusType): RotationGestureDetector {
        return handlers[touchFocusType]?.rotationDetector ?: error("touchFocusType is not supported")
    }
}
