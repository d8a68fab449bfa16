/*
 * Holds one image view and a story feed item state for a subclass that binds them. The constructor
 * passes the component, root and observer count up and stores the view; setModel is left to the
 * subclass.
 */
package homepage.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ImageBaseBinding extends ViewDataBinding {

  // views
  public final androidx.appcompat.widget.AppCompatImageView imageView;
  public brinonex.StoryFeedItemViewState mModel;

  public ImageBaseBinding(Object bindingComponent, View root, int localFieldCount
    , androidx.appcompat.widget.AppCompatImageView imageView
  ) {
    super(bindingComponent, root, localFieldCount);
    this.imageView = imageView;
  }
  public brinonex.StoryFeedItemViewState getModel() {
    return mModel;
  }
  public abstract void setModel(brinonex.StoryFeedItemViewState Model);

}
