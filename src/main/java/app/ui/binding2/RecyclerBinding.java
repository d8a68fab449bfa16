/*
 * Data binding for a layout whose root is a single RecyclerView. Because there are no included
 * layouts and no other views with ids, both lookup tables are null and mapBindings fills one slot.
 * As in the other bindings, invalidateAll marks the binding dirty and asks for a rebind, and
 * executeBindings only clears the flag.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerBinding extends SketchRecyclerBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // A null id map means only the root view, in slot 0, is collected.
        sViewsWithIds = null;
    }

    public long mDirtyFlags = -1L;

    public RecyclerBinding(DataBindingComponent bindingComponent, View root) {
        // One slot holds just the RecyclerView root, which the next constructor casts from index
        // 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public RecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[0]);

        // Removes the binding tag from the RecyclerView after it has been stored in the superclass
        // field.
        sketchRecyclerView.setTag(null);

        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                // Any nonzero flag, including the initial -1, counts as pending until
                // executeBindings has run.
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so clearing the flags is the whole job.
            mDirtyFlags = 0L;
        }
    }
}
