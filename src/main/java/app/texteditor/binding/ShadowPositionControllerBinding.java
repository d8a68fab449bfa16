/*
 * Holds the views of a shadow position controller for Android data binding: a seek bar for each
 * axis with its label and value text. The fields are declared grouped by axis, but the constructor
 * takes both seek bars before the four texts. The obj, view and i arguments go unchanged to the
 * base binding.
 */
package app.texteditor.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ShadowPositionControllerBinding extends ViewDataBinding {
    public final AppCompatSeekBar seekBarShadowPositionX;
    public final AppCompatTextView horizontalLabel;
    public final AppCompatTextView textViewShadowXValue;
    public final AppCompatSeekBar seekBarShadowPositionY;
    public final AppCompatTextView verticalLabel;
    public final AppCompatTextView textViewShadowYValue;

    /**
     * Seek bars come first, then label/value pairs. The subclass's casts of slots 1–6 must follow
     * this order, or the horizontal and vertical views swap.
     */
    public ShadowPositionControllerBinding(Object obj, View view, int i, AppCompatSeekBar appCompatSeekBar, AppCompatSeekBar appCompatSeekBar2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4) {
        super(obj, view, i);
        this.seekBarShadowPositionX = appCompatSeekBar;
        this.seekBarShadowPositionY = appCompatSeekBar2;
        this.horizontalLabel = appCompatTextView;
        this.textViewShadowXValue = appCompatTextView2;
        this.verticalLabel = appCompatTextView3;
        this.textViewShadowYValue = appCompatTextView4;
    }
}
