/*
 * Returns the smallest argument, NaN propagates, and no arguments throws.
 */
package app.mathutil

fun min(vararg numbers: Float): Float {
    var result = numbers[0]
    for (number in numbers) {
        result = Math.min(result, number)
    }
    return result
}
