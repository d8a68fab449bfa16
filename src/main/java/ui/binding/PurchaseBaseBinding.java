/*
 * Holds the purchase screen's views and the view state bound to them, for a subclass that
 * implements setState. The constructor passes bindingComponent, root and localFieldCount to
 * ViewDataBinding, then stores each view argument in the final field of the same name. The
 * argument order must therefore match the order in which the subclass passes the views. The
 * viewState field is public and non-final, and assigning it directly runs no code in this class.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elvalia.billinguilib.fragment.purchase.PurchaseProductViewState;
import com.elvalia.billinguilib.fragment.purchase.header.HeaderView;

/**
 * Base of the purchase screen binding (fragment_purchase_product): its views, in the order that
 * PurchaseProductBinding passes them, and the bound view state.
 */
public abstract class PurchaseBaseBinding extends ViewDataBinding {
    public final Barrier barrierHeaderBottom;
    public final Barrier barrierHeaderContentBottom;
    public final AppCompatImageButton buttonCancel;
    public final AppCompatTextView purchaseButton;
    public final AppCompatTextView retryButton;
    /**
     * optionOneContainer is a ConstraintLayout and optionTwoContainer a LinearLayout, so code that
     * treats both alike must go through their common ViewGroup type.
     */
    public final LinearLayoutCompat containerSubscription;
    public final ConstraintLayout optionOneContainer;
    public final LinearLayout optionTwoContainer;
    public final HeaderView headerView;
    public final AppCompatImageView imageViewCover;
    public final ProgressBar progressBar;
    public final AppCompatTextView textViewAccessAllFeatures;
    public final AppCompatTextView textViewAppName;
    public final AppCompatTextView footerSpacer;
    public final AppCompatTextView freeTrialText;
    public final AppCompatTextView mostPopularBadge;
    public final AppCompatTextView periodText;
    public final AppCompatTextView priceText;
    public final AppCompatTextView textViewPrivacyPolicy;
    public final AppCompatTextView textViewRestore;
    public final AppCompatTextView textViewTermsOfUse;

    /**
     * This class only declares the field and never reads or writes it; it stays null until a
     * subclass or caller assigns it.
     */
    public PurchaseProductViewState viewState;

    /**
     * localFieldCount goes straight to ViewDataBinding. Many view arguments share the
     * AppCompatTextView type, so swapping two of them still compiles but stores the wrong view in
     * each field.
     */
    public PurchaseBaseBinding(Object bindingComponent, View root, int localFieldCount,
            Barrier barrierHeaderBottom, Barrier barrierHeaderContentBottom, AppCompatImageButton buttonCancel,
            AppCompatTextView purchaseButton, AppCompatTextView retryButton, LinearLayoutCompat containerSubscription,
            ConstraintLayout optionOneContainer, LinearLayout optionTwoContainer, HeaderView headerView,
            AppCompatImageView imageViewCover, ProgressBar progressBar, AppCompatTextView textViewAccessAllFeatures,
            AppCompatTextView textViewAppName, AppCompatTextView footerSpacer, AppCompatTextView freeTrialText,
            AppCompatTextView mostPopularBadge, AppCompatTextView periodText, AppCompatTextView priceText,
            AppCompatTextView textViewPrivacyPolicy, AppCompatTextView textViewRestore, AppCompatTextView textViewTermsOfUse) {
        super(bindingComponent, root, localFieldCount);
        this.barrierHeaderBottom = barrierHeaderBottom;
        this.barrierHeaderContentBottom = barrierHeaderContentBottom;
        this.buttonCancel = buttonCancel;
        this.purchaseButton = purchaseButton;
        this.retryButton = retryButton;
        this.containerSubscription = containerSubscription;
        this.optionOneContainer = optionOneContainer;
        this.optionTwoContainer = optionTwoContainer;
        this.headerView = headerView;
        this.imageViewCover = imageViewCover;
        this.progressBar = progressBar;
        this.textViewAccessAllFeatures = textViewAccessAllFeatures;
        this.textViewAppName = textViewAppName;
        this.footerSpacer = footerSpacer;
        this.freeTrialText = freeTrialText;
        this.mostPopularBadge = mostPopularBadge;
        this.periodText = periodText;
        this.priceText = priceText;
        this.textViewPrivacyPolicy = textViewPrivacyPolicy;
        this.textViewRestore = textViewRestore;
        this.textViewTermsOfUse = textViewTermsOfUse;
    }

    /**
     * Abstract, so the concrete binding decides how the given state is kept and applied to the
     * views; no default exists here.
     */
    public abstract void setState(PurchaseProductViewState state);
}
