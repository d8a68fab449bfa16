/*
 * Turns raw touch events into scroll and scale callbacks on a GestureListener: drags go through a
 * TapUpGestureDetector wrapping the inner SimpleOnGestureListener, and pinches through a
 * ScaleGestureDetector, so the caller must feed touch events to both detectors. A scrolling flag
 * set on each scroll is cleared on the next finger lift, which then reports onScaleEnd, so drags
 * and pinches share one end callback.
 */
package com.elvalia.popartlib.gesture

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector

class BackgroundGestureListenerProvider(
  context: Context,
  private val listener: GestureListener
) {

  private var scrolling = false

  private val gestureListener = object : GestureDetector.SimpleOnGestureListener() {

    // Returning true claims the down event so the detector keeps receiving the sequence and can
    // report scrolls.
    override fun onDown(e: MotionEvent): Boolean {
      return true
    }

    override fun onScroll(
      e1: MotionEvent?,
      e2: MotionEvent,
      distanceX: Float,
      distanceY: Float
    ): Boolean {
      scrolling = true
      listener.onScroll(distanceX, distanceY)
      return true
    }
  }

  private val scaleListener = object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
    override fun onScale(detector: ScaleGestureDetector): Boolean {
      listener.onScale(detector)
      return true
    }

    override fun onScaleEnd(detector: ScaleGestureDetector) {
      super.onScaleEnd(detector)
      listener.onScaleEnd()
    }
  }

  // Finishes a running scroll once the finger is lifted
  private val bitmapScrollDetector = TapUpGestureDetector(context, gestureListener, {
    // A lift with no scroll before it, such as a tap, sends no end callback.
    if (scrolling) {
      scrolling = false
      listener.onScaleEnd()
    }
  })

  val gestureDetector: GestureDetector
    get() = bitmapScrollDetector

  val scaleDetector: ScaleGestureDetector = ScaleGestureDetector(context, scaleListener)


  interface GestureListener {
    fun onScale(detector: ScaleGestureDetector)

    fun onScroll(distanceX: Float, distanceY: Float)

    fun onScaleEnd()
  }
}
