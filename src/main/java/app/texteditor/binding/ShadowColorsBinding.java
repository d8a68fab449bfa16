/*
 * Binding for a linear layout that holds the shadow color RecyclerView. It has no variables, so
 * its binding pass only clears dirtyFlags. The RecyclerView is found by view id and passed up to
 * the base class.
 */
package app.texteditor.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ShadowColorsBinding extends RecyclerViewBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray SPARSE_INDEXES = new SparseIntArray();
    public long dirtyFlags = -1;
    public final LinearLayout shadowColorsLayout;

    static {
        // Maps the view with this id into slot 1 of the array that mapBindings fills; slot 0 is
        // the root layout.
        SPARSE_INDEXES.put(app.resources2.ViewIds.recyclerViewShadowColors, 1);
    }

    public ShadowColorsBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, INCLUDES, SPARSE_INDEXES));
    }

    public ShadowColorsBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (RecyclerView) objArr[1]);
        this.shadowColorsLayout = (LinearLayout) objArr[0];
        this.shadowColorsLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because a full rebind is the only reason to be dirty;
            // hasPendingBindings stays true until executeBindings clears it.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
