/*
 * Abstract binding base for a font list layout, holding the RecyclerView and the fragment state
 * last stored by setItem.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.elvalia.marketlibrary.ui.list.fonts.FontsMarketFragmentViewState;

public abstract class FontListBinding extends ViewDataBinding {

    /**
     * Null until a subclass's setItem stores a state; getItem returns it unchanged.
     */
    protected FontsMarketFragmentViewState item;

    public FontListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setItem(FontsMarketFragmentViewState item);
    public FontsMarketFragmentViewState getItem() {
        return item;
    }

    public final RecyclerView recyclerView;
}
