/*
 * Typed holder exposing one RecyclerView, set once by the constructor. It declares no state
 * variable or setter.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SketchRecyclerBinding extends ViewDataBinding {

    public final RecyclerView sketchRecyclerView;

    public SketchRecyclerBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView sketchRecyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.sketchRecyclerView = sketchRecyclerView;

    }
}
