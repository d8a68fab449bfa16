/*
 * Carries a monitor filter's fields through BaseFilterModel's overridden properties, keeping the
 * same shape and defaults as the other filter models so callers can treat them alike.
 */
package com.elvalia.filterdatalib.japper.model

import app.filter.FilterResult

/**
 * Preview URL and both hex colours default to null and loading to FilterResult.Loading; because
 * all constructor properties feed equals and hashCode, mutate an instance only when it is not held
 * as a hash key.
 */
data class MonitorFilterModel(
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
