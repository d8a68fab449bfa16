/*
 * Binds one font list item layout to a FontsMarketItemViewState. The state reaches the binding
 * either through setFontItem or through setVariable with the BR.viewState id; both set dirty bit 1
 * and request a rebind. executeBindings takes and clears the dirty bits under the lock. When bit 1
 * or the full-rebind bit 2 is set, it reads the background, preview image, selection visibility,
 * text and text colour from the state and applies them to the item's views.
 */
package app.databinding3;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import app.imageloading.ImageLoadingKt;
import app.res5.BR;
import app.res5.ViewIds;

import net.elvalia.marketlibrary.ui.list.fonts.FontsMarketItemViewState;

public class FontItemBinding extends FontItemBaseBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    // bit 1: fontItem, bit 2: full rebind
    public long mDirtyFlags;
    public final AppCompatImageView imageViewThumb;
    public final AppCompatImageView imageViewSelected;
    public final AppCompatTextView textViewName;

    public FontItemBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots are mapped. Slot 5 is the item RelativeLayout found through sViewsWithIds, and
        // mapBindings locates slots 0 to 4 itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public FontItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CardView) bindings[0]
                , (RelativeLayout) bindings[5], (LinearLayout) bindings[2]);
        // -1 marks every bit dirty until invalidateAll at the end narrows the value to 2.
        this.mDirtyFlags = -1L;
        // Only views in slots 0 to 4 have their tags cleared. layoutFontItem in slot 5 was found
        // by id and is not touched.
        this.cardView.setTag(null);
        this.linearLayout.setTag(null);
        this.imageViewThumb = (AppCompatImageView) bindings[1];
        this.imageViewThumb.setTag(null);
        this.imageViewSelected = (AppCompatImageView) bindings[3];
        this.imageViewSelected.setTag(null);
        this.textViewName = (AppCompatTextView) bindings[4];
        this.textViewName.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        // No included layouts, so mapBindings receives null for them.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.layoutFontItem, 5);
    }

    @Override
    public void setFontItem(FontsMarketItemViewState fontItem) {
        this.fontItem = fontItem;
        // Locked because executeBindings swaps the same field under this monitor.
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // BR.viewState is also the id that setVariable accepts, so both ways of setting the item
        // use the same property id.
        this.notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String previewImage;
        String buttonText;
        FontsMarketItemViewState fontItem;
        Drawable backgroundDrawable;
        synchronized (this) {
            // Taking and zeroing the flags in one locked step means a setFontItem during binding
            // leaves a fresh bit and another scheduled pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        fontItem = this.fontItem;
        backgroundDrawable = null;
        previewImage = null;
        int buttonTextColor = 0;
        buttonText = null;
        int buttonVisibility = 0;
        // Mask 3 means bit 1 or bit 2. For example, flags of 1 after setFontItem give 1 & 3 = 1,
        // and the item is rebound.
        long fontItemDirty = dirtyFlags & 3L;
        if (fontItemDirty != 0L) {
            // With a null item the defaults stand: null background and text, colour 0, and
            // visibility 0, which is View.VISIBLE.
            if (fontItem != null) {
                buttonTextColor = fontItem.getButtonTextColor(this.getRoot().getContext());
                backgroundDrawable = fontItem.getBackgroundDrawable(this.getRoot().getContext());
                previewImage = fontItem.getPreviewImage();
                buttonVisibility = fontItem.getButtonVisibility(this.getRoot().getContext());
                buttonText = fontItem.getButtonText(this.getRoot().getContext());
            }
        }

        // The preview image string goes to loadImage for the thumbnail, and the button visibility
        // value is applied to imageViewSelected.
        if (fontItemDirty != 0L) {
            ViewBindingAdapter.setBackground(this.linearLayout, backgroundDrawable);
            ImageLoadingKt.loadImage(this.imageViewThumb, previewImage);
            this.imageViewSelected.setVisibility(buttonVisibility);
            TextViewBindingAdapter.setText(this.textViewName, buttonText);
            this.textViewName.setTextColor(buttonTextColor);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone satisfies mask 3 in executeBindings, so all views are rebound on the
            // next pass.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.viewState is handled. The cast throws ClassCastException for any other type,
        // while null is passed through to setFontItem.
        if (BR.viewState == variableId) {
            this.setFontItem((FontsMarketItemViewState) variable);
            return true;
        }
        // False tells the caller that this binding has no variable with that id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so a field change
        // never needs a rebind.
        return false;
    }
}
