/*
 * Binds the motion actions layout: a LinearLayout root in slot 0 and three action rows found by
 * id, which are handed to the base class. No variables are bound, so the flag lifecycle is all the
 * rebind work: invalidateAll sets 1 and schedules a rebind, and executeBindings clears it.
 */
package app.photoeditor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources6.ViewIds;

public class MotionActionsBinding extends MotionActionsBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.layoutActionMotion, 1);
        sViewsWithIds.put(ViewIds.layoutActionGlitch, 2);
        sViewsWithIds.put(ViewIds.layoutActionMirror, 3);
    }
    public final LinearLayout rootLayout;

    public MotionActionsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public MotionActionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts map slots 2, 3 and 1 onto the base's glitch, mirror and motion parameters.
        super(bindingComponent, root, 0, (LinearLayout) bindings[2], (LinearLayout) bindings[3], (LinearLayout) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }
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
