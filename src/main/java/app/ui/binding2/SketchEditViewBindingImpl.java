/*
 * Data binding implementation for the edit panel. Views are mapped into eight slots, with slots 3
 * to 7 found by view id. A two-bit dirty set (1 = state changed, 2 = full rebind) gates
 * executeBindings. Setting the state, directly or through setVariable with BR.viewState, marks bit
 * 1 and requests a rebind. executeBindings then reads two brush colors from the state with the
 * root view's Context and tints the redo and paint buttons. No observable fields are tracked.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewext.ImageViewExtKt;

import com.elvalia.imagesketchlib.BR;
import com.elvalia.imagesketchlib.ViewIdResources;
import com.elvalia.imagesketchlib.editview.SketchEditViewState;
import com.elvalia.imagesketchlib.progresscontroller.ProgressControllerLayout;

public class SketchEditViewBindingImpl extends SketchEditViewBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Ids resolve to slots 3 to 7. The constructor casts slot 3 to rootLayout and slot 5 to
     * undoButton.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(ViewIdResources.clearHolder, 3);
        viewIdMap.put(ViewIdResources.paintHolder, 4);
        viewIdMap.put(ViewIdResources.imgBack, 5);
        viewIdMap.put(ViewIdResources.sketchRecyclerView, 6);
        viewIdMap.put(ViewIdResources.progressControllerLayout, 7);
    }

    public long dirtyFlags = -1L;

    public SketchEditViewBindingImpl(DataBindingComponent o, View root) {
        this(o, root, ViewDataBinding.mapBindings(o, root, 8, includedLayouts, viewIdMap));
    }

    public SketchEditViewBindingImpl(DataBindingComponent o, View root,
     Object[] bindings) {
        // Slot 0, the LinearLayout root, becomes actionsContainer. Slots 1 and 2 become the redo
        // and paint buttons.
        super(o, root, 0, (FrameLayout) bindings[3], (AppCompatImageView) bindings[5],
         (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[2],
         (LinearLayout) bindings[0], (FrameLayout) bindings[4], (ProgressControllerLayout) bindings[7],
         (RecyclerView) bindings[6]);
        // Tags are cleared only on slots 0 to 2, the views not found through viewIdMap.
        this.redoButton.setTag(null);
        this.paintButton.setTag(null);
        this.actionsContainer.setTag(null);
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
    public void setEditViewState(SketchEditViewState state) {
        this.editViewState = state;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id returns false, telling the caller this binding does not own that
        // variable.
        if (BR.viewState == variableId) {
            setEditViewState((SketchEditViewState) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        SketchEditViewState editViewState = this.editViewState;
        int brushColor = 0;
        int passiveBrushColor = 0;

        if ((dirtyFlags & 3L) != 0) {
            if (editViewState != null) {
                // Both colors are computed on each pass from the root view's Context.
                brushColor = editViewState.getBrushColor(getRoot().getContext());
                passiveBrushColor = editViewState.getPassiveBrushColor(getRoot().getContext());
            }
        }
        // With a null state, both buttons are tinted with 0.
        if ((dirtyFlags & 3L) != 0) {
            ImageViewExtKt.setTint(this.redoButton, brushColor);
            ImageViewExtKt.setTint(this.paintButton, passiveBrushColor);
        }
    }

}
