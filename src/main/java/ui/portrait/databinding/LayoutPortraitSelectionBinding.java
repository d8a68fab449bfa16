/*
 * Binds the portrait list layout. The constructor maps the root's views once, passes the
 * RecyclerView to ColorListBaseBinding, clears the root's tag and schedules a pass. setColorList
 * requests no rebind, and executeBindings only clears the dirty flags.
 */
package ui.portrait.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.portrait3.PortraitPageState;
import com.elvalia.portraitlib.R;

/**
 * Binding of layout_portrait_selection (the mapper names it): the portrait list. The page state
 * is only held for the selection view to read back; no view is bound from it.
 */
public class LayoutPortraitSelectionBinding extends ColorListBaseBinding {

    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Maps the RecyclerView's id to index 1 of the bindings array; index 0 is the root, so
        // mapBindings is asked for an array of 2.
        viewsWithIds.put(R.id.recyclerViewPortrait, 1);
    }

    private long dirtyFlags = -1;

    public LayoutPortraitSelectionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewsWithIds));
    }

    private LayoutPortraitSelectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // invalidateAll sets a dirty bit and requests a rebind, so hasPendingBindings stays true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void setColorList(PortraitPageState colorList) {
        this.colorList = colorList;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
