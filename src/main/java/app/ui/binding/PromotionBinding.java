/*
 * Binds a PromotionViewState to a promotion layout with a pager, a right-hand area that can be
 * made clickable, a countdown text and an icon. setItem and invalidateAll set bits in mDirtyFlags
 * and request a rebind. executeBindings takes and clears the flags under lock, reads four values
 * from the item, and applies them as clickability, text and two visibilities. With a null item the
 * area becomes unclickable, the text is null, and both visibilities are 0, which is View.VISIBLE.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.ids.ViewIds;
import promotion.PromotionViewState;

public class PromotionBinding extends PromoPagerBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Three views are found by id and placed at binding slots 4 to 6. Slots 0 to 3 come from
     * layout tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.viewPagerPromotion, 4);
        sViewsWithIds.put(ViewIds.layoutActionButton, 5);
        sViewsWithIds.put(ViewIds.textViewAction, 6);
    }
    /**
     * Bit 0x1 means a new item and 0x2 a full invalidation. The starting value is nonzero until
     * the constructor's invalidateAll sets it to 0x2.
     */
    public long mDirtyFlags = -1L;
    // views

    public final AppCompatImageView imageIcon;

    public final RelativeLayout layoutActionButton;

    public final AppCompatTextView textViewAction;
    public PromotionBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots, 0 to 6. The second constructor assigns slot 5 to layoutLeft, slot 1 to
        // layoutRight, slot 6 to textAction and slot 4 to the pager.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public PromotionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[1]
            , (AppCompatTextView) bindings[6]
            , (ViewPager) bindings[4]
            );
        this.layoutRight.setTag(null);
        this.layoutActionButton = (RelativeLayout) bindings[0];
        this.layoutActionButton.setTag(null);
        this.textViewAction = (AppCompatTextView) bindings[2];
        this.textViewAction.setTag(null);
        this.imageIcon = (AppCompatImageView) bindings[3];
        this.imageIcon.setTag(null);
        setRootTag(root);
        // invalidate target binding; forces binding of changes
        invalidateAll();
    }

    /**
     * Stores the item, sets bit 0x1, notifies under the DEFAULT_RADIUS id and requests a rebind.
     * The views are untouched until executeBindings runs.
     */
    @Override
    public void setItem(PromotionViewState Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.ids.DimensionConstants.DEFAULT_RADIUS);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Snapshotting and zeroing the flags together under lock means an item set mid-pass leaves
        // fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PromotionViewState Item = item;
        boolean skippable = false;
        int skipButtonVisibility = 0;
        String countDownText = null;
        int countingVisibility = 0;

        // The 0x3 mask covers both a new item (0x1) and invalidateAll (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            if (Item != null) {
                // read Item.isSkippable()
                skippable = Item.isSkippable();
                // read Item.getCountDownText()
                countDownText = Item.getCountDownText();
                // read Item.getSkipButtonVisibility()
                skipButtonVisibility = Item.getSkipButtonVisibility();
                // read Item.getCountingVisibility()
                countingVisibility = Item.getCountingVisibility();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Clickability follows isSkippable. Both visibility values are passed straight to
            // setVisibility without mapping.
            this.layoutRight.setClickable(skippable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewAction, countDownText);
            this.textViewAction.setVisibility(countingVisibility);
            this.imageIcon.setVisibility(skipButtonVisibility);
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
     * Overwrites the flags with 0x2; the 0x3 mask still makes the next pass reread the item.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
