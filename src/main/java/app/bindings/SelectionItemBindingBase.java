/*
 * Holds the two views the selection tile bindings share: a selection background View and a
 * thumbnail image. It also holds the current ImageDripItemViewState, which subclasses assign in
 * setItem. getItem returns the last state set, or null before the first call.
 */
package app.bindings;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.elvalia.imagedriplib.view.drip.selection.ImageDripItemViewState;

public abstract class SelectionItemBindingBase extends ViewDataBinding {

    public final View selectionBackground;
    public final AppCompatImageView thumbnail;

    public ImageDripItemViewState mItem;

    /**
     * The two views arrive already resolved from the subclass's mapBindings array. This
     * constructor only stores them.
     */
    public SelectionItemBindingBase(Object obj, View root, int localFieldCount,
                                    View selectionBackground, AppCompatImageView thumbnail) {
        super(obj, root, localFieldCount);
        this.selectionBackground = selectionBackground;
        this.thumbnail = thumbnail;
    }

    public abstract void setItem(ImageDripItemViewState item);

    public ImageDripItemViewState getItem() {
        return mItem;
    }
}
