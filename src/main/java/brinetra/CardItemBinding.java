/*
 * Abstract data-binding base for a card layout that holds the card root, two frame containers, the
 * preview image and the current ImageFxItemViewState. Subclasses implement setCardItem so that
 * storing a new state also schedules the bound views to refresh.
 */
package brinetra;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import imagefx.items.ImageFxItemViewState;

public abstract class CardItemBinding extends ViewDataBinding {

    public CardItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardRoot, FrameLayout containerItem, FrameLayout progressContainer, AppCompatImageView imagePreview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardRoot = cardRoot;
        this.containerItem = containerItem;
        this.progressContainer = progressContainer;
        this.imagePreview = imagePreview;
    }

    public final CardView cardRoot;

    public final FrameLayout containerItem;

    public final FrameLayout progressContainer;
    public ImageFxItemViewState getCardItem() {
        return cardItem;
    }

    public abstract void setCardItem(ImageFxItemViewState cardItem);
    /**
     * Writing this field directly skips the dirty flag and rebind request that setCardItem
     * performs, so the views keep showing the old state.
     */
    public ImageFxItemViewState cardItem;
    public final AppCompatImageView imagePreview;

}
