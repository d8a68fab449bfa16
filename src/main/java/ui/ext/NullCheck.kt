/*
 * Infix helper that runs the block only when the receiver is null.
 */
package ui.ext

infix fun Any?.ifNull(block: () -> Unit) {
    if (null == this) block()
}
