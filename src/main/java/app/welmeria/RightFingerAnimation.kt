/*
 * Draws one finger bitmap over a translucent shadow rectangle and slides it down from the view
 * centre and back in a repeating loop. setBounds stores the view rectangle and derives the scale;
 * start runs the distance animator, which fades the paints in and moves the matrix on each tick,
 * and stop cancels it, which fades them out. Each tick calls the supplied callback so the host can
 * redraw.
 */
package app.welmeria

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
import com.elvalia.imagedriplib.ColorRes
import com.elvalia.imagedriplib.DrawableResources

class RightFingerAnimation(val context: Context, updateNeedListener: () -> Unit) : FingerAnimation() {
    private val updateListener = updateNeedListener

    private val fingerBitmap = BitmapFactory.decodeResource(context.resources, DrawableResources.ic_finger_right)
    private val fingerMatrix = Matrix()
    private var viewBounds = RectF()
    /**
     * Stays 1 until setBounds computes it from the view size.
     */
    private var scale = 1F

    private val fingerPaint = Paint().apply {
        color = ContextCompat.getColor(context, ColorRes.color_blue)
        isAntiAlias = true
        // Starts fully transparent, so nothing is visible before the fade-in.
        alpha = 0
    }

    private val shadowPaint = Paint().apply {
        isAntiAlias = true
        color = ContextCompat.getColor(context, ColorRes.colorBlackTransparent)
        alpha = 0
    }

    /**
     * Has no values until a listener of the distance animator sets 0 to 255 or 255 to 0 before
     * starting it.
     */
    private val alphaAnimator = ValueAnimator.ofInt().apply {
        interpolator = AccelerateDecelerateInterpolator()
        duration = 300L
        addUpdateListener { valueAnimator ->
            run {
                val animatedValue = valueAnimator.getAnimatedValue() as Int
                fingerPaint.alpha = animatedValue
                // Shadow alpha is a quarter of the finger alpha: 255 / 4 = 63 when fully faded in.
                shadowPaint.alpha = animatedValue / 4
                updateListener.invoke()
            }
        }
    }

    /**
     * Offset 0 to 100 and back, 700 ms per pass; REVERSE with repeatCount 300 gives 301 passes
     * before it ends.
     */
    private val distanceAnimator = ValueAnimator.ofFloat(0F, 100F).apply {
        interpolator = AccelerateDecelerateInterpolator()
        duration = 700L
        repeatCount = 300
        repeatMode = ValueAnimator.REVERSE
        addUpdateListener { valueAnimator ->
            run {
                val animatedValue = valueAnimator.getAnimatedValue() as Float
                updateMatrix(animatedValue)
                updateListener.invoke()
            }
        }
        addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                alphaAnimator.setIntValues(0, 255)
                alphaAnimator.start()
            }

            override fun onAnimationEnd(animation: Animator) {
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {

            }

            override fun onAnimationCancel(animation: Animator) {
                // Fade-out only on cancel, so it follows stop, not the natural end after the last
                // repeat.
                alphaAnimator.setIntValues(255, 0)
                alphaAnimator.start()
            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
    }

    override fun draw(canvas: Canvas) {
        // Shadow is drawn first so the finger sits on top of it.
        canvas.drawRect(viewBounds, shadowPaint)
        canvas.drawBitmap(fingerBitmap, fingerMatrix, fingerPaint)
    }

    override fun setBounds(viewRectF: RectF) {
        viewBounds.set(viewRectF)

        // A fifth of the scale at which the bitmap would fit the view
        scale = minOf(viewRectF.width() / fingerBitmap.width, viewRectF.height() / fingerBitmap.height) / 5
        // For an 800x800 view and a 160x200 bitmap, min(5, 4) / 5 gives scale 0.8; the finger is
        // then placed at zero offset.
        updateMatrix(0F)
    }

    override fun start() {
        distanceAnimator.start()
    }

    override fun stop() {
        distanceAnimator.cancel()
    }

    /**
     * The scale applies about the origin, then the translation puts the bitmap's top-left at the
     * view centre shifted down by l, so at l = 100 it sits at (centerX, centerY + 100).
     */
    private fun updateMatrix(l: Float) {
        fingerMatrix.setScale(scale, scale)
        fingerMatrix.postTranslate(viewBounds.centerX(), viewBounds.centerY() + l)
    }
}
