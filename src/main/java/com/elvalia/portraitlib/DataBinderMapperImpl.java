/*
 * Turns the eight portrait layout resource ids into their generated binding classes, checking the
 * tag on the inflated root view before building each binding. The static idToIndex table maps
 * every layout id to an index from 1 to 8, and the single-view getDataBinder switches on that
 * index. Each case builds one binding class when the tag matches and throws when it does not. Ids
 * outside the table return null. collectDependencies returns the mappers of the five other modules
 * this one lists, beginning with the base adapters mapper.
 */
package com.elvalia.portraitlib;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ui.portrait.databinding.ColorItemBinding;
import ui.portrait.databinding.ColorSelectionBinding;
import ui.portrait.databinding.FrameBinding;
import ui.portrait.databinding.LayoutPortraitSelectionBinding;
import ui.portrait.databinding.MarketItemBinding;
import ui.portrait.databinding.PortraitBinding;
import ui.portrait.databinding.StickerItemBinding;
import ui.portrait.databinding.ViewPortraitControllerBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Sized for the eight entries added below; the values 1 to 8 are the case labels in
   * getDataBinder, so adding a layout means adding a table entry and a matching case.
   */
  public static final SparseIntArray idToIndex = new SparseIntArray(8);

  static {
    idToIndex.put(LayoutRes.fragment_portrait, 1);

    idToIndex.put(LayoutRes.fragment_portrait_edit, 2);

    idToIndex.put(LayoutRes.item_portrait_color_picker, 3);

    idToIndex.put(LayoutRes.item_portrait_image, 4);

    idToIndex.put(LayoutRes.item_portrait_none, 5);

    idToIndex.put(LayoutRes.layout_portrait_color_selection, 6);

    idToIndex.put(LayoutRes.layout_portrait_selection, 7);

    idToIndex.put(LayoutRes.view_portrait_controller, 8);

  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> deps = new ArrayList<DataBinderMapper>(5);
    deps.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    deps.add(new com.elvalia.android_core.DataBinderMapperImpl());
    deps.add(new com.elvalia.aspectratiorecyclerviewlib.DataBinderMapperImpl());
    deps.add(new com.elvalia.croprectlib.DataBinderMapperImpl());
    deps.add(new com.elvalia.maskeditlib.DataBinderMapperImpl());
    return deps;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Because get returns 0 for a missing key, a layout from another module fails the check below
    // and reaches the final return null.
    int localizedLayoutId = idToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag throws here, before any tag comparison.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Each tag is the layout path with "_0" appended; for example, a view from
          // fragment_portrait tagged "layout/fragment_portrait_edit_0" still throws, because only
          // the case 1 string is compared.
          if ("layout/fragment_portrait_0".equals(tag)) {
            return new FrameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_portrait is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/fragment_portrait_edit_0".equals(tag)) {
            return new PortraitBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_portrait_edit is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/item_portrait_color_picker_0".equals(tag)) {
            return new ColorItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_portrait_color_picker is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/item_portrait_image_0".equals(tag)) {
            return new MarketItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_portrait_image is invalid. Received: " + tag);
        }
        case  5: {
          // item_portrait_none is bound with StickerItemBinding; the case index alone decides
          // which class is built.
          if ("layout/item_portrait_none_0".equals(tag)) {
            return new StickerItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_portrait_none is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/layout_portrait_color_selection_0".equals(tag)) {
            return new ColorSelectionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_portrait_color_selection is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/layout_portrait_selection_0".equals(tag)) {
            return new LayoutPortraitSelectionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_portrait_selection is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/view_portrait_controller_0".equals(tag)) {
            return new ViewPortraitControllerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_portrait_controller is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This version never builds a binding: null or empty input returns null right away, and every
    // other path ends in null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = idToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only for ids in the table; a tagless first view
      // for a known layout still throws.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
