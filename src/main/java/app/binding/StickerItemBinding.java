/*
 * Holds a row for a collection not yet downloaded: three sticker image views and a LinearLayout,
 * plus the CollectionNotDownloadedItem that subclasses accept through setViewModel. The views are
 * fixed at construction, and only the model changes after that.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.res6.CollectionNotDownloadedItem;

public abstract class StickerItemBinding extends ViewDataBinding {

    public StickerItemBinding(Object obj, View view, int i, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, LinearLayout linearLayout) {
        super(obj, view, i);
        this.imageLeft = appCompatImageView;
        this.imageCenter = appCompatImageView2;
        this.imageRight = appCompatImageView3;
        this.layoutRoot = linearLayout;
    }

    public final AppCompatImageView imageLeft;

    public abstract void setViewModel(CollectionNotDownloadedItem viewModel);

    public final AppCompatImageView imageCenter;

    public final AppCompatImageView imageRight;

    public final LinearLayout layoutRoot;

    /**
     * Returns the last model passed to setViewModel, and null
     * before it.
     */
    public CollectionNotDownloadedItem getViewModel() {
        return viewModel;
    }

    /**
     * Protected so the subclass's setViewModel can write it and its executeBindings can read it
     * directly.
     */
    protected CollectionNotDownloadedItem viewModel;

}
