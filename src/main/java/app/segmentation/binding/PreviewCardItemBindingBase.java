/*
 * Abstract holder for a preview card's card view, two frames and image view, plus the
 * ShapeSpiralItemViewState being shown. The constructor forwards the component, root and local
 * field count to ViewDataBinding and stores the views once. The subclass writes the item through
 * setItem, and getItem reads it back.
 */
package app.segmentation.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import spiral.ShapeSpiralItemViewState;

public abstract class PreviewCardItemBindingBase extends ViewDataBinding {
    public final CardView cardView;

    public final FrameLayout layoutFrame;

    public final FrameLayout layoutContent;

    public final AppCompatImageView imageView;

    /**
     * Written by the subclass's setItem. It is null until the first call.
     */
    protected ShapeSpiralItemViewState item;

    public PreviewCardItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, FrameLayout layoutFrame, FrameLayout layoutContent, AppCompatImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.layoutFrame = layoutFrame;
        this.layoutContent = layoutContent;
        this.imageView = imageView;
    }

    /**
     * Implementations must store the item and schedule a rebind so the views pick it up.
     */
    public abstract void setItem(ShapeSpiralItemViewState item);

    /**
     * Returns the last item set, or null if none has been set.
     */
    public ShapeSpiralItemViewState getItem() {
        return item;
    }
}
