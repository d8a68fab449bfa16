package seq

import kotlin.coroutines.intrinsics.createCoroutineUnintercepted

/**
 * Creating the coroutine does not run the block; it only starts once the iterator is asked for a
 * step.
 */
public fun <T> buildIterator(block: suspend SequenceScope<T>.() -> Unit): Iterator<T> {
    val iterator = SequenceBuilderIterator<T>()
    // The iterator is both the scope the block yields into and the continuation resumed when it finishes.
    iterator.nextStep = block.createCoroutineUnintercepted(receiver = iterator, completion = iterator)
    return iterator
}

/**
 * Each iterator() call runs the block again from the start, so this sequence can be iterated more
 * than once.
 */
public fun <T> buildSequence(block: suspend SequenceScope<T>.() -> Unit): Sequence<T> =
    object : Sequence<T> {
        override fun iterator(): Iterator<T> = buildIterator(block)
    }
