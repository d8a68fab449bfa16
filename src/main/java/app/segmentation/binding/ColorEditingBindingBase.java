/*
 * Abstract holder for the color-editing panel's six views: a barrier, a check image, the color and
 * saturation seek bars, and two labels. The constructor forwards component, root and local field
 * count to ViewDataBinding and stores each view once in a final field. The subclass decides which
 * bindings slot feeds each parameter.
 */
package app.segmentation.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

public abstract class ColorEditingBindingBase extends ViewDataBinding {

    public final Barrier barrier;

    public final AppCompatImageView checkImage;

    public final AppCompatSeekBar colorSeekBar;

    public final AppCompatSeekBar saturationSeekBar;

    public final AppCompatTextView colorEditingText;

    public final AppCompatTextView spiralSaturationText;

    /**
     * Views are stored exactly as passed, and none is checked for null. A view missing from the
     * layout leaves its field null.
     */
    public ColorEditingBindingBase(Object _bindingComponent, View _root, int _localFieldCount, Barrier barrier, AppCompatImageView checkImage, AppCompatSeekBar colorSeekBar, AppCompatSeekBar saturationSeekBar, AppCompatTextView colorEditingText, AppCompatTextView spiralSaturationText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.checkImage = checkImage;
        this.colorSeekBar = colorSeekBar;
        this.saturationSeekBar = saturationSeekBar;
        this.colorEditingText = colorEditingText;
        this.spiralSaturationText = spiralSaturationText;
    }

}
