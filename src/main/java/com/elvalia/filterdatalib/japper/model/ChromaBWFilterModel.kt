/*
 * Carries the same eleven BaseFilterModel properties and defaults as CGAColorsFilterModel, but as
 * a separate type, so instances of the two never compare equal.
 */
package com.elvalia.filterdatalib.japper.model

import app.filter.FilterResult

/**
 * Without explicit arguments, filterLoadingState starts as FilterResult.Loading and the preview
 * URL and hex colors start null; reassigning any var property changes hashCode.
 */
data class ChromaBWFilterModel(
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
