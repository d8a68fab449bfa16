/*
 * Draws two finger bitmaps over a translucent shadow rectangle and moves them diagonally apart and
 * back in a repeating loop. setBounds stores the view rectangle and derives the scale, then start
 * runs the distance animator, whose ticks recompute both matrices. Starting that animator also
 * fades the paints in, and cancelling it through stop fades them out. Every tick of either
 * animator calls the supplied callback so the host can redraw with the current matrices and alpha.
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

class DoubleFingerAnimation(val context: Context, updateNeedListener: () -> Unit) : FingerAnimation() {
    /**
     * Called after every alpha or offset change so the owner can redraw.
     */
    private val updateListener = updateNeedListener

    private val rightBitmap = BitmapFactory.decodeResource(context.resources, DrawableResources.ic_finger_right)
    private val leftBitmap = BitmapFactory.decodeResource(context.resources, DrawableResources.ic_finger_left)
    private val leftMatrix = Matrix()
    private val rightMatrix = Matrix()
    private val viewBounds = RectF()
    /**
     * Shared by both matrices; stays 1 until setBounds computes it from the view size.
     */
    private var scale = 1F

    private val fingerPaint = Paint().apply {
        color = ContextCompat.getColor(context, ColorRes.color_blue)
        isAntiAlias = true
        // Starts fully transparent, so nothing shows until the fade-in runs.
        alpha = 0
    }

    private val shadowPaint = Paint().apply {
        isAntiAlias = true
        color = ContextCompat.getColor(context, ColorRes.colorBlackTransparent)
        alpha = 0
    }

    /**
     * Created without values; the distance animator's listeners set 0 to 255 or 255 to 0 before
     * each start, giving a 300 ms fade.
     */
    private val alphaAnimator = ValueAnimator.ofInt().apply {
        interpolator = AccelerateDecelerateInterpolator()
        duration = 300L
        addUpdateListener { valueAnimator ->
            run {
                val animatedValue = valueAnimator.getAnimatedValue() as Int
                fingerPaint.alpha = animatedValue
                // The shadow follows at a quarter of the finger alpha, so it reaches at most 255 /
                // 4 = 63.
                shadowPaint.alpha = animatedValue / 4
                updateListener.invoke()
            }
        }
    }

    /**
     * Offset runs 0 to 100 and back over 700 ms per pass; with repeatCount 300 and REVERSE that is
     * 301 passes, about 211 seconds.
     */
    private val distanceAnimator = ValueAnimator.ofFloat(0F, 100F).apply {
        interpolator = AccelerateDecelerateInterpolator()
        duration = 700L
        repeatCount = 300
        repeatMode = ValueAnimator.REVERSE
        addUpdateListener { valueAnimator ->
            run {
                val animatedValue = valueAnimator.getAnimatedValue() as Float
                updateMatrices(animatedValue)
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
                // The fade-out runs on cancel, reached through stop; an end after the last repeat
                // does not fade.
                alphaAnimator.setIntValues(255, 0)
                alphaAnimator.start()
            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
    }

    override fun draw(canvas: Canvas) {
        canvas.drawRect(viewBounds, shadowPaint)
        canvas.drawBitmap(leftBitmap, leftMatrix, fingerPaint)
        canvas.drawBitmap(rightBitmap, rightMatrix, fingerPaint)
    }

    override fun setBounds(viewRectF: RectF) {
        viewBounds.set(viewRectF)

        // A fifth of the scale at which the left bitmap would fit the view
        scale = minOf(viewRectF.width() / leftBitmap.width, viewRectF.height() / leftBitmap.height) / 5
        // For a 1000x500 view and a 200x100 bitmap, min(5, 5) / 5 gives scale 1; the fingers are
        // then placed at zero offset.
        updateMatrices(0F)
    }

    override fun start() {
        distanceAnimator.start()
    }

    override fun stop() {
        distanceAnimator.cancel()
    }

    /**
     * setScale then postTranslate scales about the origin, then moves the bitmap's top-left to the
     * given point. As l grows the left finger moves left and down and the right finger right and
     * up, by l on each axis; at l = 100 the left one sits at (centerX - width / 2 - 100, centerY +
     * 100). The half-size offsets use unscaled bitmap dimensions.
     */
    private fun updateMatrices(l: Float) {
        leftMatrix.setScale(scale, scale)
        leftMatrix.postTranslate(viewBounds.centerX() - leftBitmap.width / 2F - l, viewBounds.centerY() + l)
        rightMatrix.setScale(scale, scale)
        rightMatrix.postTranslate(viewBounds.centerX() + l, viewBounds.centerY() - rightBitmap.height / 2F - l)
    }
}
