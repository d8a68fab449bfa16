/*
 * Bundles an optional background with the decoded foreground layers in their layer order.
 */
package poster

data class BitmapLoadResult(
    val background: BackgroundBitmapLoadResult?,
    val foregrounds: List<ForegroundBitmapLoadResult>
)
