/*
 * Shows one story feed item as an image and a colored title. The image is loaded from the item's
 * story id, and the title gets the item's text and color. Three mapped slots supply the container,
 * the image and the text. setModel and invalidateAll set flag bits that executeBindings takes,
 * clears and uses to decide whether to reload.
 */
package homepage.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elvalia.homepagelib.SHA1GeneratedClass;

public class ImageTextBinding extends ImageBaseBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  public final android.widget.LinearLayout container;
  public final androidx.appcompat.widget.AppCompatTextView textView;

  public ImageTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Three slots: 0 is the root container, 1 the image handed to the base class and 2 the text.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public ImageTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        );
    this.imageView.setTag(null);
    this.container = (android.widget.LinearLayout) bindings[0];
    this.container.setTag(null);
    this.textView = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
    this.textView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  /**
   * 0x1 marks a new item and 0x2 a full invalidation. The -1 start is replaced by the
   * constructor's invalidateAll.
   */
  public long mDirtyFlags = -1L;

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }
  @Override
  public void setModel(brinonex.StoryFeedItemViewState Model) {
    // Stored before the bit is set, so the pass that sees 0x1 uses this item.
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(SHA1GeneratedClass.model);
    super.requestRebind();
  }
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Taking and clearing in one locked step keeps a concurrent setModel from being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    brinonex.StoryFeedItemViewState model = mModel;
    int modelColorGetContext = 0;
    java.lang.String modelTitle = null;
    int modelStoryId = 0;

    // Mask 0x3 reloads on either bit. With a null model the story id stays 0, the color 0 and the
    // title null.
    if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.getColor(getRoot().getContext())
                    modelColorGetContext = model.getColor(getRoot().getContext());
                    // read model.getTitle()
                    modelTitle = model.getTitle();
                    // read model.getStoryId()
                    modelStoryId = model.getStoryId();
                }
    }

        if ((dirtyFlags & 0x3L) != 0) {
            // The image is loaded from the int story id, not from a drawable. The text color is
            // applied before the text is set.
            viewutils.CircleImageLoader.loadCircleImage(this.imageView, modelStoryId);
            this.textView.setTextColor(modelColorGetContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, modelTitle);
        }
  }



}
