/*
 * Binds a NoneFxItemViewState to a preview card, where only frameContainer's visibility depends on
 * the state. setPreviewItem and invalidateAll set bits in dirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits and applies the item's selection visibility.
 */
package brinetra;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import imagefx.items.FxItemViewState;
import imagefx.items.NoneFxItemViewState;

import com.elvalia.imagefxlib.BR;
import com.elvalia.imagefxlib.ImageFxViewIds;

public class CardPreviewBindingImpl extends CardPreviewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ImageFxViewIds.containerItem, 2);
        // These ids fill slots 2 and 3. mapBindings fills slots 0 and 1, which become cardRoot and
        // frameContainer.
        sViewsWithIds.put(ImageFxViewIds.imageViewPreview, 3);
    }

    /**
     * 0x1 means a new preview item and 0x2 a full invalidation. The starting value of -1 keeps the
     * binding pending until the constructor's invalidateAll runs.
     */
    public long dirtyFlags = -1L;

    public CardPreviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public CardPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CardView) bindings[0], (FrameLayout) bindings[2], (FrameLayout) bindings[1], (AppCompatImageView) bindings[3]);
        this.cardRoot.setTag(null);
        this.frameContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setPreviewItem(NoneFxItemViewState previewItem) {
        this.previewItem = previewItem;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replacing a pending 0x1 here is harmless, since 0x2 runs the same update.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewState == variableId) {
            // A value that is not a NoneFxItemViewState throws ClassCastException. Other ids
            // return false.
            setPreviewItem((NoneFxItemViewState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses one item even if the field changes
        // meanwhile.
        FxItemViewState previewItem = this.previewItem;
        // A null item, or no dirty bit, yields 0, which is View.VISIBLE. So clearing the item
        // shows frameContainer.
        int localPreviewItemSelectionVisibility = (dirtyFlags & 0x3L) != 0 && previewItem != null ? previewItem.getSelectionVisibility() : 0;

        if ((dirtyFlags & 0x3L) != 0) {
            this.frameContainer.setVisibility(localPreviewItemSelectionVisibility);
        }
    }
}
