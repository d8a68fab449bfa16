/*
 * Extension helpers for an interactive crop rectangle: animating an AnimatableRectF toward a
 * target, hit-testing a touch against the rectangle's corners and edges, and measuring its
 * diagonal. Each hit test uses a square or band reaching radius on each side of a corner or edge.
 * The comparisons are strict, so a touch exactly radius away misses. Each test returns the first
 * match in a fixed order, which settles the answer when zones overlap on a small rectangle.
 */
package app.crop5

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.RectF
import android.view.MotionEvent
import android.view.animation.AccelerateDecelerateInterpolator
import com.elvalia.croprectlib.util.model.AnimatableRectF
import com.elvalia.croprectlib.util.model.Corner
import com.elvalia.croprectlib.util.model.Edge
import kotlin.math.hypot

/**
 * Animates all four sides from their current values to the target's over 300 ms with ease-in-out.
 * onUpdate receives this same rect, changed in place, on each frame.
 */
fun AnimatableRectF.animateTo(target: AnimatableRectF, onUpdate: (RectF) -> Unit) {
    val leftAnimation = ObjectAnimator.ofFloat(this, "left", left, target.left)
    val rightAnimation = ObjectAnimator.ofFloat(this, "right", right, target.right)
    val topAnimation = ObjectAnimator.ofFloat(this, "top", top, target.top)
    val bottomAnimation = ObjectAnimator.ofFloat(this, "bottom", bottom, target.bottom)

    // One listener is enough because the set gives all four animators the same duration and
    // interpolator.
    bottomAnimation.addUpdateListener {
        onUpdate(this)
    }

    AnimatorSet().apply {
        playTogether(leftAnimation, rightAnimation, topAnimation, bottomAnimation)
        interpolator = AccelerateDecelerateInterpolator()
        duration = 300
    }.start()
}

fun RectF.getTouchedCorner(touchEvent: MotionEvent, radius: Float): Corner {
    val isTouchedTopLeft = touchEvent.y < top + radius && touchEvent.y > top - radius && touchEvent.x < left + radius && touchEvent.x > left - radius
    val isTouchedTopRight = touchEvent.y < top + radius && touchEvent.y > top - radius && touchEvent.x < right + radius && touchEvent.x > right - radius
    val isTouchedBottomLeft = touchEvent.y < bottom + radius && touchEvent.y > bottom - radius && touchEvent.x < left + radius && touchEvent.x > left - radius
    val isTouchedBottomRight = touchEvent.y < bottom + radius && touchEvent.y > bottom - radius && touchEvent.x < right + radius && touchEvent.x > right - radius

    // Example: a rect of 0,0,30,30 with radius 20 puts (15,15) in all four boxes, and TOP_LEFT
    // wins because it is checked first.
    return when {
        isTouchedTopLeft -> Corner.TOP_LEFT
        isTouchedTopRight -> Corner.TOP_RIGHT
        isTouchedBottomLeft -> Corner.BOTTOM_LEFT
        isTouchedBottomRight -> Corner.BOTTOM_RIGHT
        else -> Corner.NONE
    }
}

fun RectF.getTouchedEdge(touchEvent: MotionEvent, radius: Float): Edge {
    // Edge bands stop at the rectangle's span along the edge, so a touch beyond a corner in that
    // direction is not an edge hit.
    val isTouchedLeft = touchEvent.x < left + radius && touchEvent.x > left - radius && touchEvent.y > top && touchEvent.y < bottom
    val isTouchedRight = touchEvent.x < right + radius && touchEvent.x > right - radius && touchEvent.y > top && touchEvent.y < bottom
    val isTouchedTop = touchEvent.x < right && touchEvent.x > left && touchEvent.y < top + radius && touchEvent.y > top - radius
    val isTouchedBottom = touchEvent.x < right && touchEvent.x > left && touchEvent.y < bottom + radius && touchEvent.y > bottom - radius

    return when {
        isTouchedLeft -> Edge.LEFT
        isTouchedRight -> Edge.RIGHT
        isTouchedTop -> Edge.TOP
        isTouchedBottom -> Edge.BOTTOM
        else -> Edge.NONE
    }
}

fun RectF.getDiagonal(): Float {
    // Example: a 300 by 400 rect gives 500.
    return hypot(height(), width())
}
