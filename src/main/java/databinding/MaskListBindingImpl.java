/*
 * Binds a list layout whose only bound views are a root layout and a RecyclerView. The list state
 * is kept but not pushed to any view. setListState only stores it, and executeBindings only clears
 * the dirty flags that invalidateAll sets.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res.ViewIds;

import calbelor.DuotoneViewState;

public class MaskListBindingImpl extends MaskListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    @Nullable
    public static final SparseIntArray VIEWS_BY_ID;

    @Nullable
    public final LinearLayout rootLayout;
    public long _dirtyFlags = -1L;

    public MaskListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root at 0 comes from its binding tag and the RecyclerView at 1 from its
        // ID.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, INCLUDES, VIEWS_BY_ID));
    }

    public MaskListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]
        );
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        INCLUDES = null;
        VIEWS_BY_ID = new SparseIntArray();
        VIEWS_BY_ID.put(ViewIds.maskRecyclerView, 1);
    }

    @Override
    public void setListState(@Nullable DuotoneViewState listState) {
        // Stores the value only: no dirty bit and no rebind request, so hasPendingBindings is
        // unaffected.
        this.listState = listState;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate; clearing the flags ends the pending state that
            // invalidateAll created.
            _dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (_dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only flag set here; the resulting rebind just clears it again.
            _dirtyFlags = 2L;
        }
        requestRebind();
    }
}
