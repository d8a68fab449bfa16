/*
 * Binds one preview card whose content comes from a ShapeSpiralItemViewState. mapBindings fills
 * eleven slots: 0 to 7 are tagged views, and 8 to 10 are the card, container and preview image
 * found by id. setItem stores the state, sets dirty bit 1 and requests a rebind; invalidateAll
 * sets bit 2. When either bit is set, executeBindings reads every value from the item and pushes
 * visibilities, tint, image resource and text onto the views. A null item resets all of them to
 * zero or null.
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

import app.viewext.ImageViewExtKt;
import app.viewext.ProgressBarExtKt;
import com.elvalia.segmentationuilib.BR;
import com.elvalia.segmentationuilib.ViewIds;
import spiral.ShapeSpiralItemViewState;
import adapters.TextBindingAdapter;

public class EditorPreviewCardItemBinding extends PreviewCardItemBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewIdsMap = new SparseIntArray();

    static {
        // Only slots 8 to 10 come from ids. Slots 0 to 7 are found by tag, which is why the array
        // size is 11.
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
     * Bit 1 means the item changed, and bit 2 means everything was invalidated. The initial -1
     * becomes 2 through the constructor's invalidateAll.
     */
    public long dirtyFlags = -1L;

    public EditorPreviewCardItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewIdsMap));
    }

    public EditorPreviewCardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 8 is the card, 9 the item container, 6 the content frame and 10 the preview image,
        // in the base constructor's order.
        super(bindingComponent, root, 0, (CardView) bindings[8], (FrameLayout) bindings[9], (FrameLayout) bindings[6], (AppCompatImageView) bindings[10]);
        layoutContent.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Each tagged view is cast from its slot and has its tag cleared, so the binding tags
        // don't stay on the views.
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
    public void setItem(ShapeSpiralItemViewState item) {
        // Stores the item before setting the flag, so the pass triggered by requestRebind reads
        // the new value.
        this.item = item;
        synchronized (this) {
            // ORs in bit 1 so a pending invalidateAll bit is kept. For example, 2 becomes 3.
            dirtyFlags |= 1L;
        }
        // Notifies observers of the item property, then schedules executeBindings.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Defaults used when the item is null: every visibility becomes 0, which is View.VISIBLE,
        // the tint becomes 0 and the text becomes null.
        int iconTint = 0;
        String percentText = null;
        int shapeVisibility = 0;
        int itemWidth = 0;
        int premiumVisibility = 0;
        int editableVisibility = 0;
        int newIconVisibility = 0;
        synchronized (this) {
            // Takes the flags and clears them under the lock. A setItem made after this point sets
            // bit 1 again and causes a new pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ShapeSpiralItemViewState item = this.item;
        int layoutVisibility = 0;
        // Mask 3 covers both bits. For example, flags 1 after setItem or 2 after invalidateAll
        // both give a nonzero result, and 0 skips every view update.
        if ((dirtyFlags & 3) != 0) {
            if (item != null) {
                percentText = item.getPercentText();
                shapeVisibility = item.getShapeVisibility();
                // The value held in itemWidth is the item's failed-icon resource id. It is later
                // given to setImageResourceIfNonZero for the preview image.
                itemWidth = item.getFailedIconRes();
                premiumVisibility = item.getPremiumVisibility();
                editableVisibility = item.getEditableVisibility();
                newIconVisibility = item.getNewIconVisibility();
                iconTint = item.getIconTintColor();
                layoutVisibility = item.getSelectedVisibility();
            }
            // All views are updated even when the item is null, so clearing the item resets the
            // card to the defaults above.
            layoutContent.setVisibility(layoutVisibility);
            divider.setVisibility(newIconVisibility);
            previewImage.setVisibility(shapeVisibility);
            ImageViewExtKt.setTint(previewImage, iconTint);
            ImageViewExtKt.setImageResourceIfNonZero(previewImage, itemWidth);
            containerLayout.setVisibility(editableVisibility);
            // The progress bar's indeterminate tint reuses the same iconTint as the preview image.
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
            // Sets only bit 2, which replaces any pending bit 1. Either bit passes the mask in
            // executeBindings, so the result is the same full update.
            dirtyFlags = 2L;
        }
        requestRebind();
    }
}
