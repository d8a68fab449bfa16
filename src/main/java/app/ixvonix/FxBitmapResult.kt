/*
 * Wraps one effect bitmap item, which may itself be null.
 */
package app.ixvonix

data class FxBitmapResult(
    val fxBitmapItem: FxBitmapItem?
)
