/*
 * Holds one tone-curve filter's data: the shared properties required by BaseFilterModel plus two
 * curve path fields.
 */
package com.elvalia.filterdatalib.japper.model

import app.filter.FilterResult

/**
 * Loading state starts as FilterResult.Loading, and preview and colour values start as null;
 * filterCurvePath is fixed at construction, while the nullable filterCurveFilePath can be
 * reassigned later.
 */
data class ToneCurveFilterModel(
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
    override var origin: Origin,
    val filterCurvePath: String,
    var filterCurveFilePath: String?
) : BaseFilterModel()
