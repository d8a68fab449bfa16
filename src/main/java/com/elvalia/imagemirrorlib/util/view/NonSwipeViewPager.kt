/*
 * A ViewPager that changes pages only from code: both touch hooks return false, so swipes are
 * never intercepted or scrolled.
 */
package com.elvalia.imagemirrorlib.util.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

class NonSwipeViewPager(context: Context, attrs: AttributeSet) : ViewPager(context, attrs) {

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean = false

    override fun onTouchEvent(event: MotionEvent): Boolean = false
}
