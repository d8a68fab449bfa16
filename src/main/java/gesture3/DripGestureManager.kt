/*
 * Picks the gesture detectors for a drip view by segmentation type. The overlay type maps to an
 * OverlayGestureHandler and the background type to a BackgroundGestureHandler, and the same view
 * serves as listener for both. Each getter looks up the handler and fails fast with
 * IllegalStateException for any type without an entry.
 */
package gesture3

import android.view.GestureDetector
import android.view.ScaleGestureDetector
import app.gesture4.RotationGestureDetector
import com.elvalia.imagedriplib.DripOverlayView
import com.elvalia.imagedriplib.DripSegmentationType

class DripGestureManager(
    view: DripOverlayView
) {
    /**
     * Both handlers are built eagerly here, so each keeps its own detectors for the life of this
     * manager.
     */
    private val handlers = hashMapOf<DripSegmentationType, GestureProvider>(
        DripSegmentationType.DRIP_OVERLAY to OverlayGestureHandler(
            context = view.context,
            listener = view,
        ),
        DripSegmentationType.DRIP_BACKGROUND to BackgroundGestureHandler(
            context = view.context,
            listener = view
        )
    )

    fun getRotationDetector(segmentationType: DripSegmentationType): RotationGestureDetector {
        return checkNotNull(
            handlers[segmentationType]?.transformState
        ) {
            "segmentation type is not supported"
        }
    }

    fun getScaleGestureDetector(segmentationType: DripSegmentationType): ScaleGestureDetector {
        return checkNotNull(
            handlers[segmentationType]?.scaleDetector
        ) {
            "segmentation type is not supported"
        }
    }

    fun getGestureDetector(segmentationType: DripSegmentationType): GestureDetector {
        return checkNotNull(
            handlers[segmentationType]?.gestureDetector
        ) {
            "segmentation type is not supported"
        }
    }
}
