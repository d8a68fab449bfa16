/*
 * Abstract binding base holding one final FrameLayout reference, set once from the constructor
 * argument after the superclass has been initialized.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameLayoutBinding extends ViewDataBinding {

    public final FrameLayout frameLayout;

    public FrameLayoutBinding(Object component, View view, int localFieldCount,
                                 FrameLayout frameLayoutBinding) {
        super(component, view, localFieldCount);
        this.frameLayout = frameLayoutBinding;
    }
}
