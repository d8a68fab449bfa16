/*
 * Locates the views of a rewarded dialog layout and hands them to ActionRowBinding, while keeping
 * the root ConstraintLayout itself. No variable is declared, so executeBindings only clears
 * mDirtyFlags and writes nothing to any view. The flags start at -1 and invalidateAll sets 0x1, so
 * hasPendingBindings reports true until that pass runs.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ids.ViewIds;

public class RewardedDialogBinding extends ActionRowBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Eight views are found by id and fill slots 1 to 8. Slot 0 holds the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.rewardedBg, 1);
        sViewsWithIds.put(ViewIds.imgCancel, 2);
        sViewsWithIds.put(ViewIds.imgIcon, 3);
        sViewsWithIds.put(ViewIds.tvInfo, 4);
        sViewsWithIds.put(ViewIds.tvWatch, 5);
        sViewsWithIds.put(ViewIds.spaceBottom, 6);
        sViewsWithIds.put(ViewIds.proHolder, 7);
        sViewsWithIds.put(ViewIds.tvAppNamePro, 8);
    }
    public long mDirtyFlags = -1L;
    // views
    
    public final ConstraintLayout rootLayout;
    public RewardedDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots. The second constructor maps them onto ActionRowBinding's parameters in its
        // own order: slot 2 is imageLeft, 3 imageRight, 7 layoutContent, 1 dividerView, 6
        // spaceBottom, and 8, 4 and 5 are the three texts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public RewardedDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[3]
            , (LinearLayout) bindings[7]
            , (View) bindings[1]
            , (Space) bindings[6]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[5]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Only the root's tag is cleared; the views found by id are left as they are.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidate target binding; forces binding of changes
        invalidateAll();
    }

    /**
     * With nothing to evaluate, the pass just resets the flags to zero.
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
     * Sets 0x1, the only bit this binding uses, and schedules a pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
