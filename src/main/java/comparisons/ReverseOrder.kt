/*
 * Comparator ordering values descending by swapping the arguments; reversed() returns
 * NaturalOrder.
 */
package comparisons

internal object ReverseOrder: Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int = b.compareTo(a)
    override fun reversed(): Comparator<Comparable<Any>> = NaturalOrder
}
