/*
 * Abstract data-binding base that exposes one RecyclerView, stored as recyclerViewShadowColors and
 * passed up by a subclass from its mapped array, with no variables to bind.
 */
package app.texteditor.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerViewBinding extends ViewDataBinding {
    public final RecyclerView recyclerViewShadowColors;

    public RecyclerViewBinding(Object obj, View view, int i, RecyclerView recyclerView) {
        super(obj, view, i);
        this.recyclerViewShadowColors = recyclerView;
    }
}
