/*
 * Holds the same property set as BlowoutFilterModel and also implements BaseFilterModel, so both
 * kinds go through the same base-typed code.
 */
package com.elvalia.filterdatalib.japper.model

import app.filter.FilterResult

/**
 * A new instance starts in FilterResult.Loading, with no preview URL and no background or
 * foreground hex until they are assigned or given to copy.
 */
data class BrightnessFilterModel(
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
