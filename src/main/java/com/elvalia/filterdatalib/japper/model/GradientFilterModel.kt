/*
 * Holds one filter entry as a data class whose constructor fills every property that
 * BaseFilterModel declares.
 */
package com.elvalia.filterdatalib.japper.model

import app.filter.FilterResult

/**
 * Only filterId and filterDataType are fixed. The rest can be reassigned, and data-class equals
 * and hashCode cover them all, so changing one changes the hash of an instance already stored in a
 * set or map.
 */
data class GradientFilterModel(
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
