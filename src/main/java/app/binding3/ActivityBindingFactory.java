/*
 * Creates, from a layout id, a delegate typed to the caller's activity and binding types.
 */
package app.binding3;

import android.app.Activity;

import androidx.databinding.ViewDataBinding;

public final class ActivityBindingFactory {
    public static final <T extends Activity, R extends ViewDataBinding> ActivityBindingDelegate<T, R> create(
            int layoutId
    ) {
        return new ActivityBindingDelegate<>(layoutId);
    }
}
