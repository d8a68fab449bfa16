package app.mapviews

/**
 * Base for sets of map entries whose membership checks and removals are answered by entry-based operations.
 */
internal abstract class AbstractEntrySet<E : Map.Entry<K, V>, K, V> : AbstractMutableSet<E>() {
    abstract fun containsEntry(element: Map.Entry<K, V>): Boolean
    abstract fun removeEntry(element: Map.Entry<*, *>): Boolean

    /**
     * These are final so subclasses answer only through containsEntry and removeEntry.
     */
    final override fun contains(element: E): Boolean = containsEntry(element)
    final override fun remove(element: E): Boolean = removeEntry(element)
}
