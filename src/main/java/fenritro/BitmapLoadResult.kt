/*
 * Pairs the background and foreground load results, either of which may be null.
 */
package fenritro

data class BitmapLoadResult(
    val backgroundBitmapLoadResult: BackgroundBitmapLoadResult?,
    val foregroundBitmapLoadResult: ForegroundBitmapLoadResult?
)
