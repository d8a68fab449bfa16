package com.elvalia.aspectratiorecyclerviewlib;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Mapper of the aspectratiorecyclerviewlib module.
 * The module has no binding layouts in this tree, so it binds nothing.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Returns null for every layout id, so no layout of this module is bound through this mapper.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }
}
