/*
 * Resolves this module's two data-bound layouts, the image crop fragment and the input view, to
 * CropViewBindingImpl and InputDialogBindingImpl. The static table turns a layout id into code 1
 * or 2, and getDataBinder pairs that code with the root view's tag. getLayoutId maps the tags back
 * to layout ids, and collectDependencies lists three other mappers to consult.
 */
package com.elvalia.croppylib;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import crop.CropViewBindingImpl;
import crop.InputDialogBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Codes start at 1 because SparseIntArray.get returns 0 for layouts missing from the table.
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(2);

  static {
    layoutIdMap.put(CropLayouts.fragment_image_crop, 1);
    layoutIdMap.put(CropLayouts.view_input, 2);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.elvalia.android_core.DataBinderMapperImpl());
    result.add(new com.elvalia.aspectratiorecyclerviewlib.DataBinderMapperImpl());
    return result;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag matches no branch, since equals on a string literal returns false for null, and
    // it ends at 0.
    if ("layout/fragment_image_crop_0".equals(tag)) {
      return CropLayouts.fragment_image_crop;
    }
    if ("layout/view_input_0".equals(tag)) {
      return CropLayouts.view_input;
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: CropLayouts.view_input maps to 2 and needs the tag "layout/view_input_0"; any other
    // tag throws, and a layout not in the table returns null.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/fragment_image_crop_0".equals(tag)) {
            return new CropViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_image_crop is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/view_input_0".equals(tag)) {
            return new InputDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_input is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The array overload returns null in every case; it throws only for a known layout whose first
    // view has no tag.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
