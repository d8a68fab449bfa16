/*
 * Holds a filter entry's identity, metadata, loading state, colours and availability as a
 * BaseFilterModel subtype.
 */
package com.elvalia.filterdatalib.japper.model

import app.filter.FilterResult

/**
 * filterTypeContainer has no default and may be null; copy() can swap filterLoadingState from
 * Loading to another FilterResult while keeping the rest.
 */
data class PixellationFilterModel(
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
