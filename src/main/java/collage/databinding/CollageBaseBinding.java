/*
 * Abstract binding base that keeps two FrameLayout containers. A subclass such as
 * CollageRootBinding supplies them from bindings slots 1 and 2, after super() has received the
 * binding component, root view and local field count.
 */
package collage.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class CollageBaseBinding extends ViewDataBinding {

    public final FrameLayout collageRootContainer;

    public final FrameLayout patternFragmentContainer;

    public CollageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout collageRootContainer, FrameLayout patternFragmentContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.collageRootContainer = collageRootContainer;
        this.patternFragmentContainer = patternFragmentContainer;
    }

}
