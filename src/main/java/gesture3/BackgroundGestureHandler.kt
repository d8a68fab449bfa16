/*
 * Translates touch gestures on the background layer into calls on a BackgroundGestureListener.
 * Three detectors are built at construction: scroll, pinch-scale and rotation, each with its own
 * callback object. Callers obtain the detectors through the GestureProvider getters and must feed
 * them MotionEvents themselves. Each callback forwards the detector data and returns true, so the
 * event counts as handled.
 */
package gesture3

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import app.gesture4.RotationGestureDetector

class BackgroundGestureHandler(
    context: Context,
    private val listener: BackgroundGestureListener
) : GestureProvider {

    private val scrollListener = object : GestureDetector.SimpleOnGestureListener() {

        // Returning true on down signals interest in the gesture, so later scroll events are
        // reported.
        override fun onDown(e: MotionEvent): Boolean {
            return true
        }

        override fun onScroll(
            e1: MotionEvent?,
            e2: MotionEvent,
            distanceX: Float,
            distanceY: Float
        ): Boolean {

            // GestureDetector gives distances as the change since the previous scroll event, not
            // since the down event.
            listener.onBackgroundScroll(
                distanceX = distanceX,
                distanceY = distanceY
            )

            return true
        }
    }

    private val scaleListener = object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            listener.onBackgroundScale(detector)
            return true
        }
    }

    private val rotateListener = object : RotationGestureDetector.SimpleRotationListener() {
        override fun onRotation(rotationDetector: RotationGestureDetector): Boolean {

            // Degrees are negated before forwarding, so a detector reading of 30 reaches the
            // listener as -30.
            listener.onBackgroundRotate(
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

    interface BackgroundGestureListener {
        fun onBackgroundScale(detector: ScaleGestureDetector)
        fun onBackgroundScroll(distanceX: Float, distanceY: Float)
        fun onBackgroundRotate(degrees: Float)
    }
}
