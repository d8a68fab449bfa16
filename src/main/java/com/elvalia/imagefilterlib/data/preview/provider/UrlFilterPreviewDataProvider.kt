/*
 * Builds previews for filters whose preview path is an http or https URL. It downloads the file
 * through FileBox, decodes it from its local path and passes the bitmap to FilteredImageSaver.
 * Each nested subscription completes the outer Single from its own callbacks, so a result is
 * emitted only after both the download and the save have finished. A failed download or save, an
 * empty preview path, or an item with an empty local path all become a FilteredBitmapData with
 * Uri.EMPTY.
 */
package com.elvalia.imagefilterlib.data.preview.provider

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.webkit.URLUtil
import com.elvalia.filebox.core.FileBox
import com.elvalia.filebox.core.FileBoxItem
import com.elvalia.filebox.core.FileRequest
import com.elvalia.filterdatalib.japper.model.BaseFilterModel
import filter.FilteredBitmapData
import io.reactivex.Single
import app.filter3.FilteredImageSaver

internal class UrlFilterPreviewDataProvider(
    private val fileBox: FileBox,
    private val previewFileCache: FilteredImageSaver
) : PreviewFilterProvider {

    override fun canPreview(baseFilterModel: BaseFilterModel): Boolean {
        return isRemoteUrl(baseFilterModel)
    }

    override fun createPreview(
        bitmap: Bitmap?,
        baseFilterModel: BaseFilterModel
    ): Single<FilteredBitmapData> {
        return Single.create { emitter ->
            if (baseFilterModel.filterPreviewUrl.isNullOrEmpty()) {
                emitter.onSuccess(FilteredBitmapData(baseFilterModel.filterId, Uri.EMPTY))
                return@create
            }

            // The filter lets only success and error results through and drops any other
            // FileBoxItem kinds the download emits, so the subscriber sees final items only.
            fileBox.download(FileRequest(baseFilterModel.filterPreviewUrl!!))
                .filter { fileBoxItem ->
                    fileBoxItem is FileBoxItem.FileResultSuccess
                            || fileBoxItem is FileBoxItem.FileResultError
                }.subscribe({ fileResultItem ->
                    val previewPath = fileResultItem.request.filePath

                    // Success and error items both arrive here. The local path on the item's
                    // request decides the branch, and an empty path yields Uri.EMPTY.
                    if (previewPath.isNotEmpty()) {
                        // decodeFile returns null when the file cannot be decoded, and that value
                        // is passed to the saver as it is.
                        val filterBitmap = BitmapFactory.decodeFile(previewPath)

                        previewFileCache.createFilteredUri(
                            baseFilterModel.filterId,
                            filterBitmap
                        ).subscribe({ uri ->
                            emitter.onSuccess(FilteredBitmapData(baseFilterModel.filterId, uri))
                        }, {
                            emitter.onSuccess(FilteredBitmapData(baseFilterModel.filterId, Uri.EMPTY))
                        })
                    } else {
                        emitter.onSuccess(
                            FilteredBitmapData(
                                baseFilterModel.filterId,
                                Uri.EMPTY
                            )
                        )
                    }
                }, {
                    // A failed download or save emits Uri.EMPTY as a success, as the other
                    // providers do, so one preview does not end the whole list.
                    emitter.onSuccess(FilteredBitmapData(baseFilterModel.filterId, Uri.EMPTY))
                })
        }
    }

    private fun isRemoteUrl(baseFilterModel: BaseFilterModel): Boolean {
        if (baseFilterModel.filterPreviewUrl.isNullOrEmpty()) return false
        if (URLUtil.isHttpUrl(baseFilterModel.filterPreviewUrl)) return true
        if (URLUtil.isHttpsUrl(baseFilterModel.filterPreviewUrl)) return true
        return false
    }
}
