/*
 * Base binding for the segmentation screen: holds four state objects and thirteen views resolved
 * from the layout. Subclasses implement the four setters, which decide how each state reaches the
 * views; only controller has a getter here.
 */
package app.segmentation.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.elvalia.segmentationuilib.SegmentationLoadingViewState;
import com.elvalia.segmentationuilib.SegmentationSaveViewState;
import com.elvalia.segmentationuilib.SegmentationToolbarTitleViewState;
import com.elvalia.segmentationuilib.SegmentationView;
import com.elvalia.segmentationuilib.ToolbarViewState;
import com.elvalia.portraitlib.util.onboarding.OnboardingGestureView;
import com.elvalia.segmentationuilib.views.main.SegmentationControllerView;

public abstract class SegmentationBinding extends ViewDataBinding {
    /**
     * These fields are public, but writing them directly sets no dirty bit, so the views keep old
     * values until something else forces a rebind; use the setters.
     */
    public SegmentationLoadingViewState imageState;
    /**
     * In the shown subclass, controller drives the toolbar, button and badge visibility and
     * whether the container frame may be shown.
     */
    public ToolbarViewState controller;
    public SegmentationToolbarTitleViewState colorState;
    /**
     * onboardingState's loading flag and visibility feed the loading layout and the container
     * frame rule in the shown subclass.
     */
    public SegmentationSaveViewState onboardingState;
    // views
    public final AppBarLayout appBarLayout;
    public final RelativeLayout backgroundContainer;
    public final AppCompatImageView imageViewBack;
    public final AppCompatImageView imgRewarded;
    public final LinearLayout bottomBar;
    public final LinearLayout topBar;
    public final FrameLayout containerFrame;
    public final LinearLayout layoutButtons;
    public final LinearLayout layoutLoading;
    public final OnboardingGestureView onboardingGestureView;
    public final SegmentationControllerView controllerView;
    public final SegmentationView segmentationView;
    public final AppCompatTextView textTitle;

    /**
     * Stores each view passed in by the subclass constructor, which casts them from fixed
     * binding-array slots.
     */
    public SegmentationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBarLayout, RelativeLayout backgroundContainer, AppCompatImageView imageViewBack,
        AppCompatImageView imgRewarded, LinearLayout bottomBar, LinearLayout topBar,
        FrameLayout containerFrame, LinearLayout layoutButtons, LinearLayout layoutLoading,
        OnboardingGestureView onboardingGestureView, SegmentationControllerView controllerView,
        SegmentationView segmentationView, AppCompatTextView textTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.backgroundContainer = backgroundContainer;
        this.imageViewBack = imageViewBack;
        this.imgRewarded = imgRewarded;
        this.bottomBar = bottomBar;
        this.topBar = topBar;
        this.containerFrame = containerFrame;
        this.layoutButtons = layoutButtons;
        this.layoutLoading = layoutLoading;
        this.onboardingGestureView = onboardingGestureView;
        this.controllerView = controllerView;
        this.segmentationView = segmentationView;
        this.textTitle = textTitle;
    }
    /**
     * Each setter in the shown subclass ORs its own dirty bit, notifies observers and requests a
     * rebind.
     */
    public abstract void setImageState(SegmentationLoadingViewState imageState);
    public abstract void setController(ToolbarViewState controller);
    /**
     * Returns the last controller stored, whether through setController or a direct write.
     */
    public ToolbarViewState getController() {
        return controller;
    }
    public abstract void setColorState(SegmentationToolbarTitleViewState colorState);
    public abstract void setOnboardingState(SegmentationSaveViewState onboardingState);
}
