/*
 * Declares the binding for the pop-art screen. The constructor receives every view already found
 * by the subclass, and the two abstract setters are how callers hand in the save state and the
 * filter-loading state. The view fields are final and set once. The two state fields are public
 * and not final, so writing them directly skips the rebind that the setters schedule in the
 * subclass.
 */
package valbero;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.elvalia.popartlib.ui.HdrFilterLoadingViewState;
import com.elvalia.popartlib.ui.PopArtSaveViewState;
import com.elvalia.popartlib.ui.selection.FilterSelectionView;
import com.elvalia.popartlib.ui.view.CysaTixView;

/**
 * Holds the views of the pop-art screen and the save and filter-loading states bound to them. The
 * subclass turns changes to these states into visibility updates.
 */
public abstract class FragmentPopArtBinding extends ViewDataBinding {
  /**
   * Read by the subclass during binding; a null state counts as a save that has not succeeded.
   */
  public PopArtSaveViewState state;

  /**
   * Read during binding only when the save has not succeeded; a null filter counts as not loading.
   */
  public HdrFilterLoadingViewState filter;

  public final AppBarLayout appBarLayout;

  public final FilterSelectionView filterSelectionView;

  public final AppCompatImageView imageViewBack;

  public final AppCompatImageView imageViewEdit;

  public final RelativeLayout layoutAppBarActions;

  public final LinearLayout layoutApply;

  public final LinearLayout layoutOptions;

  public final LinearLayout layoutParent;

  public final CysaTixView cysaTixView;

  public final AppCompatSeekBar seekbar;

  public final AppCompatTextView toolbarTitle;

  /**
   * Each view argument is stored exactly as given, and _localFieldCount goes straight to
   * ViewDataBinding.
   */
  public FragmentPopArtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, FilterSelectionView filterSelectionView,
      AppCompatImageView imageViewBack, AppCompatImageView imageViewEdit,
      RelativeLayout layoutAppBarActions, LinearLayout layoutApply, LinearLayout layoutOptions,
      LinearLayout layoutParent, CysaTixView cysaTixView, AppCompatSeekBar seekbar,
      AppCompatTextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.filterSelectionView = filterSelectionView;
    this.imageViewBack = imageViewBack;
    this.imageViewEdit = imageViewEdit;
    this.layoutAppBarActions = layoutAppBarActions;
    this.layoutApply = layoutApply;
    this.layoutOptions = layoutOptions;
    this.layoutParent = layoutParent;
    this.cysaTixView = cysaTixView;
    this.seekbar = seekbar;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Implementations store the value and schedule a rebind instead of touching views directly.
   */
  public abstract void setFilter(HdrFilterLoadingViewState filter);

  /**
   * Follows the same pattern as setFilter, for the save state. In the subclass, a successful save
   * shows the options layouts whatever the filter is doing.
   */
  public abstract void setState(PopArtSaveViewState state);
}
