/*
 * Declares the fifteen views of the main drip screen and the four bindable states that drive them:
 * toolbar, title, segmentation loading and save. MainActivityBindingImpl takes the views from its
 * mapped array and gives each setter its own dirty bit. Its executeBindings recomputes
 * visibilities and the title from those states. Only the toolbar state has a getter; the other
 * states are read through their fields.
 */
package app.bindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.elvalia.imagedriplib.DripOverlayView;
import com.elvalia.imagedriplib.DripSaveViewState;
import com.elvalia.imagedriplib.SegmentationLoadingViewState;
import com.elvalia.imagedriplib.ToolbarTitleViewState;
import com.elvalia.imagedriplib.ToolbarViewState;
import com.elvalia.portraitlib.util.onboarding.OnboardingGestureView;
import com.elvalia.imagedriplib.view.main.DripControllerView;

public abstract class MainActivityBinding extends ViewDataBinding {

    public final AppBarLayout appBarLayout;
    public final DripControllerView controllerView;
    public final AppCompatImageView closeButton;
    /**
     * Its visibility is set through ViewVisibilityUtils.setImageVisibility from the save-state and
     * segmentation-state visibilities together.
     */
    public final AppCompatImageView backButton;
    public final AppCompatImageView helpButton;
    /**
     * Filled in the implementation from the id layoutAppBarActions; binding never changes it.
     */
    public final RelativeLayout bottomBar;
    /**
     * Its visibility follows getLockPlaceholderVisibility of the toolbar state, or 0 when that
     * state is null.
     */
    public final LinearLayout actionsLayout;
    /**
     * Its visibility follows getVisibility of the segmentation loading state.
     */
    public final LinearLayout rewardLayout;
    /**
     * Its visibility follows getLockIconVisibility of the toolbar state.
     */
    public final LinearLayout tabLayout;
    /**
     * The only view whose visibility is computed from three states together: save, segmentation
     * loading and toolbar.
     */
    public final FrameLayout overlayContainer;
    /**
     * Its visibility is set through ViewVisibilityUtils.setGroupVisibility from the same two
     * values used for the back button.
     */
    public final LinearLayout gestureContainer;
    public final OnboardingGestureView gestureView;
    public final DripOverlayView overlayView;
    public final RelativeLayout overlayContainerLayout;
    /**
     * Its text comes from getTitle of the title state, and is null when no title state is set.
     */
    public final AppCompatTextView titleText;
    @Bindable
    public ToolbarViewState mControllerState;
    @Bindable
    public ToolbarTitleViewState mOverlayState;
    @Bindable
    public SegmentationLoadingViewState mGestureState;
    @Bindable
    public DripSaveViewState mPreviewState;

    public MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  AppBarLayout appBarLayout,
                                  DripControllerView controllerView,
                                  AppCompatImageView closeButton,
                                  AppCompatImageView backButton,
                                  AppCompatImageView helpButton,
                                  RelativeLayout bottomBar,
                                  LinearLayout actionsLayout,
                                  LinearLayout rewardLayout,
                                  LinearLayout tabLayout,
                                  FrameLayout overlayContainer,
                                  LinearLayout gestureContainer,
                                  OnboardingGestureView gestureView,
                                  DripOverlayView overlayView,
                                  RelativeLayout overlayContainerLayout,
                                  AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.controllerView = controllerView;
        this.closeButton = closeButton;
        this.backButton = backButton;
        this.helpButton = helpButton;
        this.bottomBar = bottomBar;
        this.actionsLayout = actionsLayout;
        this.rewardLayout = rewardLayout;
        this.tabLayout = tabLayout;
        this.overlayContainer = overlayContainer;
        this.gestureContainer = gestureContainer;
        this.gestureView = gestureView;
        this.overlayView = overlayView;
        this.overlayContainerLayout = overlayContainerLayout;
        this.titleText = titleText;
    }

    @Nullable
    public ToolbarViewState getControllerState() {
        return mControllerState;
    }

    /**
     * The implementation marks bit 0x2; this state feeds the reward layout, the back button, the
     * gesture container and the overlay-container check.
     */
    public abstract void setGestureState(@Nullable SegmentationLoadingViewState gestureState);

    /**
     * Marks bit 0x8; the state's visibility and isLoading feed the back button, the gesture
     * container and the overlay container.
     */
    public abstract void setPreviewState(@Nullable DripSaveViewState previewState);

    /**
     * Marks bit 0x4; only the title text depends on this state.
     */
    public abstract void setOverlayState(@Nullable ToolbarTitleViewState overlayState);

    /**
     * Marks bit 0x1; the state drives the actions layout, the tab layout and the reward text, and
     * supplies the rewarded-ad check for the overlay container.
     */
    public abstract void setControllerState(@Nullable ToolbarViewState controllerState);

}
