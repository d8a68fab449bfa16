/*
 * Allows a sequence to be iterated only once: the first iterator call atomically takes the wrapped
 * sequence, and any later call, from any thread, throws IllegalStateException.
 */
package seq

import java.util.concurrent.atomic.AtomicReference

class OnceSequence<T>(sequence: Sequence<T>) : Sequence<T> {
    private val sequenceRef = AtomicReference<Sequence<T>?>(sequence)

    override fun iterator(): Iterator<T> {
        val sequence = sequenceRef.getAndSet(null)
        return sequence?.iterator()
            ?: throw IllegalStateException("This sequence can be consumed only once.")
    }
}
