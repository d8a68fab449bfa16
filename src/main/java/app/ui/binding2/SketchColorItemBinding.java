/*
 * Typed holder for a color swatch item's views and its SketchColorItemViewState. The views arrive
 * once through the constructor. setColorItemState is abstract so the implementation can record the
 * state and schedule a rebind. getColorItemState returns the last state set, which is null before
 * any call.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.elvalia.imagesketchlib.colorview.SketchColorItemViewState;
import com.elvalia.imagesketchlib.colorview.SketchColorView;

public abstract class SketchColorItemBinding extends ViewDataBinding {

    public final AppCompatImageView checkIcon;
    public final FrameLayout colorContainer;
    public final SketchColorView colorView;
    public final View selectionIndicator;
    /**
     * Protected so the implementation's setter can write it.
     */
    protected SketchColorItemViewState colorItemState;

    public SketchColorItemBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView checkIcon,
     FrameLayout colorContainer, SketchColorView colorView, View selectionIndicator) {
        super(bindingComponent, root, localFieldCount);
        this.checkIcon = checkIcon;
        this.colorContainer = colorContainer;
        this.colorView = colorView;
        this.selectionIndicator = selectionIndicator;
    }

    public abstract void setColorItemState(SketchColorItemViewState state);

    public SketchColorItemViewState getColorItemState() {
        return colorItemState;
    }
}
