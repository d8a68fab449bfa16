/*
 * Holds one luminance filter's id, data type, name, metadata, loading state, type container,
 * preview, colour hex values, availability and origin by overriding BaseFilterModel's members;
 * unlike the look-up model, it carries no LUT path.
 */
package com.elvalia.filterdatalib.japper.model

import app.filter.FilterResult

/**
 * As a data class, equals, hashCode and copy use every constructor property; the loading state
 * starts as FilterResult.Loading and the preview and hex values start as null unless passed.
 */
data class LuminanceFilterModel(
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
