/*
 * Builds data binding objects for this module's layouts. A layout resource id is mapped to a small
 * local constant, the root view's tag is checked against the expected "layout/<name>_0" string,
 * and the matching binding class is constructed. Layout ids missing from the table yield null, and
 * collectDependencies supplies the mappers of other modules that data binding can consult for
 * those ids. The lookup table is filled once in the static initializer and is afterwards only
 * read.
 */
package net.elvalia.marketlibrary;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.res5.LayoutResources;

import app.databinding3.FontListBindingImpl;
import app.databinding3.StickerItemBinding;
import app.databinding3.MarketFragmentBinding;
import app.databinding3.DetailFontBinding;
import app.databinding3.StickerDetailBinding;
import app.databinding3.StickerListBindingImpl;
import app.databinding3.FontItemBinding;
import app.databinding3.ItemStickerBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1 because the lookup table returns 0 for an id it does not hold.
   */
  private static final int LAYOUT_FRAGMENTFONTS = 1;

  private static final int LAYOUT_FRAGMENTMAINMARKET = 2;

  private static final int LAYOUT_FRAGMENTMARKET = 3;

  private static final int LAYOUT_FRAGMENTMARKETDETAIL = 4;

  private static final int LAYOUT_FRAGMENTSTICKERMARKETDETAIL = 5;

  private static final int LAYOUT_FRAGMENTSTICKERS = 6;

  private static final int LAYOUT_ITEMFONTS = 7;

  private static final int LAYOUT_ITEMSTICKER = 8;

  /**
   * Maps layout resource ids to the constants above; the capacity of 8 matches the eight entries
   * put in below. SparseIntArray.get returns 0 for a missing key, which the getDataBinder methods
   * treat as not this module's layout.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.fragment_fonts, LAYOUT_FRAGMENTFONTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.fragment_main_market, LAYOUT_FRAGMENTMAINMARKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.fragment_market, LAYOUT_FRAGMENTMARKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.fragment_market_detail, LAYOUT_FRAGMENTMARKETDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.fragment_sticker_market_detail, LAYOUT_FRAGMENTSTICKERMARKETDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.fragment_stickers, LAYOUT_FRAGMENTSTICKERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.item_fonts, LAYOUT_ITEMFONTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.item_sticker, LAYOUT_ITEMSTICKER);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity matches the five mappers added below, and the returned list keeps the
    // order in which they are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.elvalia.android_core.DataBinderMapperImpl());
    result.add(new com.elvalia.billinglib.DataBinderMapperImpl());
    result.add(new com.elvalia.billinguilib.DataBinderMapperImpl());
    result.add(new com.elvalia.fontslib.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, LayoutResources.item_fonts yields 7 and reaches the LAYOUT_ITEMFONTS case,
    // while an unknown id yields 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts. A missing tag throws RuntimeException, and a tag
      // of the wrong value throws IllegalArgumentException from its case.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTFONTS: {
          // Each case accepts only the _0 tag of its own layout, such as "layout/item_fonts_0".
          // Any other string, including another layout's tag, throws.
          if("layout/fragment_fonts_0".equals(tag)) {
            return new FontListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fonts is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINMARKET: {
          if("layout/fragment_main_market_0".equals(tag)) {
            return new StickerItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_market is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMARKET: {
          if("layout/fragment_market_0".equals(tag)) {
            return new MarketFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_market is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMARKETDETAIL: {
          if("layout/fragment_market_detail_0".equals(tag)) {
            return new DetailFontBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_market_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTICKERMARKETDETAIL: {
          if("layout/fragment_sticker_market_detail_0".equals(tag)) {
            return new StickerDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sticker_market_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTICKERS: {
          if("layout/fragment_stickers_0".equals(tag)) {
            return new StickerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stickers is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFONTS: {
          if("layout/item_fonts_0".equals(tag)) {
            return new FontItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fonts is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTICKER: {
          if("layout/item_sticker_0".equals(tag)) {
            return new ItemStickerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sticker is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids absent from the lookup table, since the switch covers all eight
    // constants and each case either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty view array returns null before the lookup table is consulted.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. Even when that tag is present the method returns
      // null, because no case here builds a binding from several views.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
