/*
 * Holds a title text view and a public CollectionFetchingItem field that callers assign directly.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import sticker.collection.CollectionFetchingItem;

public abstract class ProgressTextBinding extends ViewDataBinding {

    public CollectionFetchingItem viewModel;

    public ProgressTextBinding(Object obj, View view, int i, AppCompatTextView appCompatTextView) {
        super(obj, view, i);
        this.titleText = appCompatTextView;
    }

    public final AppCompatTextView titleText;

}
