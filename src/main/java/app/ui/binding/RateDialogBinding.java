/*
 * Binds a rating.RateStarViewState to a rating dialog with five star images, an action button, a
 * title and a star Group. setItem and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears the flags under lock, then reads from the item the star
 * drawables for indexes 0 to 4, the button text, alpha and clickability, and two visibilities, and
 * pushes them to the views. With a null item every value keeps its default: alpha 0, button
 * disabled, text null, star resources 0 and visibilities 0.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ids.DimensionConstants;
import app.ids.ViewIds;
import app.viewext.ImageViewExtKt;
import rating.RateStarViewState;

public class RateDialogBinding extends RateDialogBaseBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Three views are found by id at slots 9 to 11. The remaining slots come from layout tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.dialogslib_rate_title, 9);
        sViewsWithIds.put(ViewIds.dialogslib_rate_subtitle, 10);
        sViewsWithIds.put(ViewIds.spaceBottom, 11);
    }
    /**
     * Bit 0x1 marks a new item and 0x2 a full invalidation. The value starts nonzero, and the
     * constructor's invalidateAll then sets 0x2.
     */
    public long mDirtyFlags = -1L;
    // views
    
    public final FrameLayout rootLayout;
    public RateDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Twelve slots, 0 to 11. For example, slot 7 becomes buttonAction, slot 8 textTitle, and
        // slot 1 the Group.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public RateDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[7]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[9]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[6]
            , (Space) bindings[11]
            , (Group) bindings[1]
            );
        // Clears the layout tags of the button, the title, the five stars, the root and the Group.
        // The views found by id at slots 9 to 11 are not touched here.
        this.buttonAction.setTag(null);
        this.textTitle.setTag(null);
        this.imageStar1.setTag(null);
        this.imageStar2.setTag(null);
        this.imageStar3.setTag(null);
        this.imageStar4.setTag(null);
        this.imageStar5.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.groupStars.setTag(null);
        setRootTag(root);
        // invalidate target binding; forces binding of changes
        invalidateAll();
    }

    /**
     * Notifies under DEFAULT_PADDING, the same id used by the star-corner binding, and not the
     * radius id used by the pager and item-row bindings.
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
        // Copying and zeroing the flags in one locked step keeps a concurrent setItem from being
        // lost; its bit survives for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RateStarViewState Item = item;
        int imageStar2Src = 0;
        String buttonActiontext = null;
        float buttonActionalpha = 0;
        int imageStar1Src = 0;
        int imageStar5Src = 0;
        boolean buttonActionclickable = false;
        int imageStar4Src = 0;
        int groupStarsgroup_visibility = 0;
        int imageStar3Src = 0;
        int textTitlebutton_visibility = 0;

        // After construction the flags are 0x2. A later setItem makes them 0x3, and either value
        // passes this mask.
        if ((dirtyFlags & 0x3L) != 0) {
            // Item index i feeds imageStar(i+1): index 0 goes to the first star and index 4 to the
            // fifth.
            if (Item != null) {
                // read Item.getStarDrawable(1)
                imageStar2Src = Item.getStarDrawable(1);
                // read Item.getRateButtonText(getRoot().getContext())
                buttonActiontext = Item.getRateButtonText(getRoot().getContext());
                // read Item.getStarAlpha()
                buttonActionalpha = Item.getStarAlpha();
                // read Item.getStarDrawable(0)
                imageStar1Src = Item.getStarDrawable(0);
                // read Item.getStarDrawable(4)
                imageStar5Src = Item.getStarDrawable(4);
                // read Item.isClickable()
                buttonActionclickable = Item.isClickable();
                // read Item.getStarDrawable(3)
                imageStar4Src = Item.getStarDrawable(3);
                // read Item.getClaimVisibility()
                groupStarsgroup_visibility = Item.getClaimVisibility();
                // read Item.getStarDrawable(2)
                imageStar3Src = Item.getStarDrawable(2);
                // read Item.getRateButtonVisibility()
                textTitlebutton_visibility = Item.getRateButtonVisibility();
            }
        }
        // View.setAlpha exists from API 11, so below that level only the alpha step is skipped.
        // Clickability, text and images still apply.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 11

            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.buttonAction.setAlpha(buttonActionalpha);
            }
            // isClickable drives both clickable and enabled, so false also gives the button its
            // disabled state.
            this.buttonAction.setClickable(buttonActionclickable);
            this.buttonAction.setEnabled(buttonActionclickable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonAction, buttonActiontext);
            // getRateButtonVisibility is applied to textTitle, and getClaimVisibility to the whole
            // Group on the last line.
            this.textTitle.setVisibility(textTitlebutton_visibility);
            // With a null item, 0 is passed for every star.
            ImageViewExtKt.setImageResourceIfNonZero(this.imageStar1, imageStar1Src);
            ImageViewExtKt.setImageResourceIfNonZero(this.imageStar2, imageStar2Src);
            ImageViewExtKt.setImageResourceIfNonZero(this.imageStar3, imageStar3Src);
            ImageViewExtKt.setImageResourceIfNonZero(this.imageStar4, imageStar4Src);
            ImageViewExtKt.setImageResourceIfNonZero(this.imageStar5, imageStar5Src);
            this.groupStars.setVisibility(groupStarsgroup_visibility);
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
     * Resets the flags to 0x2 and schedules a pass. The next executeBindings reads the item
     * whether or not it is null.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
