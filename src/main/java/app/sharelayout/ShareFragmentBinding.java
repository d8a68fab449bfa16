/*
 * Concrete binding for the share screen layout. The constructor resolves 14 views from the
 * inflated root and then invalidates everything. dirtyFlags records what to refresh: bit 0x1 for a
 * new view state and bit 0x2 for a full invalidation. setViewState and invalidateAll set bits and
 * request a rebind. executeBindings takes and clears the bits under the lock, then sets the row's
 * visibility from the view state and the home button's visibility from a boolean resource.
 */
package app.sharelayout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.elvalia.imagesharelib.ImageShareResources;
import com.elvalia.imagesharelib.ShareFragmentViewState;
import com.elvalia.imagesharelib.ShareLibConstants;
import com.elvalia.imagesharelib.ShareLibViewIds;

public class ShareFragmentBinding extends ShareFragmentBaseBinding {

  /**
   * The layout has no included layouts, so mapBindings receives null here.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to binding slots 3 to 13; slots 0 to 2 (root, home button, row) are found by tag
   * instead.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(ShareLibViewIds.toolbar, 3);
    sViewsWithIds.put(ShareLibViewIds.button_back, 4);
    sViewsWithIds.put(ShareLibViewIds.spaceTop, 5);
    sViewsWithIds.put(ShareLibViewIds.image_view_preview, 6);
    sViewsWithIds.put(ShareLibViewIds.button_zoom, 7);
    sViewsWithIds.put(ShareLibViewIds.container_share_items, 8);
    sViewsWithIds.put(ShareLibViewIds.lySaveContainer, 9);
    sViewsWithIds.put(ShareLibViewIds.lyShareContainer, 10);
    sViewsWithIds.put(ShareLibViewIds.card_saved, 11);
    sViewsWithIds.put(ShareLibViewIds.container_preview, 12);
    sViewsWithIds.put(ShareLibViewIds.nativeAdContainerFront, 13);
  }

  /**
   * Starts at -1, with all bits set, until the constructor's invalidateAll replaces it with 0x2.
   * Reads and writes go through this object's monitor.
   */
  public long dirtyFlags = -1L;

  public ShareFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 slots, indexes 0 to 13, cover both the tagged and the id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  public ShareFragmentBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Array indexes must match the tagged slots 0 to 2 and the id slots in sViewsWithIds; for
    // example, slot 4 holds button_back and slot 7 holds button_zoom. A view of another type in
    // the layout makes these casts throw ClassCastException.
    super(bindingComponent, root, 0, (AppCompatImageButton) bindings[4],
        (AppCompatImageButton) bindings[1], (AppCompatImageButton) bindings[7],
        (CardView) bindings[11], (FrameLayout) bindings[12], (LinearLayout) bindings[8],
        (ShapeableImageView) bindings[6], (LinearLayout) bindings[9],
        (LinearLayout) bindings[10], (FrameLayout) bindings[13], (LinearLayout) bindings[2], (ConstraintLayout) bindings[0],
        (Space) bindings[5], (LinearLayoutCompat) bindings[3]);
    // Clears the view tags that mapBindings used to find these three tagged views.
    buttonHome.setTag(null);
    vgRow.setTag(null);
    rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, so only 0x2 is set. Because 0x2 also falls inside the 0x3 mask,
      // the next pass refreshes both the home button and the row.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any nonzero bit counts as pending, including the initial -1.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void setViewState(@Nullable ShareFragmentViewState ViewState) {
    super.mViewState = ViewState;
    synchronized (this) {
      // Bit 0x1 alone makes the next pass recompute only the row, because the home button depends
      // on bit 0x2.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(ShareLibConstants.apiLevel);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Copies and clears the bits in one locked step, so bits set while this pass runs are kept
      // for the next pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ShareFragmentViewState ViewState = mViewState;
    // Defaults to 0, which is View.VISIBLE, so a null view state leaves the row visible.
    int BoolVgRowViewStateViewVgRowGetContextVISIBLEViewVisibleVGONE = 0;
    boolean booleanImageShareLibHomeButtonVisibleViewButtonHomeGetResourcesGetBooleanImageShareResourcesisImageShareLibHomeButtonVisible = false;
    int visibility = 0;

    // Mask 0x3 matches either a new state (0x1) or a full invalidation (0x2).
    if ((dirtyFlags & 0x3L) != 0) {
      if (ViewState != null) {
        BoolVgRowViewStateViewVgRowGetContextVISIBLEViewVisibleVGONE = ViewState.getVisibility(getRoot().getContext());
      }
    }
    if ((dirtyFlags & 0x2L) != 0) {

      // The value comes from resources, not from the view state, so it is read again only after a
      // full invalidation.
      booleanImageShareLibHomeButtonVisibleViewButtonHomeGetResourcesGetBooleanImageShareResourcesisImageShareLibHomeButtonVisible
          = buttonHome.getResources().getBoolean(ImageShareResources.isImageShareLibHomeButtonVisible);

      if ((dirtyFlags & 0x2L) != 0) {
        if (booleanImageShareLibHomeButtonVisibleViewButtonHomeGetResourcesGetBooleanImageShareResourcesisImageShareLibHomeButtonVisible) {
            dirtyFlags |= 0x8L;
        } else {
            dirtyFlags |= 0x4L;
        }
      }

      // the home button keeps its space when hidden
      visibility = booleanImageShareLibHomeButtonVisibleViewButtonHomeGetResourcesGetBooleanImageShareResourcesisImageShareLibHomeButtonVisible
          ? View.VISIBLE : View.INVISIBLE;
    }
    if ((dirtyFlags & 0x2L) != 0) {
      this.buttonHome.setVisibility(visibility);
    }
    // Example: after only setViewState, the bits are 0x1, so only this branch runs and buttonHome
    // keeps its last visibility.
    if ((dirtyFlags & 0x3L) != 0) {
      this.vgRow.setVisibility(BoolVgRowViewStateViewVgRowGetContextVISIBLEViewVisibleVGONE);
    }
  }
}
