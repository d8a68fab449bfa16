/*
 * Data binding for a layout that binds no variables. Construction maps the root and the
 * RecyclerView into the bindings array, invalidateAll marks the binding dirty and asks for a
 * rebind, and executeBindings only clears the flag because there is nothing to set. mDirtyFlags is
 * read and written only while holding the binding's own monitor.
 */
package poster2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvalia.imageposterlib.ImagePosterResourceIds;

/**
 * Binding of poster_layout_item_selection: its root layout (tag layout/poster_layout_item_selection_0) and the
 * item RecyclerView found by its id. It binds no variables.
 */
public class PosterRecyclerBindingImpl extends PosterRecyclerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView's id maps to slot 1 of the bindings array. Slot 0 is the root, which is
        // why mapBindings is asked for two slots.
        sViewsWithIds.put(ImagePosterResourceIds.posterItemRecyclerView, 1);
    }

    public long mDirtyFlags = 0xffffffffffffffffL;

    public PosterRecyclerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public PosterRecyclerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole rebind. hasPendingBindings reports false from here
            // until invalidateAll sets bit 1 again.
            mDirtyFlags = 0;
        }
    }
}
