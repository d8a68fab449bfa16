/*
 * Holds the background bitmap from a load, which may be null.
 */
package fenritro

import android.graphics.Bitmap

data class BackgroundBitmapLoadResult(val bitmap: Bitmap?)
