/*
 * Adjusts a drag step so that a transformed image snaps to a border rectangle when it comes within
 * threshold pixels of it. Each call maps the image bounds through the current matrix and picks an
 * offset per axis. It tries the center first, then left or top, then right or bottom, and
 * otherwise uses the raw delta. It then applies that offset to the matrix. Snap flags persist
 * between calls, so the listeners hear only transitions.
 */
package selnolia

import android.graphics.Matrix
import android.graphics.RectF

class CropSnapHelper(private val threshold: Int) {

    /**
     * True only when the previous call snapped the horizontal centers; edge snaps leave it false.
     */
    var snappedX = false
    var snappedY = false
    var offsetX = 0f
    var offsetY = 0f
    private var mappedRect = RectF()

    private var snapXListener: ((Boolean) -> Unit)? = null
    private var snapYListener: ((Boolean) -> Unit)? = null

    fun setSnapXListener(onSnapXListener: (Boolean) -> Unit) {
        snapXListener = onSnapXListener
    }

    fun setSnapYListener(onSnapYListener: (Boolean) -> Unit) {
        snapYListener = onSnapYListener
    }

    fun snapToBorder(
        originalBitmapRect: RectF,
        matrix: Matrix,
        borderRect: RectF,
        deltaX: Float,
        deltaY: Float
    ) {

        // Image bounds as currently displayed, before this step's delta; mappedRect is reused
        // across calls.
        matrix.mapRect(mappedRect, originalBitmapRect)

        val snappedX: Boolean
        val snappedY: Boolean

        //snap center to border center
        if (
            mappedRect.centerX() + deltaX < borderRect.centerX() + threshold
            && mappedRect.centerX() + deltaX > borderRect.centerX() - threshold
        ) {
            // Example: threshold 10, border centerX 200, image centerX 185, deltaX 8. Since 193
            // lies strictly between 190 and 210, the offset becomes 15, landing exactly on 200. A
            // gap of exactly threshold does not snap.
            offsetX = borderRect.centerX() - mappedRect.centerX()
            snappedX = true
        }
        //snap left
        else if (
            mappedRect.left + deltaX < borderRect.left + threshold
            && mappedRect.left + deltaX > borderRect.left - threshold
        ) {
            offsetX = borderRect.left - mappedRect.left
            snappedX = false
        }
        //snap right
        else if (
            mappedRect.right + deltaX < borderRect.right + threshold
            && mappedRect.right + deltaX > borderRect.right - threshold
        ) {
            offsetX = borderRect.right - mappedRect.right
            snappedX = false
        } else {
            // No edge or center is near, so the image moves by the raw delta.
            offsetX = deltaX
            snappedX = false
        }

        // snap center to border center
        if (
            mappedRect.centerY() + deltaY < borderRect.centerY() + threshold
            && mappedRect.centerY() + deltaY > borderRect.centerY() - threshold
        ) {
            offsetY = borderRect.centerY() - mappedRect.centerY()
            snappedY = true
        }
        // snap top
        else if (
            mappedRect.top + deltaY < borderRect.top + threshold
            && mappedRect.top + deltaY > borderRect.top - threshold
        ) {
            offsetY = borderRect.top - mappedRect.top
            snappedY = false
        }
        // snap bottom
        else if (
            mappedRect.bottom + deltaY < borderRect.bottom + threshold
            && mappedRect.bottom + deltaY > borderRect.bottom - threshold
        ) {
            offsetY = borderRect.bottom - mappedRect.bottom
            snappedY = false
        } else {
            offsetY = deltaY
            snappedY = false
        }

        // The listener fires only when the center-snap state differs from the value stored by the
        // previous call.
        if (snappedX != this.snappedX) {
            snapXListener?.invoke(snappedX)
        }
        if (snappedY != this.snappedY) {
            snapYListener?.invoke(snappedY)
        }

        this.snappedX = snappedX
        this.snappedY = snappedY

        // postTranslate applies the offset after the existing transform, so it moves the image in
        // the same coordinates as mappedRect.
        matrix.postTranslate(offsetX, offsetY)
    }
}
