/*
 * Holds a crop result: the bitmap, its edit state, the crop rectangle and a changeable cache path.
 */
package app.crop2

import android.graphics.Bitmap
import android.graphics.RectF
import com.elvalia.croprectlib.data.ModifyState

data class CroppedBitmapData(
    val croppedBitmap: Bitmap?,
    val modifyState: ModifyState,
    val croppedRect: RectF,
    var savedCachePath: String
)
