/*
 * Pairs an optional bitmap with the optional path it was saved to.
 */
package bitmapsave

import android.graphics.Bitmap

data class BitmapSaveResult(
    val bitmap: Bitmap?,
    val savedPath: String?
) {

    companion object
}
