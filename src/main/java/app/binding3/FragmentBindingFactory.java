package app.binding3;

import androidx.databinding.ViewDataBinding;

public final class FragmentBindingFactory {
    /**
     * The binding type is inferred from the call site's target or given as the one type argument.
     */
    public static final <T extends ViewDataBinding> FragmentBindingDelegate<T> create(
            int layoutId) {
        return new FragmentBindingDelegate<>(layoutId);
    }
}
