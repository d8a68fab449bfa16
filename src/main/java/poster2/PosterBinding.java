/*
 * Holds typed references to the views of a poster screen, plus three nullable state objects typed
 * ToolbarViewState, ImagePosterSaveViewState and SegmentationLoadingViewState. A subclass passes
 * the views in constructor order and implements the setters, which store a state and schedule a
 * rebind. The getters only return the last stored value. The view fields are assigned once. The
 * state fields change through the setters and reach the screen on the next binding pass.
 */
package poster2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.elvalia.portraitlib.util.onboarding.OnboardingGestureView;
import com.elvalia.imageposterlib.ui.ImagePosterView;
import com.elvalia.imageposterlib.ui.SegmentationLoadingViewState;
import com.elvalia.imageposterlib.ui.ToolbarViewState;
import com.elvalia.imageposterlib.ui.ImagePosterSaveViewState;
import com.elvalia.imageposterlib.ui.selection.ItemSelectionView;

public abstract class PosterBinding extends ViewDataBinding {
  @NonNull public final AppBarLayout appBarLayout;

  @NonNull public final ImagePosterView imagePosterView;

  @NonNull public final AppCompatImageView imageViewBack;

  @NonNull public final AppCompatImageView imageViewAction;

  @NonNull public final AppCompatImageView imageViewRewarded;

  @NonNull public final RelativeLayout posterContainer;

  @NonNull public final LinearLayout layoutAppBarActions;

  @NonNull public final LinearLayout layoutOptions;

  @NonNull public final LinearLayout layoutBottom;

  @NonNull public final FrameLayout layoutBanner;

  @NonNull public final LinearLayout layoutTools;

  @NonNull public final ItemSelectionView itemSelectionView;

  @NonNull public final OnboardingGestureView onboardingGestureView;

  @NonNull public final AppCompatTextView toolbarTitle;

  /**
   * PosterBindingImpl asks it whether the screen is locked and whether the rewarded banner should
   * show. A null value counts as unlocked and as no banner.
   */
  public ToolbarViewState mPosterState;

  /**
   * Its isSuccessful result chooses between showing the tools or the action button, and it also
   * gates the banner.
   */
  public ImagePosterSaveViewState mSelectionState;

  /**
   * Its isNotSuccess and isLoading checks feed the tools and banner decisions. A null value counts
   * as neither.
   */
  public SegmentationLoadingViewState mOnboardingState;

  /**
   * The subclass casts each view from a fixed slot of its bindings array, so this parameter order
   * must match those casts.
   */
  public PosterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ImagePosterView imagePosterView, AppCompatImageView imageViewBack,
      AppCompatImageView imageViewAction, AppCompatImageView imageViewRewarded,
      RelativeLayout posterContainer, LinearLayout layoutAppBarActions, LinearLayout layoutOptions,
      LinearLayout layoutBottom, FrameLayout layoutBanner, LinearLayout layoutTools,
      ItemSelectionView itemSelectionView, OnboardingGestureView onboardingGestureView,
      AppCompatTextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.imagePosterView = imagePosterView;
    this.imageViewBack = imageViewBack;
    this.imageViewAction = imageViewAction;
    this.imageViewRewarded = imageViewRewarded;
    this.posterContainer = posterContainer;
    this.layoutAppBarActions = layoutAppBarActions;
    this.layoutOptions = layoutOptions;
    this.layoutBottom = layoutBottom;
    this.layoutBanner = layoutBanner;
    this.layoutTools = layoutTools;
    this.itemSelectionView = itemSelectionView;
    this.onboardingGestureView = onboardingGestureView;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Returns the stored value without any rebind. It is null until setPosterState is called.
   */
  @Nullable
  public ToolbarViewState getPosterState() {
    return mPosterState;
  }

  @Nullable
  public ImagePosterSaveViewState getSelectionState() {
    return mSelectionState;
  }

  @Nullable
  public SegmentationLoadingViewState getOnboardingState() {
    return mOnboardingState;
  }

  /**
   * Each setter stores its value and marks it for the next binding pass. The views change on that
   * pass, not during the call.
   */
  public abstract void setSelectionState(@Nullable ImagePosterSaveViewState selectionState);

  public abstract void setOnboardingState(@Nullable SegmentationLoadingViewState onboardingState);

  public abstract void setPosterState(@Nullable ToolbarViewState posterState);
}
