/*
 * Turns an iterator into a sequence limited to one pass, because every call would hand back that
 * same iterator.
 */
package seq

public fun <T> Iterator<T>.asSequence(): Sequence<T> =
    object : Sequence<T> {
        override fun iterator(): Iterator<T> = this@asSequence
    }.constrainOnce()

public fun <T> Sequence<T>.constrainOnce(): Sequence<T> {
    return if (this is OnceSequence) this else OnceSequence(this)
}
