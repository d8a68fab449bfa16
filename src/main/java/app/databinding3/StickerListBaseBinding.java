/*
 * Abstract binding base for a sticker list layout. It stores only the RecyclerView supplied by a
 * subclass and has no bound state.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class StickerListBaseBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public StickerListBaseBinding(Object bindingComponent, View root
            , int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
