/*
 * Turns the four screen states into view visibilities, a title and progress-bar tints. Each setter
 * ORs its own bit into mDirtyFlags (controller 0x1, gesture 0x2, overlay 0x4, preview 0x8), and
 * invalidateAll sets 0x10. executeBindings takes and clears the flags, then updates only the views
 * whose mask shares a bit with them. The overlay-container visibility is worked out in a chain of
 * short-circuit steps. Each branch taken is recorded in bits 0x20 to 0x400 of the local flag copy,
 * so later steps call only the getters that still matter.
 */
package app.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvalia.imagedriplib.BR;
import com.elvalia.imagedriplib.ColorRes;
import com.elvalia.imagedriplib.DripSaveViewState;
import com.elvalia.imagedriplib.ImageDripViewIds;
import com.elvalia.imagedriplib.SegmentationLoadingViewState;
import com.elvalia.imagedriplib.ToolbarTitleViewState;
import com.elvalia.imagedriplib.ToolbarViewState;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.shape.ViewVisibilityUtils;
import app.viewext.ProgressBarExtKt;

public class MainActivityBindingImpl extends MainActivityBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These eight views are found by id and placed in slots 11 to 18; slots 0 to 10 come from
        // binding tags, and the constructor's casts depend on these numbers.
        sViewsWithIds.put(ImageDripViewIds.appBarLayout, 11);
        sViewsWithIds.put(ImageDripViewIds.layoutAppBarActions, 12);
        sViewsWithIds.put(ImageDripViewIds.imageViewBack, 13);
        sViewsWithIds.put(ImageDripViewIds.imgRewarded, 14);
        sViewsWithIds.put(ImageDripViewIds.overlayViewContainer, 15);
        sViewsWithIds.put(ImageDripViewIds.overlayView, 16);
        sViewsWithIds.put(ImageDripViewIds.onBoardingGestureView, 17);
        sViewsWithIds.put(ImageDripViewIds.dripControllerView, 18);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ProgressBar rewardProgressBar;
    @NonNull
    public final AppCompatTextView rewardText;

    // state
    public long mDirtyFlags = 0xffffffffffffffffL;

    public MainActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public MainActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[11]
                , (com.elvalia.imagedriplib.view.main.DripControllerView) bindings[18]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
                , (android.widget.RelativeLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.FrameLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[5]
                , (com.elvalia.portraitlib.util.onboarding.OnboardingGestureView) bindings[17]
                , (com.elvalia.imagedriplib.DripOverlayView) bindings[16]
                , (android.widget.RelativeLayout) bindings[15]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        // Only tag-located views are cleared; views found by id, such as the app bar, keep their
        // tags.
        this.backButton.setTag(null);
        this.actionsLayout.setTag(null);
        this.rewardLayout.setTag(null);
        this.tabLayout.setTag(null);
        this.overlayContainer.setTag(null);
        this.gestureContainer.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[10];
        this.progressBar.setTag(null);
        this.rewardProgressBar = (android.widget.ProgressBar) bindings[6];
        this.rewardProgressBar.setTag(null);
        this.rewardText = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.rewardText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Replaces the all-bits initial flags with 0x10. Every mask in executeBindings includes
        // 0x10, so the first pass updates all bound views.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the lowest bit above the four setter bits, so a full rebind can be told
            // apart from any single state change.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public void setControllerState(@Nullable ToolbarViewState ControllerState) {
        this.mControllerState = ControllerState;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.controllerState);
        super.requestRebind();
    }

    @Override
    public void setGestureState(@Nullable SegmentationLoadingViewState GestureState) {
        this.mGestureState = GestureState;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.gestureState);
        super.requestRebind();
    }

    @Override
    public void setOverlayState(@Nullable ToolbarTitleViewState OverlayState) {
        this.mOverlayState = OverlayState;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.overlayState);
        super.requestRebind();
    }

    @Override
    public void setPreviewState(@Nullable DripSaveViewState PreviewState) {
        this.mPreviewState = PreviewState;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.previewState);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under the lock, so setters called during the pass raise their
        // bits again for the next one; the branch bits added below stay in the local copy and
        // never reach mDirtyFlags.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elvalia.imagedriplib.ToolbarViewState controllerState = mControllerState;
        com.elvalia.imagedriplib.SegmentationLoadingViewState gestureState = mGestureState;
        com.elvalia.imagedriplib.ToolbarTitleViewState overlayState = mOverlayState;
        com.elvalia.imagedriplib.DripSaveViewState previewState = mPreviewState;
        int actionsVisibility;
        int tabVisibility;
        int rewardTextVisibility;
        // A null toolbar state leaves all three visibilities at 0 (View.VISIBLE), and they are
        // still written to the views below.
        if ((dirtyFlags & 0x11L) != 0 && controllerState != null) {
            actionsVisibility = controllerState.getLockPlaceholderVisibility(getRoot().getContext());
            tabVisibility = controllerState.getLockIconVisibility(getRoot().getContext());
            rewardTextVisibility = controllerState.getPremiumLockVisibility(getRoot().getContext());
        } else {
            actionsVisibility = 0;
            tabVisibility = 0;
            rewardTextVisibility = 0;
        }
        // 0x1a covers the preview state, the gesture state and a full rebind; the same mask later
        // decides whether the back button and gesture container are updated.
        long gestureFlags = dirtyFlags & 0x1aL;
        int gestureLoadingVisibility;
        if (gestureFlags != 0 && gestureState != null) {
            gestureLoadingVisibility = gestureState.getVisibility();
        } else {
            gestureLoadingVisibility = 0;
        }
        // The title is null when the mask misses or the title state is null, and setText then
        // receives null.
        String title = (dirtyFlags & 0x14L) != 0 && overlayState != null ? overlayState.getTitle(getRoot().getContext()) : null;

        // The overlay container is shown only while the preview is not loading,
        // the gesture is not done and the toolbar state allows it.
        long overlayFlags = dirtyFlags & 0x1bL;
        boolean notLoading;
        int previewProgressVisibility;
        if (overlayFlags != 0) {
            // Reuses gestureFlags, which includes the preview bit 0x8, so the save state's
            // visibility is read whenever either that state or the segmentation state changed. A
            // null save state counts as not loading.
            previewProgressVisibility = gestureFlags != 0 && previewState != null ? previewState.getVisibility() : 0;
            notLoading = !(previewState != null ? previewState.isLoading() : false);
            // Bit 0x400 marks the not-loading branch, which the next step needs before it reads
            // gestureState.isLoading; 0x200 marks the loading branch.
            if (overlayFlags != 0) {
                if (notLoading) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
        } else {
            notLoading = false;
            previewProgressVisibility = 0;
        }
        boolean notDone;
        // isLoading is read only on the not-loading branch (bit 0x400). A null gestureState counts as
        // not done.
        if ((dirtyFlags & 0x400L) != 0) {
            notDone = !(gestureState != null ? gestureState.isLoading() : false);
        } else {
            notDone = false;
        }
        long readyFlags = dirtyFlags & 0x1bL;
        // A loading save state forces notDone to false even though gestureState.isLoading was
        // never read, so the two checks combine as a logical AND.
        if (readyFlags != 0) {
            if (!notLoading) {
                notDone = false;
            }
            if (readyFlags != 0) {
                // Bit 0x100 means both checks passed, and it is the only case in which
                // isRewardedAdAvailable is called.
                if (notDone) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
        } else {
            notDone = false;
        }
        boolean overlayVisible;
        // With both checks passed but a null toolbar state, overlayVisible stays false and the
        // container is set to 8.
        if ((dirtyFlags & 0x100L) != 0 && controllerState != null) {
            overlayVisible = controllerState.isRewardedAdAvailable(getRoot().getContext());
        } else {
            overlayVisible = false;
        }
        long visibleFlags = dirtyFlags & 0x1bL;
        int overlayContainerVisibility;
        if (visibleFlags != 0) {
            if (!notDone) {
                overlayVisible = false;
            }
            if (visibleFlags != 0) {
                // For example, if the preview is not loading, the gesture is not done and
                // isRewardedAdAvailable returns true, the container gets 0 (VISIBLE). If previewState
                // is loading, it gets 8 (View.GONE) without isLoading or isRewardedAdAvailable being read.
                dirtyFlags |= overlayVisible ? 64L : 32L;
            }
            if (!overlayVisible) {
                overlayContainerVisibility = 8;
            } else {
                overlayContainerVisibility = 0;
            }
        } else {
            // This value is never written to the view, because the same 0x1b mask guards the
            // update below.
            overlayContainerVisibility = 0;
        }
        // setImageVisibility and setGroupVisibility each receive both visibilities;
        // ViewVisibilityUtils decides how they combine.
        if ((dirtyFlags & 0x1aL) != 0) {
            ViewVisibilityUtils.INSTANCE.setImageVisibility(this.backButton, previewProgressVisibility, gestureLoadingVisibility);
            ViewVisibilityUtils.INSTANCE.setGroupVisibility(this.gestureContainer, previewProgressVisibility, gestureLoadingVisibility);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.actionsLayout.setVisibility(actionsVisibility);
            this.tabLayout.setVisibility(tabVisibility);
            this.rewardText.setVisibility(rewardTextVisibility);
        }
        // Uses mask 0x12, so a change to the save state alone does not touch the reward layout.
        if ((dirtyFlags & 0x12L) != 0) {
            this.rewardLayout.setVisibility(gestureLoadingVisibility);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            this.overlayContainer.setVisibility(overlayContainerVisibility);
        }
        // Runs only on a full rebind: both bars get the color that getColorFromResource resolves
        // for ColorRes.color_white through each bar, since no state affects it.
        if ((dirtyFlags & 0x10L) != 0) {
            ProgressBar bar = this.progressBar;
            int colorWhite = ColorRes.color_white;
            ProgressBarExtKt.setIndeterminateTint(bar, ViewDataBinding.getColorFromResource(bar, colorWhite));
            ProgressBar bar1 = this.rewardProgressBar;
            ProgressBarExtKt.setIndeterminateTint(bar1, ViewDataBinding.getColorFromResource(bar1, colorWhite));
        }
        // Gated by 0x14, so only a new title state or a full rebind rewrites the text.
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }
}
