package com.elvalia.imagefilterlib.data.preview.provider

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import com.elvalia.filterdatalib.japper.model.BaseFilterModel
import filter.FilteredBitmapData
import filtersource.PreviewFilterSource
import app.rx.t_2
import jp.co.cyberagent.android.gpuimage.GPUImage
import app.filter3.FilteredImageSaver

/**
 * Serves models with no preview path by rendering the filter onto the bitmap passed in.
 */
internal class GPUFilterPreviewDataProvider(
    context: Context,
    private val previewFileCache: FilteredImageSaver
) : PreviewFilterProvider {

    private var gpuImage = GPUImage(context)
    private val gpuFilterSource = PreviewFilterSource(context = context.applicationContext)
    private var gpuInitialized = false

    override fun canPreview(
        baseFilterModel: BaseFilterModel
    ): Boolean {
        return baseFilterModel.filterPreviewUrl.isNullOrEmpty()
    }

    override fun createPreview(
        bitmap: Bitmap?,
        baseFilterModel: BaseFilterModel
    ): t_2<FilteredBitmapData> {
        return t_2.c { emitter ->
            if (bitmap == null || bitmap.isRecycled) {
                emitter.onSuccess(
                    FilteredBitmapData(
                        baseFilterModel.filterId,
                        Uri.EMPTY
                    )
                )
                return@c
            }

            // Only the first call's bitmap reaches gpuImage here; later calls on this instance
            // skip this step whatever bitmap they pass.
            if (gpuInitialized.not()) {
                gpuImage.r(bitmap)
                gpuInitialized = true
            }

            val gpuImageFilter =
                gpuFilterSource.getFilter(baseFilterModel)
                    .H {
                        it.isSuccess
                    }
                    .Y {
                        it.data!!
                    }.i()

            gpuImage.o(gpuImageFilter)
            val gpuFilteredBitmap = gpuImage.h()

            // A missing or recycled render result also yields Uri.EMPTY.
            if (gpuFilteredBitmap == null || gpuFilteredBitmap.isRecycled) {
                emitter.onSuccess(
                    FilteredBitmapData(
                        baseFilterModel.filterId,
                        Uri.EMPTY
                    )
                )
                return@c
            }

            previewFileCache.createFilteredUri(baseFilterModel.filterId, gpuFilteredBitmap)
                .d {
                    gpuImageFilter.a()
                }
                .r(
                    { uri ->
                        emitter.onSuccess(FilteredBitmapData(baseFilterModel.filterId, uri))
                    },
                    {
                        // A failed save emits Uri.EMPTY as a success, so no error leaves this
                        // method through this path.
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
