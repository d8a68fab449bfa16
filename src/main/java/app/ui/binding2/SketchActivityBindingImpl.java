/*
 * Android data binding implementation for the sketch screen. It maps the layout's views into a
 * 13-slot array and keeps a bit set of dirty inputs, so executeBindings touches only views whose
 * inputs changed. Each state setter stores the value, sets its bit under the instance lock,
 * notifies observers and requests a rebind. executeBindings snapshots and clears the bits under
 * the same lock. It then applies visibilities and the sketch-enabled flag, and applies the
 * progress bar tints only on a full rebind.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.sketch.binding.SketchViewKt;
import app.sketch.binding.ViewGroupKt2;
import app.viewext.ProgressBarExtKt;

import com.google.android.material.appbar.AppBarLayout;
import com.elvalia.imagesketchlib.AppBarLayoutVisibilityState;
import com.elvalia.imagesketchlib.BR;
import com.elvalia.imagesketchlib.R;
import com.elvalia.imagesketchlib.SketchLoadingViewState;
import com.elvalia.imagesketchlib.SketchSaveViewState;
import com.elvalia.imagesketchlib.ViewIdResources;
import com.elvalia.imagesketchlib.editview.SketchEditView;
import com.elvalia.imagesketchlib.sketchmodelayout.SketchModeLayout;
import com.elvalia.imagesketchlib.sketchview.SketchView;

public class SketchActivityBindingImpl extends SketchActivityBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps view ids to array slots 7 to 12. The constructor reads slots 0 to 6 too, so mapBindings
     * must fill those from the layout as well.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(ViewIdResources.layoutAppBarActions, 7);
        viewIdMap.put(ViewIdResources.imageViewBack, 8);
        viewIdMap.put(ViewIdResources.toolbarTitle, 9);
        viewIdMap.put(ViewIdResources.layoutSave, 10);
        viewIdMap.put(ViewIdResources.sketchEditView, 11);
        viewIdMap.put(ViewIdResources.sketchModeLayout, 12);
    }

    /**
     * Held only by the implementation. It is tinted on full rebinds alongside progressBar.
     */
    public final ProgressBar progressBarSecondary;
    // bit 1: layerState, 2: sketchEditState, 4: sketchState, 8: full rebind
    public long dirtyFlags = -1L;

    public SketchActivityBindingImpl(DataBindingComponent o, View root) {
        this(o, root, ViewDataBinding.mapBindings(o, root, 13, includedLayouts, viewIdMap));
    }

    public SketchActivityBindingImpl(DataBindingComponent o, View root,
     Object[] bindings) {
        // Slot 0 becomes layoutAppBarActions and slot 1 appBarLayout. Each cast must match the
        // layout's view type, or construction fails with ClassCastException.
        super(o, root, 0, (AppBarLayout) bindings[1], (RelativeLayout) bindings[0],
         (FrameLayout) bindings[5], (AppCompatImageView) bindings[8],
         (RelativeLayout) bindings[7], (LinearLayout) bindings[10], (LinearLayout) bindings[2],
         (ProgressBar) bindings[6], (SketchEditView) bindings[11], (SketchModeLayout) bindings[12],
         (SketchView) bindings[4], (AppCompatTextView) bindings[9]);
        this.appBarLayout.setTag(null);
        this.layoutAppBarActions.setTag(null);
        this.imageContainer.setTag(null);
        this.layoutSave.setTag(null);
        this.progressBarSecondary = (ProgressBar) bindings[3];
        this.progressBarSecondary.setTag(null);
        this.progressBar.setTag(null);
        this.sketchView.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first executeBindings writes every view, including the
        // tints.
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
            // Assigns rather than ORs, because bit 8 alone already matches every mask used in
            // executeBindings: 8 & 0xd, 8 & 0xc, 8 & 0xa and 8 & 0x8 are all nonzero.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public void setLayerState(SketchSaveViewState state) {
        this.layerState = state;
        synchronized (this) {
            // Bit 1 is covered only by mask 0xd, so it refreshes layoutSave but not the app bar or
            // the image container.
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.layerState);
        super.requestRebind();
    }

    @Override
    public void setEditState(AppBarLayoutVisibilityState state) {
        this.sketchEditState = state;
        synchronized (this) {
            // Bit 2 is covered only by mask 0xa, so it refreshes appBarLayout visibility and the
            // sketch-enabled flag.
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.sketchEditState);
        super.requestRebind();
    }

    @Override
    public void setSketchState(SketchLoadingViewState state) {
        this.sketchState = state;
        synchronized (this) {
            // Bit 4 is in both masks 0xd and 0xc, so it refreshes layoutSave and imageContainer.
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.sketchState);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshots and clears in one locked step. A setter running during the view updates
            // then sets bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        SketchSaveViewState layerState = this.layerState;
        AppBarLayoutVisibilityState sketchEditState = this.sketchEditState;
        SketchLoadingViewState sketchState = this.sketchState;

        int layoutVisibility = 0;
        // 0xd covers bits 1, 4 and 8. Both layerState and sketchState are reread here because
        // layoutSave needs both values at once. After only setLayerState, flags are 1, so 1 & 0xd
        // = 1 runs this block while 1 & 0xc = 0 skips the action visibility.
        long dirtyFlagsfirst = dirtyFlags & 0xdL;
        boolean editModeActive = false;
        int sketchModeVisibility = 0;
        int loadingVisibility = 0;
        if (dirtyFlagsfirst != 0) {
            // With a null state the local stays 0, which is View.VISIBLE.
            if (layerState != null) {
                sketchModeVisibility = layerState.getVisibility();
            }
            if (sketchState != null) {
                layoutVisibility = sketchState.getResultVisibility();
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (sketchState != null) {
                    loadingVisibility = sketchState.getActionVisibility();
                }
            }
        }

        long dirtyFlagsTwo = dirtyFlags & 0xaL;
        int actionVisibility = 0;
        if (dirtyFlagsTwo != 0) {
            if (sketchEditState != null) {
                editModeActive = sketchEditState.isEditModeActive();

                actionVisibility = sketchEditState.getVisibility();
            }
        }

        if (dirtyFlagsTwo != 0) {
            // With a null sketchEditState, the app bar gets 0 (VISIBLE) and sketching is disabled.
            this.appBarLayout.setVisibility(actionVisibility);
            SketchViewKt.setSketchEnabled(this.sketchView, editModeActive);
        }

        if ((dirtyFlags & 0xcL) != 0) {
            // Uses the action visibility read from sketchState under the same 0xc mask.
            this.imageContainer.setVisibility(loadingVisibility);
        }


        if ((dirtyFlags & 0xdL) != 0) {
            ViewGroupKt2.setGroupVisibility(this.layoutSave, sketchModeVisibility, layoutVisibility);
        }

        // The tints depend only on color resources, so they are applied only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            ProgressBarExtKt.setIndeterminateTint(this.progressBarSecondary, ViewDataBinding.getColorFromResource(progressBarSecondary, R.color.color_white));
            ProgressBarExtKt.setIndeterminateTint(this.progressBar, ViewDataBinding.getColorFromResource(progressBar, R.color.sketch_color_selected));
        }
    }

}
