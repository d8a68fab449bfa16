/*
 * Binds a linear root layout and its RecyclerView. setMask only stores the value, and
 * executeBindings clears the dirty flags without touching any view.
 */
package valbero;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cysatix.PopArtItemState;
import app.resources7.ViewIds;

public class MaskBindingImpl extends MaskBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(ViewIds.maskRecyclerView, 1);
  }
  public long mDirtyFlags = -1L;

  public final LinearLayout rootLayout;
  public MaskBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Two slots: index 0 is the root layout, and index 1 is the RecyclerView found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public MaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public void setMask(PopArtItemState Mask) {
    // Sets no dirty bit and requests no rebind, so the value is only kept in mMask.
    this.mMask = Mask;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flags makes hasPendingBindings return false after the first pass, which
      // invalidateAll starts.
      mDirtyFlags = 0;
    }
  }
}
