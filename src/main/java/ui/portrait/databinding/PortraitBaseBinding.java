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

/**
 * Views and state items of the portrait screen. The view fields are final and fixed at
 * construction; the four item fields are public and can be reassigned.
 */
public abstract class PortraitBaseBinding extends ViewDataBinding {

    public final AppBarLayout appBarLayout;

    public final AppCompatImageView backButton;

    public final AppCompatImageView cancelButton;

    public final AppCompatImageView saveButton;

    public final RelativeLayout layoutAppBarActions;

    public final LinearLayout layoutOverlayControls;

    public final LinearLayout layoutSelectionControls;

    public final LinearLayout layoutPortraitControls;

    public final OnboardingGestureView onBoardingGestureView;

    public final PortraitOverlayView overlayView;

    public final RelativeLayout overlayViewContainer;

    public final PortraitControllerView portraitControllerView;

    /**
     * Write these through their setters, because only the setters mark a dirty bit. A direct
     * assignment is read only when some other bit's mask in i() happens to cover that field.
     */
    public SegmentationLoadingViewState portraitItem;

    public PortraitToolbarTitleViewState sizeItem;

    public PortraitCropBitmapCreateViewState selectionItem;

    public PortraitSaveViewState overlayItem;

    /**
     * Parameter order must match the casts in the subclass's super call. For example, backButton
     * comes from slot 11 and cancelButton from slot 5.
     */
    public PortraitBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, AppCompatImageView backButton, AppCompatImageView cancelButton, AppCompatImageView saveButton, RelativeLayout layoutAppBarActions, LinearLayout layoutOverlayControls, LinearLayout layoutSelectionControls, LinearLayout layoutPortraitControls, OnboardingGestureView onBoardingGestureView, PortraitOverlayView overlayView, RelativeLayout overlayViewContainer, PortraitControllerView portraitControllerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.backButton = backButton;
        this.cancelButton = cancelButton;
        this.saveButton = saveButton;
        this.layoutAppBarActions = layoutAppBarActions;
        this.layoutOverlayControls = layoutOverlayControls;
        this.layoutSelectionControls = layoutSelectionControls;
        this.layoutPortraitControls = layoutPortraitControls;
        this.onBoardingGestureView = onBoardingGestureView;
        this.overlayView = overlayView;
        this.overlayViewContainer = overlayViewContainer;
        this.portraitControllerView = portraitControllerView;
    }

    /**
     * Each setter pairs with one dirty bit in the subclass: portrait 0x1, size 0x2, selection 0x4,
     * overlay 0x8.
     */
    public abstract void setPortraitItem(SegmentationLoadingViewState portraitItem);

    public abstract void setSizeItem(PortraitToolbarTitleViewState sizeItem);

    public abstract void setSelectionItem(PortraitCropBitmapCreateViewState selectionItem);

    public abstract void setOverlayItem(PortraitSaveViewState overlayItem);

}
