/*
 * Binds one sticker market row from a StickersMarketItemViewState. Setting the state or
 * invalidating sets a dirty bit and requests a rebind. executeBindings then clears the bits and
 * pushes the state onto the row's views. The state supplies the image, texts, text colour,
 * background and visibilities, several of them read through the row's context.
 */
package app.databinding3;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.imageloading.ImageLoadingKt;
import databinding.StickerItemBinding;
import net.elvalia.marketlibrary.ui.list.sticker.StickersMarketItemViewState;

/**
 * Binds a StickersMarketItemViewState to the item_sticker row: preview, name, action button
 * (text, colour, background), loading spinner and promo label.
 */
public class ItemStickerBinding extends StickerItemBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // bit 1: stickersMarketItemViewState, bit 2: full rebind
    private long mDirtyFlags = -1L;

    public ItemStickerBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings gathers eight views: slot 0, whose tag is only cleared, and the seven
        // children in slots 1 to 7 that the super constructor receives.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemStickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (AppCompatImageView) bindings[2],
                (AppCompatTextView) bindings[3], (FrameLayout) bindings[4], (AppCompatTextView) bindings[5],
                (ProgressBar) bindings[6], (AppCompatTextView) bindings[7]);
        ((View) bindings[0]).setTag(null);
        // Every mapped view is untagged before setRootTag marks the root as this binding's.
        for (int i = 1; i < 8; i++) ((View) bindings[i]).setTag(null);
        setRootTag(root);
        // Starts with the full-rebind bit set, so hasPendingBindings stays true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void setStickersMarketItemViewState(StickersMarketItemViewState stickersMarketItemViewState) {
        this.mStickersMarketItemViewState = stickersMarketItemViewState;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites a pending bit 1 with bit 2; executeBindings does not check which bits are
            // set, so either leads to the same full bind.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The bits are cleared before the state is read, so a state set during this bind sets
            // its bit again and requests another rebind.
            mDirtyFlags = 0L;
        }
        StickersMarketItemViewState state = mStickersMarketItemViewState;
        // A null state leaves the views showing the last bound row.
        if (state == null) return;
        Context context = getRoot().getContext();
        ImageLoadingKt.loadImage(imageViewPreview, state.getMarketGroupPreviewImage());
        TextViewBindingAdapter.setText(textViewName, state.getCategoryName());
        TextViewBindingAdapter.setText(textViewAction, state.getButtonText(context));
        textViewAction.setTextColor(state.getButtonTextColor(context));
        textViewAction.setVisibility(state.getContentVisibility());
        ViewBindingAdapter.setBackground(actionButton, state.getBackgroundDrawable(context));
        progressBar.setVisibility(state.getProgressVisibility());
        textViewPromo.setVisibility(state.getPromoLabelVisibility(context));
    }
}
