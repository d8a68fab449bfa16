/*
 * Holds a relievo filter's identity, metadata, loading state, preview and colours, supplying every
 * property BaseFilterModel declares through the constructor.
 */
package com.elvalia.filterdatalib.japper.model

import app.filter.FilterResult

/**
 * As a data class, equals, hashCode and copy cover all eleven constructor properties, vars
 * included, so changing a var changes its hash; loading state starts as FilterResult.Loading.
 */
data class RelievoFilterModel(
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
