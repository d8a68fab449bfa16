/*
 * Locates the views of a rewarded info layout and passes them to InfoBaseBinding, keeping the root
 * ConstraintLayout. No variable is bound, so executeBindings only resets mDirtyFlags to zero. The
 * flags start at -1, and the constructor's invalidateAll sets them to 0x1, so hasPendingBindings
 * stays true until that pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ids.ViewIds;

public class RewardedInfoBinding extends InfoBaseBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Five views are found by id and fill slots 1 to 5. Slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.rewardedBg, 1);
        sViewsWithIds.put(ViewIds.tvTitle, 2);
        sViewsWithIds.put(ViewIds.imgCancel, 3);
        sViewsWithIds.put(ViewIds.imgIcon, 4);
        sViewsWithIds.put(ViewIds.tvInfo, 5);
    }
    public long mDirtyFlags = -1L;
    // views
    
    public final ConstraintLayout rootLayout;
    public RewardedInfoBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots. The second constructor assigns slot 3 to imageCancel, 4 to imageIcon, 1 to
        // viewRewardedBg, 5 to textTitle and 2 to textInfo.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public RewardedInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[4]
            , (View) bindings[1]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Only the root's tag is cleared here.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidate target binding; forces binding of changes
        invalidateAll();
    }

    /**
     * No bound expressions, so the pass only clears the flags.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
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
     * Sets the single bit 0x1 and schedules a pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
