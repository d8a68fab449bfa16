/*
 * Holds one filter's data as a data class that fills in BaseFilterModel's overridden properties;
 * only filterId and filterDataType stay fixed after construction.
 */
package com.elvalia.filterdatalib.japper.model

import app.filter.FilterResult

/**
 * The generated equals and hashCode also read the var fields, so changing one of them changes the
 * instance's hash.
 */
data class SobelEdgeFilterModel(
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
