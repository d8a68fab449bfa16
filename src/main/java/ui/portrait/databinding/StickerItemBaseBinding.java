/*
 * Abstract binding base for a sticker item card. It exposes four views supplied by the subclass
 * constructor and keeps the bound NonePortraitItemViewState in a protected field. getStickerItem()
 * reads that field and the subclass's setStickerItem() writes it.
 */
package ui.portrait.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.portrait.item.NonePortraitItemViewState;

public abstract class StickerItemBaseBinding extends ViewDataBinding {

    public final CardView cardContainer;

    public final FrameLayout containerFrame;

    public final FrameLayout previewFrame;

    public final AppCompatImageView imagePreview;

    /**
     * Null until setStickerItem() is called, and StickerItemBinding then binds a default
     * visibility.
     */
    protected NonePortraitItemViewState stickerItem;

    /**
     * Assigns the view references once; they are final and cannot change afterward.
     */
    public StickerItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardContainer, FrameLayout containerFrame, FrameLayout previewFrame, AppCompatImageView imagePreview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardContainer = cardContainer;
        this.containerFrame = containerFrame;
        this.previewFrame = previewFrame;
        this.imagePreview = imagePreview;
    }

    public NonePortraitItemViewState getStickerItem() {
        return stickerItem;
    }

    public abstract void setStickerItem(NonePortraitItemViewState stickerItem);

}
