/*
 * Declares a contract for producing a filtered preview of a bitmap asynchronously, plus a check of
 * whether a filter model can be previewed.
 */
package com.elvalia.imagefilterlib.data.preview.provider;

import android.graphics.Bitmap;

import io.reactivex.Single;

import com.elvalia.filterdatalib.japper.model.BaseFilterModel;

import filter.FilteredBitmapData;

public interface PreviewFilterProvider {

    Single<FilteredBitmapData> createPreview(Bitmap source, BaseFilterModel baseFilterModel);

    boolean canPreview(BaseFilterModel baseFilterModel);

}
