/*
 * Binds a VisibilityState item to an overlay item row. Its visibility is applied to the
 * RelativeLayout in slot 1, while the image view found by id in slot 2 is passed to
 * OverlayItemBindingBase without being bound. setVariable and setItem store the item, set dirty
 * bit 0x1 and request a rebind, while invalidateAll sets 0x2. executeBindings takes and clears the
 * bits under the lock and applies the visibility whenever either bit is set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.overlay.VisibilityState;
import com.elvalia.imagefilterlib.FilterDimens;
import com.elvalia.imagefilterlib.ViewIds;

public class OverlayItemBinding extends OverlayItemBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Only the image view is found by id. The layouts in slots 0 and 1 come from binding tags,
        // which the constructor clears after mapping.
        viewsWithIds.put(ViewIds.imageViewOverlay, 2);
    }
    // 0x1: item changed, 0x2: full rebind
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final RelativeLayout relativeLayout;

    public OverlayItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    public OverlayItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            );
        this.linearLayout = (LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        this.relativeLayout = (RelativeLayout) bindings[1];
        this.relativeLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 0x2, so the first pass applies the visibility even before
        // an item is set.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is an assignment, so a pending 0x1 is dropped. The 0x3 check below still covers
            // the item view.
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
        // Any other id returns false and the stored item is left unchanged.
        if (FilterDimens.valueXLarge == variableId) {
            setItem((VisibilityState) variable);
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
    public void setItem(@Nullable VisibilityState Item) {
        this.item = Item;
        synchronized(this) {
            // The OR keeps a pending 0x2, so flags become 0x3 and the one 0x3 check still fires
            // once.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change callbacks on this binding, using the same id that setVariable
        // accepts.
        notifyPropertyChanged(FilterDimens.valueXLarge);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a setItem during binding sets new
            // bits and requests a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VisibilityState Item = this.item;
        int ItemVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves 0, View.VISIBLE, so the layout is shown.
                if (Item != null) {
                    // read Item.visibility
                    ItemVisibility = Item.getVisibility();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.relativeLayout.setVisibility(ItemVisibility);
        }
    }
}
