/*
 * Abstract binding base for a market item card. It exposes four views supplied by the subclass
 * constructor and keeps the bound ImagePortraitItemViewState in a protected field. getMarketItem()
 * reads that field, and the subclass's setMarketItem() writes it before it requests a rebind.
 */
package ui.portrait.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.portrait.item.ImagePortraitItemViewState;

public abstract class MarketItemBaseBinding extends ViewDataBinding {

    public final CardView cardContainer;

    public final FrameLayout containerFrame;

    public final FrameLayout previewFrame;

    public final AppCompatImageView imagePreview;

    /**
     * Null until setMarketItem() is called, and MarketItemBinding then binds default values.
     */
    protected ImagePortraitItemViewState marketItem;

    /**
     * View references are assigned once here and are final, so they cannot change after
     * construction.
     */
    public MarketItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardContainer, FrameLayout containerFrame, FrameLayout previewFrame, AppCompatImageView imagePreview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardContainer = cardContainer;
        this.containerFrame = containerFrame;
        this.previewFrame = previewFrame;
        this.imagePreview = imagePreview;
    }

    public ImagePortraitItemViewState getMarketItem() {
        return marketItem;
    }

    public abstract void setMarketItem(ImagePortraitItemViewState marketItem);

}
