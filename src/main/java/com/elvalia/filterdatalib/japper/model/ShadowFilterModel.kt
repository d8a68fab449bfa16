package com.elvalia.filterdatalib.japper.model

import app.filter.FilterResult

/**
 * Unless passed, loading state starts as FilterResult.Loading, and preview URL and both
 * colour hexes start as null.
 */
data class ShadowFilterModel constructor(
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
