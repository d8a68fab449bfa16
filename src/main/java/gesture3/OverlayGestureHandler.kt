/*
 * Translates touch gestures on the overlay layer into calls on an OverlayGestureListener. Scroll,
 * pinch-scale and rotation detectors are created once at construction, each wired to its own
 * callback object. The GestureProvider getters expose them, and the caller must pass MotionEvents
 * to them for any callback to fire. Every callback forwards the detector data and returns true to
 * mark the event as handled.
 */
package gesture3

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import app.gesture4.RotationGestureDetector

class OverlayGestureHandler(
    context: Context,
    private val listener: OverlayGestureListener
) : GestureProvider {

    private val scrollListener = object : GestureDetector.SimpleOnGestureListener() {

        // Returning true on down claims the gesture, so later scroll events are reported.
        override fun onDown(e: MotionEvent): Boolean {
            return true
        }

        override fun onScroll(
            e1: MotionEvent?,
            e2: MotionEvent,
            distanceX: Float,
            distanceY: Float
        ): Boolean {

            // Distances are the change since the previous scroll event, as GestureDetector defines
            // them.
            listener.onOverlayScroll(
                distanceX = distanceX,
                distanceY = distanceY
            )

            return true
        }
    }

    private val scaleListener = object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            listener.onOverlayScale(detector)
            return true
        }
    }

    private val rotateListener = object : RotationGestureDetector.SimpleRotationListener() {
        override fun onRotation(rotationDetector: RotationGestureDetector): Boolean {

            // Unlike the other two callbacks, rotation goes to onRotate. The angle is negated
            // first, so 15 degrees from the detector arrives as -15.
            listener.onRotate(
                degrees = -rotationDetector.rotationDegrees,
            )

            return true
        }
    }

    private val gestureDetector = GestureDetector(
        context,
        scrollListener
    )

    private val scaleDetector = ScaleGestureDetector(
        context,
        scaleListener
    )

    private val transformState = RotationGestureDetector(
        context,
        rotateListener
    )

    override fun getGestureDetector() = gestureDetector

    override fun getScaleDetector() = scaleDetector

    override fun getTransformState() = transformState

    interface OverlayGestureListener {
        fun onOverlayScale(detector: ScaleGestureDetector)
        fun onOverlayScroll(distanceX: Float, distanceY: Float)
        fun onRotate(degrees: Float)
    }
}
