/*
 * Drives an edit screen's tool and panel visibility from two bound variables. setItemState marks
 * dirty bit 1 and setViewModel bit 2, while invalidateAll, run by the constructor, sets bit 4;
 * each then requests a rebind. executeBindings reads and clears these bits under the lock. It
 * shows the tools and panel when the save state reports a ready result or the item state reports
 * loading, and hides them otherwise. On a full refresh it also tints both progress bars white.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.BrProperties;
import app.res.ColorRes;
import app.res.ViewIds;
import app.viewext.ProgressBarExtKt;

import com.google.android.material.appbar.AppBarLayout;
import com.elvalia.duotonelib.ui.DuoToneSaveViewState;
import com.elvalia.duotonelib.ui.HdrFilterLoadingViewState;
import com.elvalia.duotonelib.ui.selection.ItemSelectionView;
import com.elvalia.duotonelib.ui.view.DuoToneView;

public class DuoToneEditBindingImpl extends DuoToneEditBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    @Nullable
    public static final SparseIntArray VIEWS_BY_ID;

    @Nullable
    public final FrameLayout layoutRoot;
    @Nullable
    public final ProgressBar proBottomProgress;
    @Nullable
    public final ProgressBar proTopProgress;
    /**
     * Bits: 1 is the item state, 2 the view model and 4 a full refresh; 32 and 64 are added only
     * to the local copy during executeBindings.
     */
    public long _dirtyFlags = -1L;

    public DuoToneEditBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Thirteen slots: indices 0 to 4 come from binding tags (root, panel, top progress, tools,
        // bottom progress) and 5 to 12 from VIEWS_BY_ID.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, INCLUDES, VIEWS_BY_ID));
    }

    public DuoToneEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppBarLayout) bindings[5]
                , (DuoToneView) bindings[10]
                , (AppCompatImageView) bindings[7]
                , (AppCompatImageView) bindings[11]
                , (ItemSelectionView) bindings[12]
                , (RelativeLayout) bindings[6]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[1]
                , (AppCompatTextView) bindings[8]
        );
        // Clears binding tags on the tagged views after lookup; views found by ID carry none.
        layoutTools.setTag(null);
        layoutPanel.setTag(null);
        layoutRoot = (FrameLayout) bindings[0];
        layoutRoot.setTag(null);
        proTopProgress = (ProgressBar) bindings[2];
        proTopProgress.setTag(null);
        proBottomProgress = (ProgressBar) bindings[4];
        proBottomProgress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        INCLUDES = null;
        // Every view the base class holds except the tools and panel layouts is found by its ID.
        VIEWS_BY_ID = new SparseIntArray();
        VIEWS_BY_ID.put(ViewIds.appBarLayout, 5);
        VIEWS_BY_ID.put(ViewIds.layoutAppBarActions, 6);
        VIEWS_BY_ID.put(ViewIds.imageViewBack, 7);
        VIEWS_BY_ID.put(ViewIds.toolbarTitle, 8);
        VIEWS_BY_ID.put(ViewIds.layoutApply, 9);
        VIEWS_BY_ID.put(ViewIds.duoToneView, 10);
        VIEWS_BY_ID.put(ViewIds.imageViewEdit, 11);
        VIEWS_BY_ID.put(ViewIds.itemSelectionView, 12);
    }

    @Override
    public void setItemState(@Nullable HdrFilterLoadingViewState itemState) {
        this.itemState = itemState;
        synchronized (this) {
            // Same lock as executeBindings, so the bit is either picked up by a running pass or
            // left for the next one.
            _dirtyFlags |= 1;
        }
        notifyPropertyChanged(BrProperties.itemState);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable DuoToneSaveViewState viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            _dirtyFlags |= 2;
        }
        notifyPropertyChanged(BrProperties.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = _dirtyFlags;
            _dirtyFlags = 0;
        }
        HdrFilterLoadingViewState itemState = this.itemState;
        DuoToneSaveViewState viewModel = this.viewModel;

        boolean viewModelIsResultReady = false;
        // Any of bits 1, 2 or 4 recomputes the visibility. A null view model counts as not ready.
        if ((dirtyFlags & 7L) != 0) {
            viewModelIsResultReady = (viewModel != null) ? viewModel.isResultReady() : false;
            if ((dirtyFlags & 7L) != 0) {
                // Bit 32 marks, in the local copy only, that the item state must be checked; when
                // the result is ready the loading flag is skipped because the OR is already true.
                if (viewModelIsResultReady) {
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }
            }
        }
        boolean itemStateIsLoading = false;
        if ((dirtyFlags & 32L) != 0) {
            // A null item state counts as not loading.
            itemStateIsLoading = (itemState != null) ? itemState.isLoading() : false;
        }
        boolean resultReadyOrLoading = false;
        int layoutToolsBooleanVIEWGONEViewVISIBLE = 0;
        if ((dirtyFlags & 7L) != 0) {
            // Example: a null view model with a loading item state gives not ready, then bit 32,
            // then loading true, so VISIBLE; with both null the result is GONE, which also removes
            // the layouts' space.
            resultReadyOrLoading = viewModelIsResultReady || itemStateIsLoading;
        }
        if ((dirtyFlags & 7L) != 0) {
            layoutToolsBooleanVIEWGONEViewVISIBLE = resultReadyOrLoading ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 7L) != 0) {
            // Tools and panel always share one visibility value.
            layoutTools.setVisibility(layoutToolsBooleanVIEWGONEViewVISIBLE);
            layoutPanel.setVisibility(layoutToolsBooleanVIEWGONEViewVISIBLE);
        }
        // The tint uses a fixed color, so it is applied only on a full refresh (bit 4), not when
        // either variable changes.
        if ((dirtyFlags & 4L) != 0) {
            ProgressBarExtKt.setIndeterminateTint(proTopProgress, getColorFromResource(proTopProgress, ColorRes.colorWhite));
            ProgressBarExtKt.setIndeterminateTint(proBottomProgress, getColorFromResource(proBottomProgress, ColorRes.colorWhite));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any dirty bit remains unprocessed.
            if (_dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all flags with bit 4; since mask 7 includes it, visibility is also
            // recomputed, so no variable bit needs to be kept.
            _dirtyFlags = 4L;
        }
        requestRebind();
    }
}
