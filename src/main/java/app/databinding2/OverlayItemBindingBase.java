/*
 * Holds the overlay item's image view, which the subclass constructor supplies from the id-mapped
 * slot. It also holds the VisibilityState item that the subclass's setItem stores and getItem
 * returns, which is null until first set.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.overlay.VisibilityState;

public abstract class OverlayItemBindingBase extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView image;

  protected VisibilityState item;

  public OverlayItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  public abstract void setItem(@Nullable VisibilityState item);

  @Nullable
  public VisibilityState getItem() {
    return item;
  }
}
