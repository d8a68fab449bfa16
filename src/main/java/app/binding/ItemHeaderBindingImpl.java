/*
 * Pushes a CollectionHeader's display name, text color and two visibilities into a four-view
 * header layout. setViewModel stores the model, sets bit 1 of dirtyFlags and asks for a rebind,
 * and invalidateAll sets bit 2. executeBindings later takes and clears the flags under the object
 * lock. If either bit was set, it reads every value from the model and writes them all to the
 * views in one pass, using defaults when the model is null.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.drawable.BR;

import sticker.collection.CollectionHeader;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemHeaderBindingImpl extends ItemHeaderBinding {
    public static final IncludedLayouts includes = null;
    /**
     * Left null, so mapBindings finds all four views by their binding tags rather than by id.
     */
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = null;
    }

    /**
     * Bit 1 (value 1) marks a new view model and bit 2 (value 2) a full invalidation; the -1
     * starting value is replaced by 2 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    public ItemHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Builds an array of four: 0 is the root LinearLayout, 1 the image, 2 the title and 3 the
        // divider, matching the casts in the constructor below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    public ItemHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (View) bindings[3]);
        // Each tag is cleared once the view has been found, since it was needed only for the
        // lookup.
        imageView.setTag(null);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        titleText = (AppCompatTextView) bindings[2];
        titleText.setTag(null);
        dividerView.setTag(null);
        setRootTag(root);
        // Leaves the flags at 2, so the first executeBindings writes the views even if
        // setViewModel is never called.
        invalidateAll();
    }

    @Override
    public void setViewModel(CollectionHeader viewModel) {
        this.viewModel = viewModel;
        // Uses the same lock as executeBindings, which reads and clears dirtyFlags, so a bit set
        // here is not wiped out halfway through a bind.
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.header);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are read and zeroed together, so a setViewModel arriving during the bind sets
        // a fresh bit and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        CollectionHeader viewModel = this.viewModel;
        int viewModelPremiumVisibility = 0;
        String viewModelDisplayName = null;
        int viewModelTextColor = 0;
        int viewModelNewVisibility = 0;

        // The flags are 3 after setViewModel plus invalidateAll, or 2 after invalidateAll alone;
        // both pass mask 3. With a null model the locals keep their defaults: visibility 0
        // (View.VISIBLE), color 0 (fully transparent) and null text.
        if ((dirtyFlags & 3L) != 0L && viewModel != null) {
            viewModelPremiumVisibility = viewModel.getPremiumVisibility();
            viewModelDisplayName = viewModel.getDisplayName(getRoot().getContext());
            viewModelTextColor = viewModel.getTextColor(getRoot().getContext());
            viewModelNewVisibility = viewModel.getNewVisibility();
        }

        if ((dirtyFlags & 3L) != 0L) {
            this.imageView.setVisibility(viewModelPremiumVisibility);
            this.titleText.setTextColor(viewModelTextColor);
            // TextViewBindingAdapter.setText skips the update when the text has not changed.
            TextViewBindingAdapter.setText(this.titleText, viewModelDisplayName);
            this.dividerView.setVisibility(viewModelNewVisibility);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the header id is accepted; any other id returns false so the caller can tell this
        // layout has no such variable.
        if (BR.header == variableId) {
            setViewModel((CollectionHeader) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never asks for a rebind.
        return false;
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
    public final AppCompatTextView titleText;
}
