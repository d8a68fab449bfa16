/*
 * Binds the spiral-categories screen. mapBindings gathers the root and six views found by id into
 * a seven-slot array. The constructor passes slots 1 to 6 to the base class and keeps slot 0 as
 * the root RelativeLayout. No view takes a bound value, so the dirty flag only tracks requests:
 * invalidateAll sets it and schedules a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is nonzero.
 */
package app.segmentation.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.elvalia.segmentationuilib.ViewIds;

public class SpiralCategoriesBinding extends SpiralCategoriesBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns ids to slots 1 to 6 and leaves slot 0 for the root, which matches the array size of
     * 7 given to mapBindings.
     */
    public static final SparseIntArray sViewIdsMap = new SparseIntArray();

    static {
        sViewIdsMap.put(ViewIds.adjustmentHolder, 1);
        sViewIdsMap.put(ViewIds.imgAdjustment, 2);
        sViewIdsMap.put(ViewIds.maskEditHolder, 3);
        sViewIdsMap.put(ViewIds.imageViewMaskEdit, 4);
        sViewIdsMap.put(ViewIds.spiralCategoriesTabLayout, 5);
        sViewIdsMap.put(ViewIds.spiralViewPager, 6);
    }

    public final RelativeLayout rootLayout;
    /**
     * Starts at -1 so a binding reports pending work before its first pass. The constructor's
     * invalidateAll then sets it to 1.
     */
    public long dirtyFlags = -1L;

    public SpiralCategoriesBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewIdsMap));
    }

    public SpiralCategoriesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order, so slot 4, the mask-edit image, comes before
        // slot 2, the adjustment image.
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[2], (FrameLayout) bindings[3], (TabLayout) bindings[5], (ViewPager) bindings[6]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass, because no view here takes a bound value.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
