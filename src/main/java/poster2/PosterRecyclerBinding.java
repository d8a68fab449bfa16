/*
 * Holds the single RecyclerView of a list layout, supplied by a subclass, with no bound state.
 */
package poster2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PosterRecyclerBinding extends ViewDataBinding {
  @NonNull public final RecyclerView recyclerView;

  public PosterRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
