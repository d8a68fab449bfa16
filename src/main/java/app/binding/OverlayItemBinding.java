/*
 * Holds an image view and a divider view bound to a KeyboardCategoryTab; subclasses supply
 * setViewModel, and getViewModel returns the stored tab, or null before one is set.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import categorytab.KeyboardCategoryTab;

public abstract class OverlayItemBinding extends ViewDataBinding {

    public OverlayItemBinding(Object obj, View view, int i, AppCompatImageView appCompatImageView, View view2) {
        super(obj, view, i);
        this.imageView = appCompatImageView;
        this.dividerView = view2;
    }

    public abstract void setViewModel(KeyboardCategoryTab viewModel);
    public KeyboardCategoryTab getViewModel() {
        return viewModel;
    }

    public final View dividerView;
    protected KeyboardCategoryTab viewModel;

    public final AppCompatImageView imageView;
}
