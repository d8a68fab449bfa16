/*
 * Fills the home page from a HomePageViewState. Five button groups get a visibility, an icon, a
 * title and a title color; two panels get the primary color as background; and each of the three
 * nested button bindings gets a visibility and a sub-model. The constructor maps 29 slots, with
 * slots 19 to 21 holding bindings for the included layouts. It registers those as contained
 * bindings and queues a full pass. invalidateAll and hasPendingBindings reach into the nested
 * bindings as well. executeBindings reads the model once, writes this layout's views, hands the
 * sub-models down and then flushes each nested binding in the same pass.
 */
package homepage.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elvalia.homepagelib.LayoutIds;
import com.elvalia.homepagelib.SHA1GeneratedClass;
import com.elvalia.homepagelib.ViewIds;

/**
 * Binds HomePageViewState onto the home page and forwards sub-models to the nested five-, four- and
 * two-button bindings.
 */
public class HomePageBinding extends HomePageBaseBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // 29 slots, indexes 0 to 28. The view at slot 3 (frameStory) includes three layouts, and their
    // bindings are stored at slots 19, 20 and 21 in the order listed.
    sIncludes = new ViewDataBinding.IncludedLayouts(29);
    sIncludes.setIncludes(3,
      new String[] {"include_five_buttons", "include_four_buttons", "include_two_buttons"},
      new int[] {19, 20, 21},
      new int[] {LayoutIds.include_five_buttons, LayoutIds.include_four_buttons, LayoutIds.include_two_buttons});
    // These views are looked up by id rather than by tag and stored at slots 22 to 28. For
    // example, the view with id recyclerViewStories lands at slot 23 and becomes recyclerStories.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(ViewIds.layoutStories, 22);
    sViewsWithIds.put(ViewIds.recyclerViewStories, 23);
    sViewsWithIds.put(ViewIds.viewPagerHeader, 24);
    sViewsWithIds.put(ViewIds.imageViewCover, 25);
    sViewsWithIds.put(ViewIds.nativeAdContainerFront, 26);
    sViewsWithIds.put(ViewIds.storyContainer, 27);
    sViewsWithIds.put(ViewIds.layoutLoading, 28);
  }
  // views
  public final android.widget.FrameLayout containerStory;
  public final android.widget.LinearLayout layoutStories;
  public final androidx.appcompat.widget.AppCompatImageView imageStoryOne;
  public final androidx.appcompat.widget.AppCompatImageView imageStoryTwo;
  public final androidx.appcompat.widget.AppCompatImageView imageStoryThree;
  public final android.widget.FrameLayout frameStory;
  public final androidx.appcompat.widget.AppCompatImageView imageStoryFour;
  public final androidx.appcompat.widget.AppCompatImageView imageStoryFive;

  public HomePageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // The count 29 must cover every index used by sIncludes and sViewsWithIds; the highest is 28.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
  }
  public HomePageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The five containers sit at slots 16, 13, 4, 10 and 7, each followed by a story image and a
    // title. containerOne at 16 goes with imageStoryThree at 17 and titleOne at 18; containerTwo
    // at 13 with imageStoryTwo 14 and titleTwo 15; containerThree at 4 with imageStoryFour 5 and
    // titleThree 6; containerFour at 10 with imageStoryOne 11 and titleFour 12; containerFive at 7
    // with imageStoryFive 8 and titleFive 9.
    super(bindingComponent, root, 3
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
        , (homepage.databinding.FiveButtonsBinding) bindings[19]
        , (homepage.databinding.FourButtonsBaseBinding) bindings[20]
        , (android.widget.LinearLayout) bindings[28]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[22]
        , (homepage.databinding.TwoFrameBaseBinding) bindings[21]
        , (android.widget.LinearLayout) bindings[26]
        , (androidx.recyclerview.widget.RecyclerView) bindings[23]
        , (android.widget.FrameLayout) bindings[27]
        , (com.elvalia.homepagelib.utils.AutoFocusedTextView) bindings[18]
        , (com.elvalia.homepagelib.utils.AutoFocusedTextView) bindings[15]
        , (com.elvalia.homepagelib.utils.AutoFocusedTextView) bindings[6]
        , (com.elvalia.homepagelib.utils.AutoFocusedTextView) bindings[12]
        , (com.elvalia.homepagelib.utils.AutoFocusedTextView) bindings[9]
        , (com.elvalia.homepagelib.utils.NonSwipableViewPager) bindings[24]
        );
    this.containerOne.setTag(null);
    this.containerTwo.setTag(null);
    this.containerThree.setTag(null);
    this.containerFour.setTag(null);
    this.containerFive.setTag(null);
    // Each included binding is registered as contained, linking it to this binding as its parent.
    // This needs the fields that super() has just assigned.
    setContainedBinding(fiveButtons);
    setContainedBinding(fourButtons);
    this.layoutRelativeOne.setTag(null);
    setContainedBinding(twoButtons);
    // The remaining tagged views are captured here: the outer frame at slot 0, the stories row at
    // 1, the story frame at 3 and the five story images.
    this.containerStory = (android.widget.FrameLayout) bindings[0];
    this.containerStory.setTag(null);
    this.layoutStories = (android.widget.LinearLayout) bindings[1];
    this.layoutStories.setTag(null);
    this.imageStoryOne = (androidx.appcompat.widget.AppCompatImageView) bindings[11];
    this.imageStoryOne.setTag(null);
    this.imageStoryTwo = (androidx.appcompat.widget.AppCompatImageView) bindings[14];
    this.imageStoryTwo.setTag(null);
    this.imageStoryThree = (androidx.appcompat.widget.AppCompatImageView) bindings[17];
    this.imageStoryThree.setTag(null);
    this.frameStory = (android.widget.FrameLayout) bindings[3];
    this.frameStory.setTag(null);
    this.imageStoryFour = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
    this.imageStoryFour.setTag(null);
    this.imageStoryFive = (androidx.appcompat.widget.AppCompatImageView) bindings[8];
    this.imageStoryFive.setTag(null);
    this.titleOne.setTag(null);
    this.titleTwo.setTag(null);
    this.titleThree.setTag(null);
    this.titleFour.setTag(null);
    this.titleFive.setTag(null);
    setRootTag(root);
    // invalidateAll runs last because it also calls invalidateAll on the three nested bindings,
    // which must already be assigned.
    invalidateAll();
  }
  /**
   * 0x8 marks a new model and 0x10 a full invalidation. The -1 start is replaced by the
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
    // These checks run outside the lock, after this binding's own flags. A pending change in any
    // one nested binding counts as pending here.
    if (fiveButtons.hasPendingBindings()) {
        return true;
    }
    if (fourButtons.hasPendingBindings()) {
        return true;
    }
    if (twoButtons.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigned, so only 0x10 remains after this. The three nested bindings are invalidated next,
      // and a single rebind is requested after all of them.
      mDirtyFlags = 0x10L;
    }
    fiveButtons.invalidateAll();
    fourButtons.invalidateAll();
    twoButtons.invalidateAll();
    requestRebind();
  }
  @Override
  public void setModel(com.elvalia.homepagelib.HomePageViewState Model) {
    // Only this binding's flag changes here. The nested bindings get their new sub-models in the
    // next executeBindings, not now.
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(SHA1GeneratedClass.model);
    super.requestRebind();
  }
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so a setModel arriving during the pass sets 0x8 again and
    // schedules another pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    int modelContainerOneVisibility = 0;
    int modelContainerTwoVisibility = 0;
    android.graphics.drawable.Drawable modelContainerOneIconGetContext = null;
    java.lang.String modelContainerOneTextGetContext = null;
    int modelContainerThreeVisibility = 0;
    int modelTwoButtonsVisibility = 0;
    int modelFiveButtonsVisibility = 0;
    java.lang.String modelContainerThreeTextGetContext = null;
    android.graphics.drawable.Drawable modelContainerTwoIconGetContext = null;
    int modelTextColorGetContext = 0;
    int modelFourButtonsVisibility = 0;
    android.graphics.drawable.Drawable modelContainerFourIconGetContext = null;
    android.graphics.drawable.Drawable modelContainerThreeIconGetContext = null;
    buttons.ButtonResolver modelButtonResolver = null;
    java.lang.String modelContainerFourTextGetContext = null;
    int modelContainerFourVisibility = 0;
    java.lang.String modelContainerFiveTextGetContext = null;
    app.fivebutton.FiveButtonResolver modelFiveButtonResolver = null;
    // Read once so every value in the pass comes from one state object.
    com.elvalia.homepagelib.HomePageViewState model = mModel;
    int modelBackgroundColorGetContext = 0;
    int modelContainerFiveVisibility = 0;
    twobutton.TwoButtonContent modelTwoButtonContent = null;
    android.graphics.drawable.Drawable modelContainerFiveIconGetContext = null;
    java.lang.String modelContainerTwoTextGetContext = null;

    // 0x18 covers both the model bit 0x8 and the invalidate bit 0x10. Example: after setModel
    // alone the flags are 0x8, and 0x8 & 0x18 = 0x8, so every value is reloaded.
    if ((dirtyFlags & 0x18L) != 0) {



                // Getters that take a Context receive the root view's. A null model skips every
                // read, leaving the defaults above.
                if (model != null) {
                    // read model.getButton3Visibility()
                    modelContainerOneVisibility = model.getButton3Visibility();
                    // read model.getButton5Visibility()
                    modelContainerTwoVisibility = model.getButton5Visibility();
                    // read model.getButton3Icon(getRoot().getContext())
                    modelContainerOneIconGetContext = model.getButton3Icon(getRoot().getContext());
                    // read model.getButton3Text(getRoot().getContext())
                    modelContainerOneTextGetContext = model.getButton3Text(getRoot().getContext());
                    // read model.getButton4Visibility()
                    modelContainerThreeVisibility = model.getButton4Visibility();
                    // read model.getTwoButtonVisibility()
                    modelTwoButtonsVisibility = model.getTwoButtonVisibility();
                    // read model.getFiveButtonVisibility()
                    modelFiveButtonsVisibility = model.getFiveButtonVisibility();
                    // read model.getButton4Text(getRoot().getContext())
                    modelContainerThreeTextGetContext = model.getButton4Text(getRoot().getContext());
                    // read model.getButton5Icon(getRoot().getContext())
                    modelContainerTwoIconGetContext = model.getButton5Icon(getRoot().getContext());
                    // read model.getSecondaryColor(getRoot().getContext())
                    modelTextColorGetContext = model.getSecondaryColor(getRoot().getContext());
                    // read model.getFourButtonVisibility()
                    modelFourButtonsVisibility = model.getFourButtonVisibility();
                    // read model.getButton2Icon(getRoot().getContext())
                    modelContainerFourIconGetContext = model.getButton2Icon(getRoot().getContext());
                    // read model.getButton4Icon(getRoot().getContext())
                    modelContainerThreeIconGetContext = model.getButton4Icon(getRoot().getContext());
                    // read model.getFourButtonLayoutViewState()
                    modelButtonResolver = model.getFourButtonLayoutViewState();
                    // read model.getButton2Text(getRoot().getContext())
                    modelContainerFourTextGetContext = model.getButton2Text(getRoot().getContext());
                    // read model.getButton2Visibility()
                    modelContainerFourVisibility = model.getButton2Visibility();
                    // read model.getButton1Text(getRoot().getContext())
                    modelContainerFiveTextGetContext = model.getButton1Text(getRoot().getContext());
                    // read model.getFiveButtonLayoutViewState()
                    modelFiveButtonResolver = model.getFiveButtonLayoutViewState();
                    // read model.getPrimaryColor(getRoot().getContext())
                    modelBackgroundColorGetContext = model.getPrimaryColor(getRoot().getContext());
                    // read model.getButton1Visibility()
                    modelContainerFiveVisibility = model.getButton1Visibility();
                    // read model.getTwoButtonLayoutViewState()
                    modelTwoButtonContent = model.getTwoButtonLayoutViewState();
                    // read model.getButton1Icon(getRoot().getContext())
                    modelContainerFiveIconGetContext = model.getButton1Icon(getRoot().getContext());
                    // read model.getButton5Text(getRoot().getContext())
                    modelContainerTwoTextGetContext = model.getButton5Text(getRoot().getContext());
                }
    }

        // Container visibilities use the Button3, Button5, Button4, Button2 and Button1 values, in
        // the order containerOne to containerFive.
        if ((dirtyFlags & 0x18L) != 0) {
            this.containerOne.setVisibility(modelContainerOneVisibility);
            this.containerTwo.setVisibility(modelContainerTwoVisibility);
            this.containerThree.setVisibility(modelContainerThreeVisibility);
            this.containerFour.setVisibility(modelContainerFourVisibility);
            this.containerFive.setVisibility(modelContainerFiveVisibility);
            // Each nested binding gets its root view's visibility first and then its sub-model,
            // and the sub-model is passed even when null. This setModel only marks the nested
            // binding dirty; its views change at the flush calls at the end of this method.
            this.fiveButtons.getRoot().setVisibility(modelFiveButtonsVisibility);
            this.fiveButtons.setModel(modelFiveButtonResolver);
            this.fourButtons.getRoot().setVisibility(modelFourButtonsVisibility);
            this.fourButtons.setModel(modelButtonResolver);
            // The primary color int becomes a drawable for both panels, layoutRelativeOne here and
            // layoutStories below. With a null model the int is 0, a fully transparent color.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.layoutRelativeOne, androidx.databinding.adapters.Converters.convertColorToDrawable(modelBackgroundColorGetContext));
            this.twoButtons.getRoot().setVisibility(modelTwoButtonsVisibility);
            this.twoButtons.setModel(modelTwoButtonContent);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.layoutStories, androidx.databinding.adapters.Converters.convertColorToDrawable(modelBackgroundColorGetContext));
            // Each story image shows, as its background, the icon of the button whose container
            // and title sit next to it in the slots. imageStoryOne gets Button2, imageStoryTwo
            // gets Button5, imageStoryThree gets Button3, imageStoryFour gets Button4 and
            // imageStoryFive gets Button1.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.imageStoryOne, modelContainerFourIconGetContext);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.imageStoryTwo, modelContainerTwoIconGetContext);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.imageStoryThree, modelContainerOneIconGetContext);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.imageStoryFour, modelContainerThreeIconGetContext);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.imageStoryFive, modelContainerFiveIconGetContext);
            // Every title gets the same secondary color, set right after its text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleOne, modelContainerOneTextGetContext);
            this.titleOne.setTextColor(modelTextColorGetContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTwo, modelContainerTwoTextGetContext);
            this.titleTwo.setTextColor(modelTextColorGetContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleThree, modelContainerThreeTextGetContext);
            this.titleThree.setTextColor(modelTextColorGetContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleFour, modelContainerFourTextGetContext);
            this.titleFour.setTextColor(modelTextColorGetContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleFive, modelContainerFiveTextGetContext);
            this.titleFive.setTextColor(modelTextColorGetContext);
        }
    // Runs outside the dirty check and after the sub-models are handed down. Each nested binding
    // that has pending changes, including a model set just above, applies them now instead of
    // waiting for its own scheduled rebind.
    ViewDataBinding.executeBindingsOn(fiveButtons);
    ViewDataBinding.executeBindingsOn(fourButtons);
    ViewDataBinding.executeBindingsOn(twoButtons);
  }



}
