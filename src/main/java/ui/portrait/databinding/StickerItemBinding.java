/*
 * Binds one sticker item's state to a card layout, driving only the preview frame's visibility.
 * setStickerItem() stores the state, sets bit 0x1 and requests a rebind. executeBindings() takes
 * and clears the flags under the lock and applies the selected visibility when bit 0x1 or the
 * full-rebind bit 0x2 is set. invalidateAll() at construction sets 0x2, so the preview frame is
 * written once even without an item.
 */
package ui.portrait.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.portrait.item.NonePortraitItemViewState;
import app.portrait.item.PortraitItemViewState;
import com.elvalia.portraitlib.BR;
import com.elvalia.portraitlib.ViewIds;

public class StickerItemBinding extends StickerItemBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Slots 2 and 3 are found by id. Slots 0 and 1 come from binding tags.
        viewsWithIds.put(ViewIds.containerItem, 2);
        viewsWithIds.put(ViewIds.imageViewPreview, 3);
    }


    public StickerItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }

    public StickerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot mapping: 0 card, 2 container frame, 1 preview frame, 3 preview image. Only the
        // tag-located card and preview frame get their tags cleared.
        super(bindingComponent, root, 0, (androidx.cardview.widget.CardView) bindings[0], (android.widget.FrameLayout) bindings[2], (android.widget.FrameLayout) bindings[1], (androidx.appcompat.widget.AppCompatImageView) bindings[3]);
        this.cardContainer.setTag(null);
        this.previewFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setStickerItem(NonePortraitItemViewState StickerItem) {
        this.stickerItem = StickerItem;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Uses BR.itemViewState, the same id MarketItemBinding notifies under.
        notifyPropertyChanged(BR.itemViewState);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int StickerItemSelectedVisibility = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The field is read through the PortraitItemViewState type, which compiles because
        // NonePortraitItemViewState is assignable to it.
        PortraitItemViewState StickerItem = this.stickerItem;


        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item the visibility stays 0, which is View.VISIBLE, so the preview frame
            // is shown.
            if (StickerItem != null) {
                StickerItemSelectedVisibility = StickerItem.getSelectedVisibility();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            this.previewFrame.setVisibility(StickerItemSelectedVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Holds -1 until the constructor's invalidateAll() call sets it to 0x2.
     */
    public long dirtyFlags = -1;


}
