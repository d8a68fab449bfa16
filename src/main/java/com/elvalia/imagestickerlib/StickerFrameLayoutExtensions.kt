/*
 * Two extension functions for StickerFrameLayout. One reports whether any child view is a
 * StickerView. The other installs a hierarchy listener that moves each newly added StickerView: it
 * translates the sticker's canvas matrix by a random horizontal offset and 300 pixels upward.
 */
package com.elvalia.imagestickerlib

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import com.elvalia.sticker.StickerFrameLayout
import com.elvalia.sticker.StickerView
import java.util.Random
import kotlin.math.abs
import viewutils.screenWidth

fun StickerFrameLayout.hasAnyStickers(): Boolean {
    return children
            .filter { view -> view is StickerView }
            .toList().isNotEmpty()
}

fun StickerFrameLayout.attachStickerPlacer() {
    setOnHierarchyChangeListener(object :
        ViewGroup.OnHierarchyChangeListener {
        override fun onChildViewAdded(parent: View?, child: View?) {
            if (child is StickerView) {
                // Shift the new sticker to a random x offset and move it up
                val rand = Random()
                val stickerContainerWidth = child.stickerBitmap.width
                val diff = (stickerContainerWidth - screenWidth) / 2
                val min = diff
                // With integer math, a 200 px bitmap on a 1000 px screen gives diff -400 and max
                // abs(-400 - 400) = 800. randomX then falls in -400..400, and it is 0 when the
                // widths match.
                val max = (abs(diff - (screenWidth - stickerContainerWidth) / 2))
                val randomX = min + rand.nextInt(max + 1)
                child.data.canvasMatrix.postTranslate(randomX.toFloat(), -300f)
            }
        }

        override fun onChildViewRemoved(parent: View?, child: View?) {}
    })
}
