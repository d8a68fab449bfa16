/*
 * Holds the home page's views and its HomePageViewState for a subclass that does the binding. The
 * constructor passes the component, root and observer count to ViewDataBinding and stores the
 * views it is handed, including three nested bindings for the five-, four- and two-button
 * sections. setModel is abstract, and the subclass decides how the model is stored and rebound;
 * getModel returns the field.
 */
package homepage.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class HomePageBaseBinding extends ViewDataBinding {

  // views
  public final android.widget.LinearLayout containerOne;
  public final android.widget.LinearLayout containerTwo;
  public final android.widget.LinearLayout containerThree;
  public final android.widget.LinearLayout containerFour;
  public final android.widget.LinearLayout containerFive;
  public final androidx.appcompat.widget.AppCompatImageView imageCover;
  /**
   * The three button sections are held as bindings, not views, so their views are reached through
   * each binding's getRoot().
   */
  public final homepage.databinding.FiveButtonsBinding fiveButtons;
  public final homepage.databinding.FourButtonsBaseBinding fourButtons;
  public final android.widget.LinearLayout layoutLoading;
  public final android.widget.RelativeLayout layoutRelativeOne;
  public final android.widget.RelativeLayout layoutRelativeTwo;
  public final homepage.databinding.TwoFrameBaseBinding twoButtons;
  public final android.widget.LinearLayout containerSix;
  public final androidx.recyclerview.widget.RecyclerView recyclerStories;
  public final android.widget.FrameLayout storyContainer;
  public final com.elvalia.homepagelib.utils.AutoFocusedTextView titleOne;
  public final com.elvalia.homepagelib.utils.AutoFocusedTextView titleTwo;
  public final com.elvalia.homepagelib.utils.AutoFocusedTextView titleThree;
  public final com.elvalia.homepagelib.utils.AutoFocusedTextView titleFour;
  public final com.elvalia.homepagelib.utils.AutoFocusedTextView titleFive;
  public final com.elvalia.homepagelib.utils.NonSwipableViewPager viewPagerHeader;
  /**
   * Public and unsynchronized. HomePageBinding writes it in setModel and reads it once per pass in
   * executeBindings.
   */
  public com.elvalia.homepagelib.HomePageViewState mModel;

  /**
   * localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
   * from it. Every view argument is stored as given, with no null check, so the caller's slot
   * mapping must supply each one.
   */
  public HomePageBaseBinding(Object bindingComponent, View root, int localFieldCount
    , android.widget.LinearLayout containerOne
    , android.widget.LinearLayout containerTwo
    , android.widget.LinearLayout containerThree
    , android.widget.LinearLayout containerFour
    , android.widget.LinearLayout containerFive
    , androidx.appcompat.widget.AppCompatImageView imageCover
    , homepage.databinding.FiveButtonsBinding fiveButtons
    , homepage.databinding.FourButtonsBaseBinding fourButtons
    , android.widget.LinearLayout layoutLoading
    , android.widget.RelativeLayout layoutRelativeOne
    , android.widget.RelativeLayout layoutRelativeTwo
    , homepage.databinding.TwoFrameBaseBinding twoButtons
    , android.widget.LinearLayout containerSix
    , androidx.recyclerview.widget.RecyclerView recyclerStories
    , android.widget.FrameLayout storyContainer
    , com.elvalia.homepagelib.utils.AutoFocusedTextView titleOne
    , com.elvalia.homepagelib.utils.AutoFocusedTextView titleTwo
    , com.elvalia.homepagelib.utils.AutoFocusedTextView titleThree
    , com.elvalia.homepagelib.utils.AutoFocusedTextView titleFour
    , com.elvalia.homepagelib.utils.AutoFocusedTextView titleFive
    , com.elvalia.homepagelib.utils.NonSwipableViewPager viewPagerHeader
  ) {
    super(bindingComponent, root, localFieldCount);
    this.containerOne = containerOne;
    this.containerTwo = containerTwo;
    this.containerThree = containerThree;
    this.containerFour = containerFour;
    this.containerFive = containerFive;
    this.imageCover = imageCover;
    this.fiveButtons = fiveButtons;
    this.fourButtons = fourButtons;
    this.layoutLoading = layoutLoading;
    this.layoutRelativeOne = layoutRelativeOne;
    this.layoutRelativeTwo = layoutRelativeTwo;
    this.twoButtons = twoButtons;
    this.containerSix = containerSix;
    this.recyclerStories = recyclerStories;
    this.storyContainer = storyContainer;
    this.titleOne = titleOne;
    this.titleTwo = titleTwo;
    this.titleThree = titleThree;
    this.titleFour = titleFour;
    this.titleFive = titleFive;
    this.viewPagerHeader = viewPagerHeader;
  }
  /**
   * Returns whatever setModel last stored, or null before any call.
   */
  public com.elvalia.homepagelib.HomePageViewState getModel() {
    return mModel;
  }
  /**
   * In HomePageBinding this stores the state, sets the model bit and requests a rebind. The nested
   * bindings only receive their sub-models in the next pass.
   */
  public abstract void setModel(com.elvalia.homepagelib.HomePageViewState Model);

}
