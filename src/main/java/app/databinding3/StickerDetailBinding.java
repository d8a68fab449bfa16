/*
 * Binds the sticker detail layout to a StickerDetailViewState. setStickerItem stores the state,
 * sets dirty bit 1 and requests a rebind, and invalidateAll, called at the end of construction,
 * sets bit 2. executeBindings swaps the bits out under the lock. If either bit is set, it reads
 * twelve values from the state, or uses defaults when the state is null, and writes them all.
 * Those writes are two image loads, the download layout's background, clickability and visibility,
 * the relative layout's visibility, the lock icon, the button text and colour, the progress bar,
 * the percent text and the title.
 */
package app.databinding3;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import app.imageloading.ImageLoadingKt;
import app.res5.BR;
import app.res5.ViewIds;

import net.elvalia.marketlibrary.ui.detail.sticker.StickerDetailViewState;

public class StickerDetailBinding extends StickerDetailBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled with slots 10 to 13 in the static block below; mapBindings locates the other slots
     * itself.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // bit 1: stickerItem, bit 2: full rebind
    public long mDirtyFlags = -1L;
    public final ConstraintLayout constraintLayout;
    public final AppCompatImageView imageViewPreview2;
    public final AppCompatImageView imageViewIcon;
    public final AppCompatTextView textViewName;
    public final ProgressBar progressBar;
    public final AppCompatTextView textViewPercent;

    public StickerDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Fourteen slots are mapped, 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public StickerDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots must match sViewsWithIds. For example, the back image is slot 11 because
        // imageViewBack maps to 11.
        super(bindingComponent, root, 0, (Guideline) bindings[12]
                , (Guideline) bindings[13]
                , (AppCompatImageView) bindings[11]
                , (ShapeableImageView) bindings[1],
                (LinearLayout) bindings[4]
                , (RelativeLayout) bindings[7]
                , (AppCompatTextView) bindings[2]
                , (Toolbar) bindings[10]);
        // Tags are cleared on every view in slots 0 to 9. The id-mapped toolbar, back image and
        // guidelines in slots 10 to 13 are not touched.
        this.imageViewPreview.setTag(null);
        this.layout.setTag(null);
        this.relativeLayout.setTag(null);
        // The mDirtyFlags initializer has already run at this point, so the flags stay -1 until
        // invalidateAll below.
        this.constraintLayout = (ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.imageViewPreview2 = (AppCompatImageView) bindings[3];
        this.imageViewPreview2.setTag(null);
        this.imageViewIcon = (AppCompatImageView) bindings[5];
        this.imageViewIcon.setTag(null);
        this.textViewName = (AppCompatTextView) bindings[6];
        this.textViewName.setTag(null);
        this.progressBar = (ProgressBar) bindings[8];
        this.progressBar.setTag(null);
        this.textViewPercent = (AppCompatTextView) bindings[9];
        this.textViewPercent.setTag(null);
        this.textViewTitle.setTag(null);
        this.setRootTag(root);
        // Sets the flags to 2 and schedules the first pass, so views get default values even
        // before any sticker state arrives.
        this.invalidateAll();
    }

    static {
        sViewsWithIds.put(ViewIds.toolbarMarketDetail, 10);
        sViewsWithIds.put(ViewIds.imageViewBack, 11);
        sViewsWithIds.put(ViewIds.guideBtnStart, 12);
        sViewsWithIds.put(ViewIds.guideBtnEnd, 13);
    }

    @Override
    public void setStickerItem(StickerDetailViewState stickerItem) {
        this.stickerItem = stickerItem;
        // Locked because executeBindings reads and zeroes the same field under this monitor.
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Notifies listeners under the BR.viewState id.
        this.notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        StickerDetailViewState stickerItem;
        synchronized (this) {
            // Taking and clearing in one locked step means a setStickerItem that arrives mid-pass
            // sets a fresh bit and causes another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        stickerItem = this.stickerItem;
        // Mask 3 means bit 1 or bit 2. For example, flags of 2 after invalidateAll give 2 & 3 = 2,
        // so the views are written.
        long stickerItemDirty = dirtyFlags & 3L;
        boolean notLoading;
        Drawable downloadButtonBackground;
        String previewImage;
        int lockVisibility;
        String previewUrl;
        int progress;
        int buttonTextColor;
        int progressVisibility;
        int downloadVisibility;
        String titleText;
        String progressText;
        String buttonText;
        // Values are read only when something is dirty and a state exists. Several getters take
        // the root view's context.
        if (stickerItemDirty != 0L && stickerItem != null) {
            notLoading = stickerItem.isNotLoading();
            downloadButtonBackground = stickerItem.getDownloadButtonBackground(this.getRoot().getContext());
            previewImage = stickerItem.getPreviewImage();
            lockVisibility = stickerItem.getLockVisibility(this.getRoot().getContext());
            previewUrl = stickerItem.getPreviewUrl();
            progress = stickerItem.getProgress();
            buttonTextColor = stickerItem.getButtonTextColor(this.getRoot().getContext());
            progressVisibility = stickerItem.getProgressVisibility();
            downloadVisibility = stickerItem.getDownloadVisibility();
            titleText = stickerItem.getTitleText();
            progressText = stickerItem.getProgressText();
            buttonText = stickerItem.getButtonText(this.getRoot().getContext());
        } else {
            downloadButtonBackground = null;
            notLoading = false;
            lockVisibility = 0;
            progress = 0;
            buttonTextColor = 0;
            progressVisibility = 0;
            downloadVisibility = 0;
            previewImage = null;
            buttonText = null;
            previewUrl = null;
            titleText = null;
            progressText = null;
        }

        // With a null state, this clears the images and texts, sets progress and colour to 0 and
        // visibilities to 0 (View.VISIBLE), and makes the download layout not clickable.
        if (stickerItemDirty != 0L) {
            ImageLoadingKt.loadImage(this.imageViewPreview, previewImage);
            ViewBindingAdapter.setBackground(this.layout, downloadButtonBackground);
            // The layout accepts clicks only while the state reports that it is not loading.
            this.layout.setClickable(notLoading);
            // The same layout that carries the download background takes the progress visibility
            // value.
            this.layout.setVisibility(progressVisibility);
            this.relativeLayout.setVisibility(downloadVisibility);
            // The second preview image goes through loadPlaceholderImage with the preview URL. The
            // first preview goes through loadImage with the preview image string.
            ImageLoadingKt.loadPlaceholderImage(this.imageViewPreview2, previewUrl);
            this.imageViewIcon.setVisibility(lockVisibility);
            TextViewBindingAdapter.setText(this.textViewName, buttonText);
            this.textViewName.setTextColor(buttonTextColor);
            this.progressBar.setProgress(progress);
            TextViewBindingAdapter.setText(this.textViewPercent, progressText);
            TextViewBindingAdapter.setText(this.textViewTitle, titleText);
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
            // Bit 2 alone matches mask 3, so every view is rewritten on the next pass.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
}
