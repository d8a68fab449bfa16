/*
 * Abstract data-binding base for one color picker item. It keeps the bound
 * ColorPickerItemViewState in a protected field that getColorItem() returns and that
 * ColorItemBinding.setColorItem() writes.
 */
package ui.portrait.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elvalia.portraitlib.view.portrait.selection.color.ColorPickerItemViewState;

public abstract class ColorItemBaseBinding extends ViewDataBinding {

    protected ColorPickerItemViewState colorItem;

    public ColorItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public ColorPickerItemViewState getColorItem() {
        return colorItem;
    }

    public abstract void setColorItem(ColorPickerItemViewState colorItem);

}
