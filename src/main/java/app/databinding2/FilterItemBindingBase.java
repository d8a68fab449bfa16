/*
 * Holds the OverlayItemViewState for the filter item binding. The subclass implements setItem to
 * store the item and schedule a rebind, and getItem returns whatever was stored last, which is
 * null before the first set.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.overlay.OverlayItemViewState;

public abstract class FilterItemBindingBase extends ViewDataBinding {

  protected OverlayItemViewState item;

  public FilterItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable OverlayItemViewState item);

  @Nullable
  public OverlayItemViewState getItem() {
    return item;
  }
}
