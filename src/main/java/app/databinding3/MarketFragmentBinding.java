/*
 * Binds the market screen layout to two states. setViewState and setFragmentModel each store their
 * state, set their own dirty bit (1 and 2), notify under their own BR id and request a rebind.
 * executeBindings swaps out the dirty bits under the lock and updates only the views whose inputs
 * changed. The tab layout's visibility comes from the view state, and the linear layout's
 * visibility comes from the fragment model. invalidateAll sets bit 4, which both masks include.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.res5.BR;
import app.res5.ViewIds;

import net.elvalia.marketlibrary.ui.MarketFragmentViewState;
import net.elvalia.marketlibrary.ui.MarketProViewState;

public class MarketFragmentBinding extends MarketBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    // bit 1: viewState, bit 2: fragmentModel, bit 4: full rebind
    public long mDirtyFlags;
    public final CoordinatorLayout coordinatorLayout;

    public MarketFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots are mapped. The toolbar, back image and view pager come through sViewsWithIds
        // as slots 3 to 5, and the coordinator, linear and tab layouts sit in slots 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public MarketFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers must match sViewsWithIds. For example, the ViewPager is slot 5 because
        // viewPagerMarket maps to 5.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[4],
                (LinearLayout) bindings[1], (TabLayout) bindings[2], (Toolbar) bindings[3]
                , (ViewPager) bindings[5]);
        this.mDirtyFlags = -1L;
        // Tags are cleared only on the views in slots 0 to 2; the id-mapped views are not touched.
        this.linearLayout.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.tabLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.toolbarMarket, 3);
        sViewsWithIds.put(ViewIds.imageViewBack, 4);
        sViewsWithIds.put(ViewIds.viewPagerMarket, 5);
    }

    @Override
    public void setFragmentModel(MarketProViewState fragmentModel) {
        this.fragmentModel = fragmentModel;
        // Bit 2 belongs to the fragment model alone, so a pass triggered only by this setter can
        // skip the tab layout.
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        // Notifies under BR.fragmentModel, while setViewState uses BR.viewState.
        this.notifyPropertyChanged(BR.fragmentModel);
        super.requestRebind();
    }

    @Override
    public void setViewState(MarketFragmentViewState viewState) {
        this.viewState = viewState;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        MarketProViewState fragmentModel;
        MarketFragmentViewState viewState;
        synchronized (this) {
            // Swapping the flags under the lock keeps a setter that races with binding from losing
            // its bit; that setter then schedules another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        viewState = this.viewState;
        fragmentModel = this.fragmentModel;
        // Mask 5 means bit 1 or bit 4. For example, after setViewState alone the flags are 1, so 1
        // & 5 = 1 updates the tab layout, while 1 & 6 = 0 leaves the linear layout alone.
        long viewStateDirty = dirtyFlags & 5L;
        long fragmentModelDirty;
        int tabLayoutVisibility;
        if (viewStateDirty != 0L) {
            if (viewState != null) {
                // The view state's default flags value is used directly as the tab layout's
                // visibility.
                tabLayoutVisibility = viewState.getDefaultFlags();
            } else {
                // A null view state gives 0, which is View.VISIBLE.
                tabLayoutVisibility = 0;
            }
        } else {
            tabLayoutVisibility = 0;
        }

        // Mask 6 means bit 2 or bit 4, so a full rebind with bit 4 reaches both views.
        fragmentModelDirty = dirtyFlags & 6L;
        int linearLayoutVisibility;
        if (fragmentModelDirty != 0L) {
            if (fragmentModel != null) {
                // The fragment model computes the visibility using the root view's context.
                linearLayoutVisibility = fragmentModel.getVisibility(this.getRoot().getContext());
            } else {
                linearLayoutVisibility = 0;
            }
        } else {
            linearLayoutVisibility = 0;
        }

        // Each view is written only when its own mask matched, so the other view keeps its current
        // visibility.
        if (fragmentModelDirty != 0L) {
            this.linearLayout.setVisibility(linearLayoutVisibility);
        }

        if (viewStateDirty != 0L) {
            this.tabLayout.setVisibility(tabLayoutVisibility);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the only bit present in both masks, so this single value refreshes both
            // views.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }
}
