/*
 * Stores one shared context and notifies listeners: setContext stores it and then notifies every
 * listener, while clearContext drops it without notifying anyone.
 */
package app.context

import android.content.Context
import java.util.concurrent.CopyOnWriteArraySet

class ContextHolder {

    @Volatile
    private var context: Context? = null

    /**
     * Copy-on-write set: duplicate listeners are ignored, and setContext can iterate while
     * listeners are added or removed.
     */
    private val listeners = CopyOnWriteArraySet<ContextListener>()

    fun addListener(listener: ContextListener) {
        context?.let { listener.onContextChanged(context = it) }
        listeners.add(listener)
    }

    fun clearContext() {
        this.context = null
    }

    fun setContext(context: Context) {
        this.context = context
        listeners.forEach {
            it.onContextChanged(context = context)
        }
    }

    fun getContext() : Context? {
        return this.context
    }

    fun removeListener(listener: ContextListener) {
        listeners.remove(listener)
    }
}
