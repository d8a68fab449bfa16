/*
 * Renders a CollectionNotDownloadedItem into seven views: three sticker images, a localized title
 * with its own visibility, and a count subtitle. setViewModel stores the model, sets bit 1 of
 * dirtyFlags, notifies listeners of the collectionItem id and asks for a rebind, and invalidateAll
 * sets bit 2. executeBindings reads and clears the flags under the lock. If either bit is set, it
 * copies six model values into the views in one pass, writing nulls and zero when the model is
 * null.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.res6.CollectionNotDownloadedItem;
import app.drawable.BR;
import app.drawable.ResourceIds;
import app.imageloading.ImageLoadingKt;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class StickerItemBindingImpl extends StickerItemBinding {
    public static final IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // The layoutDownload id maps to slot 6, which becomes the base class's layoutRoot.
        viewsWithIds.put(ResourceIds.layoutDownload, 6);
    }

    /**
     * Bit 1 means a new model and bit 2 a full invalidation; the constructor's invalidateAll
     * replaces the -1 start with 2.
     */
    public long dirtyFlags = -1L;

    public StickerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    public StickerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes to the left image, 4 to the center and 3 to the right; the root LinearLayout
        // in slot 0 is kept as layoutRoot2, apart from layoutRoot in slot 6.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[3], (LinearLayout) bindings[6]);
        imageLeft.setTag(null);
        imageCenter.setTag(null);
        imageRight.setTag(null);
        layoutRoot2 = (LinearLayout) bindings[0];
        layoutRoot2.setTag(null);
        titleText = (AppCompatTextView) bindings[1];
        titleText.setTag(null);
        subtitleText = (AppCompatTextView) bindings[5];
        subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(CollectionNotDownloadedItem viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Takes the same lock that executeBindings holds while it reads and clears the flags,
            // so this bit survives a bind running at the same time.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.collectionItem);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // The model is copied to a local once, so all six values below come from the same object.
        CollectionNotDownloadedItem viewModel = this.viewModel;
        String viewModelLocalizedName = null;
        String viewModelSecondStickerUrl = null;
        String viewModelFirstStickerUrl = null;
        String viewModelThirdStickerUrl = null;
        String viewModelMoreCountText = null;
        int viewModelVisibility = 0;

        // After setViewModel the flags are at least 1, and after invalidateAll they are exactly 2;
        // either passes mask 3.
        if ((dirtyFlags & 3L) != 0L && viewModel != null) {
            viewModelLocalizedName = viewModel.getLocalizedName(getRoot().getContext());
            viewModelSecondStickerUrl = viewModel.getSecondStickerUrl();
            viewModelFirstStickerUrl = viewModel.getFirstStickerUrl();
            viewModelThirdStickerUrl = viewModel.getThirdStickerUrl();
            viewModelMoreCountText = viewModel.getMoreCountText(getRoot().getContext());
            viewModelVisibility = viewModel.getVisibility();
        }

        if ((dirtyFlags & 3L) != 0L) {
            ImageLoadingKt.loadImage(this.imageLeft, viewModelFirstStickerUrl);
            // The center view takes the third URL and the right view the second.
            ImageLoadingKt.loadImage(this.imageCenter, viewModelThirdStickerUrl);
            ImageLoadingKt.loadImage(this.imageRight, viewModelSecondStickerUrl);
            TextViewBindingAdapter.setText(this.titleText, viewModelLocalizedName);
            // A null model gives visibility 0, View.VISIBLE, so an empty title is still shown.
            this.titleText.setVisibility(viewModelVisibility);
            TextViewBindingAdapter.setText(this.subtitleText, viewModelMoreCountText);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only when the collectionItem id matches; a value of the wrong type for that
        // id fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.collectionItem == variableId) {
            setViewModel((CollectionNotDownloadedItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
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

    public final LinearLayout layoutRoot2;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;
}
