/*
 * Data binding implementation for a background item panel. Seven slots are filled from the layout,
 * and only the icon view is found by id. A two-bit dirty set (1 = state changed, 2 = full rebind)
 * decides what executeBindings refreshes. A state change reapplies the title text and three
 * visibilities. The loading bar tint depends only on a color resource, so it is applied on full
 * rebinds alone.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvalia.imagesketchlib.BR;
import com.elvalia.imagesketchlib.R;
import com.elvalia.imagesketchlib.ViewIdResources;

import app.sketch2.SketchBackgroundItemViewState;
import app.viewext.ProgressBarExtKt;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SketchPanelBindingImpl extends SketchPanelBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // Only slot 6, iconView, is found by id. It is also the only view whose tag the
        // constructor leaves in place.
        viewIdMap.put(ViewIdResources.imgSingleBackgroundIcon, 6);
    }

    public long dirtyFlags = -1L;

    public SketchPanelBindingImpl(DataBindingComponent o, View root) {
        this(o, root, ViewDataBinding.mapBindings(o, root, 7, includedLayouts, viewIdMap));
    }

    public SketchPanelBindingImpl(DataBindingComponent o, View root,
     Object[] bindings) {
        // Slot 0, the layout root, becomes progressContainer.
        super(o, root, 0, (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[6],
         (FrameLayout) bindings[3], (FrameLayout) bindings[0], (ProgressBar) bindings[5],
         (TextView) bindings[4], (View) bindings[1]);
        this.backIcon.setTag(null);
        this.contentLayout.setTag(null);
        this.progressContainer.setTag(null);
        this.loadingBar.setTag(null);
        this.titleView.setTag(null);
        this.dividerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void setPanelState(SketchBackgroundItemViewState state) {
        this.panelState = state;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // Notifies under BR.viewState rather than an id named after panelState.
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        SketchBackgroundItemViewState panelState = this.panelState;
        String progressText = null;
        int loaderVisibility = 0;
        int selectedVisibility = 0;
        int dividerVisibility = 0;

        // With a null state, the title gets null text and all three visibilities stay 0 (VISIBLE).
        if ((dirtyFlags & 3L) != 0) {
            if (panelState != null) {
                progressText = panelState.getProgressText();
                loaderVisibility = panelState.getLoaderVisibility();
                selectedVisibility = panelState.getSelectedVisibility();
                dividerVisibility = panelState.getDividerVisibility();
            }
        }

        if ((dirtyFlags & 3L) != 0) {
            this.backIcon.setVisibility(selectedVisibility);
            // contentLayout follows getLoaderVisibility, while backIcon follows
            // getSelectedVisibility.
            this.contentLayout.setVisibility(loaderVisibility);
            TextViewBindingAdapter.setText(this.titleView, progressText);
            this.dividerView.setVisibility(dividerVisibility);
        }

        // Tests bit 2 alone. After only setPanelState, flags 1 & 2 = 0, so the tint is not
        // reapplied.
        if ((dirtyFlags & 0x2L) != 0) {
            ProgressBarExtKt.setIndeterminateTint(this.loadingBar, ViewDataBinding.getColorFromResource(loadingBar, R.color.color_white));
        }

    }
}
