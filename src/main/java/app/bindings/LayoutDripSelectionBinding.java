/*
 * Binds layout_drip_selection by hand. It finds the recycler view by its id and stores the
 * selected drip state, but binds nothing: setting that state leaves the views as they are, and the
 * binding never reports pending work.
 */
package app.bindings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvalia.imagedriplib.R;
import drip2.DripItemState;

/**
 * Binding of layout_drip_selection: the drip list and the last selection change it shows.
 */
public class LayoutDripSelectionBinding extends ViewDataBinding {

    /**
     * Maps the recycler view's id to slot 1 of the mapped views, the slot the private constructor
     * casts back to a RecyclerView.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.recyclerView, 1);
    }

    public final RecyclerView recyclerView;
    private DripItemState mSelectedItemViewState;

    public LayoutDripSelectionBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        // mapBindings is asked for two slots, enough to hold index 1 above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private LayoutDripSelectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        recyclerView = (RecyclerView) bindings[1];
        // Clears the root's tag before setRootTag marks the root as belonging to this binding.
        root.setTag(null);
        setRootTag(root);
    }

    @Nullable
    public DripItemState getSelectedItemViewState() {
        return mSelectedItemViewState;
    }

    public void setSelectedItemViewState(@Nullable DripItemState selectedItemViewState) {
        mSelectedItemViewState = selectedItemViewState;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }
}
