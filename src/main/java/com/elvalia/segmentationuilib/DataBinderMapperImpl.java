/*
 * Maps Android layout resource ids to data-binding objects for thirteen layouts in this package. A
 * static SparseIntArray turns each R.layout id into a small local code. getDataBinder looks up
 * that code, checks that the root view's tag matches the expected layout tag string, and builds
 * the matching binding class. Layout ids it does not know give null. collectDependencies lists six
 * mappers from other packages that the data-binding framework can consult for their layouts. The
 * lookup table is filled once, in the static initializer, before any method can read it.
 */
package com.elvalia.segmentationuilib;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.segmentation.binding.BackgroundCategoriesBinding;
import app.segmentation.binding.BlurAdjustmentBinding;
import app.segmentation.binding.CardItemBindingImpl;
import app.segmentation.binding.ColorEditingBinding;
import app.segmentation.binding.EditorPreviewCardItemBinding;
import app.segmentation.binding.FrameLayoutBindingImpl;
import app.segmentation.binding.ListBindingImpl;
import app.segmentation.binding.PreviewCardItemBinding;
import app.segmentation.binding.RecyclerViewBindingImpl;
import app.segmentation.binding.SeekBarPairBinding;
import app.segmentation.binding.SegmentationBindingImpl;
import app.segmentation.binding.SegmentationViewBinding;
import app.segmentation.binding.SpiralCategoriesBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout codes run from 1 to 13 and none is 0. SparseIntArray.get returns 0 for a missing
   * key, so 0 is kept free to mean an unknown layout.
   */
  private static final int LAYOUT_FRAGMENTBACKGROUNDPAGERITEM = 1;
  private static final int LAYOUT_FRAGMENTSEGMENTATIONEDIT = 2;
  private static final int LAYOUT_FRAGMENTSEGMENTATIONMAIN = 3;
  private static final int LAYOUT_FRAGMENTSPIRALPAGERITEM = 4;
  private static final int LAYOUT_ITEMBACKGROUNDCUSTOM = 5;
  private static final int LAYOUT_ITEMBACKGROUNDIMAGE = 6;
  private static final int LAYOUT_ITEMSHAPESPIRAL = 7;
  private static final int LAYOUT_LAYOUTADJUSTMENTBACKGROUND = 8;
  private static final int LAYOUT_LAYOUTADJUSTMENTSPIRAL = 9;
  private static final int LAYOUT_LAYOUTBACKGROUNDSELECTION = 10;
  private static final int LAYOUT_LAYOUTMOTION = 11;
  private static final int LAYOUT_LAYOUTSPIRALSELECTION = 12;
  private static final int LAYOUT_VIEWSEGMENTATIONCONTROLLER = 13;

  /**
   * Keyed by R.layout id, with a LAYOUT_ code as the value; the initial capacity of 13 matches the
   * thirteen entries put below.
   */
  public static final SparseIntArray layoutIdLookup = new SparseIntArray(13);

  static {
    // Each entry here must stay in step with the switch in getDataBinder: a layout added here
    // without a matching case falls past the switch and returns null.
    layoutIdLookup.put(R.layout.fragment_background_pager_item, LAYOUT_FRAGMENTBACKGROUNDPAGERITEM);
    layoutIdLookup.put(R.layout.fragment_segmentation_edit, LAYOUT_FRAGMENTSEGMENTATIONEDIT);
    layoutIdLookup.put(R.layout.fragment_segmentation_main, LAYOUT_FRAGMENTSEGMENTATIONMAIN);
    layoutIdLookup.put(R.layout.fragment_spiral_pager_item, LAYOUT_FRAGMENTSPIRALPAGERITEM);
    layoutIdLookup.put(R.layout.item_background_custom, LAYOUT_ITEMBACKGROUNDCUSTOM);
    layoutIdLookup.put(R.layout.item_background_image, LAYOUT_ITEMBACKGROUNDIMAGE);
    layoutIdLookup.put(R.layout.item_shape_spiral, LAYOUT_ITEMSHAPESPIRAL);
    layoutIdLookup.put(R.layout.layout_adjustment_background, LAYOUT_LAYOUTADJUSTMENTBACKGROUND);
    layoutIdLookup.put(R.layout.layout_adjustment_spiral, LAYOUT_LAYOUTADJUSTMENTSPIRAL);
    layoutIdLookup.put(R.layout.layout_background_selection, LAYOUT_LAYOUTBACKGROUNDSELECTION);
    layoutIdLookup.put(R.layout.layout_motion, LAYOUT_LAYOUTMOTION);
    layoutIdLookup.put(R.layout.layout_spiral_selection, LAYOUT_LAYOUTSPIRALSELECTION);
    layoutIdLookup.put(R.layout.view_segmentation_controller, LAYOUT_VIEWSEGMENTATIONCONTROLLER);
  }

  /**
   * Builds a new list on each call, holding the androidx base-adapters mapper and five mappers
   * from other packages; the capacity of 6 fits exactly, so the list never has to grow.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.elvalia.android_core.DataBinderMapperImpl());
    result.add(new com.elvalia.aspectratiorecyclerviewlib.DataBinderMapperImpl());
    result.add(new com.elvalia.croppylib.DataBinderMapperImpl());
    result.add(new com.elvalia.dialogslib.DataBinderMapperImpl());
    result.add(new com.elvalia.maskeditlib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves a single root view. Example: R.layout.item_shape_spiral maps to 7, so the view's tag
   * must equal layout/item_shape_spiral_0, and an EditorPreviewCardItemBinding is returned; any
   * other tag throws IllegalArgumentException naming the layout and the tag received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id comes back as 0, which skips the tag check and ends at the null return
    // below.
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so a known layout whose root has no tag throws
      // RuntimeException instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTBACKGROUNDPAGERITEM: {
          // Calling equals on the string constant keeps the comparison valid for any tag object; a
          // tag that is not a String fails the match and reaches the throw.
          if("layout/fragment_background_pager_item_0".equals(tag)) {
            return new ListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_background_pager_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEGMENTATIONEDIT: {
          if("layout/fragment_segmentation_edit_0".equals(tag)) {
            return new SegmentationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_segmentation_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEGMENTATIONMAIN: {
          if("layout/fragment_segmentation_main_0".equals(tag)) {
            return new FrameLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_segmentation_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPIRALPAGERITEM: {
          if("layout/fragment_spiral_pager_item_0".equals(tag)) {
            return new RecyclerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_spiral_pager_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBACKGROUNDCUSTOM: {
          if("layout/item_background_custom_0".equals(tag)) {
            return new CardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_background_custom is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBACKGROUNDIMAGE: {
          if("layout/item_background_image_0".equals(tag)) {
            return new PreviewCardItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_background_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHAPESPIRAL: {
          if("layout/item_shape_spiral_0".equals(tag)) {
            return new EditorPreviewCardItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shape_spiral is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTADJUSTMENTBACKGROUND: {
          if("layout/layout_adjustment_background_0".equals(tag)) {
            return new BlurAdjustmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_adjustment_background is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTADJUSTMENTSPIRAL: {
          if("layout/layout_adjustment_spiral_0".equals(tag)) {
            return new ColorEditingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_adjustment_spiral is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBACKGROUNDSELECTION: {
          if("layout/layout_background_selection_0".equals(tag)) {
            return new BackgroundCategoriesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_background_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMOTION: {
          if("layout/layout_motion_0".equals(tag)) {
            return new SeekBarPairBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_motion is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSPIRALSELECTION: {
          if("layout/layout_spiral_selection_0".equals(tag)) {
            return new SpiralCategoriesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_spiral_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSEGMENTATIONCONTROLLER: {
          if("layout/view_segmentation_controller_0".equals(tag)) {
            return new SegmentationViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_segmentation_controller is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from layoutIdLookup, because each of the thirteen known codes
    // either returns a binding or throws.
    return null;
  }

  /**
   * Multi-view variant. It returns null for a null or empty array. For a known layout it also
   * checks that the first view carries a tag and throws RuntimeException if it does not. In every
   * other case it returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the other views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
