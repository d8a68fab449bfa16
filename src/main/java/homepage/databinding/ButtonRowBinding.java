/*
 * Binds a two-slot button row to a TwoButtonContent. Primary values go to the left frame and the
 * image and text that follow it; secondary values go to the right frame and its image and text.
 * The constructor takes seven mapped views, clears their tags and then calls invalidateAll, which
 * queues the first pass. setModel and invalidateAll each set a bit in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits and, when either bit is set, reads all
 * six values from the model and writes them to the views.
 */
package homepage.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elvalia.homepagelib.SHA1GeneratedClass;

public class ButtonRowBinding extends TwoFrameBaseBinding {

  /**
   * Both stay null because the row has no included layouts and no views looked up by id, so
   * mapBindings fills every slot from tagged views.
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

  public ButtonRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Seven slots, indexes 0 to 6, one per bound view; the three-argument constructor reads
    // exactly these indexes.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public ButtonRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed local fields. Slots 1 and 4 become frameLeft and frameRight. The image and
    // text in the two slots after each frame (2–3 and 5–6) belong to that frame, and
    // executeBindings fills each group from the same side of the model.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.FrameLayout) bindings[4]
        );
    this.frameLeft.setTag(null);
    this.frameRight.setTag(null);
    this.container = (android.widget.LinearLayout) bindings[0];
    this.container.setTag(null);
    this.imageFirst = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
    this.imageFirst.setTag(null);
    this.textFirst = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
    this.textFirst.setTag(null);
    this.imageSecond = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
    this.imageSecond.setTag(null);
    this.textSecond = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
    this.textSecond.setTag(null);
    // invalidateAll comes last, once every view field is assigned, because the pass it queues
    // writes to all of them.
    setRootTag(root);
    invalidateAll();
  }
  /**
   * Bit 0x1 marks a new model and 0x2 a full invalidation. The -1 start value never survives:
   * field initializers run right after super(), and the constructor body then replaces it with
   * 0x2.
   */
  public long mDirtyFlags = -1L;

  @Override
  public boolean hasPendingBindings() {
    // Read under the same lock that setModel, invalidateAll and executeBindings use, so a bit set
    // on another thread is seen here.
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
      // Assigned, not ORed, so a pending 0x1 is dropped. Nothing is lost, because mask 0x3 rebinds
      // every view for either bit.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }
  @Override
  public void setModel(twobutton.TwoButtonContent Model) {
    // The field is written before the bit is set, so the pass that sees 0x1 reads this model;
    // listeners on the model property are then notified and a rebind is scheduled.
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
    // Snapshot and clear in one locked step: a setModel that lands after this sets a fresh bit and
    // schedules another pass instead of being lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    android.graphics.drawable.Drawable modelSecondaryIconTintedGetContext = null;
    android.graphics.drawable.Drawable modelPrimaryIconGetContext = null;
    android.graphics.drawable.Drawable modelSecondaryIconGetContext = null;
    java.lang.String modelSecondaryTextGetContext = null;
    java.lang.String modelPrimaryTextGetContext = null;
    android.graphics.drawable.Drawable modelPrimaryIconTintedGetContext = null;
    // Read once into a local so every value in this pass comes from the same object, even if
    // setModel runs meanwhile.
    twobutton.TwoButtonContent model = mModel;

    // 0x3 covers both the model bit and the invalidate bit. Example: after setModel alone the
    // flags are 0x1, and 0x1 & 0x3 = 1, so all six values are reloaded.
    if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every local keeps null, so both frames and both images get
                // null backgrounds and both texts get null.
                if (model != null) {
                    // read model.getSecondaryIconTinted(getRoot().getContext())
                    modelSecondaryIconTintedGetContext = model.getSecondaryIconTinted(getRoot().getContext());
                    // read model.getPrimaryIcon(getRoot().getContext())
                    modelPrimaryIconGetContext = model.getPrimaryIcon(getRoot().getContext());
                    // read model.getSecondaryIcon(getRoot().getContext())
                    modelSecondaryIconGetContext = model.getSecondaryIcon(getRoot().getContext());
                    // read model.getSecondaryText(getRoot().getContext())
                    modelSecondaryTextGetContext = model.getSecondaryText(getRoot().getContext());
                    // read model.getPrimaryText(getRoot().getContext())
                    modelPrimaryTextGetContext = model.getPrimaryText(getRoot().getContext());
                    // read model.getPrimaryIconTinted(getRoot().getContext())
                    modelPrimaryIconTintedGetContext = model.getPrimaryIconTinted(getRoot().getContext());
                }
    }

        // The views are written whenever either bit is set, even for a null model, so whatever a
        // previous model showed is replaced. Icons are applied as view backgrounds, not as image
        // content.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.frameLeft, modelPrimaryIconGetContext);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.frameRight, modelSecondaryIconGetContext);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.imageFirst, modelPrimaryIconTintedGetContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFirst, modelPrimaryTextGetContext);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.imageSecond, modelSecondaryIconTintedGetContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSecond, modelSecondaryTextGetContext);
        }
  }



}
