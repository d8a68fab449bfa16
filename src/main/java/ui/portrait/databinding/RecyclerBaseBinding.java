/*
 * Abstract binding base that exposes one RecyclerView, recyclerViewColorSelection, passed in by
 * the subclass constructor, with no bound variables.
 */
package ui.portrait.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBaseBinding extends ViewDataBinding {

    public final RecyclerView recyclerViewColorSelection;

    public RecyclerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerViewColorSelection) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerViewColorSelection = recyclerViewColorSelection;
    }

}
