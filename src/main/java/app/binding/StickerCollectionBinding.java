/*
 * Holds a sticker RecyclerView and a FastSelectionTabView, both passed in by the subclass and
 * exposed as final fields, with no view model.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.elvalia.stickerkeyboardlib.ui.keyboard.collections.fastselectionview.FastSelectionTabView;

public abstract class StickerCollectionBinding extends ViewDataBinding {

    public final RecyclerView recyclerViewStickerCollection;
    public final FastSelectionTabView viewFastTabSelection;

    public StickerCollectionBinding(Object obj, View view, int i, RecyclerView recyclerView, FastSelectionTabView fastSelectionTabView) {
        super(obj, view, i);
        this.recyclerViewStickerCollection = recyclerView;
        this.viewFastTabSelection = fastSelectionTabView;
    }
}
