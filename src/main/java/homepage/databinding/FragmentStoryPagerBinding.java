/*
 * Exposes the story pager's root and its SelectiveViewPager by slot; it has no variables and runs
 * no bindings.
 */
package homepage.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elvalia.homepagelib.ViewIds;

/**
 * Binding of fragment_story_pager: the root and the story view pager (by id). No variables.
 */
public class FragmentStoryPagerBinding extends ViewDataBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Slot 0 is the root, found by mapBindings, and slot 1 is the pager, found by this id, so only
    // the root's tag is cleared.
    sViewsWithIds.put(ViewIds.viewPagerStories, 1);
  }

  public final android.view.ViewGroup container;
  public final com.elvalia.homepagelib.utils.SelectiveViewPager viewPagerStories;

  public FragmentStoryPagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public FragmentStoryPagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.container = (android.view.ViewGroup) bindings[0];
    this.container.setTag(null);
    this.viewPagerStories = (com.elvalia.homepagelib.utils.SelectiveViewPager) bindings[1];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // Nothing is ever bound, so a binding is never pending.
    return false;
  }

  /**
   * Left empty, so the constructor's call to invalidateAll schedules no rebind.
   */
  @Override
  public void invalidateAll() {
  }

  @Override
  protected void executeBindings() {
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Every variable id is refused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
