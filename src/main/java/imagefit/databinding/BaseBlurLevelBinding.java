/*
 * Holds the container, apply and cancel buttons and the blur seek bar of the blur-level layout.
 * The four references are final and set once, in the order the constructor receives them.
 */
package imagefit.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.ViewDataBinding;

public abstract class BaseBlurLevelBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView applyButton;
    @NonNull
    public final AppCompatImageView cancelButton;
    @NonNull
    public final AppCompatSeekBar blurSeekBar;
    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * The container comes first in the parameter list; the subclass's casts must follow this
     * order.
     */
    public BaseBlurLevelBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RelativeLayout rootLayout
            , AppCompatImageView applyButton
            , AppCompatImageView cancelButton
            , AppCompatSeekBar blurSeekBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.applyButton = applyButton;
        this.cancelButton = cancelButton;
        this.blurSeekBar = blurSeekBar;
    }

}
