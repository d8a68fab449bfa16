/*
 * Binds a layout made of a root RelativeLayout and a RecyclerView for color selection, with no
 * bound variables. The RecyclerView is found by id and passed up to RecyclerBaseBinding. The dirty
 * flag only tracks whether a pass is pending, and executeBindings() clears it without writing to
 * any view.
 */
package ui.portrait.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvalia.portraitlib.ViewIds;

public class ColorSelectionBinding extends RecyclerBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // The recycler view is found by its id into slot 1. Slot 0, the root, comes from its
        // binding tag.
        viewsWithIds.put(ViewIds.recyclerViewColorSelection, 1);
    }

    public final RelativeLayout colorRoot;

    public ColorSelectionBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 root, 1 recycler view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewsWithIds));
    }

    public ColorSelectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[1]);
        this.colorRoot = (RelativeLayout) bindings[0];
        // Only the root's tag is cleared, because it was the only view located by tag.
        this.colorRoot.setTag(null);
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
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Holds -1 until the constructor's invalidateAll() call sets it to 1.
     */
    public long dirtyFlags = -1;


}
