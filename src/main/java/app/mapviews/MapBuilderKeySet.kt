/*
 * Exposes a MapBuilder's keys as a live set view: removals and clear change the builder, lookups
 * and iteration read it, and add or addAll always throw UnsupportedOperationException.
 */
package app.mapviews

import kotlin.collections.builders.MapBuilder

internal class MapBuilderKeySet<E>(
        private val backing: MapBuilder<E, *>
) : AbstractMutableSet<E>() {

    override val size: Int
        get() = backing.size

    override fun add(element: E): Boolean {
        throw UnsupportedOperationException()
    }

    override fun addAll(elements: Collection<E>): Boolean {
        throw UnsupportedOperationException()
    }

    override fun clear() {
        backing.clear()
    }

    override fun isEmpty(): Boolean {
        return backing.isEmpty()
    }

    override fun iterator(): MutableIterator<E> {
        return backing.keysIterator()
    }

    override fun retainAll(elements: Collection<E>): Boolean {
        backing.checkIsMutable()
        return super.retainAll(elements)
    }

    override fun removeAll(elements: Collection<E>): Boolean {
        backing.checkIsMutable()
        return super.removeAll(elements)
    }

    override fun contains(element: E): Boolean {
        return backing.containsKey(element)
    }

    override fun remove(element: E): Boolean {
        // removeKey's result is compared with zero; a non-negative value counts as a removed key,
        // a negative one as absent.
        return backing.removeKey(element) >= 0
    }
}
