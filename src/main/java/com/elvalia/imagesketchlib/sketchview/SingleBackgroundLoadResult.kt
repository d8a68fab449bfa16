package com.elvalia.imagesketchlib.sketchview

import android.graphics.BitmapFactory
import com.elvalia.filebox.core.FileBoxItem

internal data class SingleBackgroundLoadResult(
    val fileBoxResponse: FileBoxItem
) {
    /**
     * Decodes the file again on every call, on the calling thread. The bitmap is null if the file
     * cannot be decoded.
     */
    fun loadBackgroundData() = SketchViewSingleBackgroundData(
        fileBoxResponse.record.localPath,
        BitmapFactory.decodeFile(fileBoxResponse.record.localPath)
    )
}
