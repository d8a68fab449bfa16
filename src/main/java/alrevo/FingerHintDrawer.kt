/*
 * Draws an animated two-finger hint: a translucent overlay over the view bounds and two finger
 * bitmaps that slide diagonally apart from the center and back. reset() starts distanceAnimator,
 * whose start listener fades everything in through alphaAnimator. release() cancels it, and the
 * cancel listener fades everything out. Each tick changes either the paint alpha or the finger
 * matrices, then calls updateNeedListener so the host redraws. setBounds() should come first,
 * because the matrices use viewRect and scale.
 */
package alrevo

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.content.ContextCompat
import app.common.UnitType
import com.elvalia.doubleexposurelib.R
import com.elvalia.doubleexposurelib.DrawableResources
import functional.args.ZeroArgFunction
import kotlin.math.min

class FingerHintDrawer(
    private val context: Context,
    private val updateNeedListener: ZeroArgFunction<UnitType>
) : CanvasRenderer() {

    private val fingerRightBitmap = BitmapFactory.decodeResource(context.resources, DrawableResources.ic_finger_right)
    private val fingerLeftBitmap = BitmapFactory.decodeResource(context.resources, DrawableResources.ic_finger_left)

    private val leftFingerMatrix = Matrix()
    private val rightFingerMatrix = Matrix()

    private val viewRect = RectF()
    private var scale = 1f

    private val fingerPaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.color_blue)
        isAntiAlias = true
        // Alpha is set after color because setting the color also replaces the alpha; starting at
        // 0 keeps the hint invisible until the fade-in.
        alpha = 0
    }

    private val overlayPaint = Paint().apply {
        isAntiAlias = true
        color = ContextCompat.getColor(context, R.color.colorBlackTransparent)
        alpha = 0
    }

    override fun draw(canvas: Canvas) {
        canvas.drawRect(viewRect, overlayPaint)
        canvas.drawBitmap(fingerLeftBitmap, leftFingerMatrix, fingerPaint)
        canvas.drawBitmap(fingerRightBitmap, rightFingerMatrix, fingerPaint)
    }

    override fun setBounds(viewRectF: RectF) {
        viewRect.set(viewRectF)
        // Fingers get a fifth of the scale at which the left bitmap fits the view: a 1000x2000
        // view and a 100x100 bitmap give min(10, 20) / 5 = 2.
        scale = min(viewRectF.width() / fingerLeftBitmap.width, viewRectF.height() / fingerLeftBitmap.height) / 5f
        updateFingerOffset(0f)
    }

    override fun reset() {
        distanceAnimator.start()
    }

    override fun release() {
        distanceAnimator.cancel()
    }

    // Moves the two fingers apart diagonally from the view center by the given offset.
    private fun updateFingerOffset(offset: Float) {
        // With offset 100, the left finger moves 100 units left and 100 down, and the right finger
        // moves 100 right and 100 up.
        leftFingerMatrix.apply {
            setScale(scale, scale)
            postTranslate(viewRect.centerX() - fingerLeftBitmap.width / 2f - offset, viewRect.centerY() + offset)
        }
        rightFingerMatrix.apply {
            setScale(scale, scale)
            postTranslate(viewRect.centerX() + offset, viewRect.centerY() - fingerRightBitmap.height / 2f - offset)
        }
    }

    /**
     * Created without values; the listeners of distanceAnimator set 0 to 255 or 255 to 0 before
     * each start.
     */
    private val alphaAnimator = ValueAnimator.ofInt().apply {
        interpolator = AccelerateDecelerateInterpolator()
        duration = 300L

        addUpdateListener {
            val newAlpha = it.animatedValue as Int
            fingerPaint.alpha = newAlpha
            // The overlay follows at a quarter of the finger alpha, so a full 255 gives it 63.
            overlayPaint.alpha = newAlpha / 4
            updateNeedListener.invoke()
        }
    }

    private val distanceAnimator = ValueAnimator.ofFloat(0f, 100f).apply {
        interpolator = AccelerateDecelerateInterpolator()
        duration = 700L
        // With REVERSE, each repeat plays the offset back toward 0, giving 301 passes of 700 ms,
        // about 210 seconds in total.
        repeatCount = 300
        repeatMode = ValueAnimator.REVERSE
        addUpdateListener {
            updateFingerOffset(it.animatedValue as Float)
            updateNeedListener.invoke()
        }

        addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animator: Animator) {}
            override fun onAnimationEnd(animator: Animator) {}
            override fun onAnimationCancel(animator: Animator) {}

            override fun onAnimationStart(animator: Animator) {
                alphaAnimator.setIntValues(0, 255)
                alphaAnimator.start()
            }
        })

        addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animator: Animator) {}
            override fun onAnimationEnd(animator: Animator) {}

            // Fade-out is tied to cancel, which release() triggers; a natural end leaves the alpha
            // as it is.
            override fun onAnimationCancel(animator: Animator) {
                alphaAnimator.setIntValues(255, 0)
                alphaAnimator.start()
            }

            override fun onAnimationStart(animator: Animator) {}
        })
    }
}
