/*
 * Abstract base for a product list row binding: it keeps the divider and title views and the row's
 * view state, while subclasses decide how setItemState stores the state and schedules a rebind.
 */
package ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import purchase.view.PurchasableProductListItemViewState;

public abstract class ProductItemBaseBinding extends ViewDataBinding {
    public final View divider;
    public final AppCompatTextView titleText;
    /**
     * Null until a subclass's setItemState stores a value; getItemState returns it as is.
     */
    protected PurchasableProductListItemViewState itemState;

    public ProductItemBaseBinding(Object bindingComponent, View root, int localFieldCount, View divider, AppCompatTextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.divider = divider;
        this.titleText = titleText;
    }

    public PurchasableProductListItemViewState getItemState() {
        return itemState;
    }

    public abstract void setItemState(PurchasableProductListItemViewState PurchasableProductListItemViewState);

}
