/*
 * Binds one "none" item of the drip list. setItem stores the state, sets a dirty flag and
 * schedules a rebind, and executeBindings copies the item's visibility onto the selection border
 * once per change. setVariable lets generic list code set the item by its BR id.
 */
package app.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvalia.imagedriplib.R;
import drip.item.NoneDripItemViewState;

/**
 * Binding of item_drip_none: the "none" thumbnail, the sizing placeholder and the selection border,
 * which shows while the item is selected.
 */
public class ItemDripNoneBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 3 come from view ids and slot 0 is the root, hence the array size of 4 passed
        // to mapBindings.
        sViewsWithIds.put(R.id.thumbnail, 1);
        sViewsWithIds.put(R.id.selectionBorder, 2);
        sViewsWithIds.put(R.id.placeholder, 3);
    }

    public final AppCompatImageView thumbnail;
    public final FrameLayout selectionBorder;
    public final FrameLayout placeholder;
    private NoneDripItemViewState mItem;
    /**
     * Starts true, so the first pass binds whatever item has been set by then.
     */
    private boolean dirty = true;

    public ItemDripNoneBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemDripNoneBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        thumbnail = (AppCompatImageView) bindings[1];
        selectionBorder = (FrameLayout) bindings[2];
        placeholder = (FrameLayout) bindings[3];
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Nullable
    public NoneDripItemViewState getItem() {
        return mItem;
    }

    public void setItem(@Nullable NoneDripItemViewState item) {
        mItem = item;
        dirty = true;
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        boolean wasDirty = dirty;
        dirty = false;
        // A null item clears the flag but writes nothing, so the border keeps its last visibility.
        if (wasDirty && mItem != null) {
            selectionBorder.setVisibility(mItem.getVisibility());
        }
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false. A value of another type given for the item id fails the
        // cast.
        if (com.elvalia.imagedriplib.BR.item == variableId) {
            setItem((NoneDripItemViewState) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to handle.
        return false;
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }
}
