/*
 * Binds one downloadable image item to a card layout with eight slots. setMarketItem() stores the
 * state, sets bit 0x1 and requests a rebind. executeBindings() takes and clears the flags under
 * the lock, reads six values from the state and writes them to the preview frame, the item image,
 * the progress container, the progress bar and the title text. invalidateAll() sets bit 0x2 at
 * construction, so the first pass writes all of these views even when no item has been set.
 */
package ui.portrait.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.portrait.item.ImagePortraitItemViewState;
import app.viewext.ImageViewExtKt;
import app.viewext.ProgressBarExtKt;
import com.elvalia.portraitlib.BR;
import com.elvalia.portraitlib.ViewIds;

public class MarketItemBinding extends MarketItemBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Slots 6 and 7 are found by id. The other slots come from binding tags.
        viewsWithIds.put(ViewIds.containerItem, 6);
        viewsWithIds.put(ViewIds.imageViewPreview, 7);
    }

    public final RelativeLayout itemContainer;

    public final AppCompatImageView itemImage;

    public final ProgressBar itemProgress;

    public final AppCompatTextView itemTitle;

    public MarketItemBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots, 0 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewsWithIds));
    }

    public MarketItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot mapping: 0 card, 6 container frame, 5 preview frame, 7 preview image. Slots 1 to 4
        // are the image, progress container, progress bar and title set below.
        super(bindingComponent, root, 0, (androidx.cardview.widget.CardView) bindings[0], (android.widget.FrameLayout) bindings[6], (android.widget.FrameLayout) bindings[5], (androidx.appcompat.widget.AppCompatImageView) bindings[7]);
        // Only tag-located views get setTag(null). The container frame and preview image were
        // found by id.
        this.cardContainer.setTag(null);
        this.previewFrame.setTag(null);
        this.itemImage = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.itemImage.setTag(null);
        this.itemContainer = (android.widget.RelativeLayout) bindings[2];
        this.itemContainer.setTag(null);
        this.itemProgress = (ProgressBar) bindings[3];
        this.itemProgress.setTag(null);
        this.itemTitle = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.itemTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setMarketItem(ImagePortraitItemViewState marketItem) {
        // Bit 0x1 marks a new item and invalidateAll() uses 0x2. executeBindings() applies the item on either bit through
        // mask 0x3.
        this.marketItem = marketItem;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies under BR.itemViewState, the same id StickerItemBinding uses, rather than an id
        // named after this field.
        notifyPropertyChanged(BR.itemViewState);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int marketItemProgressVisibility = 0;
        String marketItemPercentText = null;
        int marketItemTintColor = 0;
        int marketItemLoadedVisibility = 0;
        int marketItemConfigurationId = 0;
        int marketItemPreviewVisibility = 0;
        synchronized (this) {
            // Snapshot and reset happen under one lock, so a setter running during this pass marks
            // its bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ImagePortraitItemViewState marketItem = this.marketItem;


        if ((dirtyFlags & 0x3L) != 0) {
            // For a null item, every visibility stays 0, which equals View.VISIBLE. The tint and
            // configuration id stay 0 and the title text is null.
            if (marketItem != null) {
                marketItemProgressVisibility = marketItem.getProgressVisibility();
                marketItemPercentText = marketItem.getPercentText();
                marketItemTintColor = marketItem.getTintColor();
                marketItemLoadedVisibility = marketItem.getLoadedVisibility();
                marketItemConfigurationId = marketItem.getConfigurationId();
                marketItemPreviewVisibility = marketItem.getPreviewVisibility();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            this.previewFrame.setVisibility(marketItemPreviewVisibility);
            this.itemImage.setVisibility(marketItemLoadedVisibility);
            // One tint value feeds both the image tint and the progress bar's indeterminate tint.
            // For example, tint 0 reaches both calls when the item is null.
            ImageViewExtKt.setTint(itemImage, marketItemTintColor);
            // The id passed here is 0 whenever the item is null.
            ImageViewExtKt.setImageResourceIfNonZero(itemImage, marketItemConfigurationId);
            this.itemContainer.setVisibility(marketItemProgressVisibility);
            ProgressBarExtKt.setIndeterminateTint(itemProgress, marketItemTintColor);
            TextViewBindingAdapter.setText(this.itemTitle, marketItemPercentText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Holds -1 until the constructor's invalidateAll() call sets it to 0x2.
     */
    public long dirtyFlags = -1;


}
