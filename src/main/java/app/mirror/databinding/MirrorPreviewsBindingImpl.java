/*
 * Binds the preview layout, which has no variables. The constructor takes the root from index 0
 * and the RecyclerView from index 1, found by its id, and executeBindings only clears the dirty
 * flag.
 */
package app.mirror.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import resources.ResourceIds;

public class MirrorPreviewsBindingImpl extends MirrorPreviewsBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The RecyclerView is found by this id and placed at index 1.
    sViewsWithIds.put(ResourceIds.recyclerViewMirrorPreviews, 1);
  }

  public final LinearLayout rootLayout;

  /**
   * Starts at -1, becomes 1 in invalidateAll and drops to 0 after executeBindings.
   */
  public long dirtyFlags = -1L;

  public MirrorPreviewsBindingImpl(DataBindingComponent bindingComponent,
      View view) {
    // 2 slots: index 0 for the root and 1 for the RecyclerView.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
  }

  public MirrorPreviewsBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Leaves one pass pending, which only clears the flag.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if(dirtyFlags != 0L) {
        return true;
      } else {
        return false;
      }
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 1 keeps hasPendingBindings() reporting pending work until executeBindings() clears it.
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // No view depends on a variable, so clearing the flag is the whole pass, and
      // hasPendingBindings then reports false.
      this.dirtyFlags = 0;
    }
  }
}
