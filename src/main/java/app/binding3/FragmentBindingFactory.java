package app.binding3;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

public final class FragmentBindingFactory {
    /**
     * Type arguments are inferred from the call site's target; owner type comes first, binding
     * type second.
     */
    public static final <R extends Fragment, T extends ViewDataBinding> FragmentBindingDelegate<R, T> create(
            int layoutId) {
        return new FragmentBindingDelegate<>(layoutId);
    }
}
