/*
 * Abstract binding base that stores two views its subclass resolves from the mapped bindings
 * array, a container and a text view, as public final fields. It holds no bound state.
 */
package app.databinding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TextProgressBindingBase extends ViewDataBinding {

    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final AppCompatTextView textView;

    public TextProgressBindingBase(final Object _bindingComponent, final View _root, final int _localFieldCount
            , final RelativeLayout container
            , final AppCompatTextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.textView = textView;
    }

}
