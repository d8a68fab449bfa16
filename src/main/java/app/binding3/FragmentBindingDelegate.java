package app.binding3;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

/**
 * Inflates the fragment's data-binding layout on first read and keeps it until the fragment's view
 * is destroyed, so a recreated view gets a new binding.
 */
public final class FragmentBindingDelegate<T extends ViewDataBinding> implements ReadOnlyProperty<Fragment, T> {

    private final int layoutId;

    private T binding;

    public FragmentBindingDelegate(int layoutId) {
        this.layoutId = layoutId;
    }

    @Override
    public T getValue(Fragment thisRef, @NonNull KProperty<?> property) {
        // Each time the binding is null, the layout is inflated and one more observer is added to
        // the current view owner.
        if (binding == null) {
            // It is inflated without a parent, so the root's layout_ attributes are not applied
            // until it is attached.
            binding = DataBindingUtil.inflate(thisRef.getLayoutInflater(), layoutId, null, false);
            try {
                // Read from onCreateView on, when the view's owner exists.
                thisRef.getViewLifecycleOwner().getLifecycle().addObserver(new DefaultLifecycleObserver() {
                    @Override
                    public void onDestroy(@NonNull LifecycleOwner owner) {
                        // The reference is dropped with the view, and the next read inflates
                        // again.
                        binding = null;
                    }
                });
            } catch (IllegalStateException noView) {
                // Read outside a view's life: the binding is kept until the next view destroy.
            }
        }
        return binding;
    }
}
