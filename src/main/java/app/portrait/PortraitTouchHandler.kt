package app.portrait

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import touch.gesture.RotationGestureDetector

class PortraitTouchHandler(
    context: Context,
    private val listener: TransformListener
) {

    private val gestureListener = object : GestureDetector.SimpleOnGestureListener() {

        // Claiming onDown lets a caller that returns this result keep receiving the move events
        // that reach onScroll.
        override fun onDown(e: MotionEvent) = true

        override fun onScroll(
            e1: MotionEvent?,
            e2: MotionEvent?,
            distanceX: Float,
            distanceY: Float
        ): Boolean {
            // Distances are forwarded unchanged; the listener applies any scaling.
            listener.onScroll8(distanceX, distanceY)
            return true
        }
    }

    private val scaleListener = object : ScaleGestureDetector.SimpleOnScaleGestureListener() {

        override fun onScale(detector: ScaleGestureDetector): Boolean {
            listener.onScale8(detector)
            return true
        }
    }

    private val rotateListener = object : RotationGestureDetector.SimpleRotationListener() {

        override fun onRotationCheck(detector: RotationGestureDetector): Boolean {
            // The detector's angle is negated before it reaches the listener.
            listener.onRotate(-detector.rotationAngle)
            return true
        }
    }

    /**
     * Declared after the listeners so they are already initialized when passed in; property
     * initializers run top to bottom.
     */
    val gestureDetector = GestureDetector(context, gestureListener)
    val scaleDetector = ScaleGestureDetector(context, scaleListener)
    internal val rotationDetector = RotationGestureDetector(context, rotateListener)


    /**
     * Implemented by the view that applies the transforms.
     */
    interface TransformListener {
        fun onScale8(detector: ScaleGestureDetector)
        fun onRotate(rotation: Float)
        fun onScroll8(distanceX: Float, distanceY: Float)
    }
}
