/*
 * Binds the stroke color panel layout: it resolves eleven views and passes ten of them to
 * ColorStrokeLayoutBase. It keeps the root LinearLayout in its own field. The only bound value is
 * the seek bar thumb drawable, set when invalidateAll has marked bit 0x1. With no variables, a
 * bind pass after construction or invalidateAll is the only time executeBindings changes anything.
 */
package app.texteditor.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.content.res.AppCompatResources;
import app.resources2.DrawableRes;
import app.resources2.ViewIds;

public class ColorStrokeLayoutBinding extends ColorStrokeLayoutBase {
  public static final IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;
  static {
    // Maps view ids to array slots 2 to 10; slots 0 and 1, the root and the seek bar, have no
    // entry and are found by their layout tags instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.layoutMiniTabColorsItem, 2);
    sViewsWithIds.put(ViewIds.textViewMiniTabColorsItem, 3);
    sViewsWithIds.put(ViewIds.dotMiniTabColorsItem, 4);
    sViewsWithIds.put(ViewIds.layoutMiniTabPatternsItem, 5);
    sViewsWithIds.put(ViewIds.textViewMiniTabPatternsItem, 6);
    sViewsWithIds.put(ViewIds.dotMiniTabPatternsItem, 7);
    sViewsWithIds.put(ViewIds.recyclerViewColorStrokeSelection, 8);
    sViewsWithIds.put(ViewIds.imageViewStrokeWidthIcon, 9);
    sViewsWithIds.put(ViewIds.textViewStrokeWidthValue, 10);
  }
  // views
  public final LinearLayout rootLayout;

  public ColorStrokeLayoutBinding(DataBindingComponent bindingComponent,
      View root) {
    // The count 11 is one more than the highest slot index, 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  public ColorStrokeLayoutBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order: for example the seek bar
    // comes from slot 1 but is the seventh view argument.
    super(bindingComponent, root, 0
        , (View) bindings[4]
        , (View) bindings[7]
        , (AppCompatImageView) bindings[9]
        , (LinearLayout) bindings[2]
        , (LinearLayout) bindings[5]
        , (RecyclerView) bindings[8]
        , (AppCompatSeekBar) bindings[1]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[6]
        , (AppCompatTextView) bindings[10]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Only the two tag-found views, root and seek bar, have their tags cleared.
    this.seekBarStrokeWidth.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // With a single flag bit, this is the only path that makes executeBindings set the thumb.
        mDirtyFlags = 0x1L;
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
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The thumb drawable is loaded with the seek bar's own context, so it resolves against that
    // view's theme.
    if ((dirtyFlags & 0x1L) != 0) {

        this.seekBarStrokeWidth.setThumb(AppCompatResources.getDrawable(this.seekBarStrokeWidth.getContext(),
          DrawableRes.ic_thumb_drawable));
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
