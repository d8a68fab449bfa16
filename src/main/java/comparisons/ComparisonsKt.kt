package comparisons

/**
 * Compares two nullable values, considering null less than any non-null value.
 */
@Suppress("UNCHECKED_CAST")
public inline fun <T : Comparable<*>> compareNullable(a: T?, b: T?): Int = when {
    // The identity check comes first, so two nulls compare equal and compareTo is skipped for the
    // same instance.
    a === b -> 0
    a == null -> -1
    b == null -> 1
    else -> (a as Comparable<Any>).compareTo(b)
}

@Suppress("UNCHECKED_CAST")
public fun <T> naturalOrder(): Comparator<T> where T : Comparable<T?> =
        NaturalOrder as Comparator<T>
