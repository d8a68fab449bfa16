/*
 * Pairs the drip and shadow items; either is null when not loaded.
 */
package drip

data class DripBitmapResult(
    val dripBitmapItem: DripBitmapItem?,
    val shadowBitmapItem: ShadowItem?
)
