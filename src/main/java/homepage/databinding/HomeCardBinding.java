/*
 * Binds a four-slot card to a ButtonResolver. Each slot has a container frame whose background is
 * one of the resolver's icons, plus an image whose background is one of its drawables and a text.
 * The constructor hands the four frames to the superclass, captures nine more views from thirteen
 * mapped slots and queues the first pass. setModel and invalidateAll mark bits in mDirtyFlags.
 * executeBindings takes and clears those bits and, when either is set, calls twelve resolver
 * methods with the root view's Context and writes the results.
 */
package homepage.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elvalia.homepagelib.SHA1GeneratedClass;

public class HomeCardBinding extends FourButtonsBaseBinding {

  /**
   * No included layouts and no views looked up by id, so all thirteen slots come from tagged
   * views.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  public final android.widget.LinearLayout container;
  public final androidx.appcompat.widget.AppCompatImageView imageFirst;
  public final androidx.appcompat.widget.AppCompatTextView textFirst;
  public final androidx.appcompat.widget.AppCompatImageView imageSecond;
  public final androidx.appcompat.widget.AppCompatTextView textSecond;
  public final androidx.appcompat.widget.AppCompatImageView imageThird;
  public final androidx.appcompat.widget.AppCompatTextView textThird;
  public final androidx.appcompat.widget.AppCompatImageView imageFourth;
  public final androidx.appcompat.widget.AppCompatTextView textFourth;

  public HomeCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Thirteen slots, 0 to 12: the root container plus four groups of frame, image and text.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  public HomeCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The frames sit at slots 10, 1, 7 and 4 and become containerOne to containerFour. Each
    // frame's image and text are the two slots right after it; for example, containerOne at 10
    // goes with imageFirst at 11 and textFirst at 12.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[10]
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.FrameLayout) bindings[7]
        , (android.widget.FrameLayout) bindings[4]
        );
    this.containerOne.setTag(null);
    this.containerTwo.setTag(null);
    this.containerThree.setTag(null);
    this.containerFour.setTag(null);
    this.container = (android.widget.LinearLayout) bindings[0];
    this.container.setTag(null);
    this.imageFirst = (androidx.appcompat.widget.AppCompatImageView) bindings[11];
    this.imageFirst.setTag(null);
    this.textFirst = (androidx.appcompat.widget.AppCompatTextView) bindings[12];
    this.textFirst.setTag(null);
    this.imageSecond = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
    this.imageSecond.setTag(null);
    this.textSecond = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
    this.textSecond.setTag(null);
    this.imageThird = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
    this.imageThird.setTag(null);
    this.textThird = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
    this.textThird.setTag(null);
    this.imageFourth = (androidx.appcompat.widget.AppCompatImageView) bindings[8];
    this.imageFourth.setTag(null);
    this.textFourth = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
    this.textFourth.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  /**
   * 0x1 marks a new resolver and 0x2 a full invalidation. The -1 start is overwritten by the
   * invalidateAll call at the end of the constructor.
   */
  public long mDirtyFlags = -1L;

  @Override
  public boolean hasPendingBindings() {
    // Checked under the lock shared with setModel, invalidateAll and executeBindings.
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
      // Assigned, not ORed. Any pending 0x1 is absorbed, because mask 0x3 rebinds every view for
      // either bit.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }
  @Override
  public void setModel(buttons.ButtonResolver Model) {
    // Stored before the bit is set, so the pass that sees 0x1 reads this resolver. A null resolver
    // is accepted and leaves every bound value null.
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
    // Taking and zeroing the flags in one locked step means a setModel arriving mid-pass sets a
    // new bit and triggers its own rebind.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    android.graphics.drawable.Drawable modelTwoDrawableGetContext = null;
    // Read once so all twelve values in this pass come from one resolver.
    buttons.ButtonResolver model = mModel;
    android.graphics.drawable.Drawable modelOneIconGetContext = null;
    android.graphics.drawable.Drawable modelTwoIconGetContext = null;
    java.lang.String modelFourTextGetContext = null;
    android.graphics.drawable.Drawable modelThreeDrawableGetContext = null;
    android.graphics.drawable.Drawable modelThreeIconGetContext = null;
    java.lang.String modelTwoTextGetContext = null;
    java.lang.String modelOneTextGetContext = null;
    android.graphics.drawable.Drawable modelFourIconGetContext = null;
    java.lang.String modelThreeTextGetContext = null;
    android.graphics.drawable.Drawable modelFourDrawableGetContext = null;
    android.graphics.drawable.Drawable modelOneDrawableGetContext = null;

    // Either bit selects the full reload. Example: right after construction the flags are 0x2, and
    // 0x2 & 0x3 = 2.
    if ((dirtyFlags & 0x3L) != 0) {



                // Each call receives the root view's Context. With a null resolver none of them
                // runs and every local stays null.
                if (model != null) {
                    // read model.loadTwoDrawable(getRoot().getContext())
                    modelTwoDrawableGetContext = model.loadTwoDrawable(getRoot().getContext());
                    // read model.loadOneIcon(getRoot().getContext())
                    modelOneIconGetContext = model.loadOneIcon(getRoot().getContext());
                    // read model.loadTwoIcon(getRoot().getContext())
                    modelTwoIconGetContext = model.loadTwoIcon(getRoot().getContext());
                    // read model.getFourText(getRoot().getContext())
                    modelFourTextGetContext = model.getFourText(getRoot().getContext());
                    // read model.loadThreeDrawable(getRoot().getContext())
                    modelThreeDrawableGetContext = model.loadThreeDrawable(getRoot().getContext());
                    // read model.loadThreeIcon(getRoot().getContext())
                    modelThreeIconGetContext = model.loadThreeIcon(getRoot().getContext());
                    // read model.getTwoText(getRoot().getContext())
                    modelTwoTextGetContext = model.getTwoText(getRoot().getContext());
                    // read model.getOneText(getRoot().getContext())
                    modelOneTextGetContext = model.getOneText(getRoot().getContext());
                    // read model.loadFourIcon(getRoot().getContext())
                    modelFourIconGetContext = model.loadFourIcon(getRoot().getContext());
                    // read model.getThreeText(getRoot().getContext())
                    modelThreeTextGetContext = model.getThreeText(getRoot().getContext());
                    // read model.loadFourDrawable(getRoot().getContext())
                    modelFourDrawableGetContext = model.loadFourDrawable(getRoot().getContext());
                    // read model.loadOneDrawable(getRoot().getContext())
                    modelOneDrawableGetContext = model.loadOneDrawable(getRoot().getContext());
                }
    }

        // Values are written by slot group, so each frame, its image and its text show one
        // resolver slot. Slots 10–12 (containerOne, imageFirst, textFirst) get the Four values and
        // 1–3 (containerTwo, imageSecond, textSecond) get One. Slots 4–6 (containerFour,
        // imageThird, textThird) get Two, and 7–9 (containerThree, imageFourth, textFourth) get
        // Three. Icons and drawables alike are set as backgrounds.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.containerOne, modelFourIconGetContext);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.containerTwo, modelOneIconGetContext);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.containerThree, modelThreeIconGetContext);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.containerFour, modelTwoIconGetContext);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.imageFirst, modelFourDrawableGetContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFirst, modelFourTextGetContext);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.imageSecond, modelOneDrawableGetContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSecond, modelOneTextGetContext);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.imageThird, modelTwoDrawableGetContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textThird, modelTwoTextGetContext);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.imageFourth, modelThreeDrawableGetContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFourth, modelThreeTextGetContext);
        }
  }



}
