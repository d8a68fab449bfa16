/*
 * Concrete binding for the image preview layout. The constructor resolves four views and
 * invalidates the binding. The only binding pass styles the preview's corner size and the progress
 * bar's tint from resources. Its one dirty bit, 0x1, is set only by invalidateAll, and
 * executeBindings takes and clears it under the lock.
 */
package app.sharelayout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.elvalia.imagesharelib.R;
import com.elvalia.imagesharelib.ShareLibViewIds;

import app.viewext.ProgressBarExtKt;
import app.viewext.ShapeableImageViewExtKt;

public class ShareImageBinding extends ShareImageBaseBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Only layoutBackground is found by id, in slot 3; slots 0 to 2 are found by tag.
    sViewsWithIds.put(ShareLibViewIds.layoutBackground, 3);
  }

  public long dirtyFlags = -1L;

  public ShareImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public ShareImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order is 0 for the root, 1 for the progress bar, 2 for the preview image and 3 for the
    // background frame.
    super(bindingComponent, root, 0, (ShapeableImageView) bindings[2],
        (FrameLayout) bindings[3], (ConstraintLayout) bindings[0], (ProgressBar) bindings[1]);
    // Clears the tags that located the three tagged views; layoutBackground was found by id, so
    // its tag is left alone.
    previewImage.setTag(null);
    rootLayout.setTag(null);
    progressBar.setTag(null);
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
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Nothing in this class sets bit 0x1 except invalidateAll, so styling runs on the first pass
    // and after each invalidateAll.
    if ((dirtyFlags & 0x1L) != 0) {
      // The corner size is read as a dimension in pixels and applied through the extension helper.
      ShapeableImageViewExtKt.setCornerSize(previewImage, previewImage.getResources().getDimension(R.dimen.image_share_lib_preview_corner_radius));

      ProgressBarExtKt.setIndeterminateTint(progressBar, getColorFromResource(progressBar, R.color.image_share_lib_progress_tint));
    }
  }
}
