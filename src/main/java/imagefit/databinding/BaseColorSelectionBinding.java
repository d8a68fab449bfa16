/*
 * Holds the apply and cancel buttons and the color list of the color-selection layout. All three
 * are final and assigned once from the constructor.
 */
package imagefit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseColorSelectionBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView applyButton;
    @NonNull
    public final AppCompatImageView cancelButton;
    @NonNull
    public final RecyclerView colorRecycler;

    /**
     * Apply comes before cancel here, so the subclass passes its cancel and apply slots in reverse
     * id-table order.
     */
    public BaseColorSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView applyButton
            , AppCompatImageView cancelButton
            , RecyclerView colorRecycler
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.applyButton = applyButton;
        this.cancelButton = cancelButton;
        this.colorRecycler = colorRecycler;
    }

}
