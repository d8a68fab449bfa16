package com.elvalia.gif

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import com.elvalia.canvastext.BaseData
import com.elvalia.sticker.StickerView
import java.io.File

/**
 * A GIF sticker. It is shown and saved by its first frame; the GIF file is kept for hosts that
 * export video.
 */
@SuppressLint("ViewConstructor")
class GifImageView(
    context: Context,
    bitmap: Bitmap,
    data: BaseData?,
    removeIcon: Bitmap?,
    scaleIcon: Bitmap?,
    drawableRes: Int,
    filePath: String?
) : StickerView(context, bitmap, data, removeIcon, scaleIcon, drawableRes, filePath, false) {

    var gifFile: File? = null
        private set

    var gifPath: String? = null
        private set

    /**
     * Both are set together. Until this is called, gifFile and gifPath stay null and the sticker
     * has only the bitmap it was built with.
     */
    fun setFile(file: File, path: String?) {
        gifFile = file
        gifPath = path
    }
}
