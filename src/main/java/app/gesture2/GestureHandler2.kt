package app.gesture2

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import touch.gesture.RotationGestureDetector

/**
 * Turns the platform scroll, pinch and rotation callbacks into the three Listener calls of the
 * poster view.
 */
class GestureHandler2(context: Context, private val listener: Listener) {

    private val gestureListener = object : GestureDetector.SimpleOnGestureListener() {

        // Claiming onDown keeps the move events of this touch coming to onScroll.
        override fun onDown(e: MotionEvent) = true

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            listener.onScroll(distanceX, distanceY)
            return true
        }
    }

    private val scaleListener = object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            listener.onScale(detector)
            return true
        }
    }

    private val rotationListener = object : RotationGestureDetector.SimpleRotationListener() {
        override fun onRotationCheck(detector: RotationGestureDetector): Boolean {
            listener.onRotate(-detector.rotationAngle)
            return true
        }
    }

    val gestureDetector = GestureDetector(context, gestureListener)
    val scaleDetector = ScaleGestureDetector(context, scaleListener)
    internal val rotationDetector = RotationGestureDetector(context, rotationListener)

    interface Listener {
        fun onScale(detector: ScaleGestureDetector)
        fun onScroll(distanceX: Float, distanceY: Float)
        fun onRotate(angle: Float)
    }
}
