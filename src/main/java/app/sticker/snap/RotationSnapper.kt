/*
 * Snaps rotation gestures near right angles. Small deltas are summed. While the element sits
 * exactly at 0, ±90 or 180 degrees, the sum is held back until it exceeds the threshold. After
 * that, one angle is picked from the current angle and the sum, the listener is told, and the sum
 * resets.
 */
package app.sticker.snap

import android.graphics.Matrix
import com.elvalia.texteditorlib.sticker.Rotate
import com.elvalia.texteditorlib.sticker.getRotation

class RotationSnapper(private val threshold: Int) {

    private var accumulatedRotation = 0f
    private var onSnapListener: ((Float, Boolean) -> Unit)? = null

    fun snapRotation(matrix: Matrix, rotation: Float) : Rotate {
        accumulatedRotation += rotation
        val currentAngle = getRotation(matrix)
        // The equality checks are exact float comparisons. In the held case the listener gets the
        // current angle with snapped true, and Rotate(0f) keeps the element still.
        if (currentAngle == 0f || currentAngle == 90f || currentAngle == 180f || currentAngle == -180f || currentAngle == -90f) {
            if (Math.abs(accumulatedRotation) <= threshold) {
                onSnapListener?.invoke(currentAngle, true)
                return Rotate(0f)
            }
        }
        // Branches are tried in order. Example: threshold 5, currentAngle 30, sum 40: the
        // differences 10, 100, 190, 170 and 80 all miss, so the result is Rotate(40) with snapped
        // false.
        val (angle, snapped) = when {
            Math.abs(currentAngle - accumulatedRotation) < threshold -> {
                currentAngle to true
            }
            Math.abs(90 - (currentAngle - accumulatedRotation)) < threshold -> {
                currentAngle - 90 to true
            }
            Math.abs(180 - (currentAngle - accumulatedRotation)) < threshold -> {
                currentAngle - 180 to true
            }
            Math.abs(-180 - (currentAngle - accumulatedRotation)) < threshold -> {
                currentAngle - 180 to true
            }
            Math.abs(-90 - (currentAngle - accumulatedRotation)) < threshold -> {
                currentAngle + 90 to true
            }
            else -> {
                accumulatedRotation to false
            }
        }
        // The sum resets after each call that is not held, so accumulation restarts from zero.
        accumulatedRotation = 0f
        onSnapListener?.invoke(angle, snapped)
        return Rotate(angle)
    }

    fun setOnSnapListener(onSnapListener: ((Float, Boolean) -> Unit)?) {
        this.onSnapListener = onSnapListener
    }

    companion object Factory
}
