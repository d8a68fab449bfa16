/*
 * Binds the filter screen's toolbar, intensity and save states onto twenty mapped views. Three of
 * the four setters each raise their own dirty bit and request a rebind, and invalidateAll sets the
 * all bit 0x10. executeBindings takes and clears the flags, then recomputes only the view values
 * whose inputs changed. Toolbar state feeds the ad, lock and diff visibilities, intensity feeds
 * the progress title, and toolbar plus save state together decide the rewarded ad container. The
 * progress bar tint and seek bar max run only on the full pass.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.elvalia.imagefilterlib.FilterSaveViewState;
import com.elvalia.imagefilterlib.FilterDimens;
import com.elvalia.imagefilterlib.FilterToolbarTitleViewState;
import com.elvalia.imagefilterlib.ImageFilterViewState;
import com.elvalia.imagefilterlib.ToolbarViewState;
import com.elvalia.imagefilterlib.ui.ImageFilterControllerView;
import com.elvalia.imagefilterlib.util.view.SeekBarTopIndicatorView;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.viewext.ProgressBarExtKt;

public class FilterFragmentBinding extends FilterBindingBase {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Views at binding indices 9 through 19 are located by these view ids; indices 0 through 8
        // come from binding tags.
        VIEW_IDS.put(com.elvalia.imagefilterlib.ViewIds.appBarLayout, 9);
        VIEW_IDS.put(com.elvalia.imagefilterlib.ViewIds.layoutAppBarActions, 10);
        VIEW_IDS.put(com.elvalia.imagefilterlib.ViewIds.imageViewBack, 11);
        VIEW_IDS.put(com.elvalia.imagefilterlib.ViewIds.imgRewarded, 12);
        VIEW_IDS.put(com.elvalia.imagefilterlib.ViewIds.layoutImages, 13);
        VIEW_IDS.put(com.elvalia.imagefilterlib.ViewIds.imageViewFilter, 14);
        VIEW_IDS.put(com.elvalia.imagefilterlib.ViewIds.imageViewOriginal, 15);
        VIEW_IDS.put(com.elvalia.imagefilterlib.ViewIds.seekBarFilterIndicator, 16);
        VIEW_IDS.put(com.elvalia.imagefilterlib.ViewIds.layoutSeekBar, 17);
        VIEW_IDS.put(com.elvalia.imagefilterlib.ViewIds.imageViewDiff, 18);
        VIEW_IDS.put(com.elvalia.imagefilterlib.ViewIds.imageFilterControllerView, 19);
    }

    @NonNull
    public final RelativeLayout appBarContainer;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final AppCompatTextView diffLabel;

    // bits: 0x2 filterItem, 0x4 filterIntensity, 0x8 filterState, 0x10 everything
    public long dirtyFlags = -1L;

    public FilterFragmentBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 20 slots: nine tagged views plus the eleven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, INCLUDES, VIEW_IDS));
    }

    public FilterFragmentBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Views are passed by position into the base, so each index here must line up with the
        // base constructor's parameter order. Only the nine tag-found views (indices 0 to 8) get
        // their tags cleared; the id-found views keep theirs.
        super(bindingComponent, root, 0, (AppBarLayout) bindings[9], (ImageFilterControllerView) bindings[19], (AppCompatImageView) bindings[11], (AppCompatImageView) bindings[18], (GPUImageView) bindings[14], (AppCompatImageView) bindings[15], (AppCompatImageView) bindings[12], (RelativeLayout) bindings[10], (RelativeLayout) bindings[13], (LinearLayout) bindings[3], (FrameLayout) bindings[4], (LinearLayout) bindings[2], (LinearLayout) bindings[5], (RelativeLayout) bindings[17], (SeekBar) bindings[8], (SeekBarTopIndicatorView) bindings[16], (AppCompatTextView) bindings[1]);
        this.lockContainer.setTag(null);
        this.rewardedAdContainer.setTag(null);
        this.adContainer.setTag(null);
        this.loadingContainer.setTag(null);
        this.appBarContainer = (RelativeLayout) bindings[0];
        this.appBarContainer.setTag(null);
        this.progressBar = (ProgressBar) bindings[6];
        this.progressBar.setTag(null);
        this.diffLabel = (AppCompatTextView) bindings[7];
        this.diffLabel.setTag(null);
        this.seekBar.setTag(null);
        this.textViewProgress.setTag(null);
        setRootTag(root);
        // invalidate all bindings
        invalidateAll();
    }

    @Override
    public void setFilterState(@Nullable final FilterSaveViewState filterState) {
        this.filterState = filterState;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(FilterDimens.valueSmall);
        super.requestRebind();
    }

    @Override
    public void setFilterIntensity(@Nullable final FilterToolbarTitleViewState filterIntensity) {
        this.filterIntensity = filterIntensity;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(FilterDimens.valueMedium);
        super.requestRebind();
    }

    @Override
    public void setFilterItem(@Nullable final ToolbarViewState filterItem) {
        this.filterItem = filterItem;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(FilterDimens.valueLarge);
        super.requestRebind();
    }

    /**
     * Only stores the value. It raises no dirty bit, sends no notification and requests no rebind,
     * and setVariable has no branch for it, so changing it alone updates no view.
     */
    @Override
    public void setFilterSettings(@Nullable final ImageFilterViewState filterSettings) {
        this.filterSettings = filterSettings;
    }

    /**
     * Returns true for the three handled ids and false for any other. A value of the wrong type
     * fails its cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (FilterDimens.valueSmall == variableId) {
            setFilterState((FilterSaveViewState) variable);
        } else if (FilterDimens.valueMedium == variableId) {
            setFilterIntensity((FilterToolbarTitleViewState) variable);
        } else if (FilterDimens.valueLarge == variableId) {
            setFilterItem((ToolbarViewState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * No observable fields are registered (local field count 0), so this never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the flags under the lock means a setter running during this pass
            // leaves a fresh bit and another rebind request.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final ToolbarViewState filterItem = this.filterItem;
        final FilterToolbarTitleViewState filterIntensity = this.filterIntensity;
        final FilterSaveViewState filterState = this.filterState;
        int adViewVisibility = 0;
        int lockViewVisibility = 0;
        int diffVisibility = 0;
        int progressVisibility = 0;
        boolean visibleRewarded = false;
        int rewardedViewVisibility = 0;
        java.lang.String filterIntensityFilterName = null;
        boolean filterStateLoading = false;
        // 0x12 means filterItem or the full pass. A null filterItem leaves these at 0, which is
        // View.VISIBLE.
        if ((dirtyFlags & 0x12L) != 0) {
            if (filterItem != null) {
                adViewVisibility = filterItem.getAdVisibility(getRoot().getContext());
                lockViewVisibility = filterItem.getLockVisibility(getRoot().getContext());
                diffVisibility = filterItem.getBannerVisibility(getRoot().getContext());
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            if (filterIntensity != null) {
                filterIntensityFilterName = filterIntensity.getTitle(getRoot().getContext());
            }
        }
        // 0x1a joins filterItem, filterState and the full pass, the three inputs of the rewarded
        // decision; progress visibility alone needs only 0x18. A null filterState counts as not
        // loading and leaves the loading container visible (0).
        if ((dirtyFlags & 0x1aL) != 0) {
            if ((dirtyFlags & 0x18L) != 0) {
                if (filterState != null) {
                    progressVisibility = filterState.getLoadingVisibility();
                }
            }
            if (filterState != null) {
                filterStateLoading = filterState.isLoading();
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                // 0x100: the rewarded visibility of the toolbar state is needed
                if (!filterStateLoading) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
        }
        // Reached only when the save state is not loading, so shouldShowRewardedAd is never called
        // during loading; 0x80 marks the loading branch instead.
        if ((dirtyFlags & 0x100L) != 0) {
            if (filterItem != null) {
                visibleRewarded = filterItem.shouldShowRewardedAd(getRoot().getContext());
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            if (filterStateLoading) {
                visibleRewarded = false;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (visibleRewarded) {
                    // 0x40 and 0x20, like 0x100 and 0x80, are set only on the local copy and never
                    // reach hasPendingBindings.
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            // Visible only when the state is not loading and a non-null filterItem reports a
            // rewarded ad; otherwise GONE. Example: setFilterState with a loading state gives
            // flags 0x8, and 0x8 & 0x1a is nonzero. Loading is true, so 0x80 is set and
            // visibleRewarded stays false, and the container goes GONE. The loading container
            // takes the state's loading visibility. The ad, lock, diff and title blocks are
            // skipped.
            rewardedViewVisibility = visibleRewarded ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.lockContainer.setVisibility(lockViewVisibility);
            this.adContainer.setVisibility(adViewVisibility);
            this.diffLabel.setVisibility(diffVisibility);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.rewardedAdContainer.setVisibility(rewardedViewVisibility);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.loadingContainer.setVisibility(progressVisibility);
        }
        // Only the full pass gets here, so the white indeterminate tint and the seek bar max of
        // 100 are set once after construction and again after each invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {
            ProgressBarExtKt.setIndeterminateTint(this.progressBar, getColorFromResource(this.progressBar, com.elvalia.imagefilterlib.ColorIds.white));
            this.seekBar.setMax(100);
        }
        // Only filterIntensity or the full pass updates the title; a null intensity sets null
        // text.
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.textViewProgress, filterIntensityFilterName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, but 0x10 is included in every mask above, so the next pass
            // recomputes and applies every value.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

}
