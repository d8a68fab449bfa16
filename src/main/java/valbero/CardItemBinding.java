/*
 * Declares the data-binding holder for a card item: the card, container, overlay and preview
 * views, plus the bound FilterItemViewState in mItem.
 */
package valbero;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.filter2.FilterItemViewState;

public abstract class CardItemBinding extends ViewDataBinding {
  public final CardView cardViewRoot;

  public final FrameLayout containerItem;

  public final View viewOverlay;

  public final AppCompatImageView imagePreview;

  public FilterItemViewState mItem;

  public CardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardViewRoot, FrameLayout containerItem, View viewOverlay,
      AppCompatImageView imagePreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewRoot = cardViewRoot;
    this.containerItem = containerItem;
    this.viewOverlay = viewOverlay;
    this.imagePreview = imagePreview;
  }

  /**
   * Implementations store the item in mItem and schedule a rebind; getItem reads that field back
   * with no other check.
   */
  public abstract void setItem(FilterItemViewState item);

  public FilterItemViewState getItem() {
    return mItem;
  }
}
