/*
 * Holds what the adjust list binding shares with its subclass: the progress bar and recycler view
 * passed to the constructor, and the current AdjustListViewState. The subclass's setItem writes
 * that state and getItem reads it back.
 */
package app.databinding2;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.adjust.AdjustListViewState;

/**
 * Base for the adjust list binding. The subclass passes in the progress bar and recycler view from
 * slots 1 and 2.
 */
public abstract class AdjustListBindingBase extends ViewDataBinding {

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Written only by the subclass setItem, and null until a first item is set.
   */
  protected AdjustListViewState item;

  public AdjustListBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  public abstract void setItem(@Nullable AdjustListViewState item);
  public AdjustListViewState getItem() {
    return item;
  }
}
