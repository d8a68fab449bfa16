package app.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of drip_item_background_image_center: the same views and item as the start item.
 */
public class DripItemBackgroundImageCenterBinding extends BackgroundSelectionBindingImpl {

    /**
     * Nothing is added here: the views and the item all come from BackgroundSelectionBindingImpl.
     */
    public DripItemBackgroundImageCenterBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
