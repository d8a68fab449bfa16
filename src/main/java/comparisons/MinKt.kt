package comparisons

/**
 * Returns the smaller of two values.
 */
public inline fun <T : Comparable<T>> min(a: T, b: T): T =
        if (a <= b) a else b
