/*
 * Resets the crop view's matrix and then redraws it when invoked.
 */
package com.elvalia.croprectlib.cropview

internal class CropViewDoubleTapAction(private val view: CropView) : (() -> Unit) {

    override fun invoke() {
        view.resetMatrix()
        view.invalidate()
    }
}
