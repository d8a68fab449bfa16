/*
 * Carries the same filter properties as ScanLineFilterModel plus two screen paths, as a data class
 * over BaseFilterModel, with preview and colours defaulting to null.
 */
package com.elvalia.filterdatalib.japper.model

import app.filter.FilterResult

/**
 * filterScreenFilePath is nullable but has no default, so callers must pass it, even as null;
 * filterScreenPath cannot change after construction.
 */
data class ScreenFilterModel(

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

    val filterScreenPath: String,

    var filterScreenFilePath: String?

) : BaseFilterModel()
