/*
 * Shows fetch progress for a CollectionFetchingItem in a CardView that holds a title text view and
 * a ProgressBar. The bar's maximum and progress come from the model's total and fetched counts,
 * and the title comes from its loading text. In the shown methods only invalidateAll sets a dirty
 * bit, so a newly assigned model appears after the next invalidateAll.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import sticker.collection.CollectionFetchingItem;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ProgressTextBindingImpl extends ProgressTextBinding {
    public static final IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = null;

    /**
     * Bit 2 comes from invalidateAll; the -1 start is replaced with 2 during construction.
     */
    public long dirtyFlags = -1L;

    public ProgressTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Uses three slots found by tags: 0 is the CardView, 1 the title and 2 the ProgressBar.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    public ProgressTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[1]);
        cardView = (CardView) bindings[0];
        cardView.setTag(null);
        progressBar = (ProgressBar) bindings[2];
        progressBar.setTag(null);
        titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        CollectionFetchingItem viewModel = this.viewModel;
        int viewModelTotalItemCount = 0;
        int viewModelFetchedCount = 0;
        String viewModelLoadingText = null;

        // For example, a model with 10 fetched of 40 gives a max of 40 and progress of 10, while a
        // null model leaves both at 0 and the text null.
        if ((dirtyFlags & 3L) != 0L && viewModel != null) {
            viewModelTotalItemCount = viewModel.getTotalItemCount();
            viewModelFetchedCount = viewModel.getFetchedCount();
            viewModelLoadingText = viewModel.getLoadingText(getRoot().getContext());
        }

        if ((dirtyFlags & 3L) != 0L) {
            // The maximum is set before the progress because ProgressBar clamps progress to its
            // current maximum; if a null model had left the max at 0, setting progress 10 first
            // would clamp it to 0.
            this.progressBar.setMax(viewModelTotalItemCount);
            this.progressBar.setProgress(viewModelFetchedCount);
            TextViewBindingAdapter.setText(this.titleText, viewModelLoadingText);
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

    public final CardView cardView;
    public final ProgressBar progressBar;
}
