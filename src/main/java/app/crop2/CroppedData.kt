/*
 * Holds a crop result without a cache path; the bitmap defaults to null.
 */
package app.crop2

import android.graphics.Bitmap
import android.graphics.RectF
import com.elvalia.croprectlib.data.ModifyState

data class CroppedData(
    val croppedBitmap: Bitmap? = null,
    val modifyState: ModifyState,
    val croppedRect: RectF,
)
