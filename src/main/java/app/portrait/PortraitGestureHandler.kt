/*
 * Hands out gesture detectors for the portrait overlay view, chosen by segmentation type. Each
 * supported type maps to its own PortraitTouchHandler built on the same view, which also serves as
 * that handler's transform listener. Each getter looks up the type and returns the matching
 * handler's detector.
 */
package app.portrait

import android.view.GestureDetector
import android.view.ScaleGestureDetector
import com.elvalia.portraitlib.PortraitOverlayView
import com.elvalia.portraitlib.PortraitSegmentationType
import touch.gesture.RotationGestureDetector

class PortraitGestureHandler(view: PortraitOverlayView) {

    /**
     * Only PORTRAIT_OVERLAY and PORTRAIT_COLOR have entries, and each is a separate instance, so
     * their detectors keep separate gesture state.
     */
    private val handlers = hashMapOf<PortraitSegmentationType, PortraitTouchHandler>(
        PortraitSegmentationType.PORTRAIT_OVERLAY to PortraitTouchHandler(view.context, view),
        PortraitSegmentationType.PORTRAIT_COLOR to PortraitTouchHandler(view.context, view)
    )

    internal fun getRotationDetector(segmentationType: PortraitSegmentationType): RotationGestureDetector {
        // An unlisted type throws IllegalStateException through error() instead of returning null;
        // the scale and gesture getters below fail the same way.
        return handlers[segmentationType]?.rotationDetector
            ?: error("segmentation type is not supported")
    }

    fun getScaleDetector(segmentationType: PortraitSegmentationType): ScaleGestureDetector {
        return handlers[segmentationType]?.scaleDetector
            ?: error("segmentation type is not supported")
    }

    fun getGestureDetector(segmentationType: PortraitSegmentationType): GestureDetector {
        return handlers[segmentationType]?.gestureDetector
            ?: error("segmentation type is not supported")
    }
}
