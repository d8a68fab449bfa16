/*
 * Presents a MapBuilder's entries as a live mutable set: size, clear, iteration and lookups all
 * delegate to the backing builder, and adding is unsupported.
 */
package app.mapviews

import kotlin.collections.builders.MapBuilder

internal class MapBuilderEntrySet<K, V>(
        private val backing: MapBuilder<K, V>
) : AbstractEntrySet<MutableMap.MutableEntry<K, V>, K, V>() {

    override val size: Int
        get() = backing.size

    override fun add(element: MutableMap.MutableEntry<K, V>): Boolean {
        throw UnsupportedOperationException()
    }

    override fun addAll(elements: Collection<MutableMap.MutableEntry<K, V>>): Boolean {
        throw UnsupportedOperationException()
    }

    override fun clear() {
        backing.clear()
    }

    override fun isEmpty(): Boolean {
        return backing.isEmpty()
    }

    override fun iterator(): MutableIterator<MutableMap.MutableEntry<K, V>> {
        return backing.entriesIterator()
    }

    override fun retainAll(elements: Collection<MutableMap.MutableEntry<K, V>>): Boolean {
        // checkIsMutable runs before the inherited bulk removal, which removes through the
        // iterator, so its check applies even when no entry would match.
        backing.checkIsMutable()
        return super.retainAll(elements)
    }

    override fun removeAll(elements: Collection<MutableMap.MutableEntry<K, V>>): Boolean {
        backing.checkIsMutable()
        return super.removeAll(elements)
    }

    override fun containsAll(elements: Collection<MutableMap.MutableEntry<K, V>>): Boolean {
        return backing.containsAllEntries(elements)
    }

    override fun containsEntry(element: Map.Entry<K, V>): Boolean {
        return backing.containsEntry(element)
    }

    /**
     * Reached through AbstractEntrySet.remove; the cast to Map.Entry<K, V> is unchecked, so
     * entries of any type pass straight to the backing builder.
     */
    override fun removeEntry(element: Map.Entry<*, *>): Boolean {
        return backing.removeEntry(element as Map.Entry<K, V>)
    }
}
