/*
 * Pushes four segmentation view states into the screen's views. Each setter stores its state, ORs
 * one bit into mDirtyFlags (0x1 image, 0x2 controller, 0x4 color, 0x8 onboarding) and requests a
 * rebind; invalidateAll sets 0x10. executeBindings snapshots and clears the bits, reads only the
 * state values whose bits are set, combines both loading flags with the controller's next-step
 * check to decide the container frame's visibility, and writes each view only when a bit it
 * depends on is set.
 */
package app.segmentation.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.viewext.ProgressBarExtKt;

import com.elvalia.segmentationuilib.SegmentationLoadingViewState;
import com.elvalia.segmentationuilib.SegmentationSaveViewState;
import com.elvalia.segmentationuilib.SegmentationToolbarTitleViewState;
import com.elvalia.segmentationuilib.ToolbarViewState;

import adapters.TextBindingAdapter;
import layoutbinding.LayoutBindings;

public class SegmentationBindingImpl extends SegmentationBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Seven id-based views take slots 10 to 16 of the 17-slot array; slots 0 to 9 are located
     * without ids.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.elvalia.segmentationuilib.ViewIds.background_container, 10);
        sViewsWithIds.put(com.elvalia.segmentationuilib.ViewIds.appBarLayout, 11);
        sViewsWithIds.put(com.elvalia.segmentationuilib.ViewIds.imageViewBack, 12);
        sViewsWithIds.put(com.elvalia.segmentationuilib.ViewIds.imgRewarded, 13);
        sViewsWithIds.put(com.elvalia.segmentationuilib.ViewIds.segmentationView, 14);
        sViewsWithIds.put(com.elvalia.segmentationuilib.ViewIds.onBoardingGestureView, 15);
        sViewsWithIds.put(com.elvalia.segmentationuilib.ViewIds.segmentationControllerView, 16);
    }
    // views
    public final FrameLayout frameContainer;
    public final ProgressBar progressBarTop;
    public final AppCompatTextView textLabel;
    public final ProgressBar progressBarBottom;

    /**
     * Starts all ones, then the constructor's invalidateAll sets 0x10, which every mask tested in
     * executeBindings includes, so the first pass writes every view.
     */
    public long mDirtyFlags = -1L;

    public SegmentationBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public SegmentationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each view is cast from its slot: bottomBar 8, topBar 3, containerFrame 4, layoutButtons
        // 2, layoutLoading 5, textTitle 1, and the id-based views from 10 to 16.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (com.elvalia.portraitlib.util.onboarding.OnboardingGestureView) bindings[15]
            , (com.elvalia.segmentationuilib.views.main.SegmentationControllerView) bindings[16]
            , (com.elvalia.segmentationuilib.SegmentationView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears mapping tags on the views filled by slot index; the id-based views in slots 10 to
        // 16 keep theirs.
        this.bottomBar.setTag(null);
        this.topBar.setTag(null);
        this.containerFrame.setTag(null);
        this.layoutButtons.setTag(null);
        this.layoutLoading.setTag(null);
        this.frameContainer = (android.widget.FrameLayout) bindings[0];
        this.frameContainer.setTag(null);
        this.progressBarTop = (android.widget.ProgressBar) bindings[6];
        this.progressBarTop.setTag(null);
        this.textLabel = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.textLabel.setTag(null);
        this.progressBarBottom = (android.widget.ProgressBar) bindings[9];
        this.progressBarBottom.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock keeps any bit set by a setter after this point for the next
            // pass.
            mDirtyFlags = 0;
        }
        SegmentationLoadingViewState imageState = this.imageState;
        ToolbarViewState controller = this.controller;
        SegmentationToolbarTitleViewState colorState = this.colorState;
        SegmentationSaveViewState onboardingState = this.onboardingState;

        // 0x19 covers image, onboarding and full invalidation, the inputs of the bottom bar and
        // loading layout.
        long imageOrOnboardingDirtyFlags = dirtyFlags & 0x19L;
        int imageStateVisibility = 0;
        int controllerButtonsVisibility = 0;
        int controllerTopBarVisibility = 0;
        int controllerPremiumBadgeVisibility = 0;
        String colorStateTitle = null;
        int onboardingStateVisibility = 0;
        boolean onboardingStateNotLoading = false;
        // true only while neither the onboarding state nor the image state is loading
        boolean notLoading = false;
        boolean controllerCanGoNext = false;
        int containerFrameVisibility = 0;

        // A null imageState leaves its visibility at 0, which is View.VISIBLE.
        if (imageOrOnboardingDirtyFlags != 0 && imageState != null) {
            // read imageState.getVisibility()
            imageStateVisibility = imageState.getVisibility();
        }
        // Only a controller change or full invalidation (0x12) rereads the three toolbar
        // visibilities; a null controller leaves them at 0, so those views become visible.
        if ((dirtyFlags & 0x12L) != 0 && controller != null) {
            controllerButtonsVisibility = controller.getButtonsVisibility(getRoot().getContext());
            controllerTopBarVisibility = controller.getTopBarVisibility(getRoot().getContext());
            controllerPremiumBadgeVisibility = controller.getPremiumBadgeVisibility(getRoot().getContext());
        }
        if ((dirtyFlags & 0x14L) != 0 && colorState != null) {
            // read colorState.getTitle(context)
            colorStateTitle = colorState.getTitle(getRoot().getContext());
        }
        // 0x1b is every input to the container frame: image, controller, onboarding and full
        // invalidation; a colorState-only change (0x4) skips this chain and leaves the frame
        // untouched.
        if ((dirtyFlags & 0x1bL) != 0) {
            // read onboardingState.getVisibility()
            onboardingStateVisibility = (imageOrOnboardingDirtyFlags != 0 && onboardingState != null) ? onboardingState.getVisibility() : 0;
            // read !onboardingState.isLoading()
            onboardingStateNotLoading = !(onboardingState != null ? onboardingState.isLoading() : false);
            // The local bits 0x20 to 0x400 only record intermediate results of this pass and never
            // reach mDirtyFlags; 0x40 marks onboarding as not loading, 0x20 as loading, and a null
            // onboardingState counts as not loading.
            if ((dirtyFlags & 0x1bL) != 0) {
                if(onboardingStateNotLoading) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // imageState's loading flag is read only when onboarding is not loading; a null imageState
        // also counts as not loading.
        if ((dirtyFlags & 0x40L) != 0) {
            // read !imageState.isLoading()
            notLoading = !(imageState != null ? imageState.isLoading() : false);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            // If onboarding is loading, notLoading stays false whatever imageState says; 0x400
            // then marks both idle and 0x200 anything else.
            if (!onboardingStateNotLoading) {
                notLoading = false;
            }
            if ((dirtyFlags & 0x1bL) != 0) {
                if(notLoading) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        } else {
            notLoading = false;
        }
        // canGoNext is consulted only when both states are idle and a controller exists; otherwise
        // it stays false.
        if ((dirtyFlags & 0x400L) != 0 && controller != null) {
            // read controller.canGoNext(context)
            controllerCanGoNext = controller.canGoNext(getRoot().getContext());
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            if (!notLoading) {
                controllerCanGoNext = false;
            }
            if ((dirtyFlags & 0x1bL) != 0) {
                dirtyFlags |= controllerCanGoNext ? 0x100L : 0x80L;
            }
            // Example: onboarding idle and image loading give notLoading false, so canGoNext is
            // never read and the frame is GONE; with both idle and canGoNext true it is VISIBLE.
            containerFrameVisibility = !controllerCanGoNext ? View.GONE : View.VISIBLE;
        }

        // Bottom bar follows only image changes and full invalidation (0x11), so an
        // onboarding-only change computes the image visibility without rewriting this view.
        if ((dirtyFlags & 0x11L) != 0) {
            this.bottomBar.setVisibility(imageStateVisibility);
        }
        // topBar, layoutButtons and textLabel change only with a controller change or full
        // invalidation.
        if ((dirtyFlags & 0x12L) != 0) {
            this.topBar.setVisibility(controllerTopBarVisibility);
            this.layoutButtons.setVisibility(controllerButtonsVisibility);
            this.textLabel.setVisibility(controllerPremiumBadgeVisibility);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            this.containerFrame.setVisibility(containerFrameVisibility);
        }
        // layoutLoading takes both the onboarding and image visibilities; how they combine is left
        // to LayoutBindings.bindVisibility.
        if ((dirtyFlags & 0x19L) != 0) {
            LayoutBindings.bindVisibility(this.layoutLoading, onboardingStateVisibility, imageStateVisibility);
        }
        // The progress bar tints depend on no state, so they are set only on full invalidation,
        // with the color resolved through each bar.
        if ((dirtyFlags & 0x10L) != 0) {
            int colorWhite = com.elvalia.segmentationuilib.SegmentationColorIds.color_white;
            ProgressBarExtKt.setIndeterminateTint(this.progressBarTop, getColorFromResource(this.progressBarTop, colorWhite));
            ProgressBarExtKt.setIndeterminateTint(this.progressBarBottom, getColorFromResource(this.progressBarBottom, colorWhite));
        }
        // Title text depends only on colorState; a null colorState passes null.
        if ((dirtyFlags & 0x14L) != 0) {
            TextBindingAdapter.setText(this.textTitle, colorStateTitle);
        }
    }

    @Override
    public void setImageState(SegmentationLoadingViewState ImageState) {
        this.imageState = ImageState;
        synchronized(this) {
            // OR rather than assignment keeps other pending bits, so several setters called before
            // one pass are all applied.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.elvalia.segmentationuilib.BR.imageState);
        super.requestRebind();
    }
    @Override
    public void setController(ToolbarViewState Controller) {
        this.controller = Controller;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.elvalia.segmentationuilib.BR.controller);
        super.requestRebind();
    }
    @Override
    public void setColorState(SegmentationToolbarTitleViewState ColorState) {
        this.colorState = ColorState;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.elvalia.segmentationuilib.BR.colorState);
        super.requestRebind();
    }
    @Override
    public void setOnboardingState(SegmentationSaveViewState OnboardingState) {
        this.onboardingState = OnboardingState;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.elvalia.segmentationuilib.BR.onboardingState);
        super.requestRebind();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment drops pending setter bits, which is harmless because 0x10 is part of
            // every mask tested in executeBindings.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or any setter until executeBindings clears the flags.
            return mDirtyFlags != 0;
        }
    }
}
