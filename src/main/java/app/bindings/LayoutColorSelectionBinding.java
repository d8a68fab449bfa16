/*
 * Holds the two views of the colour selection panel, the colour list and the done control, found
 * by id. It binds no data.
 */
package app.bindings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvalia.imagedriplib.R;

/**
 * Binding of layout_color_selection: the drip colour list and its done button.
 */
public class LayoutColorSelectionBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is the root, so the array size passed to mapBindings is 3.
        sViewsWithIds.put(R.id.rvColorList, 1);
        sViewsWithIds.put(R.id.textDone, 2);
    }

    public final RecyclerView rvColorList;
    public final View textDone;

    public LayoutColorSelectionBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private LayoutColorSelectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        rvColorList = (RecyclerView) bindings[1];
        // Kept as a plain View, so callers get only View methods such as click listeners.
        textDone = (View) bindings[2];
        root.setTag(null);
        setRootTag(root);
    }

    /**
     * With no variables there is nothing to bind. This pass, invalidateAll() and
     * hasPendingBindings() do no work, and setVariable rejects every id.
     */
    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
