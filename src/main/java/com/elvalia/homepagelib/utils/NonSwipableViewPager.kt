/*
 * A ViewPager whose finger paging can be switched off: while swipingEnabled is false it neither
 * intercepts nor handles touches, so events pass to child views instead.
 */
package com.elvalia.homepagelib.utils

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

class NonSwipableViewPager(
    context: Context,
    attrs: AttributeSet?
) : ViewPager(context, attrs) {

    var swipingEnabled = true

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (this.swipingEnabled) {
            super.onTouchEvent(event)
        } else {
            false
        }
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean =
        this.swipingEnabled && super.onInterceptTouchEvent(event)


}
