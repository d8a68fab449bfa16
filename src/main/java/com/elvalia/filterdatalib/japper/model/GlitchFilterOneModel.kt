/*
 * Carries one filter entry's id, name, metadata, loading state, preview and colors by overriding
 * BaseFilterModel's properties; only id and data type cannot be reassigned.
 */
package com.elvalia.filterdatalib.japper.model

import app.filter.FilterResult

data class GlitchFilterOneModel(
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
) : BaseFilterModel() {
}
