/*
 * Provides fragment properties backed by a view binding. The extension captures the binding class
 * through a reified type, and the delegate inflates the layout the first time the property is
 * read, binds it by reflection and caches the result.
 */
package bindingdelegate

import android.view.LayoutInflater
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A fragment's view binding: the layout is inflated on first use and bound through the binding
 * class's static bind(View).
 */
inline fun <reified T : ViewBinding> Fragment.viewBinding(@LayoutRes layoutId: Int): ReadOnlyProperty<Fragment, T> =
    FragmentViewBindingDelegate(T::class.java, layoutId)

class FragmentViewBindingDelegate<T : ViewBinding>(
    private val bindingClass: Class<T>,
    @LayoutRes private val layoutId: Int
) : ReadOnlyProperty<Fragment, T> {

    private var binding: T? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        // Later reads return the cached binding, so the layout is inflated once per delegate.
        binding?.let { return it }
        // Inflated with no parent, so the root's XML layout attributes are not applied and the
        // view is attached nowhere.
        val view = LayoutInflater.from(thisRef.requireContext()).inflate(layoutId, null, false)
        // bind is static, hence the null receiver; a binding class without bind(View) makes
        // getMethod throw.
        @Suppress("UNCHECKED_CAST")
        return (bindingClass.getMethod("bind", View::class.java).invoke(null, view) as T).also { binding = it }
    }
}
