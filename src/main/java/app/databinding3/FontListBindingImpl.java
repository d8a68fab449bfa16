/*
 * Concrete binding for the font list layout. It locates the root LinearLayout and the
 * RecyclerView, tags the root and schedules one pass. setItem keeps the fragment state in the base
 * class field without touching any view, and executeBindings only clears the dirty bits. As a
 * result, this binding writes nothing to its views.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res5.ViewIds;

import net.elvalia.marketlibrary.ui.list.fonts.FontsMarketFragmentViewState;

public class FontListBindingImpl extends FontListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final LinearLayout linearLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView is found by id and placed in slot 1. Slot 0, the root LinearLayout, is
        // located by mapBindings itself.
        sViewsWithIds.put(ViewIds.recyclerViewFonts, 1);
    }

    public FontListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public FontListBindingImpl(DataBindingComponent bindingComponent
            , View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        // All bits are dirty until invalidateAll below sets the value to 2.
        this.mDirtyFlags = -1L;
        this.linearLayout = (LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void setItem(FontsMarketFragmentViewState item) {
        // Sets no dirty bit and requests no rebind, so the state is only readable through getItem.
        this.item = item;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no bound expressions, a pass only has to clear the flags so that
            // hasPendingBindings turns false.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id for item is visible here; setItem stores the state directly.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change triggers a rebind.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings true until the scheduled pass clears it.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
}
