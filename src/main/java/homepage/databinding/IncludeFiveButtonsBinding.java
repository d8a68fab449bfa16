/*
 * setModel and invalidateAll mark dirty bits under the binding's lock and schedule a rebind.
 * executeBindings takes and clears the bits, asks the resolver for every button's values using the
 * root's context, and applies the background, tinted icon and title button by button. Frames go to
 * the superclass, while images and texts sit in arrays indexed like the frames, from 0 for main to
 * 4 for four.
 */
package homepage.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.elvalia.homepagelib.SHA1GeneratedClass;

/**
 * Binds a FiveButtonResolver onto include_five_buttons: each button's frame takes its background,
 * its image the tinted icon and its text the title. Slots: 0 root, then per button (main, one,
 * two, three, four) frame, image, text.
 */
public class IncludeFiveButtonsBinding extends FiveButtonsBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final android.util.SparseIntArray sViewsWithIds = null;

  public final android.view.ViewGroup container;
  public final android.widget.ImageView[] images = new android.widget.ImageView[5];
  public final android.widget.TextView[] texts = new android.widget.TextView[5];

  public IncludeFiveButtonsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 16 is one root slot plus three slots for each of the five buttons.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  public IncludeFiveButtonsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.FrameLayout) bindings[7]
        , (android.widget.FrameLayout) bindings[10]
        , (android.widget.FrameLayout) bindings[13]
        );
    this.container = (android.view.ViewGroup) bindings[0];
    this.container.setTag(null);
    // Button i uses slots 1+3i, 2+3i and 3+3i; for i = 2 these are frame 7, image 8 and text 9,
    // and bindings[7] is the frame passed to the superclass as buttonTwo.
    for (int i = 0; i < 5; i++) {
      ((View) bindings[1 + 3 * i]).setTag(null);
      images[i] = (android.widget.ImageView) bindings[2 + 3 * i];
      images[i].setTag(null);
      texts[i] = (android.widget.TextView) bindings[3 + 3 * i];
      texts[i].setTag(null);
    }
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Bit 0x1 marks a new model and 0x2 a full invalidation; the constructor's invalidateAll
   * replaces the initial all-ones value with 0x2.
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
  public void setModel(app.fivebutton.FiveButtonResolver Model) {
    this.mModel = Model;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers of this binding's model property are told at once; the views change only when the
    // scheduled rebind runs.
    notifyPropertyChanged(SHA1GeneratedClass.model);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // A value that is not a FiveButtonResolver throws on the cast; any other id returns false.
    if (SHA1GeneratedClass.model == variableId) {
      setModel((app.fivebutton.FiveButtonResolver) variable);
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    app.fivebutton.FiveButtonResolver model = mModel;
    // With no dirty bit or no model, the views keep their previous content; the flags are cleared
    // either way.
    if ((dirtyFlags & 0x3L) == 0 || model == null) return;
    android.content.Context context = getRoot().getContext();
    // This order must match the images, the texts and the getter order below, because index i
    // pairs them.
    android.widget.FrameLayout[] frames = {buttonSideMain, buttonOne, buttonTwo, buttonThree, buttonFour};
    android.graphics.drawable.Drawable[] backgrounds = {model.getMainIcon(context), model.getOneIcon(context),
        model.getTwoIcon(context), model.getThreeIcon(context), model.getFourIcon(context)};
    android.graphics.drawable.Drawable[] icons = {model.getMainIconTinted(context), model.getOneIconTinted(context),
        model.getTwoIconTinted(context), model.getThreeIconTinted(context), model.getFourIconTinted(context)};
    String[] titles = {model.getMainText(context), model.getOneText(context), model.getTwoText(context),
        model.getThreeText(context), model.getFourText(context)};
    for (int i = 0; i < 5; i++) {
      ViewBindingAdapter.setBackground(frames[i], backgrounds[i]);
      images[i].setImageDrawable(icons[i]);
      TextViewBindingAdapter.setText(texts[i], titles[i]);
    }
  }
}
