/*
 * Abstract binding base for a color item row. It owns the color image view that the subclass
 * passes in, and a protected FilterItemViewState that the subclass's abstract setter writes. The
 * getter returns the last state set, or null before any set.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import filter.viewstate.FilterItemViewState;

public abstract class ColorBindingBase extends ViewDataBinding {

    protected FilterItemViewState colorItem;

    @NonNull
    public final AppCompatImageView colorImage;

    public ColorBindingBase(final Object _bindingComponent, final View _root, final int _localFieldCount
            , final AppCompatImageView colorImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.colorImage = colorImage;
    }

    public abstract void setColorItem(@Nullable FilterItemViewState colorItem);

    @Nullable
    public FilterItemViewState getColorItem() {
        return colorItem;
    }

}
