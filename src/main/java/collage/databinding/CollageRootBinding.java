package collage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.elvalia.collagelib.ViewIds;

/**
 * Binding for the collage root layout. It has two containers with ids and the root frame, and no
 * bound expressions, so executeBindings() only clears the flags.
 */
public class CollageRootBinding extends CollageBaseBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.collageRootContainer, 1);
        sViewsWithIds.put(ViewIds.pattern_fragment_container, 2);
    }

    public final FrameLayout rootFrame;

    public long mDirtyFlags;

    public CollageRootBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root frame, and 1 and 2 are the two containers listed in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public CollageRootBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (FrameLayout) bindings[2]);
        // Every bit is set here, then invalidateAll() below replaces the value with 1.
        this.mDirtyFlags = -1L;
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        // invalidateAll() runs last, so the dirty flag is raised only after every field is assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
