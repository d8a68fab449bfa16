/*
 * Binding for a sticker item layout whose only view is the root FrameLayout. It has no bound
 * variables, so a binding pass just clears the dirty flag that invalidateAll set during
 * construction.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class StickerItemBinding extends StickerBaseBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is found by id, so mapBindings receives null and fills the single slot 0 itself.
     */
    public static final SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags;

    public StickerItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public StickerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[0]);
        this.mDirtyFlags = -1L;
        // The slot 0 view has its tag cleared once it is stored.
        this.frameLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all a pass does, and it turns hasPendingBindings false.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this binding uses.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
}
