/*
 * Binds the background tab layout: mapBindings fills a five-slot array, with slot 0 as the root
 * LinearLayout and slots 1 to 4 taken from the id table. The slots are then handed to the base
 * class as typed buttons, tabs and list. The view model is only stored, and no pass reads it.
 * dirtyFlags follows the usual cycle: invalidateAll sets 0x2 and schedules a pass, executeBindings
 * clears it, and hasPendingBindings tests it for nonzero.
 */
package imagefit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.elvalia.imagefitlib.ViewIds;

import texture.TextureItemState;

public class BackgroundTabBinding extends BaseBackgroundTabBinding {

    @Nullable
    public static final IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // Cancel is slot 1 and apply is slot 2; the constructor relies on this order when it casts
        // them.
        VIEWS_WITH_IDS.put(ViewIds.imageViewCancel, 1);
        VIEWS_WITH_IDS.put(ViewIds.imageViewApply, 2);
        VIEWS_WITH_IDS.put(ViewIds.textureCategoriesTabLayout, 3);
        VIEWS_WITH_IDS.put(ViewIds.textureRecyclerView, 4);
    }

    /**
     * Every bit is set at first; invalidateAll in the constructor overwrites this with 0x2.
     */
    public long dirtyFlags = -1L;

    // views
    @NonNull
    public final LinearLayout rootLayout;

    public BackgroundTabBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
    }

    public BackgroundTabBinding(final DataBindingComponent bindingComponent, final View root, Object[] bindings) {
        // The base takes apply first, so slot 2 is passed before slot 1; swapping the id table
        // without swapping these arguments would swap the two buttons.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (com.google.android.material.tabs.TabLayout) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable TextureItemState viewModel) {
        // Only stores the reference. No dirty bit is set, no pass is requested, and
        // executeBindings reads nothing from it, so no view changes here.
        this.viewModel = viewModel;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expressions exist, so a pass just resets the flags.
            this.dirtyFlags = 0;
        }
    }

    public boolean hasPendingBindings() {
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
            // Writes 0x2, not 0x1, replacing any bits already set before requesting a pass.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

}
