/*
 * Binds the edit actions layout: a LinearLayout root in slot 0 and four action rows found by id in
 * slots 1 to 4, which are passed to the base class. With no variables to bind, executeBindings
 * only clears the pending flag that invalidateAll set.
 */
package app.photoeditor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources6.ViewIds;

public class EditActionsBinding extends EditActionsBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.layoutActionCrop, 1);
        sViewsWithIds.put(ViewIds.layoutActionTransform, 2);
        sViewsWithIds.put(ViewIds.layoutActionRotate, 3);
        sViewsWithIds.put(ViewIds.layoutActionFlip, 4);
    }
    public final LinearLayout rootLayout;

    public EditActionsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public EditActionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (LinearLayout) bindings[4], (LinearLayout) bindings[3], (LinearLayout) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }
    /**
     * Starts at -1, then the constructor's invalidateAll sets 1; hasPendingBindings reports true
     * until the next executeBindings zeros it.
     */
    public long dirtyFlags = -1L;
    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
