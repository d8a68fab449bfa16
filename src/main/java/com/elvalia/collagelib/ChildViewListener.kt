/*
 * Reacts to each child added to the collage canvas. The child must be a DecorateView, or the cast
 * throws. A sticker with content gets a random horizontal offset. A sticker, or a view that needs
 * a refresh, puts the fragment into mode 0. Every child gets a touch-up callback that copies the
 * collage view's current sticker matrix into its data.
 */
package com.elvalia.collagelib

import android.view.View
import android.view.ViewGroup
import com.elvalia.canvastext.BaseData
import com.elvalia.canvastext.DecorateView
import com.elvalia.sticker.StickerView
import java.util.Random

/**
 * Handles child [DecorateView]s added to the collage canvas.
 *
 * Responsibility: When a child is added, offset stickers horizontally by a random amount,
 * wire up [applyStickerMatrix] callbacks, and reset the fragment mode.
 */
internal class ChildViewListener(
    private val fragment: CollageFragment
) : ViewGroup.OnHierarchyChangeListener {

    override fun onChildViewAdded(parent: View?, child: View?) {
        val decorateView = child as DecorateView
        val isStickerView = child is StickerView

        if (isStickerView) {
            val stickerView = child as StickerView
            if (stickerView.contentView != null) {
                val r = Random()
                val contentWidth = stickerView.contentView.width
                val canvasWidth = fragment.getCanvasWidth()
                // Example: content 200, canvas 1000 gives leftMargin -400 and maxRandom 801, so
                // deltaX falls in -400..400.
                val leftMargin = (contentWidth - canvasWidth) / 2
                // The +1 keeps the nextInt bound positive; when the widths are equal, maxRandom is
                // 1 and deltaX is 0.
                val maxRandom = Math.abs((canvasWidth - contentWidth) / 2 - leftMargin) + 1
                val deltaX = leftMargin + r.nextInt(maxRandom)
                decorateView.data.canvasMatrix.postTranslate(deltaX.toFloat(), 0f)
            }
        }

        if (isStickerView || decorateView.needsRefresh) {
            fragment.setMode(0)
        }
        decorateView.setOnDecorateViewTouchUp { data -> applyStickerMatrix(data) }
    }

    override fun onChildViewRemoved(parent: View?, child: View?) {}

    private fun applyStickerMatrix(mData: BaseData) {
        // If there is no collage view or no matrix, the save matrix is left unchanged.
        val matrix = fragment.getCollageView()?.getCurrentMatrixForSticker()
        if (matrix != null) {
            mData.setImageSaveMatrix(matrix)
        }
    }
}
