/*
 * Holds one filter's identity, display data and loading state as a concrete BaseFilterModel; only
 * filterId and filterDataType are fixed after construction.
 */
package com.elvalia.filterdatalib.japper.model

import app.filter.FilterResult

/**
 * Loading state starts as FilterResult.Loading. Preview URL and hex colours start null. Equality
 * and hashCode use the mutable fields too, so a copy changed after insertion may stop matching in
 * hash-based collections.
 */
data class RainFilterModel(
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
