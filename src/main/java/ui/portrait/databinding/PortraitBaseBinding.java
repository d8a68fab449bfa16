/*
 * Abstract binding base for the portrait editing screen. It holds fourteen final view references
 * supplied by the subclass constructor and four public view-state fields. Each field pairs with an
 * abstract setter whose name differs from the field: setSegmentationViewState() takes
 * portraitItem, setToolbarViewState() takes sizeItem, setCropViewState() takes selectionItem and
 * setSaveViewState() takes overlayItem. PortraitBinding implements these setters, and each marks
 * its own dirty bit before a rebind.
 */
package ui.portrait.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.elvalia.portraitlib.PortraitCropBitmapCreateViewState;
import com.elvalia.portraitlib.PortraitOverlayView;
import com.elvalia.portraitlib.PortraitSaveViewState;
import com.elvalia.portraitlib.PortraitToolbarTitleViewState;
import com.elvalia.portraitlib.SegmentationLoadingViewState;
import com.elvalia.portraitlib.util.onboarding.OnboardingGestureView;
import com.elvalia.portraitlib.view.main.PortraitControllerView;

public abstract class PortraitBaseBinding extends ViewDataBinding {

    public final AppBarLayout appBarLayout;

    public final AppCompatImageView backButton;

    public final AppCompatImageView cancelButton;

    public final AppCompatImageView doneButton;

    public final RelativeLayout layoutAppBarActions;

    public final LinearLayout layoutOverlayControls;

    public final LinearLayout layoutSelectionControls;

    public final LinearLayout layoutMainLoading;

    public final OnboardingGestureView onboardingView;

    public final PortraitOverlayView overlayView;

    public final RelativeLayout overlayViewContainer;

    public final PortraitControllerView portraitSelection;

    public final AppCompatImageView cropButton;

    public final AppCompatImageView editMaskButton;

    /**
     * Write these through their setters, because only the setters mark a dirty bit. A direct
     * assignment is read only when some other bit's mask in executeBindings() happens to cover that field.
     */
    public SegmentationLoadingViewState portraitItem;

    /**
     * Written by setToolbarViewState(). PortraitBinding reads it only when bit 0x2 or 0x10 is set.
     */
    public PortraitToolbarTitleViewState sizeItem;

    /**
     * Written by setCropViewState(). PortraitBinding reads it when bit 0x4, 0x1 or 0x10 is set.
     */
    public PortraitCropBitmapCreateViewState selectionItem;

    /**
     * Written by setSaveViewState(). PortraitBinding reads it when bit 0x8, 0x1 or 0x10 is set.
     */
    public PortraitSaveViewState overlayItem;

    /**
     * Only stores the references. It clears no tags and marks no flags; PortraitBinding's
     * constructor does both.
     */
    public PortraitBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, AppCompatImageView backButton, AppCompatImageView cancelButton, AppCompatImageView doneButton, RelativeLayout layoutAppBarActions, LinearLayout layoutOverlayControls, LinearLayout layoutSelectionControls, LinearLayout layoutMainLoading, OnboardingGestureView onboardingView, PortraitOverlayView overlayView, RelativeLayout overlayViewContainer, PortraitControllerView portraitSelection, AppCompatImageView cropButton, AppCompatImageView editMaskButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.backButton = backButton;
        this.cancelButton = cancelButton;
        this.doneButton = doneButton;
        this.layoutAppBarActions = layoutAppBarActions;
        this.layoutOverlayControls = layoutOverlayControls;
        this.layoutSelectionControls = layoutSelectionControls;
        this.layoutMainLoading = layoutMainLoading;
        this.onboardingView = onboardingView;
        this.overlayView = overlayView;
        this.overlayViewContainer = overlayViewContainer;
        this.portraitSelection = portraitSelection;
        this.cropButton = cropButton;
        this.editMaskButton = editMaskButton;
    }

    /**
     * An implementation must store the state in portraitItem and mark a dirty bit; otherwise
     * executeBindings() may skip it.
     */
    public abstract void setSegmentationViewState(SegmentationLoadingViewState portraitItem);

    public abstract void setToolbarViewState(PortraitToolbarTitleViewState sizeItem);

    public abstract void setCropViewState(PortraitCropBitmapCreateViewState selectionItem);

    public abstract void setSaveViewState(PortraitSaveViewState overlayItem);

}
