/*
 * Binds a ColorBackgroundItemViewState to a root layout and two shapeable image previews. The
 * constructors locate the three views, then invalidateAll marks a full pass and requests a rebind.
 * setColorBackground, or setVariable with the itemViewState id, stores a new state and sets bit
 * 0x1. executeBindings later takes and clears mDirtyFlags under the object lock. It re-applies
 * visibility and background when either bit is set, and the corner radius only when bit 0x2 is
 * set.
 */
package app.texteditor.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.ViewBindingAdapter;
import resources.BindingVariables;
import app.resources2.DimenRes;
import com.google.android.material.imageview.ShapeableImageView;
import com.elvalia.texteditorlib.ui.util.binding.ShapeableImageBindingAdapter;
import com.elvalia.texteditorlib.ui.view.color.background.ColorBackgroundItemViewState;

public class ColorBackgroundBinding extends ColorBackgroundBase {
  public static final IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = null;
  // views
  public final RelativeLayout rootLayout;

  public final ShapeableImageView colorPreviewView;

  public final ShapeableImageView colorPreviewBorderView;

  public ColorBackgroundBinding(DataBindingComponent bindingComponent,
      View root) {
    // mapBindings walks the view tree of root and fills a three-slot array; with no includes and a
    // null id map, each of the three views is found through its layout tag.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public ColorBackgroundBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.colorPreviewView = (ShapeableImageView) bindings[1];
    this.colorPreviewView.setTag(null);
    this.colorPreviewBorderView = (ShapeableImageView) bindings[2];
    this.colorPreviewBorderView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 alone stands for a full pass: executeBindings tests the masks 0x3 and 0x2, so
        // both of its blocks run.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Returns false for any other variable id so the caller knows this binding did not accept it;
    // a value of the wrong type fails on the cast.
    if (BindingVariables.itemViewState == variableId) {
      setColorBackground((ColorBackgroundItemViewState) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (local field count 0), so this always reports that
    // nothing needs rebinding.
    return false;
  }

  @Override
  public void setColorBackground(ColorBackgroundItemViewState ColorBackground) {
    this.mColorBackground = ColorBackground;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingVariables.itemViewState);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copying and zeroing the bits inside one lock means a setter that runs during binding sets
      // a fresh bit and schedules another pass rather than being lost.
      mDirtyFlags = 0;
    }
        ColorBackgroundItemViewState colorBackground = mColorBackground;

        android.graphics.drawable.Drawable colorBackgroundCreateBackgroundColorPrevi0 = null;
        int colorBackgroundGetVisibilityColorPreviewView1 = 0;

    if ((dirtyFlags & 0x3L) != 0) {


            // With a null state the locals keep their defaults: visibility 0, which is
            // View.VISIBLE, and a null background drawable.
            if (colorBackground != null) {
                // read colorBackground.createBackground(root context)
                colorBackgroundCreateBackgroundColorPrevi0 = colorBackground.createBackground(getRoot().getContext());
                // read colorBackground.getVisibility()
                colorBackgroundGetVisibilityColorPreviewView1 = colorBackground.getVisibility();
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {

            // Example: after setColorBackground alone the snapshot is 0x1, so 0x1 & 0x3 is nonzero
            // and these calls run, while 0x1 & 0x2 is 0 and the corner radius block is skipped.
            this.colorPreviewView.setVisibility(colorBackgroundGetVisibilityColorPreviewView1);
            ViewBindingAdapter.setBackground(this.colorPreviewBorderView, colorBackgroundCreateBackgroundColorPrevi0);
    }
    if ((dirtyFlags & 0x2L) != 0) {

            // getDimension returns the resource in pixels as a float; both previews use the same
            // radius resource.
            ShapeableImageBindingAdapter.applyCornerRadius(this.colorPreviewView, this.colorPreviewView.getResources().getDimension(DimenRes.size_color_background_item_radius));
            ShapeableImageBindingAdapter.applyCornerRadius(this.colorPreviewBorderView, this.colorPreviewBorderView.getResources().getDimension(DimenRes.size_color_background_item_radius));
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): colorBackground
      flag 1 (0x2L): null
    flag mapping end*/
}
