package com.elvalia.filterdatalib.japper.model;

import app.filter.FilterResult;

/**
 * Holds a filter's display and state data; the subclass supplies storage.
 */
public abstract class BaseFilterModel {
    public abstract AvailableType getAvailableType();

    public abstract String getFilterBackgroundHex();

    public abstract String getFilterDataType();

    public abstract String getFilterForegroundHex();

    public abstract String getFilterId();

    public abstract FilterResult getFilterLoadingState();

    public abstract FilterMetaDataModel getFilterMetaData();

    public abstract String getFilterName();

    public abstract String getFilterPreviewUrl();

    public abstract FilterTypeContainer getFilterTypeContainer();

    public abstract Origin getOrigin();

    /**
     * The three checks read only getFilterLoadingState; a null state, or one of any other type,
     * makes all three false.
     */
    public final boolean isError() {
        return getFilterLoadingState() instanceof FilterResult.Error;
    }

    public final boolean isLoading() {
        return getFilterLoadingState() instanceof FilterResult.Progress;
    }

    public final boolean isSuccess() {
        return getFilterLoadingState() instanceof FilterResult.Empty;
    }

    public abstract void setAvailableType(AvailableType availableType);

    public abstract void setFilterBackgroundHex(String str);

    public abstract void setFilterForegroundHex(String str);

    public abstract void setFilterLoadingState(FilterResult filterResult);

    public abstract void setFilterMetaData(FilterMetaDataModel filterMetaDataModel);

    public abstract void setFilterName(String str);

    public abstract void setFilterPreviewUrl(String str);

    public abstract void setFilterTypeContainer(FilterTypeContainer filterTypeContainer);

    public abstract void setOrigin(Origin origin);
}
