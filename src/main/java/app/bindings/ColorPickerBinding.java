/*
 * Holds only the bindable ColorItemViewState for a color-picker item. It declares no view fields,
 * so an implementation must supply setColorPicker to store the state and schedule its own rebind.
 */
package app.bindings;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elvalia.imagedriplib.view.drip.colorpicker.ColorItemViewState;

public abstract class ColorPickerBinding extends ViewDataBinding {

    @Bindable
    public ColorItemViewState mColorPicker;

    public ColorPickerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setColorPicker(@Nullable ColorItemViewState colorPicker);

    @Nullable
    public ColorItemViewState getColorPicker() {
        return mColorPicker;
    }
}
