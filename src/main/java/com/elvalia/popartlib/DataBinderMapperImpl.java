/*
 * Turns this module's three layout resource ids into their data-binding classes, checking the tag
 * stored on the inflated root view first. idToIndex maps each layout id to an index from 1 to 3,
 * and getDataBinder switches on that index. Ids it does not know return null. collectDependencies
 * lists the mappers of the other modules, starting with the base adapters mapper.
 */
package com.elvalia.popartlib;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import popartres.TaskLoggers;
import valbero.CardItemBindingImpl;
import valbero.MaskBindingImpl;
import valbero.FragmentPopArtBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * SparseIntArray.get returns 0 for a missing key, so the indices start at 1 and 0 means the
   * layout is not one of this module's.
   */
  public static final SparseIntArray idToIndex = new SparseIntArray(3);

  static {
    idToIndex.put(TaskLoggers.fragment_pop_art, 1);

    idToIndex.put(TaskLoggers.item_filter, 2);

    idToIndex.put(TaskLoggers.layout_filter_selection, 3);

  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 only sizes the list; five mappers are added.
    ArrayList<DataBinderMapper> deps = new ArrayList<DataBinderMapper>(7);
    deps.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    deps.add(new com.elvalia.android_core.DataBinderMapperImpl());
    deps.add(new com.elvalia.dialogslib.DataBinderMapperImpl());
    deps.add(new com.elvalia.imagesharelib.DataBinderMapperImpl());
    deps.add(new com.elvalia.maskeditlib.DataBinderMapperImpl());
    return deps;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = idToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout id with no tag on the view is treated as an error, not as a miss.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // The tag must equal the layout path plus "_0"; for example, a fragment_pop_art view
          // tagged with anything else throws instead of returning null.
          if ("layout/fragment_pop_art_0".equals(tag)) {
            return new FragmentPopArtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pop_art is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/item_filter_0".equals(tag)) {
            return new CardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_filter is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/layout_filter_selection_0".equals(tag)) {
            return new MaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_filter_selection is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = idToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
