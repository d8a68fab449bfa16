/*
 * Binds a MirrorPreviewItemViewState to one list item's views. setListState and invalidateAll mark
 * bits in dirtyFlags and request a rebind. executeBindings later takes and clears those flags
 * under the lock, reads every value from the state, and pushes them onto the check, icons, root,
 * divider and label views. When the state is null it uses defaults of 0 or null. The constructor
 * takes the seven views from the bindings array by index, clears their tags and calls
 * invalidateAll, so the first pass binds everything.
 */
package app.mirror.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.image.ResourceImageLoaderKt;
import app.resources.SpacingConstants;

import com.elvalia.imagemirrorlib.ui.mirrorlist.MirrorPreviewItemViewState;

public class MirrorListItemBinding extends MirrorListBinding {

  /**
   * Both null: mapBindings gets no included layouts and no id-to-index map for this layout.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public final LinearLayout itemLayout;

  public final AppCompatImageView itemIcon2;

  /**
   * Index 5; gets the state's border drawable as background and the selected visibility.
   */
  public final View itemDivider;

  public final AppCompatTextView itemLabel;

  /**
   * Bit 1 is the list state and bit 2 the full rebind set by invalidateAll(). The initial -1 marks every bit
   * dirty.
   */
  public long dirtyFlags = -1L;

  public MirrorListItemBinding(DataBindingComponent bindingComponent, View view) {
    // Asks mapBindings for 7 slots, matching indices 0 to 6 read by the other constructor.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
  }

  public MirrorListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Index 1 is the check icon, 4 the icon and 2 the root; indices 0, 3, 5 and 6 are assigned
    // below.
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[4], (RelativeLayout) bindings[2]);
    this.itemCheck.setTag(null);
    this.itemIcon.setTag(null);
    this.itemRoot.setTag(null);
    this.itemLayout = (LinearLayout) bindings[0];
    this.itemLayout.setTag(null);
    this.itemIcon2 = (AppCompatImageView) bindings[3];
    this.itemIcon2.setTag(null);
    this.itemDivider = (View) bindings[5];
    this.itemDivider.setTag(null);
    this.itemLabel = (AppCompatTextView) bindings[6];
    this.itemLabel.setTag(null);
    setRootTag(root);
    // Marks the binding dirty, so the first executeBindings fills every view.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, including the initial -1, counts as pending work.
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
      // Replaces any earlier bits with 2; the 0x3 mask in executeBindings still matches, so every
      // view is rebound.
      dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public void setListState(MirrorPreviewItemViewState listState) {
    // The field is stored before the bit is set, so the pass triggered below reads the new state.
    this.mListState = listState;
    synchronized(this) {
      dirtyFlags |= 1L;
    }
    notifyPropertyChanged(SpacingConstants.SPACING_LARGE);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    // Flags are copied and reset under the lock; a setter called during this pass sets fresh bits
    // for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    MirrorPreviewItemViewState listState = mListState;
    int listStateLockVisibility = 0;
    Drawable listStateCreateBorderDrawableSCont = null;
    int listStateTwoDVisibility = 0;
    int listStateSelectedVisibility = 0;
    int listStateIconRes = 0;
    int listStateGetThreeDVisibilityViewGONE = 0;
    String listStateNameSCont = null;
    int listStateBackgroundColorSContext = 0;
    Drawable listStateGetIconDrawableSCont = null;

    // 0x3 covers bit 1 (list state) and bit 2 (full rebind). Example: after only setListState the
    // flags are 1, and 1 & 3 = 1, so the values are read.
    if ((dirtyFlags & 0x3L) != 0) {



        // With a null state every value keeps its default. Visibilities of 0 equal View.VISIBLE,
        // the icon resource is 0, drawables and text are null and the text color is 0.
        if (listState != null) {
            // read listState.lockVisibility
            listStateLockVisibility = listState.getLockVisibility();
            // read listState.twoDVisibility
            listStateTwoDVisibility = listState.getTwoDVisibility();
            // read listState.createBorderDrawable(root context)
            listStateCreateBorderDrawableSCont = listState.createBorderDrawable(getRoot().getContext());
            // read listState.selectedVisibility
            listStateSelectedVisibility = listState.getSelectedVisibility();
            // read listState.iconRes
            listStateIconRes = listState.getIconRes();
            // read listState.threeDVisibility
            listStateGetThreeDVisibilityViewGONE = listState.getThreeDVisibility();
            // read listState.getName(root context)
            listStateNameSCont = listState.getName(getRoot().getContext());
            // read listState.getBackgroundColor(root context)
            listStateBackgroundColorSContext = listState.getBackgroundColor(getRoot().getContext());
            // read listState.getIconDrawable(root context)
            listStateGetIconDrawableSCont = listState.getIconDrawable(getRoot().getContext());
        }
    }
    // Same mask as above, so views are written exactly when the values were read.
    if ((dirtyFlags & 0x3L) != 0) {

      this.itemCheck.setVisibility(listStateTwoDVisibility);
      // itemCheck and itemIcon both load the same icon resource; they differ only in which
      // visibility they take.
      ResourceImageLoaderKt.loadResource(this.itemCheck, listStateIconRes);
      this.itemIcon.setVisibility(listStateLockVisibility);
      ResourceImageLoaderKt.loadResource(this.itemIcon, listStateIconRes);
      this.itemRoot.setVisibility(listStateGetThreeDVisibilityViewGONE);
      // itemIcon2 takes the drawable from getIconDrawable, not from the icon resource.
      ImageViewBindingAdapter.setImageDrawable(this.itemIcon2, listStateGetIconDrawableSCont);
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.itemDivider, listStateCreateBorderDrawableSCont);
      this.itemDivider.setVisibility(listStateSelectedVisibility);
      TextViewBindingAdapter.setText(this.itemLabel, listStateNameSCont);
      this.itemLabel.setTextColor(listStateBackgroundColorSContext);
    }
  }
}
