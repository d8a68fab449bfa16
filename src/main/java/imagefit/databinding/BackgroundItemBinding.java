/*
 * Builds the background selection row from four binding slots, the root plus three views found by
 * id, and copies a BackgroundListItemViewState onto them. setItem and invalidateAll set dirty bits
 * under the binding's lock and schedule a rebind. executeBindings clears the bits without checking
 * them and, when an item is present, sets the image resource, its alpha, the selected mark's
 * visibility and the name. Only setItem can supply the item, because setVariable accepts no id.
 */
package imagefit.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvalia.imagefitlib.R;
import com.elvalia.imagefitlib.bottomcontroller.background.backgroundselection.BackgroundListItemViewState;

/**
 * Binds one row of item_background_selection: the background image, its name and the selected mark.
 */
public class BackgroundItemBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.backgroundItemImageView, 1);
        VIEWS_WITH_IDS.put(R.id.backgroundSelectedImageView, 2);
        VIEWS_WITH_IDS.put(R.id.backgroundItemNameText, 3);
    }

    /**
     * Starts as all ones so a bind is pending; invalidateAll in the constructor then sets it to
     * 0x2, and setItem adds 0x1.
     */
    private long dirtyFlags = -1L;

    @NonNull
    public final android.widget.LinearLayout itemContainer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView backgroundItemImageView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView backgroundSelectedImageView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView backgroundItemNameText;
    @Nullable
    protected BackgroundListItemViewState item;

    public BackgroundItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root LinearLayout in slot 0 and the three views from VIEWS_WITH_IDS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEWS_WITH_IDS));
    }

    /**
     * Private, so instances come only from the public constructor or from inflate.
     */
    private BackgroundItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.itemContainer = (android.widget.LinearLayout) bindings[0];
        this.itemContainer.setTag(null);
        this.backgroundItemImageView = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.backgroundSelectedImageView = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.backgroundItemNameText = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static BackgroundItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a container.
        return DataBindingUtil.inflate(inflater, R.layout.item_background_selection, null, false);
    }

    @Nullable
    public BackgroundListItemViewState getItem() {
        return item;
    }

    public void setItem(@Nullable BackgroundListItemViewState item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        BackgroundListItemViewState item = this.item;
        // With no item, the views keep what they last showed.
        if (item != null) {
            backgroundItemImageView.setImageResource(item.getBackgroundDrawableResource());
            backgroundItemImageView.setAlpha(item.getAlphaValue());
            backgroundSelectedImageView.setVisibility(item.getSelectedImageViewVisibility());
            // The name needs a Context, which is taken from the root view.
            backgroundItemNameText.setText(item.getName(getRoot().getContext()));
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
