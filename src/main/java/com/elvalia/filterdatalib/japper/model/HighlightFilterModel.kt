/*
 * Stores one filter entry as a data class with the same eleven properties overriding
 * BaseFilterModel's, keeping filterId and filterDataType read-only and the remaining fields
 * mutable.
 */
package com.elvalia.filterdatalib.japper.model

import app.filter.FilterResult

/**
 * Construction needs the id, data type, name, metadata, type container, availableType and origin;
 * filterLoadingState defaults to Loading, and mutating any var later alters equality and hashCode.
 */
data class HighlightFilterModel(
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
