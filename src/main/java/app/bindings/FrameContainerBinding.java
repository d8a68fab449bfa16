/*
 * Exposes one FrameLayout, the root of a binding that has no variables, so there is nothing to set
 * and nothing to bind.
 */
package app.bindings;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameContainerBinding extends ViewDataBinding {

    public final FrameLayout frameContainer;

    public FrameContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    FrameLayout frameContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameContainer = frameContainer;
    }

}
