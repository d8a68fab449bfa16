/*
 * Holds the container, seek bar and label of the border-scale layout as final fields, each
 * assigned once from the constructor in the order given.
 */
package imagefit.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class BaseBorderScaleBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final AppCompatSeekBar seekBarBorder;
    @NonNull
    public final AppCompatTextView textViewScaleBorder;

    /**
     * Arguments map one-to-one onto fields, container first, so the subclass must cast its slots
     * in this same order.
     */
    public BaseBorderScaleBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RelativeLayout rootLayout
            , AppCompatSeekBar seekBarBorder
            , AppCompatTextView textViewScaleBorder
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.seekBarBorder = seekBarBorder;
        this.textViewScaleBorder = textViewScaleBorder;
    }

}
