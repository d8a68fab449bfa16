/*
 * Holds one progress bar view for a subclass; the constructor passes the component, root and
 * observer count to ViewDataBinding and stores the bar.
 */
package homepage.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressBaseBinding extends ViewDataBinding {

  // views
  public final android.widget.ProgressBar progressBar;

  public ProgressBaseBinding(Object bindingComponent, View root, int localFieldCount
    , android.widget.ProgressBar progressBar
  ) {
    super(bindingComponent, root, localFieldCount);
    this.progressBar = progressBar;
  }
}
