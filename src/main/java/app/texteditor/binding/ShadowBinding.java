/*
 * Binds the shadow panel: it resolves seven views, passes six to ShadowBase and keeps the root
 * LinearLayout. The only bound values are the thumb drawables of the blur and opacity seek bars.
 * They are applied when bit 0x1 is set by invalidateAll, which the constructor calls.
 */
package app.texteditor.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import androidx.appcompat.content.res.AppCompatResources;
import app.resources2.DrawableRes;
import app.resources2.ViewIds;

public class ShadowBinding extends ShadowBase {
  public static final IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The four text views take slots 3 to 6 by id; the root and the two seek bars, slots 0 to 2,
    // are found by tag.
    sViewsWithIds.put(ViewIds.textViewBlur, 3);
    sViewsWithIds.put(ViewIds.textViewBlurValue, 4);
    sViewsWithIds.put(ViewIds.textViewOpacity, 5);
    sViewsWithIds.put(ViewIds.textViewOpacityValue, 6);
  }
  // views
  public final LinearLayout rootLayout;

  public ShadowBinding(DataBindingComponent bindingComponent, View root) {
    // Seven slots, indices 0 through 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public ShadowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatSeekBar) bindings[1]
        , (AppCompatSeekBar) bindings[2]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[5]
        , (AppCompatTextView) bindings[6]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Only the tag-found views, the root and both seek bars, have their tags cleared.
    this.seekBarBlur.setTag(null);
    this.seekBarOpacity.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
        android.graphics.drawable.Drawable ResourceCompatIcThumbDrawableSeek0 = null;
        android.graphics.drawable.Drawable ResourceCompatIcThumbDrawableSeek1 = null;

    // Each drawable is fetched separately with its own seek bar's context, so each resolves
    // against that view's theme.
    if ((dirtyFlags & 0x1L) != 0) {





            // read AppCompatResources.getDrawable(seekBarBlur.getContext(), DrawableRes.ic_thumb_drawable)
            ResourceCompatIcThumbDrawableSeek0 = AppCompatResources.getDrawable(this.seekBarBlur.getContext(), DrawableRes.ic_thumb_drawable);
            // read AppCompatResources.getDrawable(seekBarOpacity.getContext(), DrawableRes.ic_thumb_drawable)
            ResourceCompatIcThumbDrawableSeek1 = AppCompatResources.getDrawable(this.seekBarOpacity.getContext(), DrawableRes.ic_thumb_drawable);
    }
    // Both thumbs are set in the same pass, so the two bars always show the thumb resource from
    // the same bind.
    if ((dirtyFlags & 0x1L) != 0) {

            this.seekBarBlur.setThumb(ResourceCompatIcThumbDrawableSeek0);
            this.seekBarOpacity.setThumb(ResourceCompatIcThumbDrawableSeek1);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
