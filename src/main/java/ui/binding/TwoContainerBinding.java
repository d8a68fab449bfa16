/*
 * Abstract base for bindings with an in-app and a subscription LinearLayout; it holds both views
 * and the list view state, and leaves storing the state to subclasses through setProductState.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import purchase.view.ProductListViewState;

public abstract class TwoContainerBinding extends ViewDataBinding {
    /**
     * Null until a subclass sets it; getProductState returns it unchanged.
     */
    protected ProductListViewState productState;

    public final LinearLayout inAppContainer;

    public final LinearLayout subscriptionContainer;


    public TwoContainerBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout inAppContainer, LinearLayout subscriptionContainer) {
        super(bindingComponent, root, localFieldCount);
        this.inAppContainer = inAppContainer;
        this.subscriptionContainer = subscriptionContainer;
    }

    public abstract void setProductState(ProductListViewState ProductListViewState);
    public ProductListViewState getProductState() {
        return productState;
    }

}
