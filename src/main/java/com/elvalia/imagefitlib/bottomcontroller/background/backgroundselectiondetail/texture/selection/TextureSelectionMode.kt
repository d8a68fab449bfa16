/*
 * Sealed set of texture selection modes; the one shown carries two span counts.
 */
package com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.texture.selection

sealed class TextureSelectionMode {
    class SpanSelectionMode(val spanX: Int = -1, val spanY: Int = 6) :
        TextureSelectionMode()
}
