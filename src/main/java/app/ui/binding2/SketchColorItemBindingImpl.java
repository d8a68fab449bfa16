/*
 * Data binding implementation for a color swatch item. It maps four views into slots with no id
 * map. A two-bit dirty set (1 = state changed, 2 = full rebind) decides whether executeBindings
 * reapplies the state. The state's visibility goes to both the check icon and the selection
 * indicator, and the state itself is handed to the color view's paint helper.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.sketch.binding.SketchColorViewKt;

import com.elvalia.imagesketchlib.BR;
import com.elvalia.imagesketchlib.colorview.SketchColorItemViewState;
import com.elvalia.imagesketchlib.colorview.SketchColorView;

public class SketchColorItemBindingImpl extends SketchColorItemBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewIdMap = null;
    /**
     * Starts at -1 until invalidateAll in the constructor sets it to 2.
     */
    public long dirtyFlags = -1;

    public SketchColorItemBindingImpl(DataBindingComponent o, View root) {
        this(o, root, ViewDataBinding.mapBindings(o, root, 4, includedLayouts, viewIdMap));
    }

    public SketchColorItemBindingImpl(DataBindingComponent o, View root,
     Object[] bindings) {
        // Slot 0, the root container, becomes colorContainer. Slot 3 is the check icon, slot 1 the
        // color view and slot 2 the indicator.
        super(o, root, 0, (AppCompatImageView) bindings[3], (FrameLayout) bindings[0],
         (SketchColorView) bindings[1], (View) bindings[2]);
        this.checkIcon.setTag(null);
        this.colorContainer.setTag(null);
        this.colorView.setTag(null);
        this.selectionIndicator.setTag(null);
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
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void setColorItemState(SketchColorItemViewState state) {
        this.colorItemState = state;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Notifies under BR.viewState, not an id named after colorItemState, so observers must
        // listen for viewState.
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

        SketchColorItemViewState colorItemState = this.colorItemState;
        int selectedVisibility = 0;

        // Mask 3 covers both bits, and the same test guards both reading and applying. A full
        // rebind with a null state therefore sets both views to 0 (VISIBLE) and passes null to
        // postPaints.
        if ((dirtyFlags & 3) != 0) {
            if (colorItemState != null) {
                selectedVisibility = colorItemState.getVisibility();
            }
        }
        if ((dirtyFlags & 3) != 0) {

            this.checkIcon.setVisibility(selectedVisibility);
            SketchColorViewKt.postPaints(this.colorView, colorItemState);
            this.selectionIndicator.setVisibility(selectedVisibility);
        }
    }

}
