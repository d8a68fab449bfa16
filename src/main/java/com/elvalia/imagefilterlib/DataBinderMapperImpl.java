/*
 * Maps this module's layout resource ids to their generated binding classes for the data binding
 * runtime. A static table turns each resource id from FilterLayoutIds into a small local id.
 * getDataBinder looks that id up, checks that the root view's tag names the expected layout, and
 * builds the matching binding. It returns null when the id is not in the table.
 * collectDependencies names the mappers of four other modules, so layouts this mapper does not
 * know can be resolved by them.
 */
package com.elvalia.imagefilterlib;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.databinding2.FilterFragmentBinding;
import app.databinding2.AdjustItemBinding;
import app.databinding2.ColorItemBinding;
import app.databinding2.ImageItemBinding;
import app.databinding2.ThumbItemBinding;
import app.databinding2.GlitchItemBinding;
import app.databinding2.FilterItemBinding;
import app.databinding2.OverlayItemBinding;
import app.databinding2.AdjustListBinding;
import app.databinding2.FilterScreenBinding;
import app.databinding2.FilterListBinding;
import app.databinding2.GlitchListBinding;
import app.databinding2.OverlayListBinding;
import app.databinding2.TextProgressBinding;

/**
 * Every lookup goes through INTERNAL_LAYOUT_ID_LOOKUP, so a new layout needs a local id constant,
 * a table entry and a switch case, or getDataBinder will return null for it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 and count up to 14, because the lookup table reports 0 for an unknown key
   * and 0 must stay free to mean "not ours".
   */
  private static final int LAYOUT_FRAGMENTIMAGEFILTER = 1;

  private static final int LAYOUT_ITEMADJUSTLIST = 2;

  private static final int LAYOUT_ITEMFILTERLIST = 3;

  private static final int LAYOUT_ITEMFILTERLISTNONE = 4;

  private static final int LAYOUT_ITEMGLITCHLIST = 5;

  private static final int LAYOUT_ITEMGLITCHLISTNONE = 6;

  private static final int LAYOUT_ITEMOVERLAYLIST = 7;

  private static final int LAYOUT_ITEMOVERLAYLISTNONE = 8;

  private static final int LAYOUT_VIEWADJUSTLIST = 9;

  private static final int LAYOUT_VIEWFILTERCONTROLLER = 10;

  private static final int LAYOUT_VIEWFILTERLIST = 11;

  private static final int LAYOUT_VIEWGLITCHLIST = 12;

  private static final int LAYOUT_VIEWOVERLAYLIST = 13;

  private static final int LAYOUT_VIEWSEEKBARTOPINDICATOR = 14;

  /**
   * The initial capacity of 14 equals the number of entries added below, so the table is sized to
   * its full contents from the start.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    // The static block runs once on class load, so the table is complete before any getDataBinder
    // call. Each resource id appears once; a duplicate key would overwrite the earlier local id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(FilterLayoutIds.fragment_image_filter, LAYOUT_FRAGMENTIMAGEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(FilterLayoutIds.item_adjust_list, LAYOUT_ITEMADJUSTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(FilterLayoutIds.item_filter_list, LAYOUT_ITEMFILTERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(FilterLayoutIds.item_filter_list_none, LAYOUT_ITEMFILTERLISTNONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(FilterLayoutIds.item_glitch_list, LAYOUT_ITEMGLITCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(FilterLayoutIds.item_glitch_list_none, LAYOUT_ITEMGLITCHLISTNONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(FilterLayoutIds.item_overlay_list, LAYOUT_ITEMOVERLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(FilterLayoutIds.item_overlay_list_none, LAYOUT_ITEMOVERLAYLISTNONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(FilterLayoutIds.view_adjust_list, LAYOUT_VIEWADJUSTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(FilterLayoutIds.view_filter_controller, LAYOUT_VIEWFILTERCONTROLLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(FilterLayoutIds.view_filter_list, LAYOUT_VIEWFILTERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(FilterLayoutIds.view_glitch_list, LAYOUT_VIEWGLITCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(FilterLayoutIds.view_overlay_list, LAYOUT_VIEWOVERLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(FilterLayoutIds.view_seekbar_top_indicator, LAYOUT_VIEWSEEKBARTOPINDICATOR);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.elvalia.android_core.DataBinderMapperImpl());
    result.add(new com.elvalia.dialogslib.DataBinderMapperImpl());
    result.add(new com.elvalia.filterdatalib.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // SparseIntArray.get yields 0 for a missing key. Since all local ids are at least 1, the check
    // below separates known layouts from foreign ones without a second lookup.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts. A missing tag is an error rather than a null
      // result, because the layout id already claimed this view.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTIMAGEFILTER: {
          // The literal is the receiver of equals, so a tag of another type simply fails the
          // match. Each case accepts exactly one tag string; any other value throws
          // IllegalArgumentException with the received tag in the message. For example, layoutId
          // item_adjust_list maps to 2 and needs the tag "layout/item_adjust_list_0".
          if("layout/fragment_image_filter_0".equals(tag)) {
            return new FilterFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_image_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADJUSTLIST: {
          if("layout/item_adjust_list_0".equals(tag)) {
            return new AdjustItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_adjust_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILTERLIST: {
          if("layout/item_filter_list_0".equals(tag)) {
            return new ColorItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_filter_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILTERLISTNONE: {
          if("layout/item_filter_list_none_0".equals(tag)) {
            return new ImageItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_filter_list_none is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGLITCHLIST: {
          if("layout/item_glitch_list_0".equals(tag)) {
            return new ThumbItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_glitch_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGLITCHLISTNONE: {
          if("layout/item_glitch_list_none_0".equals(tag)) {
            return new GlitchItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_glitch_list_none is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOVERLAYLIST: {
          if("layout/item_overlay_list_0".equals(tag)) {
            return new FilterItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_overlay_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOVERLAYLISTNONE: {
          if("layout/item_overlay_list_none_0".equals(tag)) {
            return new OverlayItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_overlay_list_none is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWADJUSTLIST: {
          if("layout/view_adjust_list_0".equals(tag)) {
            return new AdjustListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_adjust_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFILTERCONTROLLER: {
          if("layout/view_filter_controller_0".equals(tag)) {
            return new FilterScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_filter_controller is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFILTERLIST: {
          if("layout/view_filter_list_0".equals(tag)) {
            return new FilterListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_filter_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWGLITCHLIST: {
          if("layout/view_glitch_list_0".equals(tag)) {
            return new GlitchListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_glitch_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWOVERLAYLIST: {
          if("layout/view_overlay_list_0".equals(tag)) {
            return new OverlayListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_overlay_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSEEKBARTOPINDICATOR: {
          if("layout/view_seekbar_top_indicator_0".equals(tag)) {
            return new TextProgressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_seekbar_top_indicator is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the table, telling the caller this mapper does not
    // handle that layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array gives null before any lookup, which also keeps views[0] below from
    // failing on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected. For a known layout, a missing tag throws, just as
      // in the single-view variant.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
