/*
 * Exposes a MapBuilder's values as a live collection view backed by the builder; adding is
 * unsupported, while clear, removal and bulk removal act on the builder itself.
 */
package app.mapviews

import kotlin.collections.builders.MapBuilder

internal class MapBuilderValues<V>(
        private val backing: MapBuilder<*, V>
) : AbstractMutableCollection<V>() {

    override val size: Int
        get() = backing.size

    override fun add(element: V): Boolean {
        throw UnsupportedOperationException()
    }

    override fun addAll(elements: Collection<V>): Boolean {
        throw UnsupportedOperationException()
    }

    override fun clear() {
        backing.clear()
    }

    override fun isEmpty(): Boolean {
        return backing.isEmpty()
    }

    override fun iterator(): MutableIterator<V> {
        return backing.valuesIterator()
    }

    override fun retainAll(elements: Collection<V>): Boolean {
        // The mutability check comes first, so the bulk call is checked even when nothing in
        // elements is present.
        backing.checkIsMutable()
        return super.retainAll(elements)
    }

    override fun removeAll(elements: Collection<V>): Boolean {
        backing.checkIsMutable()
        return super.removeAll(elements)
    }

    override fun contains(element: V): Boolean {
        return backing.containsValue(element)
    }

    override fun remove(element: V): Boolean {
        return backing.removeValue(element)
    }
}
