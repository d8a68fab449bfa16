/*
 * Lazy property delegate for an activity: the first read calls DataBindingUtil.setContentView with
 * the stored layout id, and every later read returns that same binding.
 */
package app.binding3;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

/** Sets the activity's content to the data-binding layout on first read and keeps the binding. */
public final class ActivityBindingDelegate<T extends Activity, R extends ViewDataBinding> implements ReadOnlyProperty<T, R> {

    private final int layoutId;

    private R binding;

    public ActivityBindingDelegate(int layoutId) {
        this.layoutId = layoutId;
    }

    @Override
    public R getValue(T thisRef, @NonNull KProperty<?> property) {
        // Because the first read sets the whole content view, it replaces any content the activity
        // set before.
        if (binding == null) {
            binding = DataBindingUtil.setContentView(thisRef, layoutId);
        }
        return binding;
    }
}
