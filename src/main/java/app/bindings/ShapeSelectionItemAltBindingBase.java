/*
 * Holds the selection background and the ShapeableImageView thumbnail that the Alt shaped
 * selection binding uses. It also holds the current ImageDripItemViewState. Subclasses set that
 * state in setItem, and getItem returns it, or null before the first call.
 */
package app.bindings;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.elvalia.imagedriplib.view.drip.selection.ImageDripItemViewState;

public abstract class ShapeSelectionItemAltBindingBase extends ViewDataBinding {

    public final View selectionBackground;
    public final ShapeableImageView thumbnail;

    public ImageDripItemViewState mItem;

    /**
     * Both views are already resolved by the subclass's mapBindings call. This constructor only
     * stores them alongside the ViewDataBinding setup.
     */
    public ShapeSelectionItemAltBindingBase(Object obj, View root, int localFieldCount,
                                            View selectionBackground, ShapeableImageView thumbnail) {
        super(obj, root, localFieldCount);
        this.selectionBackground = selectionBackground;
        this.thumbnail = thumbnail;
    }

    public abstract void setItem(ImageDripItemViewState item);

    public ImageDripItemViewState getItem() {
        return mItem;
    }
}
