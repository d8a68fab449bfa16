/*
 * Holds one filter's data in the same shape as the other BaseFilterModel subtypes, with loading
 * state defaulting to Loading and preview and colours to null.
 */
package com.elvalia.filterdatalib.japper.model

import app.filter.FilterResult

/**
 * Equality and copy use every constructor property, so a mutated filterName or loading state makes
 * two otherwise equal instances differ.
 */
data class BulgeFilterModel(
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
