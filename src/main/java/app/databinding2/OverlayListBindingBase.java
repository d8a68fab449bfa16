/*
 * Holds what the overlay list binding shares with its subclass: the progress bar and recycler view
 * passed to the constructor, and the current OverlayListViewState. The subclass's setItem writes
 * that state and getItem reads it back.
 */
package app.databinding2;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.overlay.OverlayListViewState;

/**
 * Base for the overlay list binding. The subclass passes in the progress bar and recycler view
 * from slots 1 and 2.
 */
public abstract class OverlayListBindingBase extends ViewDataBinding {

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Written only by the subclass setItem, and null until a first item is set.
   */
  protected OverlayListViewState item;

  public OverlayListBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  public abstract void setItem(@Nullable OverlayListViewState item);
  public OverlayListViewState getItem() {
    return item;
  }
}
