/*
 * Animates an android.graphics.Matrix over 300 ms, either to a given matrix or to the current one
 * scaled about a pivot. It also reads the matrix's translation through a shared value buffer.
 * animateToMatrix interpolates only the X scale and the two translations, then rebuilds the
 * receiver from them on every frame.
 */
package app.crop5

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.graphics.Matrix
import android.view.animation.AccelerateDecelerateInterpolator
import ui.ext.copyMatrix
import ui.ext.getScaleX

fun Matrix.animateScale(scale: Float, pivotX: Float, pivotY: Float, onUpdate: () -> Unit) {
    // The scale is post-concatenated, so it acts after the existing transform, about the pivot in
    // output coordinates.
    val endMatrix = copyMatrix().apply { postConcat(Matrix().apply { setScale(scale, scale, pivotX, pivotY) }) }
    animateToMatrix(endMatrix, onUpdate)
}

fun Matrix.animateToMatrix(targetMatrix: Matrix, onUpdate: () -> Unit) {
    val scaleAnimator = ValueAnimator.ofFloat(getScaleX(), targetMatrix.getScaleX())
    val translateXAnimator = ValueAnimator.ofFloat(getTranslateX(), targetMatrix.getTranslateX())
    val translateYAnimator = ValueAnimator.ofFloat(getTranslateY(), targetMatrix.getTranslateY())

    // All three animators run together, so one listener rebuilds the matrix from their current values.
    translateYAnimator.addUpdateListener {
        // Reset drops any rotation, skew or separate Y scale, so the matrix becomes a uniform
        // scale followed by a translation.
        reset()

        val scaleX = scaleAnimator.animatedValue as Float
        val scaleY = scaleAnimator.animatedValue as Float
        preScale(scaleX, scaleY)

        val translatedDeltaX = translateXAnimator.animatedValue as Float
        val translatedDeltaY = translateYAnimator.animatedValue as Float
        // Translating after scaling keeps the translation in output units: with scale 2 and
        // translate 10, x=5 maps to 20.
        postTranslate(translatedDeltaX, translatedDeltaY)

        onUpdate()
    }

    AnimatorSet().apply {
        playTogether(scaleAnimator, translateXAnimator, translateYAnimator)
        interpolator = AccelerateDecelerateInterpolator()
        duration = 300
    }.start()
}

// Shared buffer for reading matrix values.
private val tmpValues = FloatArray(9)

fun Matrix.getTranslateX(): Float {
    // Each call overwrites the shared buffer and reads one entry from it before returning.
    getValues(tmpValues)
    return tmpValues[Matrix.MTRANS_X]
}

fun Matrix.getTranslateY(): Float {
    getValues(tmpValues)
    return tmpValues[Matrix.MTRANS_Y]
}
