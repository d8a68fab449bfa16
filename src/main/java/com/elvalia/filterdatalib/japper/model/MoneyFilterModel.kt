/*
 * Holds a money filter's identity, display data, loading state and origin as a data class
 * overriding BaseFilterModel's properties, so it can be passed wherever that base type is
 * expected.
 */
package com.elvalia.filterdatalib.japper.model

import app.filter.FilterResult

/**
 * Only filterId and filterDataType are fixed after construction, and equals, hashCode and copy use
 * every constructor property, so changing filterLoadingState or filterName changes equality; new
 * instances start in FilterResult.Loading.
 */
data class MoneyFilterModel(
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
