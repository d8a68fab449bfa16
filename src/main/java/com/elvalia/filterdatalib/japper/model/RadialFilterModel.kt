package com.elvalia.filterdatalib.japper.model

import app.filter.FilterResult

/**
 * A filter model for radial values
 *
 * @param filterId id of the filter model
 * @param filterDataType type of the data
 * @param filterName name of the filter
 * @param filterMetaData metadata of the filter
 * @param filterLoadingState state of the loading, [FilterResult.Loading] by default
 * @param filterTypeContainer filter container
 * @param filterPreviewUrl filter preview url
 * @param availableType the available type of the filter
 * @param filterBackgroundHex background hex of the filter
 * @param filterForegroundHex foreground hex of the filter
 * @param origin origin of the filter
 */
data class RadialFilterModel(
    override val filterId: String,
    override val filterDataType: String,
    override var filterName: String,
    override var filterMetaData: FilterMetaDataModel,
    override var filterLoadingState: FilterResult? = FilterResult.Loading,
    override var filterTypeContainer: FilterTypeContainer?,
    override var filterPreviewUrl: String? = null,
    override var availableType: AvailableType,
    override var filterBackgroundHex: String? = null,
    override var filterForegroundHex: String? = null,
    override var origin: Origin
) : BaseFilterModel()
