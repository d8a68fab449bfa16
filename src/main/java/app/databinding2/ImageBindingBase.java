/*
 * Abstract binding base whose subclass ImageItemBinding supplies the image view it located by view
 * id at binding index 2. The subclass setter writes the state field, and the getter returns the
 * last value set, or null before any set.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import filter.viewstate.FilterItemNoneViewState;

/**
 * Base for the image item row. It holds the image view and the FilterItemNoneViewState state.
 */
public abstract class ImageBindingBase extends ViewDataBinding {

    protected FilterItemNoneViewState imageItem;

    @NonNull
    public final AppCompatImageView imageView;

    public ImageBindingBase(final Object _bindingComponent, final View _root, final int _localFieldCount
            , final AppCompatImageView imageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    public abstract void setImageItem(@Nullable FilterItemNoneViewState imageItem);

    @Nullable
    public FilterItemNoneViewState getImageItem() {
        return imageItem;
    }

}
