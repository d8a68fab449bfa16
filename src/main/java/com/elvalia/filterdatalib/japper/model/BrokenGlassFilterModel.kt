/*
 * Holds one filter's data as a BaseFilterModel subtype, starting in the Loading state with no
 * preview URL or colours unless given.
 */
package com.elvalia.filterdatalib.japper.model

import app.filter.FilterResult

/**
 * Only filterId and filterDataType are fixed; data-class equality and copy cover every constructor
 * property, so changing a var alters equality.
 */
data class BrokenGlassFilterModel(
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
