/*
 * Binds an ImageMirrorFragmentViewState and a MirrorConfigState to the mirror screen views,
 * tracking which of the two changed in separate dirtyFlags bits. setViewState and setItemState
 * each set their own bit and request a rebind. executeBindings takes and clears the flags under
 * the lock, then updates only the views fed by dirty state: the apply button and mirror view
 * visibilities for the view state, and the mirror lists and tab indicator color for the item
 * state. The full-rebind bit 4 falls inside both masks, so invalidateAll refreshes everything.
 */
package app.mirror.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import resources.ResourceIds;
import app.resources.SpacingConstants;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.elvalia.imagemirrorlib.ui.ImageMirrorFragmentViewState;
import com.elvalia.imagemirrorlib.ui.MirrorConfigState;
import com.elvalia.imagemirrorlib.ui.mirrorlist.MirrorConfigBinderKt;
import com.elvalia.imagemirrorlib.ui.mirrorlist.MirrorListView;
import com.elvalia.imagemirrorlib.ui.view.MirrorView;
import com.elvalia.imagemirrorlib.util.view.NonSwipeViewPager;

public class MirrorMainBindingImpl extends MirrorMainBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps view ids to bindings indices 6 to 13. Indices 0 to 5 are the root and the five views
    // whose tags the constructor clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResourceIds.appBarLayout, 6);
    sViewsWithIds.put(ResourceIds.layoutAppBarActions, 7);
    sViewsWithIds.put(ResourceIds.imageViewBack, 8);
    sViewsWithIds.put(ResourceIds.toolbarTitle, 9);
    sViewsWithIds.put(ResourceIds.layoutApply, 10);
    sViewsWithIds.put(ResourceIds.layoutImages, 11);
    sViewsWithIds.put(ResourceIds.layoutBottom, 12);
    sViewsWithIds.put(ResourceIds.viewPager, 13);
  }

  public final RelativeLayout rootLayout;

  /**
   * Bit 1 is the view state and bit 2 the item state. Bit 4 is the full rebind set by invalidateAll(). The
   * initial -1 marks every bit dirty.
   */
  public long dirtyFlags = -1L;

  public MirrorMainBindingImpl(DataBindingComponent bindingComponent, View view) {
    // 14 slots, for indices 0 through 13.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, sIncludes, sViewsWithIds));
  }

  public MirrorMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Index 1 is the apply button, 2 the mirror view, 3 the tab layout, 4 and 5 the top and bottom
    // lists; the rest come from the id map above.
    super(bindingComponent, root, 0, (AppBarLayout) bindings[6], (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[1], (RelativeLayout) bindings[7], (LinearLayout) bindings[10], (LinearLayout) bindings[12], (RelativeLayout) bindings[11], (MirrorListView) bindings[4], (MirrorListView) bindings[5], (MirrorView) bindings[2], (TabLayout) bindings[3], (AppCompatTextView) bindings[9], (NonSwipeViewPager) bindings[13]);
    this.applyButton.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.topMirrorList.setTag(null);
    this.bottomMirrorList.setTag(null);
    this.mirrorView.setTag(null);
    this.tabLayout.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first pass binds both states.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if(dirtyFlags != 0L) {
        return true;
      } else {
        return false;
      }
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces earlier bits with 4, which both masks in executeBindings include.
      dirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public void setViewState(ImageMirrorFragmentViewState viewState) {
    this.mViewState = viewState;
    synchronized(this) {
      // Bit 1 only, so the item-state views are left alone unless their own bit is also set.
      dirtyFlags |= 1L;
    }
    notifyPropertyChanged(SpacingConstants.SPACING_LARGE);
    super.requestRebind();
  }

  @Override
  public void setItemState(MirrorConfigState itemState) {
    this.mItemState = itemState;
    synchronized(this) {
      // Bit 2 only, so the view-state views are left alone unless their own bit is also set.
      dirtyFlags |= 2L;
    }
    notifyPropertyChanged(SpacingConstants.SPACING_SMALL);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    // Flags are copied and reset under the lock; a setter called during this pass sets fresh bits
    // for the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ImageMirrorFragmentViewState viewState = mViewState;
    int viewStateFreeBadgeVisibility = 0;
    MirrorConfigState itemState = mItemState;
    int viewStateProBadgeVisibility = 0;
    int itemStateApplyMirrorTabIndicatorColor = 0;

    // 0x5 covers bit 1 (view state) and bit 4 (full rebind). Example: after only setItemState the
    // flags are 2; 2 & 5 = 0 skips this block, while 2 & 6 = 2 runs the item-state blocks.
    if ((dirtyFlags & 0x5L) != 0) {



        // A null view state leaves both visibilities at 0, which equals View.VISIBLE.
        if (viewState != null) {
            // read viewState.proBadgeVisibility
            viewStateProBadgeVisibility = viewState.getProBadgeVisibility();
            // read viewState.freeBadgeVisibility
            viewStateFreeBadgeVisibility = viewState.getFreeBadgeVisibility();
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {



        // A null item state leaves the indicator color at 0.
        if (itemState != null) {
            // read itemState.getTabIndicatorColor(root context)
            itemStateApplyMirrorTabIndicatorColor = itemState.getTabIndicatorColor(getRoot().getContext());
        }
    }
    if ((dirtyFlags & 0x5L) != 0) {

      // The apply button follows the pro badge visibility and the mirror view the free badge
      // visibility.
      this.applyButton.setVisibility(viewStateProBadgeVisibility);
      this.mirrorView.setVisibility(viewStateFreeBadgeVisibility);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      // Both lists get the same item state, which may be null here.
      MirrorConfigBinderKt.applyMirrorConfig(this.topMirrorList, itemState);
      MirrorConfigBinderKt.applyMirrorConfig(this.bottomMirrorList, itemState);
      this.tabLayout.setSelectedTabIndicatorColor(itemStateApplyMirrorTabIndicatorColor);
    }
  }
}
