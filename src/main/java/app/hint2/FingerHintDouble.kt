/*
 * Draws an animated two-finger hint over a view: a dimmed shade rectangle plus left and right
 * finger bitmaps that slide apart diagonally and back. start runs a repeating distance animation
 * whose start and cancel events trigger a fade in or out. Each animation frame updates the
 * matrices or paint alphas and then calls updateNeedListener so the host redraws.
 * onViewBoundsChanged sets the rect and scale that updateMatrix reads, so it should run before
 * start.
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

class FingerHintDouble(
    private val context: Context,
    private val updateNeedListener: ZeroArgFunction<UnitType>
) : FingerHint() {
    private val rightFingerBitmap =
        BitmapFactory.decodeResource(context.resources, DrawableRes.ic_finger_right)
    private val leftFingerBitmap =
        BitmapFactory.decodeResource(context.resources, DrawableRes.ic_finger_left)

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

    private val leftMatrix = Matrix()
    private val rightMatrix = Matrix()
    private val viewRect = RectF()
    private var scale = 1f

    /**
     * Created without values; the listeners on distanceAnimator set 0 to 255 or 255 to 0 before
     * each run.
     */
    private val alphaAnimator = ValueAnimator.ofInt().apply {
        interpolator = AccelerateDecelerateInterpolator()
        duration = 300
        addUpdateListener { onAlphaUpdate(it) }
    }

    /**
     * Swings between 0 and 100 every 700 ms. With 300 repeats in REVERSE mode it makes 301 passes,
     * about 210 s, unless stop cancels it first.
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
        canvas.drawBitmap(leftFingerBitmap, leftMatrix, fingerPaint)
        canvas.drawBitmap(rightFingerBitmap, rightMatrix, fingerPaint)
    }

    override fun onViewBoundsChanged(viewRectF: RectF) {
        viewRect.set(viewRectF)
        // Finger size is a fifth of the largest scale that fits the view, and the left bitmap's
        // size is used for both fingers. For example, a 1000×500 view and a 200×100 bitmap give
        // min(5, 5)/5 = 1.
        scale = min(viewRectF.width() / leftFingerBitmap.width, viewRectF.height() / leftFingerBitmap.height) / 5f
        updateMatrix(0f)
    }

    override fun start() {
        distanceAnimator.start()
    }

    override fun stop() {
        distanceAnimator.cancel()
    }

    /**
     * Scaling is set first and translation applied after, so offsets are in view coordinates. The
     * left finger starts half its unscaled width left of center and moves down-left by distance,
     * while the right finger moves up-right.
     */
    fun updateMatrix(distance: Float) {
        leftMatrix.setScale(scale, scale)
        leftMatrix.postTranslate(
            viewRect.centerX() - leftFingerBitmap.width / 2f - distance,
            viewRect.centerY() + distance
        )

        rightMatrix.setScale(scale, scale)
        rightMatrix.postTranslate(
            viewRect.centerX() + distance,
            viewRect.centerY() - rightFingerBitmap.height / 2f - distance
        )
    }

    private fun onAlphaUpdate(valueAnimator: ValueAnimator) {
        val alphaValue = valueAnimator.animatedValue as Int
        fingerPaint.alpha = alphaValue
        // The shade peaks at 255/4 = 63, a quarter of the finger's opacity.
        shadePaint.alpha = alphaValue / 4
        updateNeedListener.invoke()
    }

    private fun onDistanceUpdate(valueAnimator: ValueAnimator) {
        val distance = valueAnimator.animatedValue as Float
        updateMatrix(distance)
        updateNeedListener.invoke()
    }
}
