/*
 * Abstract data-binding holder for the share screen layout. It keeps a final reference to each
 * bound view and one mutable view state. A subclass resolves the views, passes them to the
 * constructor, and implements how a new view state is stored and applied.
 */
package app.sharelayout;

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
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.elvalia.imagesharelib.ShareFragmentViewState;

public abstract class ShareFragmentBaseBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageButton buttonBack;

  @NonNull
  public final AppCompatImageButton buttonHome;

  @NonNull
  public final AppCompatImageButton buttonZoom;

  @NonNull
  public final CardView cardSaved;

  @NonNull
  public final FrameLayout containerPreview;

  @NonNull
  public final LinearLayout containerShareItems;

  @NonNull
  public final ShapeableImageView imageViewPreview;

  @NonNull
  public final LinearLayout lySaveContainer;

  @NonNull
  public final LinearLayout lyShareContainer;

  /**
   * Written by the subclass's setViewState and read during its binding pass; it may be null.
   */
  public ShareFragmentViewState mViewState;

  @NonNull
  public final FrameLayout nativeAdContainerFront;

  @NonNull
  public final LinearLayout vgRow;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Space space;

  @NonNull
  public final LinearLayoutCompat toolbar;

  /**
   * The subclass passes the views it resolved from its bindings array, already cast. The binding
   * component, root and count of observed local fields go unchanged to ViewDataBinding.
   */
  public ShareFragmentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton buttonBack, AppCompatImageButton buttonHome,
      AppCompatImageButton buttonZoom, CardView cardSaved, FrameLayout containerPreview,
      LinearLayout containerShareItems, ShapeableImageView imageViewPreview,
      LinearLayout lySaveContainer, LinearLayout lyShareContainer,
      FrameLayout nativeAdContainerFront, LinearLayout vgRow,
      ConstraintLayout rootLayout, Space space, LinearLayoutCompat toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBack = buttonBack;
    this.buttonHome = buttonHome;
    this.buttonZoom = buttonZoom;
    this.cardSaved = cardSaved;
    this.containerPreview = containerPreview;
    this.containerShareItems = containerShareItems;
    this.imageViewPreview = imageViewPreview;
    this.lySaveContainer = lySaveContainer;
    this.lyShareContainer = lyShareContainer;
    this.nativeAdContainerFront = nativeAdContainerFront;
    this.vgRow = vgRow;
    this.rootLayout = rootLayout;
    this.space = space;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the state, even when it is null, and schedule a rebind so the views
   * reflect it.
   */
  public abstract void setViewState(@Nullable ShareFragmentViewState viewState);
}
