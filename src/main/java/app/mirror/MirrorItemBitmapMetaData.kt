/*
 * Keeps one image's source bounds (originalRectF) and its target frame (rectF), and builds
 * bitmapMatrix to map the source into the frame. fitCenter scales the image to cover the frame and
 * centres it. translateX and translateY move the mapped image by a drag, and when the move would
 * open a gap they rebuild the matrix through fitAtX or fitAtY at the limit. Every rebuild resets
 * the matrix and applies the flip first, so a flip survives each refit.
 */
package app.mirror

import android.graphics.Matrix
import android.graphics.RectF

data class MirrorItemBitmapMetaData(
    val rectF: RectF = RectF(),
    var originalRectF: RectF = RectF(),
    var maxTranslateX: Float = 0f,
    var maxTranslateY: Float = 0f,
    var bitmapMatrix: Matrix = Matrix(),
    val flipVertical: Boolean = false,
    val flipHorizontal: Boolean = false
) {

    /**
     * -1 mirrors the axis about the pivot given to preScale, and 1 leaves it unchanged.
     */
    private val flipScaleX: Float
        get() = if (flipHorizontal) {
            -1f
        } else {
            1f
        }

    private val flipScaleY: Float
        get() = if (flipVertical) {
            -1f
        } else {
            1f
        }

    fun fitAtX(offset: Float) {
        // The larger ratio makes the image cover the frame on both axes. For a 100x50 frame and a
        // 200x200 source the ratios are 0.5 and 0.25, so the scale is 0.5 and the image becomes
        // 100x100.
        val scale = maxOf(rectF.width() / originalRectF.width(), rectF.height() / originalRectF.height())
        // This centres the image on the other axis. In the 100x50 example the frame centre is 25
        // and the scaled source centre is 50, so dy is -25 and the image spans -25..75.
        val dy = rectF.centerY() - originalRectF.centerY() * scale

        bitmapMatrix.reset()

        // The flip is pre-concatenated, so it acts on source coordinates before the scale and
        // translate that follow.
        bitmapMatrix.preScale(
            flipScaleX,
            flipScaleY,
            originalRectF.width() / 2f,
            originalRectF.height() / 2f
        )
        // apply scale
        bitmapMatrix.postScale(scale, scale)
        // apply translate
        bitmapMatrix.postTranslate(offset, dy)
    }

    fun fitAtY(offset: Float) {
        val scale = maxOf(rectF.width() / originalRectF.width(), rectF.height() / originalRectF.height())
        val dx = rectF.centerX() - originalRectF.centerX() * scale

        bitmapMatrix.reset()

        bitmapMatrix.preScale(
            flipScaleX,
            flipScaleY,
            originalRectF.width() / 2f,
            originalRectF.height() / 2f
        )
        // apply scale
        bitmapMatrix.postScale(scale, scale)
        // apply translate
        bitmapMatrix.postTranslate(dx, offset)
    }

    fun translateX(x: Float) {
        val bitmapRectF = RectF()
        // mapRect gives the image's current bounds after the flip, scale and translate.
        bitmapMatrix.mapRect(bitmapRectF, originalRectF)
        val bitmapWidth = bitmapRectF.width()
        val frameWidth = rectF.width()
        // minValue is the lowest left that still keeps the image's right edge at the frame's right
        // edge. For a frame at 0 with width 100 and an image width of 150, minValue is -50 and
        // maxValue is 0. A left of -40 dragged by -20 gives -60, which is clamped by fitAtX(-50).
        val minValue = rectF.left - (bitmapWidth - frameWidth)
        val maxValue = rectF.left
        val left = bitmapRectF.left
        val maxLeft = left + x
        // clamp so the bitmap keeps covering the frame horizontally
        when {
            maxLeft < minValue -> {
                fitAtX(minValue)
            }
            maxLeft > maxValue -> {
                fitAtX(maxValue)
            }
            else -> {
                bitmapMatrix.postTranslate(x, 0f)
            }
        }
    }

    fun translateY(y: Float) {
        val bitmapRectF = RectF()
        bitmapMatrix.mapRect(bitmapRectF, originalRectF)
        val bitmapHeight = bitmapRectF.height()
        val frameHeight = rectF.height()
        // These are the same limits as translateX, taken on the vertical axis: top may range from
        // rectF.top minus the overflow up to rectF.top.
        val minValue = rectF.top - (bitmapHeight - frameHeight)
        val maxValue = rectF.top
        val bitmapTop = bitmapRectF.top
        val top = bitmapTop + y
        // clamp so the bitmap keeps covering the frame vertically
        when {
            top < minValue -> {
                fitAtY(minValue)
            }
            top > maxValue -> {
                fitAtY(maxValue)
            }
            else -> {
                bitmapMatrix.postTranslate(0f, y)
            }
        }
    }

    /**
     * Resets any drag offset. The image fills the frame by the larger scale and is centred on both
     * axes.
     */
    fun fitCenter() {
        val bitmapWidth = originalRectF.width()
        val bitmapHeight = originalRectF.height()
        val frameWidth = rectF.width()
        val frameHeight = rectF.height()

        val s1 = frameWidth / bitmapWidth
        val s2 = frameHeight / bitmapHeight

        val scale = maxOf(s1, s2)

        val dx = (rectF.centerX() - originalRectF.centerX() * scale)
        val dy = (rectF.centerY() - originalRectF.centerY() * scale)

        bitmapMatrix.reset()
        bitmapMatrix.preScale(
            flipScaleX,
            flipScaleY,
            originalRectF.width() / 2f,
            originalRectF.height() / 2f
        )
        // apply scale
        bitmapMatrix.postScale(scale, scale)
        // apply translate
        bitmapMatrix.postTranslate(dx, dy)
    }
}
