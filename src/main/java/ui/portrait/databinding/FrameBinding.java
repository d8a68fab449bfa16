/*
 * Binds a layout whose root view is itself the FrameLayout exposed as frameContainer. No variables
 * are bound, and the dirty flag only records whether a rebind pass is still pending.
 */
package ui.portrait.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FrameBinding extends FrameBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Both tables are null, so the one slot is filled from the root's binding tag rather than by
     * id.
     */
    public static final SparseIntArray viewsWithIds = null;

    public FrameBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includedLayouts, viewsWithIds));
    }

    public FrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root view, so frameContainer and the root are the same FrameLayout.
        super(bindingComponent, root, 0, (android.widget.FrameLayout) bindings[0]);
        // Clears the tag used to locate the frame.
        this.frameContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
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
        // A replacement write of 1, not an OR, marks one pending pass.
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Holds -1 until the constructor's invalidateAll() call sets it to 1. hasPendingBindings() stays true until executeBindings() clears it.
     */
    public long dirtyFlags = -1;


}
