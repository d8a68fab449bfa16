/*
 * Wraps a layout holding a progress bar with nothing to bind. The bar is found by id, the root
 * container by tag, and a pass only clears the dirty flag.
 */
package homepage.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elvalia.homepagelib.ViewIds;

public class ProgressBinding extends ProgressBaseBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The progress bar is looked up by its id and stored at slot 1; slot 0 is the tagged root
    // container.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(ViewIds.progressBar, 1);
  }
  // views
  public final android.widget.LinearLayout container;

  public ProgressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public ProgressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ProgressBar) bindings[1]
        );
    this.container = (android.widget.LinearLayout) bindings[0];
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  public long mDirtyFlags = -1L;

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // This binding uses a single bit. executeBindings clears it without touching any view, so
      // hasPendingBindings turns false after the first pass.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }



}
