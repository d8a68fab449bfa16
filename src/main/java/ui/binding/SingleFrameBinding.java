/*
 * Binds a layout whose only mapped view is a FrameLayout; it has no variables, so each pass only
 * clears the dirty flags and leaves the frame as inflated.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SingleFrameBinding extends FrameLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = null;
    }
    /**
     * Starts with all bits set; invalidateAll sets it to 1 and executeBindings sets it to 0, so
     * hasPendingBindings is true between an invalidateAll and the next pass.
     */
    public long mDirtyFlags = -1L;
    public SingleFrameBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, INCLUDES, VIEWS_WITH_IDS));
    }
    public SingleFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // mapBindings fills a single slot, and slot 0 becomes the inherited frameLayout field
        // before its tag is cleared.
        super(bindingComponent, root, 0, (android.widget.FrameLayout) bindings[0]);
        // initialize components
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is reported as accepted and nothing is stored, so the flags stay as they
        // were.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
