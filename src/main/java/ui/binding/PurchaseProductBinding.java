/*
 * Binds the purchase screen to a PurchaseProductViewState. setVariable or setState stores the
 * state in the inherited viewState field, sets dirty bit 0x1 and schedules a rebind;
 * executeBindings later copies and clears the flags, reads every text and flag from the state
 * once, turns the flags into visibility ints and border drawables, and writes them to the purchase
 * and retry buttons, the two option containers, the progress bar, the footer spacer and option
 * one's badge and texts. Most views are held by the superclass; this class keeps the root layout
 * and option two's two text views.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvalia.billinguilib.fragment.purchase.PurchaseProductViewState;
import com.elvalia.billinguilib.fragment.purchase.header.HeaderView;
import app.resources8.ConstantValues;
import app.resources8.DrawableIds;
import app.resources8.ViewIds;

public class PurchaseProductBinding extends PurchaseBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = null;

        // Places each listed view id at a fixed slot, 13 to 23, of the 24-slot array that
        // mapBindings fills; the constructor reads those slots by the same numbers.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(ViewIds.barrier_header_content_bottom, 13);
        VIEWS_WITH_IDS.put(ViewIds.barrier_header_bottom, 14);
        VIEWS_WITH_IDS.put(ViewIds.image_view_cover, 15);
        VIEWS_WITH_IDS.put(ViewIds.header_view, 16);
        VIEWS_WITH_IDS.put(ViewIds.button_cancel, 17);
        VIEWS_WITH_IDS.put(ViewIds.text_view_app_name, 18);
        VIEWS_WITH_IDS.put(ViewIds.text_view_access_all_features, 19);
        VIEWS_WITH_IDS.put(ViewIds.container_subscription, 20);
        VIEWS_WITH_IDS.put(ViewIds.text_view_terms_of_use, 21);
        VIEWS_WITH_IDS.put(ViewIds.text_view_privacy_policy, 22);
        VIEWS_WITH_IDS.put(ViewIds.text_view_restore, 23);
    }

    /**
     * Starts with every bit set; invalidateAll narrows it to 0x2, setState ORs in 0x1, and
     * executeBindings resets it to zero under the instance lock.
     */
    public long mDirtyFlags = -1L;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;

    public PurchaseProductBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, INCLUDES, VIEWS_WITH_IDS));
    }

    public PurchaseProductBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are handed to the superclass in the order of its constructor parameters, not
        // in slot order, so a slot number changed in the id table must be changed here as well.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Barrier) bindings[14]
                , (androidx.constraintlayout.widget.Barrier) bindings[13]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[17]

                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[5]
                , (HeaderView) bindings[16]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[15]


                , (android.widget.ProgressBar) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]

                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
                );

        // initialize components
        this.purchaseButton.setTag(null);
        // These fields were assigned by the superclass constructor from the slots above; here only
        // their tags are cleared.
        this.retryButton.setTag(null);
        this.optionOneContainer.setTag(null);
        this.optionTwoContainer.setTag(null);
        // Slot 0 is the root layout and slots 6 and 7 are option two's title and subtitle texts,
        // the only views this class stores itself.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.titleText.setTag(null);
        this.subtitleText = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.subtitleText.setTag(null);

        this.progressBar.setTag(null);
        this.footerSpacer.setTag(null);
        this.mostPopularBadge.setTag(null);
        this.freeTrialText.setTag(null);
        this.periodText.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        // Registers the binding on the root and schedules the first pass, which with no state set
        // yet binds every view from default values.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x2 alone, discarding a pending 0x1; either bit triggers the
            // full refresh, so no update is lost.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only VIEW_STATE is accepted; any other id returns false without touching the state or
        // the flags.
        if (ConstantValues.VIEW_STATE == variableId) {
            setState((PurchaseProductViewState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setState(PurchaseProductViewState State) {
        this.viewState = State;
            synchronized(this) {
                // OR keeps an already pending 0x2, so after construction and one setState the
                // flags read 3 until the next pass.
                mDirtyFlags |= 0b1L;
            }
        notifyPropertyChanged(ConstantValues.VIEW_STATE);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and reset happen in one locked step, so a setState arriving during this pass sets a
        // new bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every getter in this pass works on the same state object even
        // if setState swaps the field meanwhile.
        final PurchaseProductViewState state = this.viewState;
        java.lang.String stateOneContentPrice = null;
        java.lang.String stateTwoTitle = null;
        java.lang.String stateTwoPrice = null;
        java.lang.String stateOnePeriodPrice = null;
        java.lang.String stateOneFreeTrialPeriod = null;
        java.lang.String stateRetryText = null;
        java.lang.String statePurchase = null;

        // All derived values default to null, false or 0 so a null state still yields a full,
        // consistent set of view updates.
        boolean stateProgressVisibilityBoolean = false;
        boolean stateLoadingBoolean = false;
        boolean stateTwoSelectedBoolean = false;
        boolean stateRetryBoolean = false;
        boolean statePurchaseVisibilityBoolean = false;
        boolean stateOneShowFreeTrialBoolean = false;
        boolean stateOneShowMostPopularBoolean = false;
        boolean stateOneSelectedBoolean = false;

        // selected
        android.graphics.drawable.Drawable stateTwoContainerBackground = null ;
        android.graphics.drawable.Drawable stateOneContainerBackground = null ;

        int statePurchaseVisibility = 0 ;
        int stateRetryVisibility = 0 ;
        int stateOneContainerVisibility = 0 ;
        int stateTwoContainerVisibility = 0 ;
        // progress
        int stateProgressVisibility = 0 ;
        // footer
        int stateFooterVisibility = 0 ;
        int optionOneMostPopularVisibility = 0;
        int stateOneFreeTrialVisibility = 0 ;

        if ((dirtyFlags & 0x3L) != 0) {
            // state
            if (state != null) {
                // Option one's price and period and option two's price and period are read here;
                // option two's period text later also decides whether its container is shown.
                stateOneContentPrice = state.getOptionOnePriceText();
                stateTwoPrice = state.getOptionTwoPriceText();
                stateRetryText = state.getRetryButtonText();
                stateProgressVisibilityBoolean = state.isProgressVisible();
                statePurchase = state.getPurchaseButtonText();
                stateTwoSelectedBoolean = state.isOptionTwoSelected();
                stateRetryBoolean = state.isRetryButtonVisible();
                statePurchaseVisibilityBoolean = state.isPurchaseButtonVisible();
                stateOneShowFreeTrialBoolean = state.isOptionOneFreeTrialVisible();
                stateOneShowMostPopularBoolean = state.isOptionOneMostPopular();
                stateOneSelectedBoolean = state.isOptionOneSelected();
                stateTwoTitle = state.getOptionTwoPeriodText();
                stateOneFreeTrialPeriod = state.getOptionOneFreeTrialText();
                stateOnePeriodPrice = state.getOptionOnePeriodText();
                // stateLoadingBoolean reads the same isProgressVisible value as
                // stateProgressVisibilityBoolean and feeds only the footer rule below.
                stateLoadingBoolean = state.isProgressVisible();
            }

            // the bits above 0x3 only record which branch each expression took
            if((dirtyFlags & 0x3L) != 0) {
                if(stateProgressVisibilityBoolean) {
                    dirtyFlags |= 0x8000L;
                } else{
                    dirtyFlags |= 0x4000L;
                } }

            if((dirtyFlags & 0x3L) != 0) {
                if(stateTwoSelectedBoolean) {
                    dirtyFlags |= 0x20L;
                } else{
                    dirtyFlags |= 0x10L;
                } }

            if((dirtyFlags & 0x3L) != 0) {
                if(stateRetryBoolean){
                    dirtyFlags |= 0x80000L;
                } else{
                    dirtyFlags |= 0x40000L;
                }
            }

            if((dirtyFlags & 0x3L) != 0) {
                if(statePurchaseVisibilityBoolean){
                    dirtyFlags |= 0x200000L;
                } else{
                    dirtyFlags |= 0x100000L;
                }
            }

            if((dirtyFlags & 0x3L) != 0) {
                if(stateOneShowFreeTrialBoolean) {
                    dirtyFlags |= 0x80L;
                } else{
                    dirtyFlags |= 0x40L;
                } }

            if((dirtyFlags & 0x3L) != 0) {
                if(stateOneSelectedBoolean) {
                    dirtyFlags |= 0x2000L;
                } else{
                    dirtyFlags |= 0x1000L;
                } }

            // 0 and 8 are View.VISIBLE and View.GONE; for example isProgressVisible true gives 0
            // and shows the bar, false gives 8 and removes it from layout.
            stateProgressVisibility = (stateProgressVisibilityBoolean) ? 0 : 8;

            if (stateTwoSelectedBoolean) {
                // The drawable is loaded with the container's own context through
                // AppCompatResources, so option two shows the selected border exactly when
                // isOptionTwoSelected is true.
                stateTwoContainerBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(optionTwoContainer.getContext(), DrawableIds.bg_purchase_option_selected_border);
            } else {
                stateTwoContainerBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(optionTwoContainer.getContext(), DrawableIds.bg_purchase_option_default_border);
            }

            boolean notRetryBoolean = ! stateRetryBoolean;
            stateRetryVisibility = (stateRetryBoolean) ? 0 : 8;
            statePurchaseVisibility = (statePurchaseVisibilityBoolean) ? 0 : 8;
            stateOneFreeTrialVisibility = (stateOneShowFreeTrialBoolean) ? 0 : 8;
            // The most-popular badge needs both flags: most popular but unselected gives false, so
            // the badge is gone.
            boolean mostPopularAndSelectedBoolean = stateOneShowMostPopularBoolean & stateOneSelectedBoolean;

            if (stateOneSelectedBoolean) {
                stateOneContainerBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(optionOneContainer.getContext(), DrawableIds.bg_purchase_option_selected_border);
            } else {
                stateOneContainerBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(optionOneContainer.getContext(), DrawableIds.bg_purchase_option_default_border);
            }

            // TextUtils.isEmpty is true for null as well as an empty string, so a missing period
            // text hides that option's container.
            boolean stateTwoTitleEmpty = android.text.TextUtils.isEmpty(stateTwoTitle);
            boolean stateOnePeriodPriceEmpty = android.text.TextUtils.isEmpty(stateOnePeriodPrice);
            boolean notLoadingBoolean = ! stateLoadingBoolean;

            if((dirtyFlags & 0x3L) != 0) {
                if(mostPopularAndSelectedBoolean) {
                    dirtyFlags |= 0x20000L;
                } else{
                    dirtyFlags |= 0x10000L;
                } }

            if((dirtyFlags & 0x3L) != 0) {
                if(stateTwoTitleEmpty) {
                    dirtyFlags |= 0x200L;
                } else{
                    dirtyFlags |= 0x100L;
                } }

            if((dirtyFlags & 0x3L) != 0) {
                if(stateOnePeriodPriceEmpty) {
                    dirtyFlags |= 0x800L;
                } else{
                    dirtyFlags |= 0x400L;
                } }

            optionOneMostPopularVisibility = (mostPopularAndSelectedBoolean) ? 0 : 8;
            // The empty tests are inverted relative to the other rules: an empty period text gives
            // 8, a non-empty one 0.
            stateTwoContainerVisibility = (stateTwoTitleEmpty) ? 8 : 0;
            stateOneContainerVisibility = (stateOnePeriodPriceEmpty) ? 8 : 0;
            // The footer spacer is visible only when progress and retry are both hidden: progress
            // false and retry false give true and visibility 0; either true gives 8.
            boolean footerVisibleBoolean = notLoadingBoolean & notRetryBoolean;

            if((dirtyFlags & 0x3L) != 0) {
                if(footerVisibleBoolean) {
                    dirtyFlags |= 0x8L;
                } else{
                    dirtyFlags |= 0x4L;
                }}

            stateFooterVisibility = (footerVisibleBoolean) ? 0 : 8;
        }

        // All writes happen together under the same 0x3 test, so one setState updates every view
        // even if only one value in the state changed.
        if ((dirtyFlags & 0x3L) != 0) {
            // The purchase and retry buttons each get both text and visibility, so a hidden button
            // still holds its latest text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.purchaseButton, statePurchase);
            this.purchaseButton.setVisibility(statePurchaseVisibility);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.retryButton, stateRetryText );
            this.retryButton.setVisibility(stateRetryVisibility);

            // Option one's container is shown only when its period text is non-empty, and its
            // border follows isOptionOneSelected.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.optionOneContainer, stateOneContainerBackground);
            this.optionOneContainer.setVisibility(stateOneContainerVisibility);

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.optionTwoContainer, stateTwoContainerBackground);
            this.optionTwoContainer.setVisibility(stateTwoContainerVisibility);

            // titleText and subtitleText belong to option two and receive its period and price
            // texts.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText,stateTwoTitle );
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText,stateTwoPrice );

            // With a null state progress, retry and purchase are gone, the badge and free-trial
            // text are gone and both containers are hidden, but the footer spacer is visible
            // because neither progress nor retry is set.
            this.progressBar.setVisibility(stateProgressVisibility);
            this.footerSpacer.setVisibility(stateFooterVisibility);

            this.mostPopularBadge.setVisibility(optionOneMostPopularVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.freeTrialText, stateOneFreeTrialPeriod );

            // The free-trial text is written regardless of its visibility, which follows
            // isOptionOneFreeTrialVisible alone.
            this.freeTrialText.setVisibility(stateOneFreeTrialVisibility);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.periodText, stateOnePeriodPrice );

            // periodText and priceText carry option one's period and price; a null state writes
            // null to both.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, stateOneContentPrice );
        }
    }


}
