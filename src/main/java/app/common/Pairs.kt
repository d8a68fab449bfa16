/*
 * Builds a Kotlin Pair of two values, the same as the to infix.
 */
package app.common

fun <A, B> pair(first: A, second: B): Pair<A, B> = Pair(first, second)
