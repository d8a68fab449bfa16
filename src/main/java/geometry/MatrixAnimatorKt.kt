/*
 * Animates a matrix toward a target's scale and translation over 300 ms, rebuilding the matrix on
 * each frame and then calling onUpdate. The three animators share one set, duration and
 * interpolator. Because of that, a single update listener on the Y animator reads all three
 * current values.
 */
package geometry

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.graphics.Matrix
import android.view.animation.AccelerateDecelerateInterpolator
import ui.ext.getScaleX

/**
 * Both translation getters reuse this shared scratch array, so each call overwrites it.
 */
private val tmpValues = FloatArray(9)

fun Matrix.animateToMatrix(
    targetMatrix: Matrix,
    onUpdate: () -> Unit
) {
    // Only the X scale is animated, and it is applied to both axes. Any other scale, skew or
    // rotation in either matrix is not carried over.
    val scaleAnimator = ValueAnimator.ofFloat(getScaleX(), targetMatrix.getScaleX())
    val transXAnimator = ValueAnimator.ofFloat(getTranslateX(), targetMatrix.getTranslateX())
    val transYAnimator = ValueAnimator.ofFloat(getTranslateY(), targetMatrix.getTranslateY())

    transYAnimator.addUpdateListener {
        this.applyAnimatedMatrix(
            scaleAnimator = scaleAnimator,
            transXAnimator = transXAnimator,
            transYAnimator = transYAnimator,
            onUpdate = onUpdate,
            animation = it
        )
    }

    AnimatorSet().apply {
        playTogether(scaleAnimator, transXAnimator, transYAnimator)
        interpolator = AccelerateDecelerateInterpolator()
        duration = 300
    }.start()
}

private fun Matrix.applyAnimatedMatrix(
    scaleAnimator: ValueAnimator,
    transXAnimator: ValueAnimator,
    transYAnimator: ValueAnimator,
    onUpdate: () -> Unit,
    animation: ValueAnimator
) {
    // Resetting first makes each frame set scale and translation from scratch instead of adding to
    // the previous frame.
    reset()

    val scaleX = scaleAnimator.animatedValue as Float
    val scaleY = scaleAnimator.animatedValue as Float
    preScale(scaleX, scaleY)

    val translateX = transXAnimator.animatedValue as Float
    val translateY = transYAnimator.animatedValue as Float
    postTranslate(translateX, translateY)

    onUpdate()
}


fun Matrix.getTranslateX(): Float {
    getValues(tmpValues)
    // Index 2 of the row-major 3x3 values is MTRANS_X, and index 5 is MTRANS_Y.
    return tmpValues.get(2)
}

fun Matrix.getTranslateY(): Float {
    getValues(tmpValues)
    return tmpValues.get(5)
}
