/*
 * Draws an animated one-finger hint: a dimmed shade over the view and a right-finger bitmap that
 * slides right of center and back. The repeating distance animation drives the position, and its
 * start and cancel events drive a fade of both paints. Every frame calls updateNeedListener so the
 * host redraws. onViewBoundsChanged sets the rect and scale that updateMatrix depends on, so it
 * should run before start.
 */
package app.hint2

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.animation.addListener
import androidx.core.content.ContextCompat
import app.common.UnitType
import com.elvalia.portraitlib.ColorRes
import com.elvalia.portraitlib.DrawableRes
import fingerhint.FingerHint
import functional.args.ZeroArgFunction
import kotlin.math.min

class FingerHintRight(
    private val context: Context,
    private val updateNeedListener: ZeroArgFunction<UnitType>
) : FingerHint() {

    private val fingerBitmap = BitmapFactory.decodeResource(context.resources, DrawableRes.ic_finger_right)

    private val fingerPaint = Paint().apply {
        color = ContextCompat.getColor(context, ColorRes.color_blue)
        isAntiAlias = true
        alpha = 0
    }

    private val shadePaint = Paint().apply {
        isAntiAlias = true
        color = ContextCompat.getColor(context, ColorRes.colorBlackTransparent)
        alpha = 0
    }

    private val matrix = Matrix()
    private var viewRect = RectF()
    private var scale = 1f

    private val alphaAnimator = ValueAnimator.ofInt().apply {
        interpolator = AccelerateDecelerateInterpolator()
        duration = 300
        addUpdateListener { onAlphaUpdate(it) }
    }

    /**
     * Makes 301 passes of 700 ms (about 210 s) between 0 and 100, reversing direction each pass.
     * Cancelling it in stop fires the fade-out listener.
     */
    private val distanceAnimator = ValueAnimator.ofFloat(0f, 100f).apply {
        interpolator = AccelerateDecelerateInterpolator()
        duration = 700
        repeatCount = 300
        repeatMode = ValueAnimator.REVERSE
        addUpdateListener { onDistanceUpdate(it) }
        // Fade the hint in when the movement starts and out when it is cancelled.
        addListener(onStart = {
            alphaAnimator.setIntValues(0, 255)
            alphaAnimator.start()
        })
        addListener(onCancel = {
            alphaAnimator.setIntValues(255, 0)
            alphaAnimator.start()
        })
    }

    override fun draw(canvas: Canvas) {
        canvas.drawRect(viewRect, shadePaint)
        canvas.drawBitmap(fingerBitmap, matrix, fingerPaint)
    }

    override fun onViewBoundsChanged(viewRectF: RectF) {
        viewRect.set(viewRectF)
        // This is one fifth of the largest scale that fits the bitmap in the view. For example, a
        // 400×800 view with a 100×100 bitmap gives min(4, 8)/5 = 0.8.
        scale = min(viewRectF.width() / fingerBitmap.width, viewRectF.height() / fingerBitmap.height) / 5f
        updateMatrix(0f)
    }

    override fun start() {
        distanceAnimator.start()
    }

    override fun stop() {
        distanceAnimator.cancel()
    }

    /**
     * The bitmap's top-left corner sits at the view center, shifted right by distance, so the
     * finger stays right of and below center.
     */
    fun updateMatrix(distance: Float) {
        matrix.setScale(scale, scale)
        matrix.postTranslate(
            viewRect.centerX() + distance,
            viewRect.centerY()
        )
    }

    private fun onAlphaUpdate(valueAnimator: ValueAnimator) {
        val alphaValue = valueAnimator.animatedValue as Int
        fingerPaint.alpha = alphaValue
        // Shade alpha is a quarter of finger alpha, reaching 63 at full fade-in.
        shadePaint.alpha = alphaValue / 4
        updateNeedListener.invoke()
    }

    private fun onDistanceUpdate(valueAnimator: ValueAnimator) {
        val distance = valueAnimator.animatedValue as Float
        updateMatrix(distance)
        updateNeedListener.invoke()
    }
}
