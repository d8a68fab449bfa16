/*
 * Abstract holder for an adjustment panel with two seek bars, seekBar and saturationSeekBar, plus
 * a check image, two labels and a constraint barrier. The constructor forwards the binding
 * component, root and local field count to ViewDataBinding and stores each view in a final field.
 * The subclass fixes which mapped slot goes to which parameter.
 */
package app.segmentation.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

public abstract class ColorAdjustmentBindingBase extends ViewDataBinding {

    public final AppCompatSeekBar seekBar;

    public final Barrier barrier;

    public final AppCompatImageView checkImage;

    public final AppCompatSeekBar saturationSeekBar;

    public final AppCompatTextView backgroundSaturationText;

    public final AppCompatTextView blurText;

    /**
     * Parameter order differs from the layout's slot order, so callers must pass views by position
     * exactly as the subclass does.
     */
    public ColorAdjustmentBindingBase(Object _bindingComponent, View _root, int _localFieldCount, AppCompatSeekBar seekBar, Barrier barrier, AppCompatImageView checkImage, AppCompatSeekBar saturationSeekBar, AppCompatTextView backgroundSaturationText, AppCompatTextView blurText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.seekBar = seekBar;
        this.barrier = barrier;
        this.checkImage = checkImage;
        this.saturationSeekBar = saturationSeekBar;
        this.backgroundSaturationText = backgroundSaturationText;
        this.blurText = blurText;
    }

}
