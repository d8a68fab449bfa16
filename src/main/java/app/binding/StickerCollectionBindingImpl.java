/*
 * Finds a RelativeLayout root, a RecyclerView and a FastSelectionTabView but binds no data.
 * executeBindings only clears dirtyFlags, so these views are set up entirely by the code that
 * holds this binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.drawable.ResourceIds;

import net.elvalia.stickerkeyboardlib.ui.keyboard.collections.fastselectionview.FastSelectionTabView;

public class StickerCollectionBindingImpl extends StickerCollectionBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;

    static {
        // The two child views are found by id and placed in slots 1 and 2, while the root takes
        // slot 0.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ResourceIds.recyclerViewStickerCollection, 1);
        viewsWithIds.put(ResourceIds.viewFastTabSelection, 2);
    }

    /**
     * invalidateAll sets bit 1, the only bit used here; hasPendingBindings stays true until
     * executeBindings clears it.
     */
    public long dirtyFlags = -1L;

    public StickerCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    public StickerCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1], (FastSelectionTabView) bindings[2]);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With nothing to write, the flags are cleared without being read.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L)
                return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    public final RelativeLayout rootLayout;
}
