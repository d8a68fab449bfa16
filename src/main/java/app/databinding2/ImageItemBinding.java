/*
 * Binds a FilterItemNoneViewState to a three-view row, of which only the selected container is
 * updated: its visibility follows the state's selected visibility. setImageItem raises dirty bit
 * 0x1 and invalidateAll sets 0x2. executeBindings takes and clears the flags and applies the
 * visibility when either bit is set.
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

import com.elvalia.imagefilterlib.FilterDimens;

import filter.viewstate.FilterItemNoneViewState;

public class ImageItemBinding extends ImageBindingBase {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // The image view is found by this id at index 2, so its tag is not cleared. The two
        // containers at indices 0 and 1 come from binding tags.
        VIEW_IDS.put(com.elvalia.imagefilterlib.ViewIds.imageViewFilter, 2);
    }

    @NonNull
    public final LinearLayout itemContainer;
    @NonNull
    public final RelativeLayout selectedContainer;

    /**
     * -1 marks everything dirty until the constructor's invalidateAll replaces it with 0x2.
     */
    public long dirtyFlags = -1L;

    public ImageItemBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS));
    }

    public ImageItemBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[2]);
        this.itemContainer = (LinearLayout) bindings[0];
        this.itemContainer.setTag(null);
        this.selectedContainer = (RelativeLayout) bindings[1];
        this.selectedContainer.setTag(null);
        setRootTag(root);
        // invalidate all bindings
        invalidateAll();
    }

    @Override
    public void setImageItem(@Nullable final FilterItemNoneViewState imageItem) {
        this.imageItem = imageItem;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(FilterDimens.valueXLarge);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final FilterItemNoneViewState imageItem = this.imageItem;
        int imageItemItemContainerVisibility = 0;
        // With a null item the visibility stays 0, which is View.VISIBLE. Example: setImageItem
        // gives flags 0x1, and 0x1 & 0x3 is nonzero, so selectedContainer takes
        // getSelectedVisibility().
        if ((dirtyFlags & 0x3L) != 0) {
            if (imageItem != null) {
                imageItemItemContainerVisibility = imageItem.getSelectedVisibility();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.selectedContainer.setVisibility(imageItemItemContainerVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, but 0x2 lies inside the 0x3 mask, so the next pass
            // reapplies the visibility.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Accepts only FilterDimens.valueXLarge and returns false for other ids. A value of the wrong
     * type throws ClassCastException.
     */
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        if (FilterDimens.valueXLarge == variableId) {
            setImageItem((FilterItemNoneViewState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

}
