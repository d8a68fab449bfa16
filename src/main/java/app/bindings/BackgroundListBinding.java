/*
 * Declares the view references and the bindable item for a layout that holds a RecyclerView and a
 * preview image. BackgroundListBindingImpl passes the mapped views into the constructor and
 * implements setItem, which schedules the tint update.
 */
package app.bindings;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.background.BackgroundListItemState;

public abstract class BackgroundListBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final AppCompatImageView previewImage;
    /**
     * Written by setItem and read by getItem and by executeBindings in the implementation. Null is
     * allowed and leaves the tint value at 0.
     */
    @Bindable
    public BackgroundListItemState mItem;

    public BackgroundListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    RecyclerView recyclerView,
                                    AppCompatImageView previewImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.previewImage = previewImage;
    }

    public abstract void setItem(@Nullable BackgroundListItemState item);

    @Nullable
    public BackgroundListItemState getItem() {
        return mItem;
    }
}
