/*
 * Binds a texture item with a loading state: it maps ten view slots and pushes values from an
 * ImageTextureItemViewState onto them. setSelection stores the state, sets bit 0 and requests a
 * pass; invalidateAll sets bit 1. executeBindings snapshots and clears the flags, reads every
 * value from the selection if either bit was set, and then writes them all to the views. A null
 * selection leaves every value at 0 or null. hasPendingBindings is true while any flag bit
 * remains.
 */
package imagefit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.viewext.ImageViewExtKt;
import app.viewext.ProgressBarExtKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.elvalia.imagefitlib.LayoutDimens;
import com.elvalia.imagefitlib.ViewIds;
import com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.texture.selection.ImageTextureItemViewState;

public class TextureSelectionDetailBinding extends BaseTextureSelectionDetailBinding {

    @Nullable
    public static final IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // Only slots 7 to 9 are found by id; slots 0 to 6 are not in this table, so mapBindings
        // fills them from the views' binding tags.
        VIEWS_WITH_IDS.put(ViewIds.cardViewRoot, 7);
        VIEWS_WITH_IDS.put(ViewIds.containerItem, 8);
        VIEWS_WITH_IDS.put(ViewIds.imageViewPreview, 9);
    }

    // bit 0: selection changed, bit 1: everything invalidated
    public long dirtyFlags = -1L;

    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    @NonNull
    public final android.widget.RelativeLayout containerLayout;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView actionImage;

    public TextureSelectionDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover the highest index, 9, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, INCLUDES, VIEWS_WITH_IDS));
    }

    public TextureSelectionDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 is passed as the overlay frame and slots 7 to 9 as the card, container frame and
        // preview image.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[7]
                , (android.widget.FrameLayout) bindings[8]
                , (android.widget.FrameLayout) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
        );
        // Each tagged view's tag is cleared after it is assigned, so the views' own tag slots are
        // free afterwards.
        this.overlayLayout.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.imageView.setTag(null);
        this.containerLayout = (android.widget.RelativeLayout) bindings[2];
        this.containerLayout.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[3];
        this.progressBar.setTag(null);
        this.titleText = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.titleText.setTag(null);
        this.actionImage = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
        this.actionImage.setTag(null);
        // Attaches this binding to the root, then invalidateAll replaces the initial all-ones
        // flags with 0x2 and schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The field is written outside the lock; only the dirty bit is set under it.
     */
    @Override
    public void setSelection(@Nullable ImageTextureItemViewState selection) {
        this.selection = selection;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies property observers using the LayoutDimens.itemHeight id, then schedules a pass.
        notifyPropertyChanged(LayoutDimens.itemHeight);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copying the flags and zeroing them in one locked step means a setSelection that arrives
        // during the pass sets a fresh bit and triggers another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Defaults of 0 and null are what the views receive when the selection is null; a
        // visibility of 0 is View.VISIBLE.
        int selectionPremiumVisibility = 0;
        java.lang.String selectionPercentText = null;
        int selectionLoadedVisibility = 0;
        int selectionVisibilityInteger = 0;
        ImageTextureItemViewState selection = this.selection;
        int selectionItemSize = 0;
        int selectionSpinnerVisibility = 0;
        int selectionIconTintColorInt = 0;

        // The mask 0x3 covers both the selection bit and the invalidate bit. After setSelection
        // the flags are 0x1 and 0x1 & 0x3 is 1, so the values are read; after invalidateAll 0x2 &
        // 0x3 is 2, so they are read too.
        if ((dirtyFlags & 0x3L) != 0) {
            if (selection != null) {
                // getPremiumVisibility is the only getter that needs a Context, and it takes the
                // root view's context.
                selectionVisibilityInteger = selection.getPremiumVisibility(getRoot().getContext());
                selectionPercentText = selection.getPercentText();
                selectionLoadedVisibility = selection.getLoadedVisibility();
                selectionItemSize = selection.getItemSize();
                selectionSpinnerVisibility = selection.getSpinnerVisibility();
                selectionIconTintColorInt = selection.getIconTint();
                selectionPremiumVisibility = selection.getVisibility();
            }

        }
        // Uses the same mask as above, so every value read is also applied; either bit alone
        // refreshes all views.
        if ((dirtyFlags & 0x3L) != 0) {
            // The value from getVisibility drives the overlay, while the value from
            // getPremiumVisibility drives actionImage further down.
            this.overlayLayout.setVisibility(selectionPremiumVisibility);
            this.imageView.setVisibility(selectionLoadedVisibility);
            // A single tint value is applied to both the image and the progress bar.
            ImageViewExtKt.setTint(this.imageView, selectionIconTintColorInt);
            // The value from getItemSize is passed as the resource argument; the helper acts only
            // when it is nonzero.
            ImageViewExtKt.setImageResourceIfNonZero(this.imageView, selectionItemSize);
            this.containerLayout.setVisibility(selectionSpinnerVisibility);
            ProgressBarExtKt.setIndeterminateTint(this.progressBar, selectionIconTintColorInt);
            TextViewBindingAdapter.setText(this.titleText, selectionPercentText);
            // Receives the value from getPremiumVisibility.
            this.actionImage.setVisibility(selectionVisibilityInteger);
        }
    }

    public boolean hasPendingBindings() {
        // True while any bit, 0x1 or 0x2, is still set, that is, between a setSelection or
        // invalidateAll call and the next pass.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Invalidates all binding expressions.
     */
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs, so a pending 0x1 becomes 0x2; the mask in executeBindings
            // still takes both, so no update is lost.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

}
