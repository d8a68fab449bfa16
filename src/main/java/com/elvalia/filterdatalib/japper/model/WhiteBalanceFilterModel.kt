/*
 * Holds one white balance filter's identity, display data and loading state, with each
 * BaseFilterModel property passed through the constructor.
 */
package com.elvalia.filterdatalib.japper.model

import app.filter.FilterResult

/**
 * As a data class, equals, hashCode and copy use every constructor property, so changing any var
 * field changes equality and the hash.
 */
data class WhiteBalanceFilterModel(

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
