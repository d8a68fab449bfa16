/*
 * Declares the binding contract for a card item layout. It keeps final references to the card, its
 * container, a background view and a preview image, plus the current item state. Subclasses store
 * that state through setCardData and decide how it reaches the views, while getCardData simply
 * hands it back.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import duotone.ItemViewState;

public abstract class CardDuoToneItemBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardView;
    @NonNull
    public final FrameLayout containerItem;
    @NonNull
    public final View backgroundView;
    @NonNull
    public final AppCompatImageView imagePreview;
    /**
     * Written by the subclass's setCardData and returned unchanged by getCardData.
     */
    protected ItemViewState cardData;

    public CardDuoToneItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, FrameLayout containerItem, View backgroundView, AppCompatImageView imagePreview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.containerItem = containerItem;
        this.backgroundView = backgroundView;
        this.imagePreview = imagePreview;
    }

    public abstract void setCardData(@Nullable ItemViewState cardData);

    @Nullable
    public ItemViewState getCardData() {
        return cardData;
    }
}
