/*
 * Base for the edit actions layout, holding the crop, flip, rotate and transform action rows as
 * final fields set once in the constructor.
 */
package app.photoeditor.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class EditActionsBaseBinding extends ViewDataBinding {

    public final LinearLayout layoutActionCrop;
    public final LinearLayout layoutActionFlip;
    public final LinearLayout layoutActionRotate;
    public final LinearLayout layoutActionTransform;
    /**
     * The subclass passes these from mapBindings slots 1, 4, 3 and 2 in parameter order, so
     * reordering either side swaps views.
     */
    public EditActionsBaseBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout layoutActionCrop, LinearLayout layoutActionFlip, LinearLayout layoutActionRotate, LinearLayout layoutActionTransform) {
        super(bindingComponent, root, localFieldCount);
        this.layoutActionCrop = layoutActionCrop;
        this.layoutActionFlip = layoutActionFlip;
        this.layoutActionRotate = layoutActionRotate;
        this.layoutActionTransform = layoutActionTransform;
    }
}
