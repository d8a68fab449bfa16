/*
 * Abstract binding for an image preview layout. It holds final references to four views, which the
 * subclass constructor assigns once from its resolved bindings.
 */
package app.sharelayout;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ShareImageBaseBinding extends ViewDataBinding {

  @NonNull
  public final ShapeableImageView previewImage;

  @NonNull
  public final FrameLayout layoutBackground;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The subclass passes views already cast from its bindings array; _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  public ShareImageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView previewImage, FrameLayout layoutBackground,
      ConstraintLayout rootLayout, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.previewImage = previewImage;
    this.layoutBackground = layoutBackground;
    this.rootLayout = rootLayout;
    this.progressBar = progressBar;
  }
}
