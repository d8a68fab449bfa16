/*
 * Maps this module's two data-bound layouts to their generated binding classes. A static table
 * turns a layout resource id into a local code, 1 or 2. getDataBinder combines that code with the
 * root view's tag to choose the binding, and getLayoutId runs the same tag strings the other way.
 * collectDependencies returns the mappers of other modules, so lookups for their layouts can be
 * answered there.
 */
package com.elvalia.collagelib;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import collage.databinding.CollageEditBinding;
import collage.databinding.CollageRootBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * SparseIntArray.get returns 0 for an absent key, so the codes start at 1 and a 0 means the
   * layout does not belong to this module.
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(2);

  static {
    layoutIdMap.put(CollageLayouts.activity_collage, 1);
    layoutIdMap.put(CollageLayouts.fragment_collage, 2);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.elvalia.android_core.DataBinderMapperImpl());
    result.add(new com.elvalia.aspectratiorecyclerviewlib.DataBinderMapperImpl());
    result.add(new com.elvalia.croppylib.DataBinderMapperImpl());
    result.add(new com.elvalia.dialogslib.DataBinderMapperImpl());
    result.add(new com.elvalia.imagefilterlib.DataBinderMapperImpl());
    result.add(new com.elvalia.imagesharelib.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: CollageLayouts.fragment_collage gives 2, and a view tagged
    // "layout/fragment_collage_0" gets a CollageEditBinding. A known layout with any other tag
    // throws instead of returning null, while a layout outside the table returns null.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/activity_collage_0".equals(tag)) {
            return new CollageRootBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_collage is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/fragment_collage_0".equals(tag)) {
            return new CollageEditBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_collage is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This overload returns null whatever the views are; it throws only when the layout is in the
    // table and the first view carries no tag.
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

  @Override
  public int getLayoutId(String tag) {
    // A null or unrecognized tag yields 0, the same value the table uses for a layout that is not
    // in this module.
    if (tag == null) {
      return 0;
    }
    if ("layout/activity_collage_0".equals(tag)) {
      return CollageLayouts.activity_collage;
    }
    if ("layout/fragment_collage_0".equals(tag)) {
      return CollageLayouts.fragment_collage;
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
