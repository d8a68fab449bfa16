/*
 * Binds a texture selection item whose overlay visibility follows a NoneTextureItemViewState. The
 * card in slot 0 is the root, the overlay in slot 1 comes from a binding tag, and the container
 * and preview in slots 2 and 3 come from the id table. setSelection stores the state, sets bit 0
 * and requests a pass; invalidateAll sets bit 1. executeBindings snapshots and clears the flags,
 * then sets the overlay's visibility from the selection, or to 0 when the selection is null.
 */
package imagefit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.elvalia.imagefitlib.LayoutDimens;
import com.elvalia.imagefitlib.ViewIds;
import com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.texture.selection.NoneTextureItemViewState;
import com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.texture.selection.TextureSelectionViewState;

public class TextureSelectionItemBinding extends BaseTextureSelectionBinding {

    @Nullable
    public static final IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // Only slots 2 and 3 are found by id; slot 1, the overlay, is not in this table and comes
        // from its binding tag.
        VIEWS_WITH_IDS.put(ViewIds.containerItem, 2);
        VIEWS_WITH_IDS.put(ViewIds.imageViewPreview, 3);
    }

    // bit 0: selection changed, bit 1: everything invalidated
    public long dirtyFlags = -1L;

    public TextureSelectionItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root card at 0, the tagged overlay at 1, and the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    public TextureSelectionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root card in slot 0 is passed to the base as cardView, and the overlay is slot 1.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[0]
                , (android.widget.FrameLayout) bindings[2]
                , (android.widget.FrameLayout) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        );
        // Both views that carried mapping tags have them cleared before this binding is attached
        // to the root.
        this.cardView.setTag(null);
        this.overlayLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setSelection(@Nullable NoneTextureItemViewState selection) {
        // Stored outside the lock; only the dirty bit change is synchronized.
        this.selection = selection;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Observers are notified with the LayoutDimens.itemHeight id before the pass is scheduled.
        notifyPropertyChanged(LayoutDimens.itemHeight);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset happen in one locked step, so a setSelection arriving
        // mid-pass sets a new bit and causes another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int selectionVisibilityInteger = 0;
        // Held through the TextureSelectionViewState type, which the language permits only because
        // the stored NoneTextureItemViewState is assignable to it.
        TextureSelectionViewState selection = this.selection;

        // Either bit triggers a read: 0x1 & 0x3 is 1 after setSelection, and 0x2 & 0x3 is 2 after
        // invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {
            if (selection != null) {
                selectionVisibilityInteger = selection.getVisibility();
            }

        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null selection this writes 0, View.VISIBLE, so the overlay shows until a
            // selection supplies another value.
            this.overlayLayout.setVisibility(selectionVisibilityInteger);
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
            // Overwrites any pending 0x1 with 0x2; either value passes the 0x3 mask, so the next
            // pass still updates the overlay.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

}
