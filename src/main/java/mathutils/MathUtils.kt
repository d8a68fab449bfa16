/*
 * Returns the smallest of one or more floats. A call with no arguments throws, because numbers[0]
 * is read first.
 */
package mathutils

fun min(vararg numbers: Float): Float {
    var min = numbers[0]
    numbers.forEach { min = minOf(min, it) }
    return min
}
