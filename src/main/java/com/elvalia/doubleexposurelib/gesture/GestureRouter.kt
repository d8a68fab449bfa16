package com.elvalia.doubleexposurelib.gesture

import android.view.GestureDetector
import android.view.ScaleGestureDetector
import app.gesture4.RotationGestureDetector
import com.elvalia.doubleexposurelib.ui.SyvaVexView

/**
 * Hands the view the detectors of the layer that has the touch focus.
 */
class GestureRouter(view: SyvaVexView) {

    private val imageGestures = BackgroundGestureListenerProvider(view.context, view)

    private val maskGestures = MaskGestureHandler(view.context, view)

    fun getScaleDetector(touchFocusType: TouchFocusType): ScaleGestureDetector = when (touchFocusType) {
        TouchFocusType.MASK -> maskGestures.scaleDetector
        TouchFocusType.IMAGE -> imageGestures.scaleDetector
    }

    fun getGestureDetector(touchFocusType: TouchFocusType): GestureDetector = when (touchFocusType) {
        TouchFocusType.MASK -> maskGestures.gestureDetector
        TouchFocusType.IMAGE -> imageGestures.gestureDetector
    }

    fun getRotateDetector(touchFocusType: TouchFocusType): RotationGestureDetector = when (touchFocusType) {
        TouchFocusType.MASK -> maskGestures.rotateDetector
        TouchFocusType.IMAGE -> imageGestures.rotateDetector
    }
}
