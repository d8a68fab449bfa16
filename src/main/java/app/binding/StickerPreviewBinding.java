/*
 * Holds one sticker preview image view bound to a StickerItem; subclasses implement setViewModel,
 * and getViewModel returns the stored item, or null before one is set.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import net.elvalia.stickerkeyboardlib.ui.keyboard.collections.StickerItem;

public abstract class StickerPreviewBinding extends ViewDataBinding {

    public StickerPreviewBinding(Object obj, View view, int i, AppCompatImageView appCompatImageView) {
        super(obj, view, i);
        this.imageView = appCompatImageView;
    }

    public abstract void setViewModel(StickerItem viewModel);

    public final AppCompatImageView imageView;

    public StickerItem getViewModel() {
        return viewModel;
    }

    protected StickerItem viewModel;

}
