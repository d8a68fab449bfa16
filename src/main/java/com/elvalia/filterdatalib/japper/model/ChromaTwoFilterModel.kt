/*
 * Holds one filter's identity, name, metadata, loading state, type container, preview URL,
 * availability, background and foreground hex colors and origin, as a concrete BaseFilterModel
 * built only from constructor properties.
 */
package com.elvalia.filterdatalib.japper.model

import app.filter.FilterResult

/**
 * Only filterId and filterDataType are fixed; every other property can be reassigned after
 * construction, and filterLoadingState starts as FilterResult.Loading unless a value is passed.
 */
data class ChromaTwoFilterModel(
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
