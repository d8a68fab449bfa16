package com.elvalia.filterdatalib.japper.model

import app.filter.FilterResult

/**
 * Holds a filter's display and state data; the subclass supplies storage.
 */
abstract class BaseFilterModel {
    abstract val filterId: String
    abstract val filterDataType: String
    abstract var filterName: String
    abstract var filterMetaData: FilterMetaDataModel
    abstract var filterLoadingState: FilterResult?
    abstract var filterTypeContainer: FilterTypeContainer?
    abstract var filterPreviewUrl: String?
    abstract var availableType: AvailableType
    abstract var filterBackgroundHex: String?
    abstract var filterForegroundHex: String?
    abstract var origin: Origin

    /**
     * The three checks read only filterLoadingState; a null state, or one of any other type,
     * makes all three false.
     */
    fun isError(): Boolean = filterLoadingState is FilterResult.Error

    fun isLoading(): Boolean = filterLoadingState is FilterResult.Progress

    fun isSuccess(): Boolean = filterLoadingState is FilterResult.Empty
}
