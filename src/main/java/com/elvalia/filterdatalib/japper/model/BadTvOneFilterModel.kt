/*
 * Holds one filter's identity, display name, metadata, loading state, preview and colour settings
 * as a data class that the BaseFilterModel type can reference; only id and data type are fixed.
 */
package com.elvalia.filterdatalib.japper.model

import app.filter.FilterResult

/**
 * Starts in FilterResult.Loading with null preview and colours. Equality and hashCode use every
 * property, so mutating a var changes them.
 */
data class BadTvOneFilterModel(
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
