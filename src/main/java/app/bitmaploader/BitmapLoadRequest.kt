/*
 * Pairs an image path with the maxSize passed to the decoder, 1000 if omitted.
 */
package app.bitmaploader

class BitmapLoadRequest(
    val filePath: String,
    val maxSize: Int = 1000
)
