/*
 * Binds a keyboard category tab to its row. Setting the view model or invalidating sets a dirty
 * bit and asks for a rebind. The later executeBindings takes and clears the bits under the lock
 * and then loads the category icon. The divider and root only have their tags cleared.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.sticker.image.StickerImageLoader;
import categorytab.KeyboardCategoryTab;

/**
 * The keyboard's tab item: the category icon and the divider (slots 1 and 2); the new badge is
 * looked up by id by the keyboard itself.
 */
public class OverlayItemBindingImpl extends OverlayItemBinding {
    public static final IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = null;

    public long dirtyFlags = -1L;

    public OverlayItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings gathers the layout's views into three slots, which the next constructor
        // casts to the root, the icon and the divider.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    public OverlayItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (View) bindings[2]);
        imageView.setTag(null);
        dividerView.setTag(null);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(KeyboardCategoryTab viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        KeyboardCategoryTab viewModel = this.viewModel;
        // Mask 3 covers both bit 1, set by setViewModel, and bit 2, set by invalidateAll. With a
        // null view model the icon keeps what it showed before.
        if ((dirtyFlags & 3L) != 0L && viewModel != null) {
            StickerImageLoader.loadCategoryIcon(this.imageView, viewModel.getCategory());
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending view-model bit is replaced by the full-rebind
            // bit; executeBindings treats either the same.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    public final RelativeLayout rootLayout;
}
