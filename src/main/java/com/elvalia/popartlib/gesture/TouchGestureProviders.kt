/*
 * Looks up gesture and scale detectors by TouchFocusType from a map holding one provider, for
 * DEFAULT, with the view itself as the listener.
 */
package com.elvalia.popartlib.gesture

import android.view.GestureDetector
import android.view.ScaleGestureDetector
import com.elvalia.popartlib.ui.view.CysaTixView

internal class TouchGestureProviders(view: CysaTixView) {

  /**
   * Detectors are built once here, so repeated calls return the same instances; any type other
   * than DEFAULT throws IllegalStateException.
   */
  private val providers = hashMapOf(
    TouchFocusType.DEFAULT to BackgroundGestureListenerProvider(view.context, view)
  )

  fun getScaleDetector(touchFocusType: TouchFocusType): ScaleGestureDetector {
    return providers[touchFocusType]?.scaleDetector
        ?: throw IllegalStateException("touchFocusType type is not supported")
  }

  fun getGestureDetector(touchFocusType: TouchFocusType): GestureDetector {
    return providers[touchFocusType]?.gestureDetector
        ?: throw IllegalStateException("touchFocusType type is not supported")
  }
}
