/*
 * Wraps an optional bitmap item as the payload that background loaders emit inside Resource.
 */
package background

data class BackgroundBitmapResult(val backgroundBitmapItem: BackgroundBitmapItem?) {
    override fun toString(): String {
        return "BackgroundBitmapResult(backgroundBitmapItem=$backgroundBitmapItem)"
    }
}
