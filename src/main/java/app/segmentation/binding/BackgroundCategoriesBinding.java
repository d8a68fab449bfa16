/*
 * Binds the background-categories screen. mapBindings gathers the root and six views found by id
 * into a seven-slot array. The second constructor passes slots 1 to 6 to the base class and keeps
 * slot 0 as the root RelativeLayout. No view takes a bound value, so the dirty flag only records
 * that a rebind was requested: invalidateAll sets it and schedules a rebind, executeBindings
 * clears it, and hasPendingBindings reports it.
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

public class BackgroundCategoriesBinding extends BackgroundCategoriesBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so these run from 1
     * to 6 and the size passed to mapBindings has to stay at 7.
     */
    public static final SparseIntArray sViewIdsMap = new SparseIntArray();

    static {
        sViewIdsMap.put(ViewIds.adjustmentHolder, 1);
        sViewIdsMap.put(ViewIds.imgAdjustment, 2);
        sViewIdsMap.put(ViewIds.maskEditHolder, 3);
        sViewIdsMap.put(ViewIds.imageViewMaskEdit, 4);
        sViewIdsMap.put(ViewIds.backgroundCategoriesTabLayout, 5);
        sViewIdsMap.put(ViewIds.backgroundViewPager, 6);
    }

    public final RelativeLayout rootLayout;
    /**
     * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll narrows it to
     * 1. It is read and written only under this object's lock.
     */
    public long dirtyFlags = -1L;

    public BackgroundCategoriesBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewIdsMap));
    }

    public BackgroundCategoriesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // slot 5, the TabLayout, is the second view argument.
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (TabLayout) bindings[5], (ViewPager) bindings[6], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[2], (FrameLayout) bindings[3]);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag mapBindings used to find the root, before setRootTag stores this binding
        // on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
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
