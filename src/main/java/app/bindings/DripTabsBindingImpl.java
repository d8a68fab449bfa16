/*
 * Feeds the view-model to the tab layout through loadDripMainTabs and leaves the other three views
 * unbound. The constructor maps five slots: the root layout at 0, the tagged tab layout at 1, and
 * the two selection views and the color picker at 2 to 4 by id. setViewModel sets dirty bit 0x1
 * and invalidateAll sets 0x2. executeBindings calls the adapter once per pass when either bit is
 * set.
 */
package app.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvalia.imagedriplib.BR;
import com.elvalia.imagedriplib.DripControllerInitialViewState;
import com.elvalia.imagedriplib.DripMainTabBindingAdapterKt;
import com.elvalia.imagedriplib.ImageDripViewIds;

public class DripTabsBindingImpl extends DripTabsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These ids fix slots 2, 3 and 4, and the constructor casts bindings[2], bindings[3] and
        // bindings[4] to the matching view types, so any change to a slot number here must also be
        // made there.
        sViewsWithIds.put(ImageDripViewIds.imageDripSelectionView, 2);
        sViewsWithIds.put(ImageDripViewIds.backgroundSelectionView, 3);
        sViewsWithIds.put(ImageDripViewIds.colorPickerRecyclerView, 4);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;

    // state
    public long mDirtyFlags = 0xffffffffffffffffL;

    public DripTabsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public DripTabsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.elvalia.imagedriplib.view.background.selection.ImageBackgroundSelectionView) bindings[3]
                , (com.elvalia.imagedriplib.view.drip.colorpicker.ColorPickerRecyclerView) bindings[4]
                , (com.elvalia.imagedriplib.view.drip.selection.ImageDripSelectionView) bindings[2]
                , (com.elvalia.imagedriplib.util.view.SelectableTabLayout) bindings[1]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only the two tag-located views are cleared; the three views found by id are not touched.
        this.tabLayoutDrip.setTag(null);
        setRootTag(root);
        // Replaces the all-bits initial flags with 0x2, so the first pass calls the tab adapter.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable DripControllerInitialViewState viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a setViewModel call during this
        // pass raises bit 0x1 again for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elvalia.imagedriplib.DripControllerInitialViewState viewModel = mViewModel;
        // The adapter runs even when viewModel is null, as on the first pass after construction
        // before any model is set.
        if ((dirtyFlags & 0x3L) != 0) {
            DripMainTabBindingAdapterKt.loadDripMainTabs(this.tabLayoutDrip, viewModel);
        }
    }
}
