/*
 * Holds a progress row tied to a CollectionFetchingItem; subclasses implement setViewModel, and
 * getViewModel returns whatever was stored, which is null at first.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import sticker.collection.CollectionFetchingItem;

public abstract class ProgressBinding extends ViewDataBinding {

    public ProgressBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    protected CollectionFetchingItem viewModel;
    public abstract void setViewModel(CollectionFetchingItem viewModel);
    public CollectionFetchingItem getViewModel() {
        return viewModel;
    }
}
