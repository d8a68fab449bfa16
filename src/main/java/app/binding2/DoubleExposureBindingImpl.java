/*
 * Implements the double exposure binding with a word of dirty bits. Each setter ORs in its bit
 * under a lock and requests a rebind, and executeBindings() later takes and clears the word in one
 * step. From the two state objects it derives one flag, result or loading, and uses it to set the
 * visibility of the progress layout and both images. The progress bar tint is written once per
 * full invalidate. The constructor maps the inflated layout into a 13-slot array, hands the views
 * to DoubleExposureBinding, then calls invalidateAll() so the first pass runs.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.viewext.ProgressBarExtKt;

import com.elvalia.doubleexposurelib.BR;
import com.elvalia.doubleexposurelib.R;
import com.elvalia.doubleexposurelib.ui.SegmentationLoadingViewState;
import com.elvalia.doubleexposurelib.ui.DoubleExposureSaveViewState;

public class DoubleExposureBindingImpl extends DoubleExposureBinding  {

    /**
     * There are no included layouts, so mapBindings gets null for them.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 5..12 of the bindings array. Slots 0..4 are found through their binding
     * tags instead.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 5);
        sViewsWithIds.put(R.id.layoutAppBarActions, 6);
        sViewsWithIds.put(R.id.imageViewBack, 7);
        sViewsWithIds.put(R.id.toolbarTitle, 8);
        sViewsWithIds.put(R.id.layoutApply, 9);
        sViewsWithIds.put(R.id.syvaVexView, 10);
        sViewsWithIds.put(R.id.onBoardingGestureView, 11);
        sViewsWithIds.put(R.id.maskSelectionView, 12);
    }
    // views
    public final RelativeLayout rootLayout;
    /**
     * Tag-found view in slot 2; only its indeterminate tint is bound.
     */
    public final ProgressBar progressBar;

    /**
     * Bits: 0x1 viewModel, 0x2 exposureViewModel, 0x4 full invalidate. All bits stay set until the
     * constructor's invalidateAll() narrows this to 0x4.
     */
    public long mDirtyFlags = -1L;

    public DoubleExposureBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 is the highest slot index, 12, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public DoubleExposureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Tag-found slots are 1 layoutProgress, 2 progressBar, 3 imageViewFirst and 4
        // imageViewSecond. The rest come from sViewsWithIds.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (com.elvalia.doubleexposurelib.ui.SyvaVexView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (com.elvalia.doubleexposurelib.ui.selection.ImageMaskSelectionView) bindings[12]
            , (com.elvalia.doubleexposurelib.onboarding.OnboardingGestureView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // Only the tag-found views have their tags cleared; the id-mapped ones are left as they
        // are.
        this.imageViewFirst.setTag(null);
        this.imageViewSecond.setTag(null);
        this.layoutProgress.setTag(null);
        // Slot 0 is the layout root.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        // Stores this binding on the root view, so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first pass. 0x4 lies inside the 0x7 mask, so visibilities and the tint are
        // both written.
        invalidateAll();
    }

    @Override
    public void setViewModel(DoubleExposureSaveViewState viewModel) {
        this.viewModel = viewModel;
        // The lock keeps a setter and executeBindings() from racing on the flag word.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners on the binding at once. The view writes wait for the
        // scheduled executeBindings() pass.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setExposureViewModel(SegmentationLoadingViewState exposureViewModel) {
        this.exposureViewModel = exposureViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.exposureViewModel);
        super.requestRebind();
    }

    /**
     * Example: setViewModel with hasResult() true leaves dirtyFlags at 0x1, which passes the 0x7
     * mask. The result skips the isLoading read and hasResultOrLoading becomes true, so
     * layoutProgress turns VISIBLE and both images turn INVISIBLE.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared in one locked step. A setter that runs during this pass then
        // sets bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DoubleExposureSaveViewState viewModel = this.viewModel;
        SegmentationLoadingViewState exposureViewModel = this.exposureViewModel;
        // After invalidateAll() this is 0x4, so both states are read even if neither setter ran.
        // With both null the outcome is no result and not loading, which shows the images and
        // hides the progress layout.
        long dirtyFlagsAndSeven = dirtyFlags & 0x7L;
        int imageViewVisibility = View.VISIBLE;
        boolean viewModelHasResult;
        if (dirtyFlagsAndSeven != 0) {
            if (viewModel != null) {
                viewModelHasResult = viewModel.hasResult();
            }
            else {
                viewModelHasResult = false;
            }
            if (dirtyFlagsAndSeven != 0) {
                if(viewModelHasResult) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        // 0x8 marks "no result" for this pass only and gates the loading read
                        // below.
                        dirtyFlags |= 0x8L;
                }
            }
        }
        else {
            viewModelHasResult = false;
        }
        // the loading state is only read while there is no result
        boolean hasResultOrLoading;
        // A null exposure state counts as not loading.
        if ((dirtyFlags & 0x8L) != 0 && exposureViewModel != null) {
            hasResultOrLoading = exposureViewModel.isLoading();
        }
        else {
            hasResultOrLoading = false;
        }
        // Holds the same low three bits as dirtyFlagsAndSeven; the 0x8 and 0x10 bits set above
        // fall outside the mask.
        long visibilityDirtyFlags = dirtyFlags & 0x7L;
        int layoutProgressVisibility;
        if (visibilityDirtyFlags != 0) {
            // A result gives the same outcome as loading.
            if (viewModelHasResult) {
                hasResultOrLoading = true;
            }
            if (visibilityDirtyFlags != 0) {
                if(hasResultOrLoading) {
                        dirtyFlags |= 0x40L | 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L | 0x80L;
                }
            }
            // Example: no result and loading gives progress VISIBLE and both images INVISIBLE. No
            // result and not loading gives progress GONE and images VISIBLE.
            layoutProgressVisibility = hasResultOrLoading ? View.VISIBLE : View.GONE;
            if (hasResultOrLoading) {
                imageViewVisibility = View.INVISIBLE;
            }
        }
        else {
            // This 0 never reaches a view. This branch runs exactly when the write below is
            // skipped, since both test dirtyFlags & 0x7.
            layoutProgressVisibility = 0;
        }
        // Views are written only when a variable changed or after invalidateAll().
        if ((dirtyFlags & 0x7L) != 0) {
            this.imageViewFirst.setVisibility(imageViewVisibility);
            this.imageViewSecond.setVisibility(imageViewVisibility);
            this.layoutProgress.setVisibility(layoutProgressVisibility);
        }
        // The tint reads no variable, so it is set only after invalidateAll().
        if ((dirtyFlags & 0x4L) != 0) {
            // The colour is read through the progress bar's own resources.
            ProgressBarExtKt.setIndeterminateTint(this.progressBar, ViewDataBinding.getColorFromResource(this.progressBar, R.color.colorWhite));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction or any setter call until the next executeBindings() clears the
        // word.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites instead of ORing, so pending 0x1 or 0x2 bits are dropped. Nothing is
            // lost, because 0x4 alone passes the 0x7 check and makes the next pass read both
            // states.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
