/*
 * Declares typed handles for the card, container, divider and preview image of an exposure item,
 * plus the ItemState it shows. Subclasses fill these from the inflated layout and implement
 * setItem to store a state and refresh the views from it.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import model.ItemState;

public abstract class ExposureItemBinding extends ViewDataBinding {
  public final CardView cardView;

  public final FrameLayout containerItem;

  public final View viewDivider;

  public final AppCompatImageView imagePreview;

  /**
   * Holds the last state passed to setItem; null until then.
   */
  protected ItemState item;

  public ExposureItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, FrameLayout containerItem, View viewDivider,
      AppCompatImageView imagePreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.containerItem = containerItem;
    this.viewDivider = viewDivider;
    this.imagePreview = imagePreview;
  }

  public abstract void setItem(ItemState item);

  public ItemState getItem() {
    return item;
  }
}
