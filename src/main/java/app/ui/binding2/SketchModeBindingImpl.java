/*
 * Data binding implementation for one mode item. A single view fills the only slot and is also the
 * layout root. A two-bit dirty set (1 = state changed, 2 = full rebind) gates executeBindings. The
 * state arrives through setModeLayoutState or through setVariable with BR.viewState.
 * executeBindings then pushes three values from it into the mode view through helper setters.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.sketch.binding.SketchModeViewKt;

import com.elvalia.imagesketchlib.BR;
import com.elvalia.imagesketchlib.sketchmodelayout.SketchModeItemViewState;
import com.elvalia.imagesketchlib.sketchmodeview.SketchModeView;

public class SketchModeBindingImpl extends SketchModeBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewIdMap = null;

    /**
     * Starts at -1 until invalidateAll in the constructor sets it to 2.
     */
    public long dirtyFlags = -1;

    public SketchModeBindingImpl(DataBindingComponent o, View root) {
        this(o, root, ViewDataBinding.mapBindings(o, root, 1, includedLayouts, viewIdMap));
    }

    public SketchModeBindingImpl(DataBindingComponent o, View root, Object[] bindings) {
        super(o, root, 0, (SketchModeView) bindings[0]);
        this.sketchModeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.viewState is accepted. The cast throws ClassCastException if the value is of
        // another type.
        if (BR.viewState == variableId) {
            setModeLayoutState((SketchModeItemViewState) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to handle.
        return false;
    }

    @Override
    public void setModeLayoutState(SketchModeItemViewState state) {
        this.modeLayoutState = state;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        SketchModeItemViewState modeLayoutState = this.modeLayoutState;
        int strengthView = 0;
        int levelDrawable = 0;
        int sketchModeVisibility = 0;
        // Mask 3 covers both bits. With a null state, all three values stay 0.
        if ((dirtyFlags & 3) != 0) {
            if (modeLayoutState != null) {
                strengthView = modeLayoutState.getSelectedVisibility();
                levelDrawable = modeLayoutState.getImageRes();
                sketchModeVisibility = modeLayoutState.getModeVisibility();
            }
        }
        if ((dirtyFlags & 3) != 0) {

            // getSelectedVisibility feeds setModeLevel and getModeVisibility feeds
            // setModeStrength. Keep this pairing in mind when changing either side.
            SketchModeViewKt.setModeLevel(this.sketchModeView, strengthView);
            SketchModeViewKt.setModeStrength(this.sketchModeView, sketchModeVisibility);
            SketchModeViewKt.setModeImage(this.sketchModeView, levelDrawable);
        }
    }
}
