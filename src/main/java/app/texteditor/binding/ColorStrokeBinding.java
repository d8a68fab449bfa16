/*
 * Abstract data-binding base for a color stroke item. It holds the current
 * ColorStrokeItemViewState in mStroke, which the subclass's setStroke assigns and its binding pass
 * reads.
 */
package app.texteditor.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elvalia.texteditorlib.ui.view.color.stroke.ColorStrokeItemViewState;

public abstract class ColorStrokeBinding extends ViewDataBinding {
    public ColorStrokeItemViewState mStroke;

    public ColorStrokeBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    public abstract void setStroke(ColorStrokeItemViewState colorStrokeItemViewState);

    public ColorStrokeItemViewState getStroke() {
        return mStroke;
    }
}
