/*
 * Binds a ColorFontItemViewState to a root layout and two shapeable image previews. The
 * constructors locate the views and call invalidateAll, which sets bit 0x2 and requests a rebind.
 * setColorFont stores a state and sets bit 0x1. executeBindings clears the bits under the lock. It
 * then re-applies visibility and drawable when either bit is set, and the corner radius only on a
 * full pass.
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
import com.elvalia.texteditorlib.ui.view.color.font.ColorFontItemViewState;

public class ColorFontBinding extends ColorFontBase {
  public static final IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = null;
  // views
  public final RelativeLayout rootLayout;

  public final ShapeableImageView fontPreviewView;

  public final ShapeableImageView fontPreviewBorderView;

  public ColorFontBinding(DataBindingComponent bindingComponent, View root) {
    // Three slots with no includes and no id map, so every view is found through its layout tag.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public ColorFontBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.fontPreviewView = (ShapeableImageView) bindings[1];
    this.fontPreviewView.setTag(null);
    this.fontPreviewBorderView = (ShapeableImageView) bindings[2];
    this.fontPreviewBorderView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 matches both the 0x3 and the 0x2 tests in executeBindings, so a full pass
        // touches every view.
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
  public void setColorFont(ColorFontItemViewState ColorFont) {
    this.mColorFont = ColorFont;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies under the itemViewState id, the same id the background item binding uses for its
    // state.
    notifyPropertyChanged(BindingVariables.itemViewState);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The snapshot is taken and cleared atomically, so a setColorFont call during binding sets a
      // new bit and triggers another pass.
      mDirtyFlags = 0;
    }
        ColorFontItemViewState colorFont = mColorFont;

        int colorFontGetVisibilityFontPreviewView1 = 0;
        android.graphics.drawable.Drawable colorFontCreateDrawableFontPreviewVi0 = null;

    if ((dirtyFlags & 0x3L) != 0) {


            // A null state leaves visibility at 0, which is View.VISIBLE, and the border drawable
            // at null.
            if (colorFont != null) {
                // read colorFont.createDrawable(root context)
                colorFontCreateDrawableFontPreviewVi0 = colorFont.createDrawable(getRoot().getContext());
                // read colorFont.getVisibility()
                colorFontGetVisibilityFontPreviewView1 = colorFont.getVisibility();
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {

            // Example: after setColorFont alone the snapshot is 0x1; these two calls run, but the
            // corner radius block below needs bit 0x2 and is skipped.
            this.fontPreviewView.setVisibility(colorFontGetVisibilityFontPreviewView1);
            ViewBindingAdapter.setBackground(this.fontPreviewBorderView, colorFontCreateDrawableFontPreviewVi0);
    }
    if ((dirtyFlags & 0x2L) != 0) {

            ShapeableImageBindingAdapter.applyCornerRadius(this.fontPreviewView, this.fontPreviewView.getResources().getDimension(DimenRes.size_color_font_item_radius));
            ShapeableImageBindingAdapter.applyCornerRadius(this.fontPreviewBorderView, this.fontPreviewBorderView.getResources().getDimension(DimenRes.size_color_font_item_radius));
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): colorFont
      flag 1 (0x2L): null
    flag mapping end*/
}
