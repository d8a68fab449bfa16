/*
 * Holds the views of one poster list item and a nullable item state that controls its label, lock,
 * overlay and progress display. The subclass implements setItemState to store the state and
 * schedule a rebind. getItemState returns the last stored value.
 */
package poster2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import poster.selection.ImageItemViewState;

public abstract class PosterItemBinding extends ViewDataBinding {
  @NonNull public final CardView cardView;

  @NonNull public final FrameLayout containerItem;

  @NonNull public final View viewOverlay;

  @NonNull public final AppCompatImageView imageViewPreviewBadge;

  public ImageItemViewState mItemState;

  public PosterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, FrameLayout containerItem, View viewOverlay,
      AppCompatImageView imageViewPreviewBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.containerItem = containerItem;
    this.viewOverlay = viewOverlay;
    this.imageViewPreviewBadge = imageViewPreviewBadge;
  }

  @Nullable
  public ImageItemViewState getItemState() {
    return mItemState;
  }

  /**
   * The views change on the next binding pass, not during this call.
   */
  public abstract void setItemState(@Nullable ImageItemViewState itemState);
}
