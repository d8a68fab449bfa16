/*
 * Carries the outcome of one download: either the processed bitmap with the uid it was requested
 * under, or the error that ended it.
 */
package com.elvalia.magiclib.downloader.client

import android.graphics.Bitmap
import com.elvalia.magiclib.magiclibdata.data.model.MagicItem

sealed class MagicDownloadResult(open val magicItem: MagicItem) {

    class Success(override val magicItem: MagicItem, val bitmap: Bitmap?, val uid: String) :
        MagicDownloadResult(magicItem)

    class Failure(override val magicItem: MagicItem, val error: Throwable) :
        MagicDownloadResult(magicItem)

}
