/*
 * Carries a filter's fixed id and data type plus mutable name, metadata, loading state, type
 * container, availability, origin and optional preview URL and hex colours, exposed through
 * BaseFilterModel overrides.
 */
package com.elvalia.filterdatalib.japper.model

import app.filter.FilterResult

/**
 * Because the properties are vars inside a data class, changing one after storing the instance as
 * a hash key makes it unfindable.
 */
data class BadTvThreeFilterModel(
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
