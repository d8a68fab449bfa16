/*
 * Data binding for a sketch adjust item that fills the five view fields of
 * AbstractSketchAdjustBinding from a five-slot bindings array. Its only bound work is giving the
 * preview image a corner radius taken from a dimension resource. The constructor sets the dirty
 * bit through invalidateAll, and the rebind that follows calls executeBindings, which reads and
 * clears the flags under the lock and then applies the radius when bit 1 was set.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.elvalia.imagesketchlib.R;
import com.elvalia.imagesketchlib.ViewIdResources;

import app.sketch.binding.ShapeableImageViewKt;

public class SketchAdjustBinding extends AbstractSketchAdjustBinding {

  public static final IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These three ids fill slots 2 to 4; slot 0 is the root frame and slot 1, the preview image,
    // is filled by mapBindings from the layout's binding tag instead of this map.
    sViewsWithIds.put(ViewIdResources.frameSketchAdjustHolder, 2);
    sViewsWithIds.put(ViewIdResources.viewSketchSelectedStroke, 3);
    sViewsWithIds.put(ViewIdResources.imgSketchAdjust, 4);
  }

  public long mDirtyFlags = -1L;

  public SketchAdjustBinding(DataBindingComponent bindingComponent, View root) {
    // Five slots: root frame, preview, holder frame, selected stroke and adjust icon, in index
    // order 0 to 4.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public SketchAdjustBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order follows the superclass constructor, not slot order; for example the
    // preview at index 1 is the sixth argument and the root at index 0 is the seventh.
    super(bindingComponent, root, 0, (FrameLayout) bindings[2], (AppCompatImageView) bindings[4], (ShapeableImageView) bindings[1], (FrameLayout) bindings[0], (View) bindings[3]);

    // Only the preview and root are cleared, since they are the two views that carried binding
    // tags.
    imgSketchPreview.setTag(null);
    frameRoot.setTag(null);

    this.setRootTag(root);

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
    long dirtyFlags;
    synchronized (this) {
      // Copying and resetting inside the lock means a flag set during the work below is kept for
      // the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }

    // Bit 1 is the only bit invalidateAll sets; the initial -1 also contains it.
    if ((dirtyFlags & 1L) != 0) {
      // getDimension returns pixels already scaled for the screen density, so the radius is passed
      // on unchanged.
      float cornerSize = imgSketchPreview.getResources().getDimension(R.dimen.modeCornerRadius);
      ShapeableImageViewKt.setCornerRadius(imgSketchPreview, cornerSize);
    }
  }
}
