/*
 * Keeps the leading Space view and the current ColorItemViewState for a color swatch binding.
 * Subclasses store mItem in setItem, and getItem returns the last value set, or null before the
 * first call.
 */
package app.bindings;

import android.view.View;
import android.widget.Space;

import androidx.databinding.ViewDataBinding;

import com.elvalia.imagedriplib.view.drip.colorpicker.ColorItemViewState;

public abstract class ColorPickerSpaceBindingBase extends ViewDataBinding {

    public final Space startSpace;

    public ColorItemViewState mItem;

    public ColorPickerSpaceBindingBase(Object obj, View root, int localFieldCount, Space startSpace) {
        super(obj, root, localFieldCount);
        this.startSpace = startSpace;
    }

    public abstract void setItem(ColorItemViewState item);

    public ColorItemViewState getItem() {
        return mItem;
    }
}
