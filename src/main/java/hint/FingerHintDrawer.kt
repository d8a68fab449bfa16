/*
 * Draws an animated pinch hint: two finger bitmaps over a dimmed rectangle, moving diagonally
 * apart and back around the view's center. start runs distanceAnimator, whose start listener fades
 * the paints in; stop cancels it, and its cancel listener fades them out. Every frame of either
 * animator updates the paints or matrices and calls updateNeedListener, so the host must redraw on
 * that call. setViewRect sets the scale and the positions, so it needs to run before draw shows
 * anything sensible.
 */
package hint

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
import com.elvalia.imageposterlib.ColorIds
import com.elvalia.imageposterlib.DrawableIds
import kotlin.math.min

class FingerHintDrawer(
    private val context: Context,
    private val updateNeedListener: () -> Unit,
) : HintDrawer()
{
    /**
     * Both bitmaps are decoded once, at construction; only the left bitmap's size sets the scale.
     */
    private val rightFingerBitmap = BitmapFactory.decodeResource(context.resources, DrawableIds.ic_finger_right)
    private val leftFingerBitmap = BitmapFactory.decodeResource(context.resources, DrawableIds.ic_finger_left)
    private val leftMatrix = Matrix()
    private val rightMatrix = Matrix()
    private val viewRect = RectF()
    private var scale = 1f
    private val fingerPaint = Paint().apply {
        color = ContextCompat.getColor(context, ColorIds.color_blue)
        isAntiAlias = true
        // Alpha starts at 0, so nothing shows until the fade-in runs.
        alpha = 0
    }
    private val backgroundPaint = Paint().apply {
        isAntiAlias = true
        color = ContextCompat.getColor(context, ColorIds.colorBlackTransparent)
        alpha = 0
    }
    /**
     * Created with no values; each listener calls setIntValues with the direction it needs before
     * start.
     */
    private val fadeAnimator = ValueAnimator.ofInt().apply {
        interpolator = AccelerateDecelerateInterpolator()
        duration = 300L
        addUpdateListener {
            onFadeUpdate(it)
        }
    }

    // Fingers move apart and back repeatedly; fading in on start and out on cancel.
    private val distanceAnimator = ValueAnimator.ofFloat(0f, 100f).apply {
        interpolator = AccelerateDecelerateInterpolator()
        duration = 700L
        // With REVERSE, 300 repeats give 301 passes of 700 ms, about 210.7 s. The odd count ends
        // on a forward pass at offset 100, and onAnimationEnd does nothing, so no fade-out follows
        // a natural end.
        repeatCount = 300
        repeatMode = ValueAnimator.REVERSE
        addUpdateListener {
            onDistanceUpdate(it)
        }
        addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {

            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
                fadeAnimator.setIntValues(0, 255)
                fadeAnimator.start()
            }
        })

        addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {

            }

            override fun onAnimationCancel(animation: Animator) {
                fadeAnimator.setIntValues(255, 0)
                fadeAnimator.start()
            }

            override fun onAnimationStart(animation: Animator) {

            }
        })
    }

    private fun onFadeUpdate(animation: ValueAnimator) {
        val alpha = animation.animatedValue as Int
        fingerPaint.alpha = alpha
        // Integer division keeps the background dimmer: at alpha 255 it gets 63.
        backgroundPaint.alpha = alpha / 4
        updateNeedListener()
    }

    private fun onDistanceUpdate(animation: ValueAnimator) {
        val distance = animation.animatedValue as Float
        updateMatrices(distance)
        updateNeedListener()
    }

    override fun draw(canvas: Canvas) {
        canvas.drawRect(viewRect, backgroundPaint)
        canvas.drawBitmap(leftFingerBitmap, leftMatrix, fingerPaint)
        canvas.drawBitmap(rightFingerBitmap, rightMatrix, fingerPaint)
    }

    override fun setViewRect(viewRectF: RectF) {
        viewRect.set(viewRectF)
        // Scales the bitmap to fit the view, then to a fifth of that. Example: a 1000x800 view
        // with a 200x100 bitmap gives min(5, 8) / 5 = 1.
        scale = min(viewRectF.width() / leftFingerBitmap.width, viewRectF.height() / leftFingerBitmap.height) / 5f
        // Places the fingers at the resting, zero-offset position for the new rectangle.
        updateMatrices(0f)
    }

    override fun start() {
        distanceAnimator.start()
    }

    override fun stop() {
        distanceAnimator.cancel()
    }

    /**
     * postTranslate follows setScale, so offsets are in view pixels. The left finger moves left
     * and down and the right one moves right and up by the same offset. Example: at offset 100 the
     * left finger's origin is (centerX - width/2 - 100, centerY + 100).
     */
    private fun updateMatrices(offset: Float) {
        leftMatrix.apply {
            setScale(scale, scale)
            postTranslate(viewRect.centerX() - leftFingerBitmap.width / 2f - offset, viewRect.centerY() + offset)
        }
        rightMatrix.apply {
            setScale(scale, scale)
            postTranslate(viewRect.centerX() + offset, viewRect.centerY() - rightFingerBitmap.height / 2f - offset)
        }
    }
}
