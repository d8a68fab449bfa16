/*
 * Describes one filter: the properties required by BaseFilterModel, plus a front and a back input,
 * each with a path, a blend mode that defaults to NORMAL, and a nullable, mutable file path.
 */
package com.elvalia.filterdatalib.japper.model

import app.filter.FilterResult

/**
 * As a data class, its equals and hashCode use every constructor property, including the var ones,
 * so changing a file path or the loading state changes its hash.
 */
data class ThreeInputFilterModel(
    override val filterId: String,
    override val filterDataType: String,
    override var filterName: String,
    override var filterMetaData: FilterMetaDataModel,
    override var filterLoadingState: FilterResult? = FilterResult.Loading,
    override var filterTypeContainer: FilterTypeContainer?,
    override var filterPreviewUrl : String? = null,
    override var availableType: AvailableType,
    override var filterBackgroundHex: String? = null,
    override var filterForegroundHex: String? = null,
    override var origin: Origin,

    val frontInputPath: String,
    val frontInputBlendMode: FilterModelBlendMode = FilterModelBlendMode.NORMAL,
    var frontInputFilePath: String?,

    val backInputPath: String,
    val backInputBlendMode: FilterModelBlendMode = FilterModelBlendMode.NORMAL,
    var backInputFilePath: String?

) : BaseFilterModel()
