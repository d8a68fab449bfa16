/*
 * Abstract binding base that exposes a single FrameLayout, frameContainer, passed in by the
 * subclass constructor. It holds no bound variables.
 */
package ui.portrait.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBaseBinding extends ViewDataBinding {

    public final FrameLayout frameContainer;

    public FrameBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameContainer = frameContainer;
    }

}
