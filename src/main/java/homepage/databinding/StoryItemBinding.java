/*
 * Holds the views of one story page (the position indicator and the story and preview images) plus
 * its StoryItemViewState; the constructor fixes the views, and a subclass supplies setViewState.
 */
package homepage.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base class of fragment_story_item: the position indicator, the story image, the preview icon and
 * the StoryItemViewState variable.
 */
public abstract class StoryItemBinding extends ViewDataBinding {

  public final com.elvalia.homepagelib.stories.detail.StoryIndicatorLayout storyIndicator;
  public final androidx.appcompat.widget.AppCompatImageView imageViewStory;
  public final androidx.appcompat.widget.AppCompatImageView imageViewPreview;
  /**
   * Null until assigned; getViewState returns it unchanged.
   */
  public com.elvalia.homepagelib.stories.detail.StoryItemViewState mViewState;

  /**
   * The binding arguments pass straight to ViewDataBinding; the three views are stored without
   * checks.
   */
  public StoryItemBinding(Object bindingComponent, View root, int localFieldCount
    , com.elvalia.homepagelib.stories.detail.StoryIndicatorLayout storyIndicator
    , androidx.appcompat.widget.AppCompatImageView imageViewStory
    , androidx.appcompat.widget.AppCompatImageView imageViewPreview
  ) {
    super(bindingComponent, root, localFieldCount);
    this.storyIndicator = storyIndicator;
    this.imageViewStory = imageViewStory;
    this.imageViewPreview = imageViewPreview;
  }

  public com.elvalia.homepagelib.stories.detail.StoryItemViewState getViewState() {
    return mViewState;
  }

  /**
   * Abstract: each concrete layout decides how a new state reaches the views.
   */
  public abstract void setViewState(com.elvalia.homepagelib.stories.detail.StoryItemViewState viewState);
}
