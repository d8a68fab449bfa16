/*
 * Binds the visibility of a FilterItemViewState onto the card's overlay, inner frame and thumbnail
 * views. The constructor maps views into a seven-slot array, then invalidateAll and setItem set
 * bits in mDirtyFlags and request a rebind. executeBindings takes and clears those bits under a
 * lock and applies the item's visibility when either bit is set.
 */
package valbero;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.filter2.FilterItemViewState;
import app.resources7.ShareConstants;
import app.resources7.ViewIds;

public class CardItemBindingImpl extends CardItemBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots in the bindings array: the card, container and preview go to slots 4 to
   * 6, and the constructor reads slots 0 to 3 as the root, frame, overlay and thumbnail.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(ViewIds.cardViewRoot, 4);
    sViewsWithIds.put(ViewIds.containerItem, 5);
    sViewsWithIds.put(ViewIds.imageViewPreview, 6);
  }
  public long mDirtyFlags = -1L;

  public final RelativeLayout rootLayout;

  public final FrameLayout containerItemFrame;

  public final AppCompatImageView imageViewThumb;
  public CardItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Seven slots cover the four views the constructor reads at 0 to 3 plus the three id-mapped
    // views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public CardItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (CardView) bindings[4]
        , (FrameLayout) bindings[5]
        , (View) bindings[2]
        , (AppCompatImageView) bindings[6]
        );
    // Each bound view's tag is cleared after lookup, and invalidateAll then forces the first
    // binding pass.
    this.viewOverlay.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.containerItemFrame = (FrameLayout) bindings[1];
    this.containerItemFrame.setTag(null);
    this.imageViewThumb = (AppCompatImageView) bindings[3];
    this.imageViewThumb.setTag(null);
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
        // Bit 0x2 marks a full rebind; it is assigned rather than ORed, and it still falls in the
        // 0x3 mask that executeBindings checks.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public void setItem(FilterItemViewState Item) {
    this.mItem = Item;
    synchronized(this) {
      // Bit 0x1 records an item change; the lock keeps this write from racing with executeBindings
      // clearing the flags.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(ShareConstants.THIRD_CODE);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Flags are read and reset in one locked step, so a change made during binding sets fresh bits
    // for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    FilterItemViewState Item = mItem;
    // Stays 0, which is View.VISIBLE, when the item is null, so a cleared item shows all three
    // views.
    int itemVisibility = 0x0;

    if ((dirtyFlags & 0x3L) != 0) {
        if (Item != null) {
            itemVisibility = Item.getVisibility();
        }
    }

        // Example: after only setItem the flags are 0x1, and 0x1 & 0x3 is nonzero, so the item's
        // visibility is copied to all three views.
        if ((dirtyFlags & 0x3L) != 0) {
            this.viewOverlay.setVisibility(itemVisibility);
            this.containerItemFrame.setVisibility(itemVisibility);
            this.imageViewThumb.setVisibility(itemVisibility);
        }
  }
}
