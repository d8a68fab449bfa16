/*
 * Declares a binding for a list layout holding one RecyclerView and a list state. Subclasses
 * decide what setting the state does, and getListState returns whatever was last stored.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import calbelor.DuotoneViewState;

public abstract class MaskListBinding extends ViewDataBinding {

    /**
     * Read by getListState; null until a subclass stores a value.
     */
    protected DuotoneViewState listState;
    @NonNull
    public final RecyclerView maskRecyclerView;

    public MaskListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView maskRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.maskRecyclerView = maskRecyclerView;
    }

    public abstract void setListState(@Nullable DuotoneViewState listState);
    public DuotoneViewState getListState() {
        return listState;
    }
}
