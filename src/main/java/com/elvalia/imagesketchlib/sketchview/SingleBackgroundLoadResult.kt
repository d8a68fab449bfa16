/*
 * Turns a file box item's request file path into background data.
 */
package com.elvalia.imagesketchlib.sketchview

import android.graphics.BitmapFactory
import com.elvalia.filebox.core.FileBoxItem

data class SingleBackgroundLoadResult(
    val fileBoxResponse: FileBoxItem
) {
    /**
     * Decodes the file on every call; a failed decode gives a null bitmap.
     */
    fun loadBackgroundData() = SketchViewSingleBackgroundData(
        fileBoxResponse.request.filePath,
        BitmapFactory.decodeFile(fileBoxResponse.request.filePath)
    )
}
