/*
 * Yields only the elements whose predicate result equals sendWhen, so one class covers both
 * keeping and rejecting matches. Each iterator looks one element ahead: hasNext or next pulls from
 * the source until it finds a match and caches it. Then next hands the match out and resets the
 * state to unknown, so the following call searches again.
 */
package seq

internal class FilterSequence<T>(
    private val sequence: Sequence<T>,
    private val sendWhen: Boolean,
    private val predicate: (T) -> Boolean
) :
    Sequence<T> {

    override fun iterator(): Iterator<T> = FilterIterator()

    private inner class FilterIterator : Iterator<T> {
        val iterator = sequence.iterator()
        var nextState: Int =
            -1 // -1 for unknown, 0 for done, 1 for continue
        var nextItem: T? = null

        private fun calcNext() {
            while (iterator.hasNext()) {
                val item = iterator.next()
                if (predicate(item) == sendWhen) {
                    nextItem = item
                    nextState = 1
                    return
                }
            }
            nextState = 0
        }

        override fun next(): T {
            if (nextState == -1)
                calcNext()
            // Once the source is exhausted the state stays 0, so later next calls keep throwing.
            if (nextState == 0)
                throw NoSuchElementException()
            val result = nextItem
            nextItem = null
            nextState = -1
            @Suppress("UNCHECKED_CAST")
            return result as T
        }

        override fun hasNext(): Boolean {
            if (nextState == -1)
                calcNext()
            return nextState == 1
        }
    }
}
