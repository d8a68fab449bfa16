/*
 * Binds the pop-art screen's two states to the visibility of its options and parent layouts. A
 * setter stores a state, sets a dirty bit and requests a rebind. executeBindings later takes and
 * clears the bits under the lock and recomputes visibility, so several setter calls before one
 * pass cost one pass. The constructor finds the views once, from the root's tags and ids, into a
 * 14-slot array. The white progress-bar tint is applied only on a full invalidation.
 */
package valbero;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.elvalia.popartlib.ui.HdrFilterLoadingViewState;
import com.elvalia.popartlib.ui.PopArtSaveViewState;
import com.elvalia.popartlib.ui.selection.FilterSelectionView;
import com.elvalia.popartlib.ui.view.CysaTixView;

import resources.Colors;
import app.resources7.ShareConstants;
import app.resources7.ViewIds;
import app.viewext.ProgressBarExtKt;

public class FragmentPopArtBindingImpl extends FragmentPopArtBinding {

  /**
   * null means the layout has no included layouts to map.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots in the bindings array. Slots 0 to 4 are the tagged views read in the
   * constructor.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(ViewIds.appBarLayout, 5);
    sViewsWithIds.put(ViewIds.layoutAppBarActions, 6);
    sViewsWithIds.put(ViewIds.imageViewBack, 7);
    sViewsWithIds.put(ViewIds.toolbarTitle, 8);
    sViewsWithIds.put(ViewIds.layoutApply, 9);
    sViewsWithIds.put(ViewIds.cysaTixView, 10);
    sViewsWithIds.put(ViewIds.seekbar, 11);
    sViewsWithIds.put(ViewIds.imageViewEdit, 12);
    sViewsWithIds.put(ViewIds.filterSelectionView, 13);
  }
  /**
   * 0x1 means the filter changed, 0x2 the state changed and 0x4 a full rebind. Bits 0x8 to 0x40
   * are only set on the local copy in executeBindings. Starting at -1 keeps everything dirty until
   * the first bind.
   */
  public long mDirtyFlags = -1L;

  /**
   * The root view, taken from slot 0. Like the two progress bars, it is held only in this class
   * and not in the base class.
   */
  public final FrameLayout rootFrame;

  public final ProgressBar progressBarFirst;

  public final ProgressBar progressBarSecond;
  public FragmentPopArtBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 14 slots cover indices 0 to 13 used below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  public FragmentPopArtBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots map to fields as follows: 5 appBarLayout, 13 filterSelectionView, 7 and 12 the back
    // and edit images, 6 the action row, 9 apply, 3 layoutOptions, 1 layoutParent, 10 cysaTixView,
    // 11 seekbar and 8 the title. The 0 passed first tells ViewDataBinding there are no observable
    // local fields to track.
    super(bindingComponent, root, 0
        , (AppBarLayout) bindings[5]
        , (FilterSelectionView) bindings[13]
        , (AppCompatImageView) bindings[7]
        , (AppCompatImageView) bindings[12]
        , (RelativeLayout) bindings[6]
        , (LinearLayout) bindings[9]
        , (LinearLayout) bindings[3]
        , (LinearLayout) bindings[1]
        , (CysaTixView) bindings[10]
        , (AppCompatSeekBar) bindings[11]
        , (AppCompatTextView) bindings[8]
        );
    // Tags on these views are cleared once they have been mapped into fields.
    this.layoutOptions.setTag(null);
    this.layoutParent.setTag(null);
    this.rootFrame = (FrameLayout) bindings[0];
    this.rootFrame.setTag(null);
    this.progressBarFirst = (ProgressBar) bindings[2];
    this.progressBarFirst.setTag(null);
    this.progressBarSecond = (ProgressBar) bindings[4];
    this.progressBarSecond.setTag(null);
    // Tags the root with this binding, so DataBindingUtil.getBinding can return it later.
    setRootTag(root);
    // Replaces the -1 start value with 0x4 and requests the first bind.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any bit left by a setter or by invalidateAll means a bind is still due.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 makes every section of executeBindings run, including the progress bar tint, which
        // runs on no other flag.
        mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public void setFilter(HdrFilterLoadingViewState Filter) {
    this.filter = Filter;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers of this binding are told of the change now, while the views update only when the
    // requested rebind runs.
    notifyPropertyChanged(ShareConstants.FIRST_CODE);
    super.requestRebind();
  }
  @Override
  public void setState(PopArtSaveViewState State) {
    this.state = State;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(ShareConstants.SECOND_CODE);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Flags are copied and cleared under the lock, so a setter called during binding marks a
      // fresh pass instead of being lost.
      mDirtyFlags = 0;
    }
    int optionsVisibility = 0x0;
    // Both states are read once into locals, so the whole pass works on one pair of values even if
    // a setter runs meanwhile.
    HdrFilterLoadingViewState Filter = this.filter;
    PopArtSaveViewState State = this.state;
    boolean appStateIsSuccess = false;
    boolean filterIsLoading = false;

    // 0x7 covers the filter, state and full-rebind bits, so any dirty pass recomputes visibility
    // from both states.
    if ((dirtyFlags & 0x7L) != 0) {
        // A null state counts as not successful, and a null filter counts as not loading.
        if (State != null) {
            appStateIsSuccess = State.isSuccess();
        }
        // 0x20 gates the filter read, so loading is only checked when saving has not succeeded.
        if (appStateIsSuccess) {
                dirtyFlags |= 0x40L;
        }
        else {
                dirtyFlags |= 0x20L;
        }
    }
    if ((dirtyFlags & 0x20L) != 0) {
        if (Filter != null) {
            filterIsLoading = Filter.isLoading();
        }
    }

    // Worked cases: a successful save with any filter gives VISIBLE; an unsuccessful save with a
    // loading filter gives VISIBLE; an unsuccessful save with a filter that is not loading gives
    // GONE, and so do both states being null.
    if ((dirtyFlags & 0x7L) != 0) {
        // The options are shown once saving succeeded or while the filter is loading
        boolean showOptions = (appStateIsSuccess) ? (true) : (filterIsLoading);
        if (showOptions) {
                dirtyFlags |= 0x10L;
        }
        else {
                dirtyFlags |= 0x8L;
        }
        // optionsVisibility stays 0, which is View.VISIBLE, unless the options are hidden. Both
        // layouts always get the same value.
        if (!showOptions) {
            optionsVisibility = View.GONE;
        }
    }

    if ((dirtyFlags & 0x7L) != 0) {
        this.layoutOptions.setVisibility(optionsVisibility);
        this.layoutParent.setVisibility(optionsVisibility);
    }

    // Only runs on a full invalidation, so the white tint is not reapplied on every state change.
    if ((dirtyFlags & 0x4L) != 0) {
        // getColorFromResource resolves the color resource through each progress bar's own
        // context.
        int colorWhite = Colors.colorWhite;
        ProgressBarExtKt.setIndeterminateTint(this.progressBarFirst, getColorFromResource(progressBarFirst, colorWhite));
        ProgressBarExtKt.setIndeterminateTint(this.progressBarSecond, getColorFromResource(progressBarSecond, colorWhite));
    }
  }
}
