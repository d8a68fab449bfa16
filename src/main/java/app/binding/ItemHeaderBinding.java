/*
 * Holds a header row's image view and divider view, plus the CollectionHeader model that
 * subclasses must take through setViewModel and that getViewModel returns.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import sticker.collection.CollectionHeader;

public abstract class ItemHeaderBinding extends ViewDataBinding {

    public final AppCompatImageView imageView;
    public final View dividerView;

    public ItemHeaderBinding(Object obj, View view, int i, AppCompatImageView appCompatImageView, View view2) {
        super(obj, view, i);
        this.imageView = appCompatImageView;
        this.dividerView = view2;
    }

    /**
     * Stays null until a subclass's setViewModel stores a model.
     */
    protected CollectionHeader viewModel;
    public abstract void setViewModel(CollectionHeader viewModel);
    public CollectionHeader getViewModel() {
        return viewModel;
    }
}
