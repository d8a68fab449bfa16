/*
 * Data binding for a progress controller layout made of a root LinearLayout, a TabLayout and a
 * StartPointSlider. The two-argument constructor maps the inflated views into an array, and the
 * three-argument constructor passes them up to TabSliderBinding. No expressions are bound, so
 * executeBindings only clears the dirty flag that invalidateAll sets.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.elvalia.imagesketchlib.ViewIdResources;
import com.elvalia.imagesketchlib.slider.StartPointSlider;

public class ProgressControllerBinding extends TabSliderBinding {

  public static final IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array: the slider goes to 1, the tab layout to
    // 2, and slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIdResources.progressStartPointSlider, 1);
    sViewsWithIds.put(ViewIdResources.progressControllerOptionsTabLayout, 2);
  }

  /**
   * Starting at -1 sets every bit, so a binding that was never executed still reports pending
   * work.
   */
  public long mDirtyFlags = -1L;

  public ProgressControllerBinding(DataBindingComponent bindingComponent, View root) {
    // Three slots match the root plus the two mapped views; the casts in the other constructor
    // rely on this layout.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public ProgressControllerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (LinearLayout) bindings[0], (TabLayout) bindings[2], (StartPointSlider) bindings[1]);

    // Clears the tag that data binding put on the root layout, once the view has been claimed.
    linearLayout.setTag(null);

    this.setRootTag(root);
    // Sets the dirty bit and schedules a rebind, so the first frame runs executeBindings.
    this.invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    }

    this.requestRebind();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // With no bound expressions there is nothing to apply, so clearing the flags is enough to
      // make hasPendingBindings return false.
      mDirtyFlags = 0L;
    }
  }
}
