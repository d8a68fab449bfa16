/*
 * Resolves this module's seventeen layouts to their generated data-binding classes, following the
 * androidx DataBinderMapper contract. A layout resource id is first turned into a local index from
 * 1 to 17 through INTERNAL_LAYOUT_ID_LOOKUP. The switch in getDataBinder then checks the root
 * view's tag against the expected string and builds the matching binding. getLayoutId goes the
 * other way, from tag to layout id, through LAYOUT_TAG_LOOKUP. Layouts missing from these tables
 * yield null or 0, and collectDependencies returns the mappers of five other packages, which the
 * data-binding runtime merges with this one.
 */
package com.elvalia.imagedriplib;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.bindings.BackgroundListBindingImpl;
import app.bindings.BackgroundSelectionBindingImpl;
import app.bindings.ColorPickerItemBinding;
import app.bindings.ColorPickerSpaceAltBinding;
import app.bindings.ColorPickerSpaceBinding;
import app.bindings.DripItemBackgroundImageCenterBinding;
import app.bindings.DripItemBackgroundImageEndBinding;
import app.bindings.DripPreviewBindingImpl;
import app.bindings.DripTabsBindingImpl;
import app.bindings.FrameContainerBindingImpl;
import app.bindings.ItemDripNoneBinding;
import app.bindings.LayoutColorSelectionBinding;
import app.bindings.LayoutDripSelectionBinding;
import app.bindings.MainActivityBindingImpl;
import app.bindings.SelectionItemBinding;
import app.bindings.ShapeSelectionItemAltBinding;
import app.bindings.ShapeSelectionItemBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is kept
   * to mean that a layout id does not belong to this mapper.
   */
  private static final int LAYOUT_DRIPITEMBACKGROUNDIMAGECENTER = 1;

  private static final int LAYOUT_DRIPITEMBACKGROUNDIMAGEEND = 2;

  private static final int LAYOUT_DRIPITEMBACKGROUNDIMAGESTART = 3;

  private static final int LAYOUT_DRIPITEMBACKGROUNDNONE = 4;

  private static final int LAYOUT_DRIPLAYOUTBACKGROUNDSELECTION = 5;

  private static final int LAYOUT_FRAGMENTDRIP = 6;

  private static final int LAYOUT_FRAGMENTDRIPEDIT = 7;

  private static final int LAYOUT_ITEMCOLORPICKERCENTER = 8;

  private static final int LAYOUT_ITEMCOLORPICKEREND = 9;

  private static final int LAYOUT_ITEMCOLORPICKERSTART = 10;

  private static final int LAYOUT_ITEMDRIPIMAGECENTER = 11;

  private static final int LAYOUT_ITEMDRIPIMAGEEND = 12;

  private static final int LAYOUT_ITEMDRIPIMAGESTART = 13;

  private static final int LAYOUT_ITEMDRIPNONE = 14;

  private static final int LAYOUT_LAYOUTCOLORSELECTION = 15;

  private static final int LAYOUT_LAYOUTDRIPSELECTION = 16;

  /**
   * This is the highest index, and both lookup tables are created with capacity 17 to match the
   * number of entries put into them.
   */
  private static final int LAYOUT_VIEWDRIPCONTROLLER = 17;

  // Maps layout resource ids to the local binding indexes used below
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    // Each layout added here also needs a case in getDataBinder and a tag entry in
    // LAYOUT_TAG_LOOKUP. Without the case, its index would fall through the switch, and
    // getDataBinder would return null for that layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drip_item_background_image_center, LAYOUT_DRIPITEMBACKGROUNDIMAGECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drip_item_background_image_end, LAYOUT_DRIPITEMBACKGROUNDIMAGEEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drip_item_background_image_start, LAYOUT_DRIPITEMBACKGROUNDIMAGESTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drip_item_background_none, LAYOUT_DRIPITEMBACKGROUNDNONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drip_layout_background_selection, LAYOUT_DRIPLAYOUTBACKGROUNDSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_drip, LAYOUT_FRAGMENTDRIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_drip_edit, LAYOUT_FRAGMENTDRIPEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_color_picker_center, LAYOUT_ITEMCOLORPICKERCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_color_picker_end, LAYOUT_ITEMCOLORPICKEREND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_color_picker_start, LAYOUT_ITEMCOLORPICKERSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_drip_image_center, LAYOUT_ITEMDRIPIMAGECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_drip_image_end, LAYOUT_ITEMDRIPIMAGEEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_drip_image_start, LAYOUT_ITEMDRIPIMAGESTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_drip_none, LAYOUT_ITEMDRIPNONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_color_selection, LAYOUT_LAYOUTCOLORSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_drip_selection, LAYOUT_LAYOUTDRIPSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_drip_controller, LAYOUT_VIEWDRIPCONTROLLER);
  }

  /**
   * Builds a new list on each call. The initial capacity of 5 matches the number of mappers added,
   * including the androidx base-adapters mapper, so bindings from those packages resolve through
   * the same merged lookup.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.elvalia.android_core.DataBinderMapperImpl());
    result.add(new com.elvalia.aspectratiorecyclerviewlib.DataBinderMapperImpl());
    result.add(new com.elvalia.dialogslib.DataBinderMapperImpl());
    result.add(new com.elvalia.maskeditlib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view. If layoutId is not registered, the method returns
   * null, the contract's signal that this mapper has no binding for it. A registered layout whose
   * root tag is missing, or differs from the expected string, throws instead, rather than
   * returning a binding of the wrong type.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a layoutId that is not registered above gives 0 here, so the check below is skipped
    // and the method returns null without reading the view's tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A null tag is reported separately from a tag that names the wrong layout, so the two
      // failures give different messages.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a binding or throws, and there is a case for each index from 1
      // to 17, so no registered layout reaches the final return null.
      switch(localizedLayoutId) {
        case  LAYOUT_DRIPITEMBACKGROUNDIMAGECENTER: {
          // Tags have the form layout/<name>_0 and must match exactly. Calling equals on the
          // literal also gives false for a tag that is not a String, which leads to the exception
          // below.
          if("layout/drip_item_background_image_center_0".equals(tag)) {
            return new DripItemBackgroundImageCenterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for drip_item_background_image_center is invalid. Received: " + tag);
        }
        case  LAYOUT_DRIPITEMBACKGROUNDIMAGEEND: {
          if("layout/drip_item_background_image_end_0".equals(tag)) {
            return new DripItemBackgroundImageEndBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for drip_item_background_image_end is invalid. Received: " + tag);
        }
        // The binding class names do not follow the layout names in every case. When changing a
        // layout, look up its class in this switch rather than deriving the class from the layout
        // name.
        case  LAYOUT_DRIPITEMBACKGROUNDIMAGESTART: {
          if("layout/drip_item_background_image_start_0".equals(tag)) {
            return new BackgroundSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for drip_item_background_image_start is invalid. Received: " + tag);
        }
        case  LAYOUT_DRIPITEMBACKGROUNDNONE: {
          if("layout/drip_item_background_none_0".equals(tag)) {
            return new DripPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for drip_item_background_none is invalid. Received: " + tag);
        }
        case  LAYOUT_DRIPLAYOUTBACKGROUNDSELECTION: {
          if("layout/drip_layout_background_selection_0".equals(tag)) {
            return new BackgroundListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for drip_layout_background_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDRIP: {
          if("layout/fragment_drip_0".equals(tag)) {
            return new FrameContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_drip is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDRIPEDIT: {
          if("layout/fragment_drip_edit_0".equals(tag)) {
            return new MainActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_drip_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOLORPICKERCENTER: {
          if("layout/item_color_picker_center_0".equals(tag)) {
            return new ColorPickerItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_color_picker_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOLORPICKEREND: {
          if("layout/item_color_picker_end_0".equals(tag)) {
            return new ColorPickerSpaceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_color_picker_end is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOLORPICKERSTART: {
          if("layout/item_color_picker_start_0".equals(tag)) {
            return new ColorPickerSpaceAltBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_color_picker_start is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDRIPIMAGECENTER: {
          if("layout/item_drip_image_center_0".equals(tag)) {
            return new SelectionItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_drip_image_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDRIPIMAGEEND: {
          if("layout/item_drip_image_end_0".equals(tag)) {
            return new ShapeSelectionItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_drip_image_end is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDRIPIMAGESTART: {
          if("layout/item_drip_image_start_0".equals(tag)) {
            return new ShapeSelectionItemAltBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_drip_image_start is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDRIPNONE: {
          if("layout/item_drip_none_0".equals(tag)) {
            return new ItemDripNoneBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_drip_none is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOLORSELECTION: {
          if("layout/layout_color_selection_0".equals(tag)) {
            return new LayoutColorSelectionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_color_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDRIPSELECTION: {
          if("layout/layout_drip_selection_0".equals(tag)) {
            return new LayoutDripSelectionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_drip_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDRIPCONTROLLER: {
          if("layout/view_drip_controller_0".equals(tag)) {
            return new DripTabsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_drip_controller is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Handles layouts whose root is several views. It only checks that the first view of a
   * registered layout has a tag and never builds a binding, so each call either returns null or
   * throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This returns before views[0] is read, so a null or empty array gives null rather than an
    // index or null-pointer error.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the rest of the array is not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  // Maps root view tags to layout resource ids for getLayoutId
  private static final HashMap<String, Integer> LAYOUT_TAG_LOOKUP = new HashMap<String, Integer>(17);

  static {
    // The keys are the same tag strings that getDataBinder compares against. A tag here and its
    // case above must stay identical, or getLayoutId and getDataBinder will disagree about the
    // same view.
    LAYOUT_TAG_LOOKUP.put("layout/drip_item_background_image_center_0", R.layout.drip_item_background_image_center);
    LAYOUT_TAG_LOOKUP.put("layout/drip_item_background_image_end_0", R.layout.drip_item_background_image_end);
    LAYOUT_TAG_LOOKUP.put("layout/drip_item_background_image_start_0", R.layout.drip_item_background_image_start);
    LAYOUT_TAG_LOOKUP.put("layout/drip_item_background_none_0", R.layout.drip_item_background_none);
    LAYOUT_TAG_LOOKUP.put("layout/drip_layout_background_selection_0", R.layout.drip_layout_background_selection);
    LAYOUT_TAG_LOOKUP.put("layout/fragment_drip_0", R.layout.fragment_drip);
    LAYOUT_TAG_LOOKUP.put("layout/fragment_drip_edit_0", R.layout.fragment_drip_edit);
    LAYOUT_TAG_LOOKUP.put("layout/item_color_picker_center_0", R.layout.item_color_picker_center);
    LAYOUT_TAG_LOOKUP.put("layout/item_color_picker_end_0", R.layout.item_color_picker_end);
    LAYOUT_TAG_LOOKUP.put("layout/item_color_picker_start_0", R.layout.item_color_picker_start);
    LAYOUT_TAG_LOOKUP.put("layout/item_drip_image_center_0", R.layout.item_drip_image_center);
    LAYOUT_TAG_LOOKUP.put("layout/item_drip_image_end_0", R.layout.item_drip_image_end);
    LAYOUT_TAG_LOOKUP.put("layout/item_drip_image_start_0", R.layout.item_drip_image_start);
    LAYOUT_TAG_LOOKUP.put("layout/item_drip_none_0", R.layout.item_drip_none);
    LAYOUT_TAG_LOOKUP.put("layout/layout_color_selection_0", R.layout.layout_color_selection);
    LAYOUT_TAG_LOOKUP.put("layout/layout_drip_selection_0", R.layout.layout_drip_selection);
    LAYOUT_TAG_LOOKUP.put("layout/view_drip_controller_0", R.layout.view_drip_controller);
  }

  /**
   * Returns the layout resource id for a root tag, or 0 for a null or unknown tag, which matches
   * the 0 that means "not found" in INTERNAL_LAYOUT_ID_LOOKUP. Example: "layout/item_drip_none_0"
   * yields R.layout.item_drip_none, while "layout/other_0" yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if(tag == null) {
      return 0;
    }
    Integer tmpVal = LAYOUT_TAG_LOOKUP.get(tag);
    // The map gives null for a missing key, and unboxing that null straight into the int return
    // would throw a NullPointerException, so it is turned into 0 first.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // This module's binding ids are not resolved here; dependency mappers are consulted instead.
    return null;
  }
}
