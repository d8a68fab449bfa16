/*
 * Base binding for a card preview layout holding one ImageBackgroundItemViewState and four views
 * from the inflated layout; a subclass supplies setCardItem.
 */
package app.segmentation.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.background4.ImageBackgroundItemViewState;

public abstract class CardPreviewBinding extends ViewDataBinding {
    /**
     * getCardItem returns this field as last stored, without reading or touching any view.
     */
    protected ImageBackgroundItemViewState cardItem;
    // views
    public final CardView cardView;
    public final FrameLayout layoutFrame;
    public final FrameLayout layoutContent;
    public final AppCompatImageView imageView;

    /**
     * Takes the views already resolved from the layout and keeps them in final fields; nothing is
     * bound to them here.
     */
    public CardPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView cardView, FrameLayout layoutFrame, FrameLayout layoutContent,
        AppCompatImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.layoutFrame = layoutFrame;
        this.layoutContent = layoutContent;
        this.imageView = imageView;
    }
    /**
     * The setter is abstract. Writing the cardItem field directly sets no dirty bit.
     */
    public abstract void setCardItem(ImageBackgroundItemViewState cardItem);
    public ImageBackgroundItemViewState getCardItem() {
        return cardItem;
    }
}
