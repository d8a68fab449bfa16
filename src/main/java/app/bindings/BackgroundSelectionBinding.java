/*
 * Abstract base of the background image item bindings. It holds the item's frame view and its
 * shaped image, and keeps the bound item state in mItem, which subclasses store through setItem
 * and getItem reads back.
 */
package app.bindings;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.elvalia.imagedriplib.view.background.selection.ImageBackgroundItemViewState;

/**
 * Base binding of a background image item (drip_item_background_image_*): the selection frame,
 * the image and the bound item.
 */
public abstract class BackgroundSelectionBinding extends ViewDataBinding {

    public final View backgroundImage;
    public final ShapeableImageView backgroundImageGradient;
    /**
     * mItem stays null until a subclass's setItem stores one, so getItem may return null.
     */
    @Bindable
    public ImageBackgroundItemViewState mItem;

    /**
     * The binding component, root and count of observed local fields go unchanged to
     * ViewDataBinding; the two views are stored as given.
     */
    public BackgroundSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      View backgroundImage, ShapeableImageView backgroundImageGradient) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundImage = backgroundImage;
        this.backgroundImageGradient = backgroundImageGradient;
    }

    @Nullable
    public ImageBackgroundItemViewState getItem() {
        return mItem;
    }

    public abstract void setItem(@Nullable ImageBackgroundItemViewState item);
}
