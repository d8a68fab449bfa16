package com.elvalia.imagefilterlib.data.preview.provider

import android.content.Context
import app.filter3.FilteredImageSaver
import com.elvalia.filebox.core.FileBox
import com.elvalia.filebox.core.FileBoxConfig
import com.elvalia.filebox.core.FileBoxFactory
import com.elvalia.filterdatalib.japper.model.BaseFilterModel

/**
 * Main class for preview related stuff.
 */
class FilterPreviewDataSource(private val context: Context) {
    // asset loader for everything related to preview
    private val assetLoader = FilteredImageSaver(context)

    private val fileBox: FileBox = FileBoxFactory.create(context, FileBoxConfig.createDefault())

    /**
     * Order matters: findProvider returns the first provider whose canPreview accepts the model,
     * so an earlier entry wins when several can preview it.
     */
    private val providers = arrayListOf<PreviewFilterProvider>(
        GPUFilterPreviewDataProvider(context, assetLoader),
        AssetFilterPreviewDataProvider(context, assetLoader),
        UrlFilterPreviewDataProvider(fileBox, assetLoader)
    )

    /**
     * Find a provider while checking the [BaseFilterModel] properties.
     * @param baseFilterModel to be checked.
     */
    fun findProvider(baseFilterModel: BaseFilterModel): PreviewFilterProvider? {
        // Returns null when no provider can preview the model.
        return providers.firstOrNull {
            it.canPreview(baseFilterModel)
        }
    }
}
