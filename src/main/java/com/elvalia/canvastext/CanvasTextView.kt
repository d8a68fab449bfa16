package com.elvalia.canvastext

/**
 * Holds the selection callback shared by text and sticker views.
 */
class CanvasTextView private constructor() {

    /**
     * Text selection passes the placement data; sticker selection passes the view itself.
     */
    interface TextAndStickerSelectedListener {
        fun onTextSelected(data: BaseData)
        fun onStickerSelected(decorateView: DecorateView)
    }
}
