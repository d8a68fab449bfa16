/*
 * Snaps a dragged element to its container's center line and edges, handling each axis separately.
 * Each call maps the element rect into container space and tests the proposed move against the
 * center, then the start edge, then the end edge. It returns the adjusted move divided by the
 * container scale. The last center-snap state per axis is kept, so listeners fire only when center
 * snapping turns on or off.
 */
package app.sticker.snap

import android.graphics.Matrix
import android.graphics.RectF
import com.elvalia.texteditorlib.sticker.ContainerData
import com.elvalia.texteditorlib.sticker.Translate
import com.elvalia.texteditorlib.sticker.copyMatrix
import com.elvalia.texteditorlib.sticker.getScale

/**
 * threshold is in the units of mappedRect, and the snap window is strictly narrower than threshold
 * on either side of each target.
 */
class PositionSnapper(private val threshold: Int) {

    private val tempRect = RectF()
    private var snappedX = false
    /**
     * Previous center-snap result per axis; comparing against it lets listeners hear only
     * transitions.
     */
    private var snappedY = false
    private var offsetX = 0f
    private var offsetY = 0f

    private var onSnapXListener: ((snapped: Boolean) -> Unit)? = null
    private var onSnapYListener: ((snapped: Boolean) -> Unit)? = null

    fun snapPosition(
        textRectF: RectF,
        textMatrix: Matrix,
        containerData: ContainerData,
        distanceX: Float,
        distanceY: Float
    ) : Translate {
        // Appending the container transform maps textRectF into the same space as
        // containerData.mappedRect, so the two rects can be compared.
        val elementMatrix = copyMatrix(textMatrix).apply {
            postConcat(containerData.transformMatrix)
        }

        elementMatrix.mapRect(tempRect, textRectF)
        // Center is checked first and wins over the edges. Example: threshold 10, element centerX
        // 95, container centerX 100, distanceX 3: 98 lies in (90, 110), so offsetX becomes 5,
        // which lands exactly on center, and xSnapped is true.
        val xSnapped = if (tempRect.centerX() + distanceX < containerData.mappedRect.centerX() + threshold
            && tempRect.centerX() + distanceX > containerData.mappedRect.centerX() - threshold) {
            offsetX = containerData.mappedRect.centerX() - tempRect.centerX()
            true
        } else if (tempRect.left + distanceX < containerData.mappedRect.left + threshold
            && tempRect.left + distanceX > containerData.mappedRect.left - threshold) {
            // Edge alignment sets the offset but reports false, so listeners are told only about
            // center snapping.
            offsetX = containerData.mappedRect.left - tempRect.left
            false
        } else if (tempRect.right + distanceX < containerData.mappedRect.right + threshold
            && tempRect.right + distanceX > containerData.mappedRect.right - threshold) {
            offsetX = containerData.mappedRect.right - tempRect.right
            false
        } else {
            // No target is in range, so the requested distance passes through unchanged.
            offsetX = distanceX
            false
        }

        val ySnapped = if (tempRect.centerY() + distanceY < containerData.mappedRect.centerY() + threshold
            && tempRect.centerY() + distanceY > containerData.mappedRect.centerY() - threshold) {
            offsetY = containerData.mappedRect.centerY() - tempRect.centerY()
            true
        } else if (tempRect.top + distanceY < containerData.mappedRect.top + threshold
            && tempRect.top + distanceY > containerData.mappedRect.top - threshold) {
            offsetY = containerData.mappedRect.top - tempRect.top
            false
        } else if (tempRect.bottom + distanceY < containerData.mappedRect.bottom + threshold
            && tempRect.bottom + distanceY > containerData.mappedRect.bottom - threshold) {
            offsetY = containerData.mappedRect.bottom - tempRect.bottom
            false
        } else {
            offsetY = distanceY
            false
        }

        // Fires only on a change. Entering the center window gives one true, and leaving it gives
        // one false.
        if (xSnapped != snappedX) {
            onSnapXListener?.invoke(xSnapped)
        }
        if (ySnapped != snappedY) {
            onSnapYListener?.invoke(ySnapped)
        }
        snappedX = xSnapped
        snappedY = ySnapped

        // Offsets are in container-mapped units. Dividing by getScale of the container transform
        // turns them back, so an offset of 10 at scale 2 returns 5.
        val scale = getScale(containerData.transformMatrix)
        return Translate(offsetX / scale, offsetY / scale)
    }

    fun setOnSnapXListener(onSnapXListener: (snapped: Boolean) -> Unit) {
        this.onSnapXListener = onSnapXListener
    }

    fun setOnSnapYListener(onSnapYListener: (snapped: Boolean) -> Unit) {
        this.onSnapYListener = onSnapYListener
    }
}
