/*
 * Holds the foreground bitmap from a load, which may be null.
 */
package fenritro

import android.graphics.Bitmap

data class ForegroundBitmapLoadResult(val bitmap: Bitmap?)
