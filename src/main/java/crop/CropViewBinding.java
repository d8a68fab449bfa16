/*
 * Holds typed references to the views of a crop screen, plus two nullable state objects, a
 * size/save state and a crop state, that decide what those views show. A subclass passes the views
 * in constructor order and implements the two setters, which store a state and schedule a rebind.
 * The view fields are assigned once and stay fixed. The state fields can change at any time, and
 * the screen only reflects them after the next binding pass.
 */
package crop;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.elvalia.aspectratiorecyclerviewlib.aspectratio.AspectRatioRecyclerView;
import com.elvalia.croprectlib.cropview.CropView;

import app.crop.viewstate.CropFragmentViewState;
import app.crop.viewstate.CroppedBitmapSaveViewState;

public abstract class CropViewBinding extends ViewDataBinding {
  @NonNull public final AppBarLayout appBarLayout;

  @NonNull public final FrameLayout overlayContainer;

  @NonNull public final ProgressBar toolbarProgress;

  @NonNull public final AppCompatTextView titleView;

  @NonNull public final AppCompatTextView subtitleView;

  @NonNull public final CropView cropView;

  @NonNull public final AppCompatImageView cancelButton;

  @NonNull public final AppCompatImageView flipVerticalButton;

  @NonNull public final AppCompatImageView flipHorizontalButton;

  @NonNull public final AppCompatImageView rotateButton;

  @NonNull public final AppCompatImageView cancelIcon;

  @NonNull public final LinearLayout toolbarLayout;

  @NonNull public final ProgressBar progressBar;

  @NonNull public final AspectRatioRecyclerView aspectRatioRecyclerView;

  @NonNull public final FrameLayout bitmapSizeContainer;

  /**
   * Last value given to setSizeState. CropViewBindingImpl reads it for the visibility of the
   * overlay, the size container and the cancel button.
   */
  public CroppedBitmapSaveViewState mSizeState;

  /**
   * Last value given to setCropState. It supplies the width and height labels for the two text
   * views, and a null value clears both texts.
   */
  public CropFragmentViewState mCropState;

  /**
   * The subclass must pass views in exactly this parameter order, because it casts each one from a
   * fixed slot of its bindings array.
   */
  public CropViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, FrameLayout overlayContainer, ProgressBar toolbarProgress,
      AppCompatTextView titleView, AppCompatTextView subtitleView, CropView cropView,
      AppCompatImageView cancelButton, AppCompatImageView flipVerticalButton,
      AppCompatImageView flipHorizontalButton, AppCompatImageView rotateButton,
      AppCompatImageView cancelIcon, LinearLayout toolbarLayout, ProgressBar progressBar,
      AspectRatioRecyclerView aspectRatioRecyclerView, FrameLayout bitmapSizeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.overlayContainer = overlayContainer;
    this.toolbarProgress = toolbarProgress;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.cropView = cropView;
    this.cancelButton = cancelButton;
    this.flipVerticalButton = flipVerticalButton;
    this.flipHorizontalButton = flipHorizontalButton;
    this.rotateButton = rotateButton;
    this.cancelIcon = cancelIcon;
    this.toolbarLayout = toolbarLayout;
    this.progressBar = progressBar;
    this.aspectRatioRecyclerView = aspectRatioRecyclerView;
    this.bitmapSizeContainer = bitmapSizeContainer;
  }

  /**
   * Stores the state and marks it for the next binding pass. The views change on that pass, not
   * during this call.
   */
  public abstract void setSizeState(@Nullable CroppedBitmapSaveViewState sizeState);

  public abstract void setCropState(@Nullable CropFragmentViewState cropState);
}
