package app.resources8;

import resources.R;

/** Layout ids of the subscription screens (billinguilib). */
public final class AppLayouts {
    public static final int fragment_onboarding = R.layout.fragment_onboarding;
    public static final int fragment_onboarding_item = R.layout.fragment_onboarding_item;
}
