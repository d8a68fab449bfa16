/*
 * Tracks a container rectangle, the matrix that places it, and a user pan and zoom transform on
 * top of it, for hit-testing and gesture scaling. The display matrix is containerMatrix followed
 * by transformMatrix. Each method that changes the transform rebuilds displayMatrix and
 * transformedRect in that order. mappedRect ignores the user transform and changes only in
 * setContainer.
 */
package com.elvalia.texteditorlib.sticker

import android.graphics.Matrix
import android.graphics.RectF

/**
 * setContainer overwrites the constructor's rect and matrix in place, so the objects passed in
 * change with it.
 */
class ContainerData(
    val containerSize: RectF,
    val containerMatrix: Matrix
) {

    companion object {
        fun createEmpty(): ContainerData {
            // A zero rect and an identity matrix, so mappedRect starts empty until setContainer is
            // called.
            return ContainerData(RectF(), Matrix())
        }
    }

    /**
     * User pan and zoom, applied after containerMatrix so it works in display coordinates; starts
     * as identity.
     */
    val transformMatrix = Matrix()
    val transformedRect = RectF()
    val displayMatrix = Matrix()
    /**
     * Scratch objects reused on every scaleAt call.
     */
    private val inverseMatrix = Matrix()
    private val touchPoint = FloatArray(2)
    /**
     * The container placed by containerMatrix alone; centerY and width read from it.
     */
    val mappedRect = RectF().also {
        containerMatrix.mapRect(it, containerSize)
    }

    val centerY: Float
        get() = mappedRect.centerY()

    val width: Float
        get() = mappedRect.width()

    fun containsPoint(x: Float, y: Float): Boolean {
        // Rebuilds transformedRect from the current displayMatrix before testing; x and y are
        // display coordinates.
        displayMatrix.mapRect(transformedRect, containerSize)
        return transformedRect.contains(x, y)
    }

    fun isScaleOutOfRange(scaleFactor: Float): Boolean {
        // Tests a copy so the real transform is untouched. Example: current scale 4 and factor 1.5
        // give 6, which is above 5, so scaleAt ignores the gesture.
        val nextMatrix = copyMatrix(transformMatrix).also {
            it.preScale(scaleFactor, scaleFactor)
        }
        val nextScale = getScale(nextMatrix)

        // From identity (scale 1), any factor below 1 is rejected, so zoom never goes under the
        // unscaled size.
        return nextScale < 1f || nextScale > 5f
    }

    fun resetTransform() {
        transformMatrix.reset()

        displayMatrix.set(containerMatrix)
        displayMatrix.postConcat(transformMatrix)
        displayMatrix.mapRect(transformedRect, containerSize)
    }

    fun scaleAt(scaleFactor: Float, focusX: Float, focusY: Float) {
        if (isScaleOutOfRange(scaleFactor)) return

        inverseMatrix.reset()
        touchPoint[0] = focusX
        touchPoint[1] = focusY
        // Maps the focus point back into pre-transform space so that preScale pivots on it and the
        // point under the fingers stays put.
        transformMatrix.invert(inverseMatrix)
        inverseMatrix.mapPoints(touchPoint)
        transformMatrix.preScale(scaleFactor, scaleFactor, touchPoint[0], touchPoint[1])

        displayMatrix.set(containerMatrix)
        displayMatrix.postConcat(transformMatrix)
        displayMatrix.mapRect(transformedRect, containerSize)
    }

    fun translateBy(translateX: Float, translateY: Float) {
        // postTranslate applies the offset in display space, so the drag distance does not depend
        // on the current zoom.
        transformMatrix.postTranslate(translateX, translateY)

        displayMatrix.set(containerMatrix)
        displayMatrix.postConcat(transformMatrix)
        displayMatrix.mapRect(transformedRect, containerSize)
    }

    fun setContainer(containerSize: RectF, containerMatrix: Matrix) {
        // Copies values into the existing objects and clears the user transform; mapping with the
        // parameters gives the same result because their values were just copied.
        this.containerSize.set(containerSize)
        this.containerMatrix.set(containerMatrix)
        containerMatrix.mapRect(mappedRect, containerSize)

        transformMatrix.reset()

        displayMatrix.set(this.containerMatrix)
        displayMatrix.postConcat(transformMatrix)
        displayMatrix.mapRect(transformedRect, containerSize)
    }

    /**
     * Compares only the container rect and matrix. Two objects with the same container but
     * different pan or zoom are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContainerData) return false

        if (containerSize != other.containerSize) return false
        if (containerMatrix != other.containerMatrix) return false

        return true
    }

    override fun hashCode(): Int {
        var result = containerSize.hashCode()
        result = 31 * result + containerMatrix.hashCode()
        return result
    }

    override fun toString(): String {
        return "ContainerData(containerSize=$containerSize, containerMatrix=$containerMatrix)"
    }
}
