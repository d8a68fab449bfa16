/*
 * Produces previews for filters with no preview path by running the filter itself on the caller's
 * bitmap with GPUImage and saving the result through FilteredImageSaver. The GPUImage instance and
 * the last bitmap given to it live in fields across calls, so repeated previews of one source
 * bitmap reuse the image already set. Each call builds a fresh filter from PreviewFilterSource,
 * applies it and destroys it after the save. A null or recycled source or result yields Uri.EMPTY
 * rather than an error.
 */
package com.elvalia.imagefilterlib.data.preview.provider

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import com.elvalia.filterdatalib.japper.model.BaseFilterModel
import filter.FilteredBitmapData
import preview.PreviewFilterSource
import io.reactivex.Single
import jp.co.cyberagent.android.gpuimage.GPUImage
import app.filter3.FilteredImageSaver

internal class GPUFilterPreviewDataProvider(
    context: Context,
    private val previewFileCache: FilteredImageSaver
) : PreviewFilterProvider {

    private var gpuImage = GPUImage(context)
    private val gpuFilterSource = PreviewFilterSource(context.applicationContext)
    private var gpuSourceBitmap: Bitmap? = null

    override fun canPreview(
        baseFilterModel: BaseFilterModel
    ): Boolean {
        return baseFilterModel.filterPreviewUrl.isNullOrEmpty()
    }

    override fun createPreview(
        bitmap: Bitmap?,
        baseFilterModel: BaseFilterModel
    ): Single<FilteredBitmapData> {
        return Single.create { emitter ->
            if (bitmap == null || bitmap.isRecycled) {
                emitter.onSuccess(
                    FilteredBitmapData(
                        baseFilterModel.filterId,
                        Uri.EMPTY
                    )
                )
                return@create
            }

            // The bitmap reaches gpuImage on the first call and whenever a later call on this
            // instance passes a different bitmap.
            if (gpuSourceBitmap !== bitmap) {
                gpuImage.setImage(bitmap)
                gpuSourceBitmap = bitmap
            }

            val gpuImageFilter = gpuFilterSource.createItem(baseFilterModel)

            // setFilter must come first, because bitmapWithFilterApplied renders with whatever
            // filter is currently set on the shared gpuImage.
            gpuImage.setFilter(gpuImageFilter)
            val gpuFilteredBitmap = gpuImage.bitmapWithFilterApplied

            if (gpuFilteredBitmap == null || gpuFilteredBitmap.isRecycled) {
                emitter.onSuccess(
                    FilteredBitmapData(
                        baseFilterModel.filterId,
                        Uri.EMPTY
                    )
                )
                return@create
            }

            previewFileCache.createFilteredUri(baseFilterModel.filterId, gpuFilteredBitmap)
                .doFinally {
                    // doFinally runs after the saver reports either success or error, so the
                    // filter built for this call is released in both cases.
                    gpuImageFilter.destroy()
                }
                .subscribe(
                    { uri ->
                        emitter.onSuccess(FilteredBitmapData(baseFilterModel.filterId, uri))
                    },
                    {
                        emitter.onSuccess(
                            FilteredBitmapData(
                                baseFilterModel.filterId,
                                Uri.EMPTY
                            )
                        )
                    }
                )
        }
    }
}
