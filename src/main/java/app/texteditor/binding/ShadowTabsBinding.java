/*
 * Binding for the shadow controller layout: a linear container with a tab layout and three
 * controller views, all found by view id. It has no variables, so invalidateAll sets the single
 * dirty bit and executeBindings just clears it.
 */
package app.texteditor.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.elvalia.texteditorlib.ui.view.shadow.adjust.ShadowAdjustControllerView;
import com.elvalia.texteditorlib.ui.view.shadow.color.ShadowColorSelectionView;
import com.elvalia.texteditorlib.ui.view.shadow.position.ShadowPositionControllerView;

public class ShadowTabsBinding extends ShadowControllerBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray SPARSE_INDEXES = new SparseIntArray();
    public long dirtyFlags = -1;
    public final LinearLayout shadowContainer;

    static {
        // Each id lookup fixes a slot in the mapped array: tabs in 1, adjust in 2, position in 3
        // and color in 4, with the container in slot 0.
        SPARSE_INDEXES.put(app.resources2.ViewIds.tabLayoutTextController, 1);
        SPARSE_INDEXES.put(app.resources2.ViewIds.shadowAdjustControllerView, 2);
        SPARSE_INDEXES.put(app.resources2.ViewIds.shadowPositionControllerView, 3);
        SPARSE_INDEXES.put(app.resources2.ViewIds.shadowColorSelectionView, 4);
    }

    public ShadowTabsBinding(DataBindingComponent dataBindingComponent, View view) {
        // Five slots cover the container and the four id-mapped views.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, INCLUDES, SPARSE_INDEXES));
    }

    public ShadowTabsBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The slots are reordered to match the base constructor's parameters: adjust from 2, color
        // from 4, position from 3 and tabs from 1.
        super(dataBindingComponent, view, 0, (ShadowAdjustControllerView) objArr[2], (ShadowColorSelectionView) objArr[4], (ShadowPositionControllerView) objArr[3], (TabLayout) objArr[1]);
        this.shadowContainer = (LinearLayout) objArr[0];
        this.shadowContainer.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Nothing is bound, so clearing the flag under the lock is all this pass does; once it
        // runs, hasPendingBindings stops returning true.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
