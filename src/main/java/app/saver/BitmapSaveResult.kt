/*
 * Holds the outcome of a bitmap save: a bitmap and a path, either of which may be null.
 */
package app.saver

import android.graphics.Bitmap

data class BitmapSaveResult(
  val savedBitmap: Bitmap?,
  val savedPath: String?
) {
  companion object
}
