/*
 * Binds the color-selection layout: mapBindings fills four slots, with slot 0 as the root
 * RelativeLayout. The cancel button, apply button and color list in slots 1 to 3 go to the base
 * class, apply first. The layout has no expressions. invalidateAll sets dirtyFlags to 0x1 and
 * schedules a pass, executeBindings resets it, and hasPendingBindings checks it for nonzero.
 */
package imagefit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.elvalia.imagefitlib.ViewIds;

public class ColorSelectionBinding extends BaseColorSelectionBinding {

    @Nullable
    public static final IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // Cancel is slot 1 and apply is slot 2, the reverse of the base constructor's order; the
        // casts below account for that.
        VIEWS_WITH_IDS.put(ViewIds.imageViewCancel, 1);
        VIEWS_WITH_IDS.put(ViewIds.imageViewApply, 2);
        VIEWS_WITH_IDS.put(ViewIds.recyclerViewColors, 3);
    }

    public long dirtyFlags = -1L;

    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public ColorSelectionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 4 equals the root slot plus the three ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    public ColorSelectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes slot 2 first because the base stores its first button as applyButton.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Only resets the flags; no view is touched by a pass.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    public boolean hasPendingBindings() {
        // Takes the same lock as the writers so the read sees a complete update.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Invalidates all binding expressions.
     */
    public void invalidateAll() {
        synchronized (this) {
            // Any earlier bits are replaced with 0x1 before the pass is scheduled.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
