/*
 * Maps three state objects onto the visibility of the poster screen's app bar actions, tools,
 * action button and banner. Each setter stores its state, sets one low bit (0x1 poster, 0x2
 * selection, 0x4 onboarding) and requests a rebind. Bit 0x8 is a full refresh, which the
 * constructor leaves pending. executeBindings snapshots the bits and derives the lock, tools and
 * banner decisions in a fixed order, where later steps read earlier results. It then applies
 * visibilities only for the groups whose masks are hit.
 */
package poster2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.elvalia.imageposterlib.Constants;
import com.elvalia.imageposterlib.ImagePosterResourceColors;
import com.elvalia.imageposterlib.ImagePosterResourceIds;
import com.elvalia.portraitlib.util.onboarding.OnboardingGestureView;
import com.elvalia.imageposterlib.ui.ImagePosterView;
import com.elvalia.imageposterlib.ui.SegmentationLoadingViewState;
import com.elvalia.imageposterlib.ui.ToolbarViewState;
import com.elvalia.imageposterlib.ui.ImagePosterSaveViewState;
import com.elvalia.imageposterlib.ui.selection.ItemSelectionView;

import app.viewext.ProgressBarExtKt;

public class PosterBindingImpl extends PosterBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by resource id go into slots 10 to 17. Slots 0 to 9 hold the root and the
        // tagged views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ImagePosterResourceIds.appBarLayout, 10);
        sViewsWithIds.put(ImagePosterResourceIds.layoutAppBarActions, 11);
        sViewsWithIds.put(ImagePosterResourceIds.imageViewBack, 12);
        sViewsWithIds.put(ImagePosterResourceIds.toolbarTitle, 13);
        sViewsWithIds.put(ImagePosterResourceIds.imgRewarded, 14);
        sViewsWithIds.put(ImagePosterResourceIds.imagePosterView, 15);
        sViewsWithIds.put(ImagePosterResourceIds.onBoardingGestureView, 16);
        sViewsWithIds.put(ImagePosterResourceIds.maskSelectionView, 17);
    }
    // views
    @NonNull
    public final RelativeLayout postersLayout;
    @NonNull
    public final ProgressBar progressLoading;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final ProgressBar progressBanner;

    public PosterBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots, indices 0 through 17, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public PosterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[10]
            , (ImagePosterView) bindings[15]
            , (AppCompatImageView) bindings[12]
            , (AppCompatImageView) bindings[7]
            , (AppCompatImageView) bindings[14]
            , (RelativeLayout) bindings[11]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[2]
            , (FrameLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (ItemSelectionView) bindings[17]
            , (OnboardingGestureView) bindings[16]
            , (AppCompatTextView) bindings[13]
            );
        this.imageViewAction.setTag(null);
        this.layoutAppBarActions.setTag(null);
        this.layoutOptions.setTag(null);
        this.layoutBottom.setTag(null);
        this.layoutBanner.setTag(null);
        this.layoutTools.setTag(null);
        this.postersLayout = (RelativeLayout) bindings[0];
        this.postersLayout.setTag(null);
        this.progressLoading = (ProgressBar) bindings[5];
        this.progressLoading.setTag(null);
        this.titleText = (AppCompatTextView) bindings[6];
        this.titleText.setTag(null);
        this.progressBanner = (ProgressBar) bindings[9];
        this.progressBanner.setTag(null);
        setRootTag(root);
        // Runs last, so the first pass, driven by 0x8, finds every view field set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x8 lies in the 0x9, 0xe and 0xf masks, so every
                // group is recomputed even though pending variable bits are dropped.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by variable id. An unknown id returns false, and a value of the wrong type
        // fails at the cast.
        if (Constants.selectionState == variableId) {
            setSelectionState((com.elvalia.imageposterlib.ui.ImagePosterSaveViewState) variable);
        }
        else if (Constants.onboardingState == variableId) {
            setOnboardingState((com.elvalia.imageposterlib.ui.SegmentationLoadingViewState) variable);
        }
        else if (Constants.posterState == variableId) {
            setPosterState((com.elvalia.imageposterlib.ui.ToolbarViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectionState(@Nullable ImagePosterSaveViewState SelectionState) {
        this.mSelectionState = SelectionState;
        synchronized(this) {
            // ORing keeps bits from the other setters, so one pass can cover several changes made
            // before the next frame.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(Constants.selectionState);
        super.requestRebind();
    }
    @Override
    public void setOnboardingState(@Nullable SegmentationLoadingViewState OnboardingState) {
        this.mOnboardingState = OnboardingState;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(Constants.onboardingState);
        super.requestRebind();
    }
    @Override
    public void setPosterState(@Nullable ToolbarViewState PosterState) {
        this.mPosterState = PosterState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(Constants.posterState);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked. A change inside a state object shows only after its
        // setter or invalidateAll runs again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen together under the lock, so bits set by a setter meanwhile
        // stay for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ToolbarViewState posterState = mPosterState;
        ImagePosterSaveViewState selectionState = mSelectionState;
        SegmentationLoadingViewState onboardingState = mOnboardingState;
        // These defaults apply when a state is null or a group is skipped: flags false,
        // visibilities 0 (View.VISIBLE), and showTools true.
        boolean posterStateIsLocked = false;
        int lockedVisibility = 0;
        int unlockedVisibility = 0;
        boolean selectionStateIsSuccessful = false;
        boolean selectionStateIsNotSuccessful = false;
        boolean onboardingStateIsNotSuccess = false;
        boolean rewardedAdAllowed = false;
        boolean showTools = true;
        int actionVisibility = 0;
        int toolsVisibility = 0;
        boolean posterStateShouldShowRewardedAd = false;
        int bannerVisibility = 0;

        // The lock group runs for a poster change or a full refresh. A null poster state counts as
        // unlocked.
        if ((dirtyFlags & 0x9L) != 0) {
            if (posterState != null) {
                posterStateIsLocked = posterState.isLocked(getRoot().getContext());
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (posterStateIsLocked) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x1000L;
                }
            }
            // Locked gives lockedVisibility VISIBLE and unlockedVisibility INVISIBLE, so the app
            // bar actions keep their space while hidden. Unlocked gives GONE and VISIBLE.
            lockedVisibility = ((posterStateIsLocked) ? (View.VISIBLE) : (View.GONE));
            unlockedVisibility = ((posterStateIsLocked) ? (View.INVISIBLE) : (View.VISIBLE));
        }
        // This runs for any bit, including a poster-only change, because the banner decision below
        // needs the selection result. A null selection counts as not successful.
        if ((dirtyFlags & 0xfL) != 0) {
            if (selectionState != null) {
                selectionStateIsSuccessful = selectionState.isSuccessful();
            }
            // 0x4000 (not successful) is set only when selection, onboarding or a full refresh is
            // dirty. On a poster-only change it stays unset, so onboarding isNotSuccess is not
            // read.
            if ((dirtyFlags & 0xeL) != 0) {
                if (selectionStateIsSuccessful) {
                    dirtyFlags |= 0x8000L;
                }
                else {
                    dirtyFlags |= 0x4000L;
                }
            }
            selectionStateIsNotSuccessful = !selectionStateIsSuccessful;
            if ((dirtyFlags & 0xfL) != 0) {
                // 0x200 marks the not-successful case and lets the next block read the onboarding
                // loading state for the banner.
                if (selectionStateIsNotSuccessful) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
        }
        // 0x4200 covers both bits set above, and each read is guarded on its own. A null
        // onboarding state leaves isNotSuccess false and counts as not loading.
        if ((dirtyFlags & 0x4200L) != 0) {
            if ((dirtyFlags & 0x4000L) != 0 && onboardingState != null) {
                onboardingStateIsNotSuccess = onboardingState.isNotSuccess();
            }
            if ((dirtyFlags & 0x200L) != 0) {
                // Example: a failed selection with onboarding not loading gives true here, so the
                // banner may still be shown.
                rewardedAdAllowed = !(onboardingState != null ? onboardingState.isLoading() : false);
            }
        }
        // the rewarded ad is only considered while the selection has not succeeded and nothing is loading
        if ((dirtyFlags & 0xfL) != 0) {
            // A successful selection overrides whatever the onboarding check allowed.
            if (!selectionStateIsNotSuccessful) {
                rewardedAdAllowed = false;
            }
            if ((dirtyFlags & 0xfL) != 0) {
                // 0x80000 is set only when the banner is allowed, and the shouldShowRewardedAd
                // call below is guarded by it.
                if (rewardedAdAllowed) {
                    dirtyFlags |= 0x80000L;
                }
                else {
                    dirtyFlags |= 0x40000L;
                }
            }
        }
        else {
            // No variable or full-refresh bit is set, so the banner group below is skipped and
            // this value is not applied.
            rewardedAdAllowed = false;
        }
        // The tools group runs only for selection, onboarding or a full refresh, so a poster-only
        // change leaves these views as they were.
        if ((dirtyFlags & 0xeL) != 0) {
            if (!selectionStateIsSuccessful) {
                // After a failed selection, the tools show only if onboarding reports not-success.
                // A successful selection keeps the default true.
                showTools = onboardingStateIsNotSuccess;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (showTools) {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x20000L;
                }
                else {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x10000L;
                }
            }
            // Example: with null selection and null onboarding, showTools is false, so the action
            // button is VISIBLE while options and tools are GONE.
            actionVisibility = ((showTools) ? (View.GONE) : (View.VISIBLE));
            toolsVisibility = ((showTools) ? (View.VISIBLE) : (View.GONE));
        }
        // The poster state is asked only when the banner is allowed, so a successful selection or
        // a loading onboarding skips the call.
        if ((dirtyFlags & 0x80000L) != 0 && posterState != null) {
            posterStateShouldShowRewardedAd = posterState.shouldShowRewardedAd(getRoot().getContext());
        }
        if ((dirtyFlags & 0xfL) != 0) {
            if (!rewardedAdAllowed) {
                posterStateShouldShowRewardedAd = false;
            }
            if ((dirtyFlags & 0xfL) != 0) {
                if (posterStateShouldShowRewardedAd) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
            // Example: a full refresh with all states null is not successful and not loading, so
            // the banner is allowed. A null poster state still gives false, so the banner is GONE.
            bannerVisibility = ((posterStateShouldShowRewardedAd) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.imageViewAction.setVisibility(actionVisibility);
            this.layoutOptions.setVisibility(toolsVisibility);
            this.layoutTools.setVisibility(toolsVisibility);
        }
        // The app bar actions follow unlockedVisibility, while the bottom layout and the title
        // text show only when locked.
        if ((dirtyFlags & 0x9L) != 0) {
            this.layoutAppBarActions.setVisibility(unlockedVisibility);
            this.layoutBottom.setVisibility(lockedVisibility);
            this.titleText.setVisibility(lockedVisibility);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            this.layoutBanner.setVisibility(bannerVisibility);
        }
        // Only a full refresh applies the white tint to both progress bars, because no state
        // affects it.
        if ((dirtyFlags & 0x8L) != 0) {
            ProgressBar progressLoading_androidGraphicsColorGetroot = progressLoading;
            int colorWhite = ImagePosterResourceColors.colorWhite;
            ProgressBarExtKt.setIndeterminateTint(progressLoading_androidGraphicsColorGetroot, getColorFromResource(progressLoading_androidGraphicsColorGetroot, colorWhite));
            ProgressBar progressBanner_androidGraphicsColorGetroot = progressBanner;
            ProgressBarExtKt.setIndeterminateTint(progressBanner_androidGraphicsColorGetroot, getColorFromResource(progressBanner_androidGraphicsColorGetroot, colorWhite));
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): posterState
        flag 1 (0x2L): selectionState
        flag 2 (0x4L): onboardingState
        flag 3 (0x8L): null
    flag mapping end*/
}
