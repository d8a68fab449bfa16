package bindingdelegate

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.binding3.FragmentBindingDelegate
import kotlin.properties.ReadOnlyProperty

/** A fragment's data binding of layoutId, inflated on first read (see [FragmentBindingDelegate]). */
fun <T : ViewDataBinding> Fragment.binding(@LayoutRes layoutId: Int): ReadOnlyProperty<Fragment, T> =
    FragmentBindingDelegate(layoutId)
