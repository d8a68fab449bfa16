/*
 * A ViewPager for stories that turns touches into callbacks for screen-zone taps, vertical swipes
 * and a hold flag, while still paging normally. Every event that reaches onInterceptTouchEvent
 * goes to a swipe detector and a tap detector, which call the nullable listener properties. The
 * event then goes on to normal ViewPager interception. The tap zones are fixed from screen size
 * and dimension resources when the view is built.
 */
package com.elvalia.homepagelib.utils

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent

import androidx.core.view.GestureDetectorCompat
import androidx.viewpager.widget.ViewPager

import viewutils.screenHeight
import viewutils.screenWidth

import com.elvalia.homepagelib.R
import com.elvalia.homepagelib.stories.OnSwipeListener

class SelectiveViewPager(
    context: Context,
    attrs: AttributeSet?
) : ViewPager(context, attrs) {

    //hold listener
    var onStoryHoldListener: ((Boolean) -> Unit)? = null

    //tap listeners
    var onNextClicked: (() -> Unit)? = null
    var onPreviousClicked: (() -> Unit)? = null
    var onNavigateClicked: (() -> Unit)? = null

    //swipe listeners
    var onSwipeUp: (() -> Unit)? = null
    var onSwipeDown: (() -> Unit)? = null

    //--detectors--
    private var swipeDetector: GestureDetectorCompat
    private var gestureDetector: GestureDetectorCompat

    //--ranges--
    val navigateRange = IntRange(
        start = screenHeight - context.resources.getDimension(R.dimen.story_control_height).toInt(),
        endInclusive = screenHeight
    )
    /**
     * previousRange and nextRange share the control width as a bound, so a tap exactly on it
     * matches previousRange first; for example, with a width of 120, x = 120 goes to previous.
     */
    val previousRange = IntRange(
        start = 0,
        endInclusive = context.resources.getDimension(R.dimen.story_control_width).toInt()
    )
    val nextRange = IntRange(
        start = context.resources.getDimension(R.dimen.story_control_width).toInt(),
        endInclusive = screenWidth
    )

    //--listeners--

    // TAP
    private val tapListener = object : GestureDetector.SimpleOnGestureListener() {
        // The bottom navigation band is checked before the side zones, so a low tap navigates
        // whatever its x; a tap outside every range returns false.
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            //navigation area
            if (e.y.toInt() in navigateRange) {
                onNavigateClicked?.invoke()
                return true
            }

            //left
            if (e.x.toInt() in previousRange) {
                onPreviousClicked?.invoke()
                return true
            }

            //right
            if (e.x.toInt() in nextRange) {
                onNextClicked?.invoke()
                return true
            }

            return false
        }
    }

    // SWIPE
    private val swipeListener = object : OnSwipeListener() {
        override fun onSwipe(direction: Direction): Boolean {
            return when (direction) {
                Direction.up -> {
                    onSwipeUp?.invoke()
                    true
                }

                Direction.down -> {
                    onSwipeDown?.invoke()
                    true
                }
                else -> false
            }
        }
    }

    //--detector definitions--
    init {
        // Kotlin runs initializers and init blocks in declaration order, so both listener objects
        // above are already set here.
        swipeDetector = GestureDetectorCompat(context, swipeListener)
        gestureDetector = GestureDetectorCompat(context, tapListener)
    }

    //intercept
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        swipeDetector.onTouchEvent(event)
        gestureDetector.onTouchEvent(event)

        // Down marks the story as held and up releases it; other actions leave the hold state as
        // it is.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> onStoryHoldListener?.invoke(true)
            MotionEvent.ACTION_UP -> onStoryHoldListener?.invoke(false)
        }

        // The detectors only observe; ViewPager still decides whether to take the gesture for
        // paging.
        return super.onInterceptTouchEvent(event)
    }

}
