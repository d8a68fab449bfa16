/*
 * Wraps an optional BackgroundBitmapItem as the payload of every Resource that the background
 * loaders emit, including the empty loading item.
 */
package app.background2

class BackgroundBitmapResult(val backgroundBitmapItem: BackgroundBitmapItem?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BackgroundBitmapResult) return false

        // The item subclasses are plain classes with no equals of their own, so two results match
        // only when they hold the same item instance.
        if (backgroundBitmapItem != other.backgroundBitmapItem) return false

        return true
    }

    override fun hashCode(): Int {
        return backgroundBitmapItem?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "BackgroundBitmapResult(backgroundBitmapItem=$backgroundBitmapItem)"
    }
}
