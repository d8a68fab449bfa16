/*
 * Builds a preview for a filter whose preview path is non-empty and not an http or https URL by
 * opening that path in the app's assets, decoding it and passing the bitmap to FilteredImageSaver.
 * createPreview relies on canPreview having been checked first, because it unwraps
 * filterPreviewUrl with !!. Read and save failures arrive through onSuccess with Uri.EMPTY.
 */
package com.elvalia.imagefilterlib.data.preview.provider

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.webkit.URLUtil
import com.elvalia.filterdatalib.japper.model.BaseFilterModel
import filter.FilteredBitmapData
import io.reactivex.Single
import app.filter3.FilteredImageSaver
import java.io.IOException

internal class AssetFilterPreviewDataProvider(
    context: Context,
    private val previewFileCache: FilteredImageSaver
) : PreviewFilterProvider {

    private val assetManager = context.assets

    override fun canPreview(baseFilterModel: BaseFilterModel): Boolean {
        return isLocalAsset(baseFilterModel)
    }

    override fun createPreview(
        bitmap: Bitmap?,
        baseFilterModel: BaseFilterModel
    ): Single<FilteredBitmapData> {
        return Single.create { emitter ->
            try {
                // An IOException here, such as for an asset name that does not exist, is caught
                // below and becomes Uri.EMPTY.
                val assetDataArray = assetManager.open(baseFilterModel.filterPreviewUrl!!)
                val assetBitmap: Bitmap? = BitmapFactory.decodeStream(assetDataArray)
                // An asset that does not decode also yields Uri.EMPTY.
                if (assetBitmap == null) {
                    emitter.onSuccess(FilteredBitmapData(baseFilterModel.filterId, Uri.EMPTY))
                    return@create
                }
                // The saver's callbacks complete the outer Single, so it emits only after saving
                // ends, and a save error still maps to Uri.EMPTY.
                previewFileCache.createFilteredUri(baseFilterModel.filterId, assetBitmap)
                    .subscribe({ uri ->
                        emitter.onSuccess(FilteredBitmapData(baseFilterModel.filterId, uri))
                    }, {
                        emitter.onSuccess(FilteredBitmapData(baseFilterModel.filterId, Uri.EMPTY))
                    })
            } catch (e: IOException) {
                emitter.onSuccess(
                    FilteredBitmapData(
                        baseFilterModel.filterId,
                        Uri.EMPTY
                    )
                )
            }
        }
    }

    private fun isLocalAsset(baseFilterModel: BaseFilterModel): Boolean {
        if (baseFilterModel.filterPreviewUrl.isNullOrEmpty()) return false
        if (URLUtil.isHttpUrl(baseFilterModel.filterPreviewUrl)) return false
        if (URLUtil.isHttpsUrl(baseFilterModel.filterPreviewUrl)) return false
        return true
    }
}
