/*
 * Binds SelectedItemLoadingStatusData to a tabs layout, switching the visibility of categoriesTabs
 * and the progress bar from two loading values. setTabsState and invalidateAll mark dirtyFlags and
 * request a rebind. executeBindings copies and clears the flags before reading the state and
 * applying both visibilities.
 */
package brinetra;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.tabs.TabLayout;
import com.elvalia.imagefxlib.BR;
import com.elvalia.imagefxlib.ImageFxViewIds;

import solsatra.SelectedItemLoadingStatusData;

public class FxTabsBindingImpl extends FxTabsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ImageFxViewIds.fxCategoriesTabLayout, 3);
        // These ids fill slots 3 and 4. Slots 0 to 2 hold rootLayout, categoriesTabs and
        // progressBar.
        sViewsWithIds.put(ImageFxViewIds.fxRecyclerView, 4);
    }

    public final LinearLayout rootLayout;

    public final LinearProgressIndicator progressBar;

    /**
     * 0x1 marks a new tabs state and 0x2 a full invalidation. The starting value of -1 keeps the
     * binding pending until the constructor's invalidateAll runs.
     */
    public long dirtyFlags = -1L;

    public FxTabsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public FxTabsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes categoriesTabs, and slot 3, found by the fxCategoriesTabLayout id,
        // becomes tabLayout. Only categoriesTabs is updated by the binding pass.
        super(bindingComponent, root, 0, (TabLayout) bindings[1], (TabLayout) bindings[3], (RecyclerView) bindings[4]);
        this.categoriesTabs.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (LinearProgressIndicator) bindings[2];
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setTabsState(SelectedItemLoadingStatusData tabsState) {
        this.tabsState = tabsState;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.tabsState);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwriting a pending 0x1 is harmless, because 0x2 causes the same writes.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int localTabsStateItemLoadingVisibility = 0;
        int localTabsStateItemLoadingVisibilityStrict = 0;
        SelectedItemLoadingStatusData tabsState = this.tabsState;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null state both values stay 0 (View.VISIBLE), so the tabs and the progress
            // bar both show.
            if (tabsState != null) {
                localTabsStateItemLoadingVisibility = tabsState.getItemLoadingVisibility();
                localTabsStateItemLoadingVisibilityStrict = tabsState.getItemLoadingVisibilityStrict();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // For example, getItemLoadingVisibility returning View.GONE hides the category tabs,
            // whatever the strict value does to the progress bar.
            this.categoriesTabs.setVisibility(localTabsStateItemLoadingVisibility);
            this.progressBar.setVisibility(localTabsStateItemLoadingVisibilityStrict);
        }
    }
}
