/*
 * Holds the same filter properties as the other glitch model, with new instances starting in
 * FilterResult.Loading and preview URL and colour hexes unset unless given.
 */
package com.elvalia.filterdatalib.japper.model

import app.filter.FilterResult

/**
 * Being a separate data class, an instance never equals a GlitchFilterThreeModel, even when every
 * property value matches.
 */
data class GlitchFilterTwoModel(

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
