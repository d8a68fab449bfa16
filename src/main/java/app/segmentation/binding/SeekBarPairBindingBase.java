/*
 * Abstract holder for two seek bars and their LinearLayout root. The constructor forwards
 * component, root and local field count to ViewDataBinding and stores each view in a final field.
 */
package app.segmentation.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.ViewDataBinding;

public abstract class SeekBarPairBindingBase extends ViewDataBinding {

    public final AppCompatSeekBar firstSeekBar;

    public final LinearLayout rootLayout;

    public final AppCompatSeekBar secondSeekBar;

    /**
     * The root layout sits between the two bars in the parameter list, so arguments must be passed
     * in this exact order.
     */
    public SeekBarPairBindingBase(Object _bindingComponent, View _root, int _localFieldCount, AppCompatSeekBar firstSeekBar, LinearLayout rootLayout, AppCompatSeekBar secondSeekBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstSeekBar = firstSeekBar;
        this.rootLayout = rootLayout;
        this.secondSeekBar = secondSeekBar;
    }

}
