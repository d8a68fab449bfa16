/*
 * Binds the sticker screen layout, whose root FrameLayout comes from its binding tag while ten
 * child views are found by id. No variables are bound. The dirty flag only records whether a
 * rebind pass is pending, and executeBindings() clears it without writing to any view.
 */
package ui.sticker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvalia.imagestickerlib.ImageDisplayView;
import com.elvalia.imagestickerlib.ViewIdConstants;
import com.elvalia.sticker.StickerFrameLayout;

public class StickerViewBinding extends StickerViewBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Ids fill slots 1 to 10. Slot 0, the root, is located by tag.
        viewsWithIds.put(ViewIdConstants.appBarLayout, 1);
        viewsWithIds.put(ViewIdConstants.layoutAppBarActions, 2);
        viewsWithIds.put(ViewIdConstants.imageViewBack, 3);
        viewsWithIds.put(ViewIdConstants.toolbarTitle, 4);
        viewsWithIds.put(ViewIdConstants.layoutApply, 5);
        viewsWithIds.put(ViewIdConstants.imageDisplayView, 6);
        viewsWithIds.put(ViewIdConstants.sticker_view_container, 7);
        viewsWithIds.put(ViewIdConstants.layoutBottomController, 8);
        viewsWithIds.put(ViewIdConstants.stickerKeyboardContainer, 9);
        viewsWithIds.put(ViewIdConstants.containerStickerMarket, 10);
    }

    public final FrameLayout rootLayout;

    public StickerViewBinding(DataBindingComponent bindingComponent, View root) {
        // Eleven slots, 0 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includedLayouts, viewsWithIds));
    }

    public StickerViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot mapping: 1 app bar, 10 frame container, 6 image display, 3 back, 2 app bar actions,
        // 5 apply, 8 bottom controller, 9 keyboard container, 7 sticker container, 4 title.
        super(bindingComponent, root, 0, (com.google.android.material.appbar.AppBarLayout) bindings[1], (android.widget.FrameLayout) bindings[10], (ImageDisplayView) bindings[6], (androidx.appcompat.widget.AppCompatImageView) bindings[3], (android.widget.RelativeLayout) bindings[2], (android.widget.LinearLayout) bindings[5], (android.widget.RelativeLayout) bindings[8], (android.widget.FrameLayout) bindings[9], (StickerFrameLayout) bindings[7], (androidx.appcompat.widget.AppCompatTextView) bindings[4]);
        this.rootLayout = (FrameLayout) bindings[0];
        // Only the root was found by tag, so it is the only view whose tag is cleared.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings() report pending work. 1 is the only bit this class uses.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Holds -1 (all bits set) until the constructor's invalidateAll() call sets it to 1.
     */
    public long dirtyFlags = -1;


}
