/*
 * Maps the duotone module's three binding layouts to their generated binding classes, and resolves
 * layout tags back to layout ids. getDataBinder first turns the layout resource id into a local
 * number through layoutIds. It then checks the view's tag against the one tag that layout accepts
 * before building the binding. The base adapters mapper is offered as a dependency.
 */
package com.elvalia.duotonelib;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import databinding.CardDuoToneItemBindingImpl;
import databinding.DuoToneEditBindingImpl;
import databinding.MaskListBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are layout resource ids and values are local numbers 1 to 3; a missing key reads as 0,
   * which getDataBinder treats as a layout this mapper does not know.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(3);

  static {
    layoutIds.put(R.layout.fragment_duo_tone, 1);
    layoutIds.put(R.layout.item_filter_duo, 2);
    layoutIds.put(R.layout.layout_item_selection, 3);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout, a view without a tag fails outright instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Only the exact tag matches, for example "layout/fragment_duo_tone_0"; any other tag on
          // this layout is rejected with its value in the message.
          if ("layout/fragment_duo_tone_0".equals(tag)) {
            return new DuoToneEditBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_duo_tone is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/item_filter_duo_0".equals(tag)) {
            return new CardDuoToneItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_filter_duo is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/layout_item_selection_0".equals(tag)) {
            return new MaskListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_selection is invalid. Received: " + tag);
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
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The reverse of the tag checks above: a known tag yields its layout resource id, and anything
    // else, including null, yields 0.
    switch (tag) {
      case "layout/fragment_duo_tone_0":
        return R.layout.fragment_duo_tone;
      case "layout/item_filter_duo_0":
        return R.layout.item_filter_duo;
      case "layout/layout_item_selection_0":
        return R.layout.layout_item_selection;
      default:
        return 0;
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
