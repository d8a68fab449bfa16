/*
 * Concrete binding for the video preview layout. Three slots are filled: the root by tag, and the
 * background and video view by id. invalidateAll marks the binding dirty and requests a rebind.
 * executeBindings only clears the bits, because no view values are bound.
 */
package app.sharelayout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvalia.imagesharelib.ShareLibViewIds;

public class ShareVideoBinding extends ShareVideoBaseBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(ShareLibViewIds.layoutBackground, 1);
    sViewsWithIds.put(ShareLibViewIds.videoViewPreview, 2);
  }

  public long dirtyFlags = -1L;

  public ShareVideoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: 0 is the root RelativeLayout, and 1 and 2 come from sViewsWithIds for
    // layoutBackground and videoViewPreview.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public ShareVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (FrameLayout) bindings[1], (VideoView) bindings[2],
        (RelativeLayout) bindings[0]);
    // Only the root was found by tag, so only its tag is cleared.
    rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // This stays true from construction until the first binding pass clears the bits.
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // The flags are read and cleared under the lock, which keeps hasPendingBindings consistent; no
    // view depends on them.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
  }
}
