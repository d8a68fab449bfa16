/*
 * Declares the data-binding holder for a layout with one RecyclerView and a stored
 * PopArtItemState; the subclass decides how setMask handles the value.
 */
package valbero;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cysatix.PopArtItemState;

public abstract class MaskBinding extends ViewDataBinding {
  public final RecyclerView maskRecyclerView;

  public PopArtItemState mMask;

  public MaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView maskRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.maskRecyclerView = maskRecyclerView;
  }

  public abstract void setMask(PopArtItemState mask);
}
