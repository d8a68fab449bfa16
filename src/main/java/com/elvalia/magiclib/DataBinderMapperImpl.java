/*
 * Resolves bindings for four layouts and lists two more mappers in collectDependencies.
 * getDataBinder goes from a layout resource id through layoutIds to a local index, checks the root
 * view's tag against that layout's tag, and then builds the binding. getLayoutId goes the other
 * way, from tag to layout id. Ids and tags that are not one of the four answer null or 0.
 */
package com.elvalia.magiclib;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import app.ui.binding3.DownloadNativeAdBinding;
import app.ui.binding3.MagicActivityBinding;
import app.ui.binding3.MagicItemCardBinding;
import app.ui.binding3.StyleCardBinding;

import java.util.ArrayList;
import java.util.List;

import ui.AppLayoutIds;

/**
 * Maps the magic screen's layouts (the screen, a style item, the none item, the download sheet) to
 * their bindings.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * SparseIntArray.get gives 0 for a missing key, which is why local indexes start at 1 and a 0
   * means the layout is not one of these.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(4);

  static {
    layoutIds.put(AppLayoutIds.fragment_magic_image, 1);
    layoutIds.put(AppLayoutIds.item_magic, 2);
    layoutIds.put(AppLayoutIds.item_none, 3);
    layoutIds.put(AppLayoutIds.fragment_image_download_dialog, 4);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added, with the base adapters mapper first.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.elvalia.magiclib.magiclibdata.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For a known layout id, an untagged view is an error rather than a miss: it throws instead
      // of answering null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Only the exact tag string is accepted; any other tag on a view of this layout throws
          // IllegalArgumentException.
          if ("layout/fragment_magic_image_0".equals(tag)) {
            return new MagicActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_magic_image is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/item_magic_0".equals(tag)) {
            return new MagicItemCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_magic is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/item_none_0".equals(tag)) {
            return new StyleCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_none is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/fragment_image_download_dialog_0".equals(tag)) {
            return new DownloadNativeAdBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_image_download_dialog is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Both branches answer null, so this overload never builds a binding, whatever views it gets.
    if(views == null || views.length == 0) {
      return null;
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag answers 0 before the switch, because a Java switch on a null String throws.
    if (tag == null) {
      return 0;
    }
    switch (tag) {
      case "layout/fragment_magic_image_0":
        return AppLayoutIds.fragment_magic_image;
      case "layout/item_magic_0":
        return AppLayoutIds.item_magic;
      case "layout/item_none_0":
        return AppLayoutIds.item_none;
      case "layout/fragment_image_download_dialog_0":
        return AppLayoutIds.fragment_image_download_dialog;
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The BR names (ui.BR) are not looked up here; null lets the other mappers answer.
    return null;
  }
}
