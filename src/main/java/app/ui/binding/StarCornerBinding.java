/*
 * Binds an app.ratestar.RateStarViewState to a star-rating corner layout made of an emoji image,
 * five star images, an action button and a title. setItem and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears the flags under lock, reads
 * an emoji resource, star icons for indexes 0 to 4, button text, alpha, an active flag and info
 * text, then writes them to the views. A null item leaves every value at its default: alpha 0,
 * button disabled, texts null and image ids 0.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ids.DimensionConstants;
import app.ids.ViewIds;
import app.ratestar.RateStarViewState;
import app.viewext.ImageViewExtKt;

public class StarCornerBinding extends StarDialogBaseBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Two views are found by id at slots 9 and 10. The rest come from layout tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.imgStarCorner, 9);
        sViewsWithIds.put(ViewIds.spaceBottom, 10);
    }
    /**
     * Bit 0x1 marks a new item and 0x2 a full invalidation. The value starts nonzero, and the
     * constructor's invalidateAll then sets 0x2.
     */
    public long mDirtyFlags = -1L;
    // views
    
    public final FrameLayout rootLayout;
    public StarCornerBinding(DataBindingComponent bindingComponent, View root) {
        // Eleven slots, 0 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public StarCornerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 8 is the button and slot 2 the title. Slots 1 and 3 to 7 become imageStar1 to
        // imageStar6, slot 9 becomes imageStar7, and slot 10 is the spacer.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[8]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[7]
            , (AppCompatImageView) bindings[9]
            , (Space) bindings[10]
            , (AppCompatTextView) bindings[2]
            );
        this.buttonAction.setTag(null);
        this.imageStar1.setTag(null);
        this.imageStar2.setTag(null);
        this.imageStar3.setTag(null);
        this.imageStar4.setTag(null);
        this.imageStar5.setTag(null);
        this.imageStar6.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        // invalidate target binding; forces binding of changes
        invalidateAll();
    }

    /**
     * Stores the item, sets bit 0x1, notifies under DEFAULT_PADDING and requests a rebind.
     */
    @Override
    public void setItem(RateStarViewState Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(DimensionConstants.DEFAULT_PADDING);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Zeroing the flags together with the copy, under lock, keeps a setItem made during this
        // pass for the following pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RateStarViewState Item = item;
        boolean buttonActionclickable = false;
        int imageStar1Src = 0;
        int imageStar2Src = 0;
        float buttonActionalpha = 0;
        int imageStar3Src = 0;
        int imageStar4Src = 0;
        int imageStar6Src = 0;
        int imageStar5Src = 0;
        String buttonActiontext = null;
        String textTitletext = null;

        // After construction the flags are 0x2, and setItem turns them into 0x3. Either value
        // passes this mask.
        if ((dirtyFlags & 0x3L) != 0) {
            // Item index i goes to imageStar(i+2): index 0 to the second image and index 4 to the
            // sixth. The first image gets getEmojiRes instead.
            if (Item != null) {
                // read Item.getStarIcon(1)
                imageStar3Src = Item.getStarIcon(1);
                // read Item.getButtonText(getRoot().getContext())
                buttonActiontext = Item.getButtonText(getRoot().getContext());
                // read Item.getInfoText(getRoot().getContext())
                textTitletext = Item.getInfoText(getRoot().getContext());
                // read Item.getStarAlpha()
                buttonActionalpha = Item.getStarAlpha();
                // read Item.getStarIcon(0)
                imageStar2Src = Item.getStarIcon(0);
                // read Item.getStarIcon(4)
                imageStar6Src = Item.getStarIcon(4);
                // read Item.isActive()
                buttonActionclickable = Item.isActive();
                // read Item.getStarIcon(3)
                imageStar5Src = Item.getStarIcon(3);
                // read Item.getEmojiRes()
                imageStar1Src = Item.getEmojiRes();
                // read Item.getStarIcon(2)
                imageStar4Src = Item.getStarIcon(2);
            }
        }
        // View.setAlpha exists from API 11, so only the alpha is skipped on older levels.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 11

            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.buttonAction.setAlpha(buttonActionalpha);
            }
            // isActive drives both clickable and enabled, so an inactive item shows a disabled
            // button.
            this.buttonAction.setClickable(buttonActionclickable);
            this.buttonAction.setEnabled(buttonActionclickable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonAction, buttonActiontext);
            // With a null item, 0 is passed for each image.
            ImageViewExtKt.setImageResourceIfNonZero(this.imageStar1, imageStar1Src);
            ImageViewExtKt.setImageResourceIfNonZero(this.imageStar2, imageStar2Src);
            ImageViewExtKt.setImageResourceIfNonZero(this.imageStar3, imageStar3Src);
            ImageViewExtKt.setImageResourceIfNonZero(this.imageStar4, imageStar4Src);
            ImageViewExtKt.setImageResourceIfNonZero(this.imageStar5, imageStar5Src);
            ImageViewExtKt.setImageResourceIfNonZero(this.imageStar6, imageStar6Src);
            // The title text comes from getInfoText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, textTitletext);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Overwrites the flags with 0x2; the 0x3 mask still triggers a full reread of the item.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
