/*
 * Holds one filter's data as a BaseFilterModel, starting in the Loading state with no preview URL
 * or colours unless they are given.
 */
package com.elvalia.filterdatalib.japper.model

import app.filter.FilterResult

/**
 * Data-class equality compares all constructor fields, mutable ones included, so after a change an
 * instance may no longer be found in a hashed set.
 */
data class VerticalFilterModel(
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
