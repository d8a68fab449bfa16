package com.elvalia.homepagelib.stories

import android.view.GestureDetector
import android.view.MotionEvent
import kotlin.math.atan2

/**
 * eg:
 *          object : OnSwipeListener() {
 *              override fun onSwipe(direction: OnSwipeListener.Direction): Boolean {
 *                  // use direction variable in a when statement
 *                  when(direction) {
 *                      OnSwipeListener.Direction.up -> {
 *                          ...
 *                      }
 *                      OnSwipeListener.Direction.down -> {
 *                           ...
 *                      }
 *                      OnSwipeListener.Direction.left -> {
 *                          ...
 *                      }
 *                      OnSwipeListener.Direction.right -> {
 *                          ...
 *                      }
 *                  }
 *                  return true
 *              }
 *          }
 */
open class OnSwipeListener : GestureDetector.SimpleOnGestureListener() {

    /**
     * Subclasses are expected to override this; the base version throws on every fling.
     */
    open fun onSwipe(direction: Direction): Boolean {
        throw NullPointerException()
    }

    /**
     * Public enum for the swipe direction, with available directions up, down, left, and right
     */
    enum class Direction {
        up, down, left, right;
        companion object {
            /**
             * Takes an angle and returns the direction it maps to in the unit circle
             */
            fun fromAngle(angle: Double): Direction {
                // Ranges are half-open, so a boundary angle goes to the sector that starts there:
                // 45 is up, 135 falls to left, 225 is down and 315 is right.
                return when {
                    isInRange(angle, 45f, 135f) -> {
                        up
                    }
                    isInRange(angle, 0f, 45f) || isInRange(angle, 315f, 360f) -> {
                        right
                    }
                    isInRange(angle, 225f, 315f) -> {
                        down
                    }
                    else -> {
                        left
                    }
                }
            }
            /**
             * Returns a boolean value if the given angle exists between the range started (inclusive) and ended (exclusive)
             */
            fun isInRange(angle: Double, init: Float, end: Float): Boolean {
                return angle >= init && angle < end
            }
        }
    }

    /**
     * Public method that calculates the swipe direction based on the given data points
     */
    fun getSwipeDirection(x1: Float, y1: Float, x2: Float, y2: Float): Direction {
        val angle = calculateAngle(x1, y1, x2, y2)
        return Direction.fromAngle(angle)
    }

    /**
     * Calculates the angle between the given coordinate points
     */
    fun calculateAngle(x1: Float, y1: Float, x2: Float, y2: Float): Double {
        // Screen y grows downward, so y1 - y2 makes an upward swipe positive. Adding PI and then
        // 180 turns atan2's (-180, 180] into [0, 360): (0,100) to (0,0) gives 90, which is up, and
        // (0,0) to (100,0) gives 0, which is right.
        val rad = atan2(y1.toDouble() - y2, x2.toDouble() - x1) + Math.PI
        return (rad*180/Math.PI + 180)%360
    }

    /**
     * Gesture callback, triggered when a fling event occurs.
     * Calculates the angle of the swipe direction and calls onSwipe(Direction)
     */
    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        // Only the start and end points decide the direction; the fling velocity is ignored.
        val direction = getSwipeDirection(e1!!.x, e1.y, e2.x, e2.y)
        return onSwipe(direction)
    }
}
