package com.elvalia.canvastext

import android.graphics.Matrix

/**
 * Placement of one item laid over a canvas: its matrix and the offset it is drawn at.
 */
open class BaseData {
    val canvasMatrix = Matrix()
    var xPos = 0f
    var yPos = 0f

    /**
     * Matrix from the canvas to the saved image, set by hosts whose canvas is itself transformed.
     */
    var imageSaveMatrix: Matrix? = null
        private set

    fun setImageSaveMatrix(matrix: Matrix) {
        // Stores a copy, so later changes to the caller's matrix do not move this item.
        imageSaveMatrix = Matrix(matrix)
    }
}
