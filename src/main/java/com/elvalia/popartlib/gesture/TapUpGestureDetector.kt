/*
 * A GestureDetector that also calls an optional callback on each ACTION_UP, before the base
 * detector handles that same event, so the callback runs ahead of any tap-up listener calls.
 */
package com.elvalia.popartlib.gesture

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent

class TapUpGestureDetector(
  context: Context,
  gestureListener: GestureDetector.SimpleOnGestureListener,
  private val upCallback: (() -> Unit)?
) : GestureDetector(context, gestureListener) {

  override fun onTouchEvent(ev: MotionEvent): Boolean {
    // Notifies the callback when a touch sequence ends
    if (ev.actionMasked == MotionEvent.ACTION_UP) {
      upCallback?.invoke()
    }
    return super.onTouchEvent(ev)
  }
}
