/*
 * Abstract binding base holding an adjust item row's AdjustItemViewState in a field the subclass
 * writes. The getter returns the last stored state, or null before any set. The abstract setter
 * lets the subclass raise its own dirty bits and request a rebind.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvalia.imagefilterlib.ui.adjust.AdjustItemViewState;

public abstract class AdjustBindingBase extends ViewDataBinding {

    protected AdjustItemViewState adjustSettings;

    public AdjustBindingBase(final Object _bindingComponent, final View _root, final int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public AdjustItemViewState getAdjustSettings() {
        return adjustSettings;
    }

    public abstract void setAdjustSettings(@Nullable AdjustItemViewState adjustSettings);

}
