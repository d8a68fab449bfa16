/*
 * Declares the four views of a card-based preview layout and its bindable
 * NoneBackgroundItemViewState. DripPreviewBindingImpl passes the mapped views into the constructor
 * and implements setItem, whose state drives the visibility of the overlay frame.
 */
package app.bindings;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import background2.NoneBackgroundItemViewState;

public abstract class DripPreviewBinding extends ViewDataBinding {

    public final CardView cardView;
    public final FrameLayout containerFrame;
    /**
     * In DripPreviewBindingImpl this is the only view that binding updates; its visibility follows
     * the item's getSelectedVisibility, or 0 when no item is set.
     */
    public final FrameLayout overlayFrame;
    public final AppCompatImageView imageView;
    @Bindable
    public NoneBackgroundItemViewState mItem;

    public DripPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 CardView cardView,
                                 FrameLayout containerFrame,
                                 FrameLayout overlayFrame,
                                 AppCompatImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.containerFrame = containerFrame;
        this.overlayFrame = overlayFrame;
        this.imageView = imageView;
    }

    public abstract void setItem(@Nullable NoneBackgroundItemViewState item);

    @Nullable
    public NoneBackgroundItemViewState getItem() {
        return mItem;
    }
}
