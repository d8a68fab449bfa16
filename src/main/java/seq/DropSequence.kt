/*
 * Skips the first count elements of a wrapped sequence lazily, and each iterator keeps its own
 * remaining count, so it skips independently of any other iterator.
 */
package seq

internal class DropSequence<T>(
    private val sequence: Sequence<T>,
    private val count: Int
) : Sequence<T>, DropTakeSequence<T> {

    init {
        require(count >= 0) { "count must be non-negative, but was $count." }
    }

    /**
     * Adding the counts turns drop(3).drop(2) into one wrapper over the original source that skips
     * 5.
     */
    override fun drop(n: Int): Sequence<T> {
        val dropCount = count + n
        // A negative sum means the count overflowed, so wrap this sequence instead of merging counts.
        return if (dropCount < 0) DropSequence(this, n) else DropSequence(sequence, dropCount)
    }

    override fun iterator(): Iterator<T> = DropIterator()

    private inner class DropIterator : Iterator<T> {
        val iterator = sequence.iterator()
        var remaining = count

        // Runs on the first hasNext or next call, and does nothing once remaining reaches 0; a
        // source shorter than count just ends with nothing left.
        fun skipRemaining() {
            while (remaining > 0 && iterator.hasNext()) {
                iterator.next()
                remaining--
            }
        }

        override fun hasNext(): Boolean {
            skipRemaining()
            return iterator.hasNext()
        }

        override fun next(): T {
            skipRemaining()
            return iterator.next()
        }
    }
}
