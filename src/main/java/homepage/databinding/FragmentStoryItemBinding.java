/*
 * Maps the story item layout into five binding slots and keeps the title in step with a
 * StoryItemViewState. Bit 0x1 of the dirty flags marks a new view state and bit 0x2 marks
 * invalidateAll; both are set under the binding's lock and taken and cleared together in
 * executeBindings, which updates the title when either bit is set. The indicator and the two image
 * views go to the superclass and are not updated here.
 */
package homepage.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elvalia.homepagelib.SHA1GeneratedClass;
import com.elvalia.homepagelib.ViewIds;

/**
 * Binds a StoryItemViewState onto fragment_story_item: the story's name goes to the title (slot 1);
 * the indicator, story image and preview are reached by id.
 */
public class FragmentStoryItemBinding extends StoryItemBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Slots 0 and 1 are the root and the title, found by mapBindings; slots 2 to 4 are looked up
    // by these view ids.
    sViewsWithIds.put(ViewIds.storyIndicator, 2);
    sViewsWithIds.put(ViewIds.imageViewStory, 3);
    sViewsWithIds.put(ViewIds.imageViewPreview, 4);
  }

  public final android.view.ViewGroup container;
  public final android.widget.TextView textViewTitle;

  public FragmentStoryItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public FragmentStoryItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.elvalia.homepagelib.stories.detail.StoryIndicatorLayout) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        );
    this.container = (android.view.ViewGroup) bindings[0];
    // Clears the binding tag by which mapBindings found the view.
    this.container.setTag(null);
    this.textViewTitle = (android.widget.TextView) bindings[1];
    this.textViewTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Starts with every bit set so a bind is pending, though invalidateAll in the constructor
   * replaces it with 0x2.
   */
  public long mDirtyFlags = -1L;

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public void setViewState(com.elvalia.homepagelib.stories.detail.StoryItemViewState viewState) {
    this.mViewState = viewState;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(SHA1GeneratedClass.viewState);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Any other id returns false and leaves the view state unchanged; a matching id with a value
    // that is not a StoryItemViewState throws on the cast.
    if (SHA1GeneratedClass.viewState == variableId) {
      setViewState((com.elvalia.homepagelib.stories.detail.StoryItemViewState) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.elvalia.homepagelib.stories.detail.StoryItemViewState viewState = mViewState;
    if ((dirtyFlags & 0x3L) != 0) {
      // A null view state sets the title to null instead of leaving the old text.
      TextViewBindingAdapter.setText(this.textViewTitle, viewState != null ? viewState.getTitle() : null);
    }
  }
}
