/*
 * Maps the filter screen layout into seven view slots. The root LinearLayout comes from its
 * binding tag in slot 0. Six views are found by id: the tab layout, the non-swipe view pager, and
 * the overlay, filter, glitch and adjust list views. These six are handed to
 * FilterScreenBindingBase. No values are bound, so executeBindings only clears the dirty flags
 * that invalidateAll sets.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.elvalia.imagefilterlib.ViewIds;
import com.elvalia.imagefilterlib.ui.adjust.AdjustListView;
import com.elvalia.imagefilterlib.ui.filter.FilterListView;
import com.elvalia.imagefilterlib.ui.glitch.GlitchListView;
import com.elvalia.imagefilterlib.ui.overlay.OverlayListView;
import com.elvalia.imagefilterlib.util.view.NonSwipeViewPager;

public class FilterScreenBinding extends FilterScreenBindingBase  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Each slot number here must match the bindings[] index cast in the constructor. For
        // example, slot 6 is read as the AdjustListView.
        viewsWithIds.put(ViewIds.tabFilterController, 1);
        viewsWithIds.put(ViewIds.viewPagerFilter, 2);
        viewsWithIds.put(ViewIds.overlayListView, 3);
        viewsWithIds.put(ViewIds.filterListView, 4);
        viewsWithIds.put(ViewIds.glitchListView, 5);
        viewsWithIds.put(ViewIds.adjustListView, 6);
    }
    // 0x1: full rebind; this layout binds no variables
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout root;

    public FilterScreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    public FilterScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, which is 6, 4, 5, 3, 1, 2,
        // not in slot order.
        super(bindingComponent, root, 0
            , (AdjustListView) bindings[6]
            , (FilterListView) bindings[4]
            , (GlitchListView) bindings[5]
            , (OverlayListView) bindings[3]
            , (TabLayout) bindings[1]
            , (NonSwipeViewPager) bindings[2]
            );
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 0x1, so hasPendingBindings reports true until the first
        // executeBindings.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is read or pushed to views. Clearing the flags is what makes
            // hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
}
