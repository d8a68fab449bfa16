/*
 * Renders a CollectionDownloadingItem into nine views: three sticker images loaded from URLs, the
 * name and its visibility, the count text, a progress bar and its percentage text. setViewModel
 * sets bit 1 of dirtyFlags and invalidateAll sets bit 2. executeBindings swaps the flags for zero
 * under the lock and, when either bit was set, reads all eight model values and writes them
 * together. The constructor's invalidateAll makes the first pass run even before a model is set,
 * writing nulls and zeros.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.drawable.BR;
import app.drawable.ResourceIds;
import app.imageloading.ImageLoadingKt;

import sticker.collection.CollectionDownloadingItem;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class StickerDownloadBindingImpl extends StickerDownloadBinding {
    public static final IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Only the download container is found by id, in slot 8; the other views are found by
        // binding tags.
        viewsWithIds.put(ResourceIds.layoutDownload, 8);
    }

    public long dirtyFlags = -1L;

    public StickerDownloadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }

    public StickerDownloadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 goes to imageCenter and slot 3 to imageRight, so the slot order differs from the
        // left, center, right order.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[3], (RelativeLayout) bindings[8]);
        imageLeft.setTag(null);
        imageCenter.setTag(null);
        imageRight.setTag(null);
        // The remaining slots are 0 for the container, 1 for the title, 5 for the subtitle, 6 for
        // the progress bar and 7 for the percentage text.
        containerLayout = (LinearLayout) bindings[0];
        containerLayout.setTag(null);
        titleText = (AppCompatTextView) bindings[1];
        titleText.setTag(null);
        subtitleText = (AppCompatTextView) bindings[5];
        subtitleText.setTag(null);
        progressBar = (ProgressBar) bindings[6];
        progressBar.setTag(null);
        percentText = (AppCompatTextView) bindings[7];
        percentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(CollectionDownloadingItem viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // Listeners for the collectionItem id are told before the rebind is scheduled.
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

        CollectionDownloadingItem viewModel = this.viewModel;
        String sticker2Url = null;
        String sticker1Url = null;
        String moreCountText = null;
        // This local shadows the titleText field, which is why the writes below use this.titleText
        // for the view.
        String titleText = null;
        String sticker3Url = null;
        String percentText = null;

        int viewModelNameVisibility = 0;
        int viewModelProgress = 0;

        // Mask 3 matches bit 1 from setViewModel or bit 2 from invalidateAll; with a null model
        // every string stays null and both ints stay 0.
        if ((dirtyFlags & 3L) != 0L && viewModel != null) {
            sticker2Url = viewModel.getSticker2Url();
            sticker1Url = viewModel.getSticker1Url();
            moreCountText = viewModel.getMoreCountText(getRoot().getContext());
            viewModelNameVisibility = viewModel.getNameVisibility();
            viewModelProgress = viewModel.getProgress();
            titleText = viewModel.getName(getRoot().getContext());
            sticker3Url = viewModel.getSticker3Url();
            percentText = viewModel.getProgressText();
        }

        if ((dirtyFlags & 3L) != 0L) {
            // imageCenter loads sticker3Url and imageRight loads sticker2Url, so the second URL
            // shows in the rightmost view.
            ImageLoadingKt.loadImage(this.imageLeft, sticker1Url);
            ImageLoadingKt.loadImage(this.imageCenter, sticker3Url);
            ImageLoadingKt.loadImage(this.imageRight, sticker2Url);
            TextViewBindingAdapter.setText(this.titleText, titleText);
            // A null model gives visibility 0, which is View.VISIBLE, so the title stays shown
            // even though its text is null.
            this.titleText.setVisibility(viewModelNameVisibility);
            TextViewBindingAdapter.setText(this.subtitleText, moreCountText);
            this.progressBar.setProgress(viewModelProgress);
            TextViewBindingAdapter.setText(this.percentText, percentText);
        }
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
            // Sets bit 2, the full-invalidation bit.
            dirtyFlags = (long) 2;
        }
        requestRebind();
    }

    public final LinearLayout containerLayout;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final ProgressBar progressBar;
    public final AppCompatTextView percentText;
}
