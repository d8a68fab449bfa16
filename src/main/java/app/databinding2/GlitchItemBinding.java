/*
 * Binds a ToggleVisibility item to a glitch item row. Its visibility is applied to the
 * RelativeLayout in slot 1, while the image view found by id in slot 2 is passed to
 * GlitchItemBindingBase without being bound. setItem stores the item, sets dirty bit 0x1 and
 * requests a rebind, while invalidateAll sets 0x2. executeBindings takes and clears the bits under
 * the lock and applies the visibility when either bit is set.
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

import app.glitch.ToggleVisibility;
import com.elvalia.imagefilterlib.FilterDimens;
import com.elvalia.imagefilterlib.ViewIds;

public class GlitchItemBinding extends GlitchItemBindingBase  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Only the image view is found by id. The two layouts in slots 0 and 1 come from binding
        // tags, which the constructor clears.
        viewsWithIds.put(ViewIds.imageViewGlitch, 2);
    }
    // 0x1: item changed, 0x2: full rebind
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final RelativeLayout relativeLayout;

    public GlitchItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    public GlitchItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            );
        this.linearLayout = (LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        this.relativeLayout = (RelativeLayout) bindings[1];
        this.relativeLayout.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2, so the first pass applies the visibility even before any item is
        // set.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is an assignment, so a pending 0x1 is dropped. The 0x3 check below still fires.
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
    public void setItem(@Nullable ToggleVisibility Item) {
        this.item = Item;
        synchronized(this) {
            // The OR keeps a pending 0x2: flags become 0x3, and the single 0x3 check still runs
            // just once.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(FilterDimens.valueXLarge);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a setItem during binding sets new
            // bits and requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ToggleVisibility Item = this.item;
        int ItemVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves 0, which is View.VISIBLE, so the layout is shown.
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
