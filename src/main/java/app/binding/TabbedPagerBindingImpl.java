/*
 * Looks up a root LinearLayout and five child views by id but binds no data. executeBindings only
 * clears the single dirty bit that invalidateAll sets, so these views are set up by the code that
 * holds this binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.drawable.ResourceIds;

public class TabbedPagerBindingImpl extends TabbedPagerBinding {
    public static final IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;

    static {
        // Each id maps to its slot in the array from mapBindings: market 1, tabLayout 2,
        // layoutDone 3, imageViewDone 4 and viewPager 5, with the root in slot 0.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ResourceIds.market, 1);
        viewsWithIds.put(ResourceIds.tabLayout, 2);
        viewsWithIds.put(ResourceIds.layoutDone, 3);
        viewsWithIds.put(ResourceIds.imageViewDone, 4);
        viewsWithIds.put(ResourceIds.viewPager, 5);
    }

    /**
     * Only bit 1 is used, set by invalidateAll; the constructor replaces the -1 start with it.
     */
    public long dirtyFlags = -1L;

    public TabbedPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    public TabbedPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order rather than slot order,
        // which is why slot 4 comes first.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[4], (LinearLayout) bindings[3], (AppCompatImageView) bindings[1], (TabLayout) bindings[2], (ViewPager) bindings[5]);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is no data to write, so the bit is simply cleared and hasPendingBindings turns
            // false.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L)
                return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    public final LinearLayout rootLayout;
}
