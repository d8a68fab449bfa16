/*
 * Resolves data-binding layouts of this module to their binding classes, in both directions.
 * getLayoutId turns a view tag string into an R.layout id. getDataBinder turns an R.layout id and
 * a tagged root view into a binding, first squeezing the id through INTERNAL_LAYOUT_ID_LOOKUP to a
 * local constant from 1 to 13 and then checking the tag. Unknown ids or tags give null or 0 rather
 * than an error, and collectDependencies lists three other mappers. The constants, lookup puts,
 * switch cases and tag strings must stay in step with each other.
 */
package com.elvalia.imagefitlib;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import imagefit.databinding.BackgroundSelectionDetailBinding;
import imagefit.databinding.BackgroundTabBinding;
import imagefit.databinding.BlurLevelBinding;
import imagefit.databinding.BorderScaleBinding;
import imagefit.databinding.ColorSelectionBinding;
import imagefit.databinding.FragmentImageFitBinding;
import imagefit.databinding.BackgroundItemBinding;
import imagefit.databinding.ColorItemBinding;
import imagefit.databinding.GradientItemBinding;
import imagefit.databinding.TextureSelectionDetailBinding;
import imagefit.databinding.TextureSelectionItemBinding;
import imagefit.databinding.ViewCompoundImageFitBinding;
import imagefit.databinding.GradientSelectionBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is kept to
   * mean the layout is not one of these.
   */
  private static final int LAYOUT_FRAGMENTIMAGEFIT = 1;

  private static final int LAYOUT_ITEMBACKGROUNDSELECTION = 2;

  private static final int LAYOUT_ITEMCOLORSELECTION = 3;

  private static final int LAYOUT_ITEMGRADIENTSELECTION = 4;

  private static final int LAYOUT_ITEMTEXTUREIMAGE = 5;

  private static final int LAYOUT_ITEMTEXTURENONE = 6;

  private static final int LAYOUT_LAYOUTBACKGROUNDTEXTURESELECTION = 7;

  private static final int LAYOUT_VIEWBACKGROUNDSELECTION = 8;

  private static final int LAYOUT_VIEWBLURSELECTION = 9;

  private static final int LAYOUT_VIEWBORDERSCALE = 10;

  private static final int LAYOUT_VIEWCOLORSELECTION = 11;

  private static final int LAYOUT_VIEWCOMPOUNDIMAGEFIT = 12;

  private static final int LAYOUT_VIEWGRADIENTSELECTION = 13;

  /**
   * Capacity 14 holds the thirteen puts below. Adding a layout means adding a constant, a put
   * here and a case in getDataBinder; a put without a case falls through to null.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    // R.layout fields in a library module are not compile-time constants, so they cannot be switch
    // labels; mapping each to a fixed local constant lets getDataBinder switch on it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image_fit, LAYOUT_FRAGMENTIMAGEFIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_background_selection, LAYOUT_ITEMBACKGROUNDSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_color_selection, LAYOUT_ITEMCOLORSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gradient_selection, LAYOUT_ITEMGRADIENTSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_texture_image, LAYOUT_ITEMTEXTUREIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_texture_none, LAYOUT_ITEMTEXTURENONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_background_texture_selection, LAYOUT_LAYOUTBACKGROUNDTEXTURESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_background_selection, LAYOUT_VIEWBACKGROUNDSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_blur_selection, LAYOUT_VIEWBLURSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_border_scale, LAYOUT_VIEWBORDERSCALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_color_selection, LAYOUT_VIEWCOLORSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_compound_image_fit, LAYOUT_VIEWCOMPOUNDIMAGEFIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_gradient_selection, LAYOUT_VIEWGRADIENTSELECTION);
  }

  /**
   * Example: R.layout.view_border_scale maps to 10, so the view's tag must be exactly
   * "layout/view_border_scale_0" and a BorderScaleBinding is returned; any other tag throws
   * IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout id absent from the lookup gives 0, so the view is never read and the method falls
    // through to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The null check sits before the switch, so a missing tag fails the same way for every known
      // layout, with a different exception type than a wrong tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no default, but each value from 1 to 13 has a case that either returns or throws,
      // so control only leaves this switch if the lookup holds a value without a case.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTIMAGEFIT: {
          // Calling equals on the string literal means a tag that is not a String compares false
          // and throws IllegalArgumentException instead of a ClassCastException.
          if("layout/fragment_image_fit_0".equals(tag)) {
            return new FragmentImageFitBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_image_fit is invalid. Received: " + tag);
        }
        // Binding class names do not follow layout names, so item_background_selection gives
        // BackgroundItemBinding; the pairing is defined only by these cases.
        case  LAYOUT_ITEMBACKGROUNDSELECTION: {
          if("layout/item_background_selection_0".equals(tag)) {
            return new BackgroundItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_background_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOLORSELECTION: {
          if("layout/item_color_selection_0".equals(tag)) {
            return new ColorItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_color_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGRADIENTSELECTION: {
          if("layout/item_gradient_selection_0".equals(tag)) {
            return new GradientItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gradient_selection is invalid. Received: " + tag);
        }
        // Here item_texture_image yields TextureSelectionDetailBinding, while
        // view_background_selection below yields BackgroundSelectionDetailBinding.
        case  LAYOUT_ITEMTEXTUREIMAGE: {
          if("layout/item_texture_image_0".equals(tag)) {
            return new TextureSelectionDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_texture_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEXTURENONE: {
          if("layout/item_texture_none_0".equals(tag)) {
            return new TextureSelectionItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_texture_none is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBACKGROUNDTEXTURESELECTION: {
          if("layout/layout_background_texture_selection_0".equals(tag)) {
            return new BackgroundTabBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_background_texture_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBACKGROUNDSELECTION: {
          if("layout/view_background_selection_0".equals(tag)) {
            return new BackgroundSelectionDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_background_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBLURSELECTION: {
          if("layout/view_blur_selection_0".equals(tag)) {
            return new BlurLevelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_blur_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBORDERSCALE: {
          if("layout/view_border_scale_0".equals(tag)) {
            return new BorderScaleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_border_scale is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOLORSELECTION: {
          if("layout/view_color_selection_0".equals(tag)) {
            return new ColorSelectionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_color_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMPOUNDIMAGEFIT: {
          if("layout/view_compound_image_fit_0".equals(tag)) {
            return new ViewCompoundImageFitBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_compound_image_fit is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWGRADIENTSELECTION: {
          if("layout/view_gradient_selection_0".equals(tag)) {
            return new GradientSelectionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_gradient_selection is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids this mapper does not know.
    return null;
  }

  /**
   * A null or empty array gives null. For a known layout only views[0] is checked for a tag,
   * throwing if it has none, and the method returns null in every case.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Each call builds a fresh list holding new instances of three mappers, from the androidx base
   * adapters and two other packages.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.elvalia.android_core.DataBinderMapperImpl());
    result.add(new com.elvalia.aspectratiorecyclerviewlib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Inverse of the tag checks in getDataBinder: for example "layout/view_blur_selection_0" gives
   * R.layout.view_blur_selection, which the lookup maps to 9 and getDataBinder turns into a
   * BlurLevelBinding.
   */
  @Override
  public int getLayoutId(String tag) {
    // A switch on a null String throws NullPointerException, so null is turned into 0 first.
    if(tag == null) {
      return 0;
    }
    // Matching is exact and case-sensitive, and every tag ends in "_0"; a tag that differs in any
    // character falls to the default.
    switch(tag) {
      case "layout/fragment_image_fit_0": return R.layout.fragment_image_fit;
      case "layout/item_background_selection_0": return R.layout.item_background_selection;
      case "layout/item_color_selection_0": return R.layout.item_color_selection;
      case "layout/item_gradient_selection_0": return R.layout.item_gradient_selection;
      case "layout/item_texture_image_0": return R.layout.item_texture_image;
      case "layout/item_texture_none_0": return R.layout.item_texture_none;
      case "layout/layout_background_texture_selection_0": return R.layout.layout_background_texture_selection;
      case "layout/view_background_selection_0": return R.layout.view_background_selection;
      case "layout/view_blur_selection_0": return R.layout.view_blur_selection;
      case "layout/view_border_scale_0": return R.layout.view_border_scale;
      case "layout/view_color_selection_0": return R.layout.view_color_selection;
      case "layout/view_compound_image_fit_0": return R.layout.view_compound_image_fit;
      case "layout/view_gradient_selection_0": return R.layout.view_gradient_selection;
      // 0 is the same "not found here" value that getDataBinder treats as an unknown layout.
      default: return 0;
    }
  }

  /**
   * Only id 0 has a name, "_all"; every other id gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return localId == 0 ? "_all" : null;
  }
}
