/*
 * Binding for the sticker list layout. It locates the root LinearLayout and the RecyclerView, tags
 * the root and schedules one pass. With no bound variables, executeBindings only clears the dirty
 * flag, so this binding never writes to a view.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res5.ViewIds;

public class StickerListBindingImpl extends StickerListBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Receives its one entry, the RecyclerView id at slot 1, in the static block.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All bits stay set until invalidateAll in the constructor replaces them with 1.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout linearLayout;

    public StickerListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public StickerListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        this.linearLayout = (LinearLayout) bindings[0];
        // Only the slot 0 view, found without the id map, has its tag cleared.
        this.linearLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        sViewsWithIds.put(ViewIds.recyclerViewStickers, 1);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a pass only clears the flag.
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
            // Any nonzero value keeps hasPendingBindings true until the scheduled pass clears it.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
}
