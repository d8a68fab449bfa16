/*
 * Wraps the loaded item, which is null while loading or for an empty texture.
 */
package texture.bitmaploader

data class TextureBitmapResult(
    val textureBitmapItem: TextureBitmapItem?
)
