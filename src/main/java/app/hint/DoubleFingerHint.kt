/*
 * Draws an animated two-arrow gesture hint over a dimmed rectangle, and asks its host to redraw
 * through the update callback on every animation frame. onBoundsChanged sets the area and arrow
 * scale. start runs a looping distance animation that pushes the two arrows apart and back, and
 * the start and cancel of that loop trigger a short fade in or out of both paints. Both paints
 * begin fully transparent, so draw shows nothing until start has been called.
 */
package app.hint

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
import com.elvalia.segmentationuilib.SegmentationColorIds
import com.elvalia.segmentationuilib.SegmentationDrawableIds
import kotlin.math.min

class DoubleFingerHint(private val context: Context, updateNeedListener: () -> Unit) : FingerHint() {

    private val updateListener = updateNeedListener

    private val rightArrowBitmap = BitmapFactory.decodeResource(
        context.resources,
        SegmentationDrawableIds.ic_finger_right
    )

    private val leftArrowBitmap = BitmapFactory.decodeResource(
        context.resources,
        SegmentationDrawableIds.ic_finger_left
    )

    private val rightMatrix = Matrix()
    private val leftMatrix = Matrix()

    private var bounds = RectF()
    private var scale: Float = 1.0f

    private val fillPaint = Paint().apply {
        color = ContextCompat.getColor(context, SegmentationColorIds.color_blue)
        isAntiAlias = true
        alpha = 0
    }

    private val backgroundPaint = Paint().apply {
        isAntiAlias = true
        color = ContextCompat.getColor(context, SegmentationColorIds.colorBlackTransparent)
        alpha = 0
    }

    override fun draw(canvas: Canvas) {
        canvas.drawRect(bounds, backgroundPaint)
        canvas.drawBitmap(leftArrowBitmap, rightMatrix, fillPaint)
        canvas.drawBitmap(rightArrowBitmap, leftMatrix, fillPaint)
    }

    override fun onBoundsChanged(viewRectF: RectF) {
        bounds.set(viewRectF)
        // The arrows take a fifth of the tighter fit ratio: a 1000x2000 area with a 100x100 bitmap
        // gives min(10, 20) / 5 = 2.
        scale = min(viewRectF.width() / leftArrowBitmap.width, viewRectF.height() / leftArrowBitmap.height) / 5
        updateMatrix(0.0f)
    }

    override fun start() {
        distanceAnimator.start()
    }

    override fun stop() {
        distanceAnimator.cancel()
    }

    /**
     * Created with no values; each use sets its range just before starting, 0 to 255 for the
     * fade-in and 255 to 0 for the fade-out.
     */
    private val alphaAnimator = ValueAnimator.ofInt().apply {
        interpolator = AccelerateDecelerateInterpolator()
        duration = 300
        addUpdateListener { onAlphaUpdate(it) }
    }

    private val distanceAnimator = ValueAnimator.ofFloat(0.0f, 100.0f).apply {
        interpolator = AccelerateDecelerateInterpolator()
        duration = 700
        // Runs 0 to 100 and back for 301 passes of 700 ms, so the loop lasts about 210 s unless
        // stop cancels it.
        repeatCount = 300
        repeatMode = ValueAnimator.REVERSE
        addUpdateListener { onDistanceUpdate(it) }
        addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animator: Animator) {}

            override fun onAnimationCancel(animator: Animator) {}

            override fun onAnimationStart(animator: Animator) {
                alphaAnimator.setIntValues(0, 255)
                alphaAnimator.start()
            }

            override fun onAnimationRepeat(animator: Animator) {}
        })
        addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animator: Animator) {

            }

            // Cancelling through stop fades both paints out rather than removing the arrows at
            // once.
            override fun onAnimationCancel(animator: Animator) {
                alphaAnimator.setIntValues(255, 0)
                alphaAnimator.start()
            }

            override fun onAnimationStart(animator: Animator) {

            }

            override fun onAnimationRepeat(animator: Animator) {

            }
        })
    }

    private fun onAlphaUpdate(it: ValueAnimator) {
        val alphaValue = it.animatedValue as Int
        fillPaint.alpha = alphaValue
        // The dim backdrop peaks at a quarter of the arrow alpha, 255 / 4 = 63.
        backgroundPaint.alpha = alphaValue / 4
        updateListener.invoke()
    }

    private fun onDistanceUpdate(it: ValueAnimator) {
        val distanceValue = it.animatedValue as Float
        updateMatrix(distanceValue)
        updateListener.invoke()
    }

    /**
     * Scaling comes first and translation after, so the offsets are in view pixels. As the
     * distance grows, one matrix moves left and down and the other moves right and up. With center
     * (500, 1000), a 100 px wide bitmap and distance 100, rightMatrix lands at (350, 1100).
     */
    private fun updateMatrix(distanceValue: Float) {
        rightMatrix.setScale(scale, scale)
        rightMatrix.postTranslate(bounds.centerX() - leftArrowBitmap.width / 2.0f - distanceValue, bounds.centerY() + distanceValue)
        leftMatrix.setScale(scale, scale)
        leftMatrix.postTranslate(bounds.centerX() + distanceValue, bounds.centerY() - rightArrowBitmap.height / 2.0f - distanceValue)
    }
}
