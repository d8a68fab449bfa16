/*
 * Has the same fields as SketchThreeFilterModel but is a separate type, so instances of the two
 * never compare equal, even with identical values.
 */
package com.elvalia.filterdatalib.japper.model

import app.filter.FilterResult

/**
 * Loading state defaults to FilterResult.Loading, and the preview URL and both hex colors default
 * to null; filterTypeContainer is nullable but has no default, so callers must always pass it.
 */
data class SketchTwoFilterModel(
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
): BaseFilterModel()
