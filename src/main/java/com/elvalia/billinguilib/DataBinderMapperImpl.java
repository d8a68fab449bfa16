/*
 * Tells data binding which binding class to build for each of eight layouts in this module. A
 * resource id is first turned into a small local code by layoutIds; the switch then checks that
 * the view's tag names the expected layout before constructing the binding. Unknown ids return
 * null, and a known id with a missing or wrong tag throws. The array overload has no cases, so it
 * never builds a binding.
 */
package com.elvalia.billinguilib;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import app.resources8.AppLayouts;

import binding.DialogPromoteTrialBinding;
import ui.binding.FeatureSquareCardBinding;
import binding.FragmentOnboardingBinding;
import binding.FragmentOnboardingItemBinding;
import ui.binding.ProductItemContentBinding;
import ui.binding.PurchaseProductBinding;
import ui.binding.SingleFrameBinding;
import ui.binding.SubscriptionProductsBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps this module's layout resources to their binding classes. collectDependencies() lists the mappers of the
 * modules it depends on.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, which the
   * lookup treats as unknown.
   */
  private static final int LAYOUT_DIALOGPROMOTETRIAL = 1;

  private static final int LAYOUT_FRAGMENTONBOARDING = 2;

  private static final int LAYOUT_FRAGMENTONBOARDINGITEM = 3;

  private static final int LAYOUT_FRAGMENTPURCHASEPRODUCT = 4;

  private static final int LAYOUT_FRAGMENTSUBSCRIPTION = 5;

  private static final int LAYOUT_ITEMFEATURE = 6;

  private static final int LAYOUT_VIEWPURCHASABLEPRODUCTLIST = 7;

  private static final int LAYOUT_VIEWPURCHASABLEPRODUCTLISTITEM = 8;

  /**
   * Capacity 8 matches the eight entries filled in the static block.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(8);

  static {
    // For example, AppLayouts.item_feature maps to 6, which the switch turns into a
    // FeatureSquareCardBinding.
    layoutIds.put(AppLayouts.dialog_promote_trial, LAYOUT_DIALOGPROMOTETRIAL);
    layoutIds.put(AppLayouts.fragment_onboarding, LAYOUT_FRAGMENTONBOARDING);
    layoutIds.put(AppLayouts.fragment_onboarding_item, LAYOUT_FRAGMENTONBOARDINGITEM);
    layoutIds.put(AppLayouts.fragment_purchase_product, LAYOUT_FRAGMENTPURCHASEPRODUCT);
    layoutIds.put(AppLayouts.fragment_subscription, LAYOUT_FRAGMENTSUBSCRIPTION);
    layoutIds.put(AppLayouts.item_feature, LAYOUT_ITEMFEATURE);
    layoutIds.put(AppLayouts.view_purchasable_product_list, LAYOUT_VIEWPURCHASABLEPRODUCTLIST);
    layoutIds.put(AppLayouts.view_purchasable_product_list_item, LAYOUT_VIEWPURCHASABLEPRODUCTLISTITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Ids from other modules give 0 here and skip straight to the null return.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is required before any case runs; a null tag throws RuntimeException even for a
      // known layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGPROMOTETRIAL: {
          // Only the exact tag "layout/dialog_promote_trial_0" is accepted; any other value throws
          // with the received tag in the message.
          if("layout/dialog_promote_trial_0".equals(tag)) {
            return new DialogPromoteTrialBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_promote_trial is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDING: {
          if("layout/fragment_onboarding_0".equals(tag)) {
            return new FragmentOnboardingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDINGITEM: {
          if("layout/fragment_onboarding_item_0".equals(tag)) {
            return new FragmentOnboardingItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_item is invalid. Received: " + tag);
        }
        // Binding class names need not match layout names: fragment_purchase_product yields
        // PurchaseProductBinding.
        case  LAYOUT_FRAGMENTPURCHASEPRODUCT: {
          if("layout/fragment_purchase_product_0".equals(tag)) {
            return new PurchaseProductBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_purchase_product is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBSCRIPTION: {
          if("layout/fragment_subscription_0".equals(tag)) {
            // fragment_subscription builds a SingleFrameBinding, a pairing set only by this
            // switch.
            return new SingleFrameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_subscription is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEATURE: {
          if("layout/item_feature_0".equals(tag)) {
            return new FeatureSquareCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feature is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPURCHASABLEPRODUCTLIST: {
          if("layout/view_purchasable_product_list_0".equals(tag)) {
            // view_purchasable_product_list builds SubscriptionProductsBinding.
            return new SubscriptionProductsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_purchasable_product_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPURCHASABLEPRODUCTLISTITEM: {
          if("layout/view_purchasable_product_list_item_0".equals(tag)) {
            return new ProductItemContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_purchasable_product_list_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from layoutIds; every known code returns or throws above.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No cases, so a known id with a tagged first view still ends in null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Three mappers follow, one per dependency module, including the base adapters mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.elvalia.android_core.DataBinderMapperImpl());
    result.add(new com.elvalia.billinglib.DataBinderMapperImpl());
    return result;
  }
}
