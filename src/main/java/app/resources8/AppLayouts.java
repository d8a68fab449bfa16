/*
 * Names the onboarding, trial, purchase and subscription layouts as fields, each copied from the
 * imported R. The onboarding layouts and the purchasable product list layouts each come as a
 * container and its item layout.
 */
package app.resources8;

import resources.R;

/** Layout ids of the subscription screens (billinguilib). */
public final class AppLayouts {
    public static final int fragment_onboarding = R.layout.fragment_onboarding;
    public static final int fragment_onboarding_item = R.layout.fragment_onboarding_item;
    public static final int dialog_promote_trial = R.layout.dialog_promote_trial;
    public static final int fragment_purchase_product = R.layout.fragment_purchase_product;
    public static final int fragment_subscription = R.layout.fragment_subscription;
    public static final int item_feature = R.layout.item_feature;
    public static final int view_purchasable_product_list = R.layout.view_purchasable_product_list;
    public static final int view_purchasable_product_list_item = R.layout.view_purchasable_product_list_item;
}
