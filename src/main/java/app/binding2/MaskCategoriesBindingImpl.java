/*
 * Locates the views of the mask categories layout and tracks a single dirty bit. Nothing is bound
 * to data, so executeBindings only clears the bit. The constructor maps three slots, then
 * invalidates so the binding reports pending work until the first pass.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvalia.doubleexposurelib.R;

public class MaskCategoriesBindingImpl extends MaskCategoriesBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These slots must match the casts in the constructor: slot 1 is the tab layout, slot 2
        // the list, and slot 0 the root.
        sViewsWithIds.put(R.id.maskCategoriesTabLayout, 1);
        sViewsWithIds.put(R.id.maskRecyclerView, 2);
    }
    // views
    public final LinearLayout rootLayout;

    /**
     * Starts at -1, which marks the binding as pending before invalidateAll narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public MaskCategoriesBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public MaskCategoriesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
