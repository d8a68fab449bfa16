/*
 * Binds an OverlayListViewState to the overlay list layout. The item's empty visibility is applied
 * to the progress bar, and a full rebind also tints the bar white. setVariable and setItem store
 * the item, set dirty bit 0x1 and request a rebind, while invalidateAll sets 0x2. executeBindings
 * takes and clears the bits under the instance lock, then pushes values to the views. The
 * constructor maps three slots, passes the progress bar and recycler view to
 * OverlayListBindingBase, and ends with invalidateAll so the first pass is a full rebind.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.overlay.OverlayListViewState;
import com.elvalia.imagefilterlib.ColorIds;
import com.elvalia.imagefilterlib.FilterDimens;
import com.elvalia.imagefilterlib.ViewIds;
import app.viewext.ProgressBarExtKt;

public class OverlayListBinding extends OverlayListBindingBase  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Only the recycler view is found by id, into slot 2. The container and progress bar come
        // from binding tags.
        viewsWithIds.put(ViewIds.recyclerViewOverlays, 2);
    }
    // 0x1: item changed, 0x2: full rebind
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final RelativeLayout container;

    public OverlayListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    public OverlayListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ProgressBar) bindings[1]
            , (RecyclerView) bindings[2]
            );
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag(null);
        // Clears the binding tags of the two tag-mapped views. The id-mapped recycler view is left
        // as it is.
        this.progressBar.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 0x2, so the first executeBindings sets both the visibility
        // and the tint.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is an assignment, so a pending 0x1 is dropped. The 0x3 mask still refreshes the
            // item-driven visibility.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false without changing the item.
        if (FilterDimens.valueXLarge == variableId) {
            setItem((OverlayListViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setItem(@Nullable OverlayListViewState Item) {
        this.item = Item;
        synchronized(this) {
            // The OR keeps a pending 0x2: flags 0x2 become 0x3, and both blocks in executeBindings
            // run.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(FilterDimens.valueXLarge);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock lets a setItem during binding set fresh
            // bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OverlayListViewState Item = this.item;
        int ItemEmptyVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves 0, which is View.VISIBLE, so the progress bar shows.
                if (Item != null) {
                    // read Item.emptyVisibility
                    ItemEmptyVisibility = Item.getEmptyVisibility();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.progressBar.setVisibility(ItemEmptyVisibility);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only on bit 0x2, so an item change alone (0x1) never re-applies the tint.
            ProgressBarExtKt.setIndeterminateTint(this.progressBar, ViewDataBinding.getColorFromResource(progressBar, ColorIds.white));
        }
    }
}
