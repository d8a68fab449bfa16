/*
 * Decodes an image file into a bitmap shrunk by a power-of-two sample factor and turned upright
 * using its Exif orientation tag. loadCorrectedBitmap reads the tag, then calls
 * decodeSampledBitmap, then rotateBitmap, so the file is read three times. Decode or transform
 * failures end in a null result.
 */
package app.bitmaploader

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import androidx.exifinterface.media.ExifInterface
import androidx.exifinterface.media.ExifInterface.ORIENTATION_FLIP_HORIZONTAL
import androidx.exifinterface.media.ExifInterface.ORIENTATION_FLIP_VERTICAL
import androidx.exifinterface.media.ExifInterface.ORIENTATION_NORMAL
import androidx.exifinterface.media.ExifInterface.ORIENTATION_ROTATE_180
import androidx.exifinterface.media.ExifInterface.ORIENTATION_ROTATE_270
import androidx.exifinterface.media.ExifInterface.ORIENTATION_ROTATE_90
import androidx.exifinterface.media.ExifInterface.ORIENTATION_TRANSPOSE
import androidx.exifinterface.media.ExifInterface.ORIENTATION_TRANSVERSE
import java.io.IOException

object BitmapDecoder {

    /**
     * loads a bitmap from a file path, while correcting its orientation and resizing it.
     */
    fun loadCorrectedBitmap(selectedImagePath: String, maxSize: Int): Bitmap? {
        // Get the Exif orientation data
        var orientation = androidx.exifinterface.media.ExifInterface.ORIENTATION_UNDEFINED
        // If the Exif data can't be read, orientation stays ORIENTATION_UNDEFINED, which
        // rotateBitmap treats as no change, so the image still loads, just unrotated.
        try {
            val exif = ExifInterface(selectedImagePath)
            orientation = exif.getAttributeInt(
                androidx.exifinterface.media.ExifInterface.TAG_ORIENTATION,
                androidx.exifinterface.media.ExifInterface.ORIENTATION_UNDEFINED
            )
        } catch (e: IOException) {
            e.printStackTrace()
        }

        val rawBitmap = decodeSampledBitmap(selectedImagePath, maxSize) ?: return null

        return rotateBitmap(rawBitmap, orientation)
    }

    /**
     * Decodes a given file into a bitmap of the appropriate size based on dimensions.
     */
    fun decodeSampledBitmap(filePath: String, maxSize: Int): Bitmap? {
        // First decode with inJustDecodeBounds=true to check dimensions
        val options = BitmapFactory.Options()
        // This pass only fills outWidth and outHeight and allocates no pixels; for an unreadable
        // file both are -1, so the halving loop never runs.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(filePath, options)

        // Calculate inSampleSize
        val imageHeight = options.outHeight
        val imageWidth = options.outWidth
        var scale = 1
        var dimension1 = imageWidth
        var dimension2 = imageHeight
        // Halves while one more halving would still leave the longer side above maxSize. Example:
        // 4000x3000 with maxSize 1000 halves once to 2000x1500, since 2000 / 2 = 1000 is not above
        // 1000, giving scale 2.
        while (maxOf(dimension1, dimension2) / 2 > maxSize) {
            dimension1 /= 2
            dimension2 /= 2
            scale *= 2
        }

        // Decode bitmap with inSampleSize set
        val decodeOptions = BitmapFactory.Options()
        decodeOptions.inSampleSize = scale
        return BitmapFactory.decodeFile(filePath, decodeOptions)
    }

    /**
     * Mirrored orientations rotate, then flip horizontally, because postScale applies after
     * setRotate. Normal, undefined and unknown values return the input untouched; an out-of-memory
     * error or other exception returns null.
     */
    fun rotateBitmap(bitmap: Bitmap, orientation: Int): Bitmap? {
        try {
            val matrix = Matrix()

            when (orientation) {
                ORIENTATION_ROTATE_180 -> matrix.setRotate(180f)
                ORIENTATION_ROTATE_90 -> matrix.setRotate(90f)
                ORIENTATION_ROTATE_270 -> matrix.setRotate(-90f)
                ORIENTATION_NORMAL -> return bitmap
                ORIENTATION_FLIP_HORIZONTAL -> matrix.setScale(-1f, 1f)
                ORIENTATION_FLIP_VERTICAL -> {
                    matrix.setRotate(180f)
                    matrix.postScale(-1f, 1f)
                }
                ORIENTATION_TRANSPOSE -> {
                    matrix.setRotate(90f)
                    matrix.postScale(-1f, 1f)
                }
                ORIENTATION_TRANSVERSE -> {
                    matrix.setRotate(-90f)
                    matrix.postScale(-1f, 1f)
                }
                else -> return bitmap
            }

            try {
                val rotatedBitmap = Bitmap.createBitmap(
                    bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true
                )
                // Once a separate copy exists the source is recycled, so callers must drop their
                // reference to the input after a call that changed it.
                if (rotatedBitmap != bitmap) {
                    bitmap.recycle()
                }
                return rotatedBitmap
            } catch (outOfMemoryError: OutOfMemoryError) {
                outOfMemoryError.printStackTrace()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }
}
