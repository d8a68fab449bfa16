/*
 * Holds the views of dialog_continue_editing as public fields, found once at construction, and
 * tracks a single dirty flag. The layout declares no variables, so a rebind only clears that flag.
 */
package binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of dialog_continue_editing: the cancel and continue buttons and the action list. The
 * layout has no variables.
 */
public class ContinueEditingDialogBindingImpl extends ViewDataBinding {

    public final AppCompatButton buttonCancel;
    public final AppCompatButton buttonContinue;
    public final RecyclerView recyclerViewActions;
    public long mDirtyFlags = -1L;

    public ContinueEditingDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and collects 4 views: index 0 is the root
        // LinearLayout, 1 and 2 are the buttons, and 3 is the list.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    public ContinueEditingDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.buttonCancel = (AppCompatButton) bindings[1];
        this.buttonContinue = (AppCompatButton) bindings[2];
        this.recyclerViewActions = (RecyclerView) bindings[3];
        ((LinearLayout) bindings[0]).setTag(null);
        this.buttonCancel.setTag(null);
        this.buttonContinue.setTag(null);
        this.recyclerViewActions.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only dirty bit here. Any non-zero value makes hasPendingBindings true until
            // executeBindings resets it to 0.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so every id is rejected, and false tells the caller that nothing
        // was set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
