/*
 * Holds a row for a collection being downloaded: three sticker image views named left, center and
 * right, and the RelativeLayout download container. Subclasses implement setViewModel for a
 * CollectionDownloadingItem, and getViewModel returns the last one stored, or null.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import sticker.collection.CollectionDownloadingItem;

public abstract class StickerDownloadBinding extends ViewDataBinding {

    public final AppCompatImageView imageLeft;
    public final AppCompatImageView imageCenter;
    public final AppCompatImageView imageRight;
    public final RelativeLayout layoutDownload;

    public StickerDownloadBinding(Object obj, View view, int i, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, RelativeLayout relativeLayout) {
        super(obj, view, i);
        this.imageLeft = appCompatImageView;
        this.imageCenter = appCompatImageView2;
        this.imageRight = appCompatImageView3;
        this.layoutDownload = relativeLayout;
    }

    /**
     * Written by the subclass's setViewModel and read by its executeBindings.
     */
    protected CollectionDownloadingItem viewModel;
    public abstract void setViewModel(CollectionDownloadingItem viewModel);
    public CollectionDownloadingItem getViewModel() {
        return viewModel;
    }
}
