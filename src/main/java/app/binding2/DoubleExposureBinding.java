/*
 * Declares the binding for the double exposure screen: the typed view references a subclass pulls
 * out of the inflated layout, and two state objects that decide what is visible. Callers pass the
 * states in through the abstract setters. The subclass turns each setter call into a dirty bit and
 * a scheduled rebind. DoubleExposureBindingImpl then reads both public state fields during its
 * next binding pass.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.elvalia.doubleexposurelib.onboarding.OnboardingGestureView;
import com.elvalia.doubleexposurelib.ui.SyvaVexView;
import com.elvalia.doubleexposurelib.ui.SegmentationLoadingViewState;
import com.elvalia.doubleexposurelib.ui.DoubleExposureSaveViewState;
import com.elvalia.doubleexposurelib.ui.selection.ImageMaskSelectionView;

/**
 * Binding for the double exposure screen. Subclasses fill the view fields once, then redraw
 * whenever either state variable changes.
 */
public abstract class DoubleExposureBinding extends ViewDataBinding {
  /**
   * Save state whose hasResult() decides whether the progress layout shows. Null is read as no
   * result.
   */
  public DoubleExposureSaveViewState viewModel;

  /**
   * Segmentation loading state. Null is read as not loading.
   */
  public SegmentationLoadingViewState exposureViewModel;

  public final AppBarLayout appBarLayout;

  public final SyvaVexView syvaVexView;

  public final AppCompatImageView imageViewBack;

  /**
   * Set INVISIBLE rather than GONE while layoutProgress shows, so it keeps its space in the
   * layout. See DoubleExposureBindingImpl.executeBindings().
   */
  public final AppCompatImageView imageViewFirst;

  /**
   * Always gets the same visibility as imageViewFirst.
   */
  public final AppCompatImageView imageViewSecond;

  public final RelativeLayout layoutAppBarActions;

  public final LinearLayout layoutApply;

  /**
   * VISIBLE while the save state has a result or segmentation is loading, and GONE otherwise.
   */
  public final LinearLayout layoutProgress;

  public final ImageMaskSelectionView maskSelectionView;

  public final OnboardingGestureView onBoardingGestureView;

  public final AppCompatTextView toolbarTitle;

  /**
   * The view references are final and assigned once here, so they stay fixed for the life of the
   * binding.
   */
  public DoubleExposureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, SyvaVexView syvaVexView,
      AppCompatImageView imageViewBack, AppCompatImageView imageViewFirst,
      AppCompatImageView imageViewSecond, RelativeLayout layoutAppBarActions,
      LinearLayout layoutApply, LinearLayout layoutProgress,
      ImageMaskSelectionView maskSelectionView, OnboardingGestureView onBoardingGestureView,
      AppCompatTextView toolbarTitle) {
    // DoubleExposureBindingImpl passes 0 local fields, so no observable inside either state is
    // watched. Only the setters and invalidateAll() schedule a rebind.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.syvaVexView = syvaVexView;
    this.imageViewBack = imageViewBack;
    this.imageViewFirst = imageViewFirst;
    this.imageViewSecond = imageViewSecond;
    this.layoutAppBarActions = layoutAppBarActions;
    this.layoutApply = layoutApply;
    this.layoutProgress = layoutProgress;
    this.maskSelectionView = maskSelectionView;
    this.onBoardingGestureView = onBoardingGestureView;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Implementations must mark the binding dirty and request a rebind, not only store the value.
   */
  public abstract void setViewModel(DoubleExposureSaveViewState viewModel);

  /**
   * Same contract as setViewModel: store the value, mark it dirty, request a rebind.
   */
  public abstract void setExposureViewModel(SegmentationLoadingViewState exposureViewModel);

}
