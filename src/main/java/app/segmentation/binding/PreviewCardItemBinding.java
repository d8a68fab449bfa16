/*
 * Binds one preview card from an ImageBackgroundItemViewState. mapBindings fills eleven slots:
 * tagged views in 0 to 7, and the card, container and preview image found by id in 8 to 10.
 * setCardItem stores the state, sets dirty bit 1 and requests a rebind; invalidateAll sets bit 2.
 * When either bit is set, executeBindings reads all values from the item, resolving the icon tint
 * against the root's context, and applies visibilities, tint, image resource and text. A null item
 * leaves every value at zero or null.
 */
package app.segmentation.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.background4.ImageBackgroundItemViewState;
import app.viewext.ImageViewExtKt;
import app.viewext.ProgressBarExtKt;
import com.elvalia.segmentationuilib.BR;
import com.elvalia.segmentationuilib.ViewIds;
import adapters.TextBindingAdapter;

public class PreviewCardItemBinding extends CardPreviewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewIdsMap = new SparseIntArray();

    static {
        // Only slots 8 to 10 are found by id. The other slots come from view tags, and the total
        // size of 11 must cover all of them.
        sViewIdsMap.put(ViewIds.cardViewRoot, 8);
        sViewIdsMap.put(ViewIds.containerItem, 9);
        sViewIdsMap.put(ViewIds.imageViewPreview, 10);
    }

    public final RelativeLayout rootLayout;
    public final View divider;
    public final AppCompatImageView previewImage;
    public final RelativeLayout containerLayout;
    public final ProgressBar progressBar;
    public final AppCompatTextView titleText;
    public final AppCompatImageView checkImage;
    /**
     * Bit 1 is set by setCardItem and bit 2 by invalidateAll. The initial -1 is replaced by 2 in
     * the constructor.
     */
    public long dirtyFlags = -1L;

    public PreviewCardItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewIdsMap));
    }

    public PreviewCardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 8, 9, 6 and 10 go to the card, container frame, content frame and preview image,
        // in the base constructor's order.
        super(bindingComponent, root, 0, (CardView) bindings[8], (FrameLayout) bindings[9], (FrameLayout) bindings[6], (AppCompatImageView) bindings[10]);
        layoutContent.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        divider = (View) bindings[1];
        divider.setTag(null);
        previewImage = (AppCompatImageView) bindings[2];
        previewImage.setTag(null);
        containerLayout = (RelativeLayout) bindings[3];
        containerLayout.setTag(null);
        progressBar = (ProgressBar) bindings[4];
        progressBar.setTag(null);
        titleText = (AppCompatTextView) bindings[5];
        titleText.setTag(null);
        checkImage = (AppCompatImageView) bindings[7];
        checkImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setCardItem(ImageBackgroundItemViewState cardItem) {
        // Writes the inherited cardItem field before flagging it, so the scheduled pass reads the
        // new value.
        this.cardItem = cardItem;
        synchronized (this) {
            // ORs in bit 1 and keeps any pending bit 2. For example, 2 becomes 3.
            dirtyFlags |= 1L;
        }
        // Fires the item property id for this setter, then schedules executeBindings.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        int iconTint = 0;
        String percentText = null;
        int readyVisibility = 0;
        int failedIconRes = 0;
        int premiumVisibility = 0;
        int overlayVisibility = 0;
        int newBadgeVisibility = 0;
        synchronized (this) {
            // Snapshot and reset under the lock, so a later setCardItem sets bit 1 again and
            // triggers another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ImageBackgroundItemViewState cardItem = this.cardItem;
        int selectionVisibility = 0;
        // Mask 3 matches bit 1 or bit 2. After setCardItem the flags are 1 or 3, and 1 & 3 = 1
        // runs the update, while 0 skips it.
        if ((dirtyFlags & 3) != 0) {
            // With a null item, every visibility stays 0 (View.VISIBLE), the tint and image
            // resource stay 0, and the text stays null. Those values are still written to the
            // views.
            if (cardItem != null) {
                // The tint is resolved with the root view's context, so it depends on the current
                // resources and theme.
                iconTint = cardItem.getIconTint(getRoot().getContext());
                percentText = cardItem.getPercentText();
                readyVisibility = cardItem.getReadyVisibility();
                failedIconRes = cardItem.getFailedIconRes();
                premiumVisibility = cardItem.getPremiumVisibility();
                overlayVisibility = cardItem.getOverlayVisibility();
                newBadgeVisibility = cardItem.getNewBadgeVisibility();
                selectionVisibility = cardItem.getSelectionVisibility();
            }
            layoutContent.setVisibility(selectionVisibility);
            this.divider.setVisibility(newBadgeVisibility);
            previewImage.setVisibility(readyVisibility);
            ImageViewExtKt.setTint(previewImage, iconTint);
            ImageViewExtKt.setImageResourceIfNonZero(previewImage, failedIconRes);
            containerLayout.setVisibility(overlayVisibility);
            // The progress bar takes the same tint value as the preview image.
            ProgressBarExtKt.setIndeterminateTint(progressBar, iconTint);
            TextBindingAdapter.setText(titleText, percentText);
            checkImage.setVisibility(premiumVisibility);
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
            // Assigns 2 and drops any pending bit 1. Both bits lead to the same full update under
            // the mask.
            dirtyFlags = 2L;
        }
        requestRebind();
    }
}
