/*
 * Carries one filter's identity, metadata, loading state, preview and colors as a BaseFilterModel,
 * with every overridden base property supplied through the constructor.
 */
package com.elvalia.filterdatalib.japper.model

import app.filter.FilterResult

/**
 * As a data class, its equals and hashCode include the var fields, so changing one after the
 * instance is stored in a hash-based collection breaks lookups.
 */
data class SketchThreeFilterModel(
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
