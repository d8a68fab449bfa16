/*
 * Carries the same property set as SobelEdgeFilterModel, but as its own class, so instances of the
 * two classes never compare equal.
 */
package com.elvalia.filterdatalib.japper.model

import app.filter.FilterResult

/**
 * New instances start with filterLoadingState at FilterResult.Loading and with the preview URL and
 * colours null unless given.
 */
data class SwirlFilterModel(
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
    override var origin: Origin,
) : BaseFilterModel() {
}
