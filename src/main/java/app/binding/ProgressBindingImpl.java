/*
 * Binds a root LinearLayout and a ProgressBar, and the only bound property is the bar's
 * indeterminate tint, taken from a color resource. executeBindings reads no model, so its output
 * depends only on the bit that invalidateAll sets.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import app.resources.ColorIds;
import app.viewext.ProgressBarExtKt;

import sticker.collection.CollectionFetchingItem;

public class ProgressBindingImpl extends ProgressBinding {
    public static final IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = null;

    /**
     * Holds -1 until the constructor's invalidateAll replaces it with 2, the only bit
     * executeBindings tests.
     */
    public long dirtyFlags = -1L;

    public ProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Uses two slots, both found by tags because viewsWithIds is null: 0 is the LinearLayout
        // root and 1 the ProgressBar.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    public ProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        progressBar = (ProgressBar) bindings[1];
        progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(CollectionFetchingItem viewModel) {
        // Only stores the model; it sets no dirty bit and asks for no rebind.
        this.viewModel = viewModel;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Bit 2 is set by invalidateAll, so the tint is applied again after each full invalidation
        // and skipped otherwise.
        if ((dirtyFlags & 2L) != 0L) {
            // getColorFromResource resolves ColorIds.color_white through the progress bar's
            // context.
            ProgressBarExtKt.setIndeterminateTint(this.progressBar, getColorFromResource(this.progressBar, ColorIds.color_white));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L)
                return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    public final LinearLayout rootLayout;
    public final ProgressBar progressBar;
}
