/*
 * Maps a layout resource id to the generated data-binding class for the mask edit fragment layout.
 * The layoutIds table turns that resource id into a local index, and getDataBinder uses the index
 * to check the root view's tag before building a MaskEditBindingImpl. Layout ids outside the table
 * make both getDataBinder methods return null, so the lookup can fall back to the dependency
 * mapper from collectDependencies.
 */
package com.elvalia.maskeditlib;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import app.res2.LayoutRes;

import ui.maskedit.binding.MaskEditBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    layoutIds.put(LayoutRes.fragment_mask_edit, 1);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Lookups this mapper cannot answer are delegated to this dependency mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, so local indices start at 1 and the check
    // below treats 0 as a layout this mapper does not handle.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // The tag must equal this exact string for the binding to be built; any other non-null
          // tag throws instead of falling through to null.
          if ("layout/fragment_mask_edit_0".equals(tag)) {
            return new MaskEditBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mask_edit is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Unlike the single-view method, this one builds no binding: when the id is known it only
    // demands a tag on the first view, and it returns null in every case.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
