/*
 * Base binding for a card item layout: keeps one CustomBackgroundItemViewState and four views
 * taken from the inflated layout, and leaves the setter to a subclass that marks the state dirty
 * and schedules a rebind.
 */
package app.segmentation.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.background4.CustomBackgroundItemViewState;

public abstract class CardItemBinding extends ViewDataBinding {
    /**
     * Read by the subclass's executeBindings; set it through setFilterItem, since a direct write
     * sets no dirty bit and schedules no update.
     */
    protected CustomBackgroundItemViewState filterItem;
    // views
    public final CardView cardView;
    public final FrameLayout layoutFrame;
    public final FrameLayout layoutContent;
    public final AppCompatImageView imageView;

    public CardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView cardView, FrameLayout layoutFrame, FrameLayout layoutContent,
        AppCompatImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.layoutFrame = layoutFrame;
        this.layoutContent = layoutContent;
        this.imageView = imageView;
    }
    public abstract void setFilterItem(CustomBackgroundItemViewState filterItem);
    public CustomBackgroundItemViewState getFilterItem() {
        return filterItem;
    }
}
