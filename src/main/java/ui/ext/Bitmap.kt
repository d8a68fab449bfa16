/*
 * Runs the block only on a bitmap that is non-null and not recycled.
 */
package ui.ext

import android.graphics.Bitmap

fun Bitmap?.ifNotRecycled(block: (Bitmap) -> Unit) {
    if (this == null || this.isRecycled) return
    block(this)
}
