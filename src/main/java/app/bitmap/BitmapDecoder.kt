/*
 * Decodes an image file at a reduced size and turns it upright using its EXIF orientation.
 * decodeOriented drives the path: decodeSampled reads the bounds and then decodes with the
 * power-of-two factor from calculateInSampleSize. A float scale then brings the shorter side down
 * to the requested size, and applyOrientation folds scaling, rotation and mirroring into one
 * createBitmap call. Failures come back as null rather than thrown.
 */
package app.bitmap

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import androidx.exifinterface.media.ExifInterface
import java.io.IOException

object BitmapDecoder {
    fun calculateInSampleSize(
        options: BitmapFactory.Options,
        reqWidth: Int,
        reqHeight: Int
    ): Int {

        // Raw height and width of image
        val (height: Int, width: Int) = options.outHeight to options.outWidth
        var inSampleSize = 1

        // Images already inside the requested box keep a factor of 1, so they are decoded at
        // stored size.
        if (height > reqHeight || width > reqWidth) {

            val halfHeight: Int = height / 2
            val halfWidth: Int = width / 2

            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while (halfHeight / inSampleSize >= reqHeight
                && halfWidth / inSampleSize >= reqWidth
            ) {
                // For a 4000x3000 image and a 1000x1000 request, the halves are 2000x1500; factor
                // 1 passes and doubles to 2, then 1500/2 = 750 falls short, so 2 is returned and
                // the decode is 2000x1500.
                inSampleSize *= 2
            }
        }

        return inSampleSize
    }

    fun decodeOriented(path: String?, size: Int): Bitmap? {
        if (path == null) {
            return null
        }
        val bitmap = decodeSampled(path, size) ?: return null
        // Sampling only reaches a power of two, so this scale finishes the job: a 2000x1500 decode
        // with size 1000 gives 1000/1500, about 0.667, for roughly 1333x1000.
        val minDimension = Math.min(bitmap.width, bitmap.height)
        val scaleFactor = if (minDimension > size) {
            size.toFloat() / minDimension
        } else {
            1f
        }
        // A missing tag or unreadable EXIF leaves 0, which falls to the else branch and only
        // scales.
        var orientation = 0
        try {
            val exifInterface = ExifInterface(path)
            orientation = exifInterface.getAttributeInt(
                "Orientation",
                0
            )
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return applyOrientation(bitmap, orientation, scaleFactor)
    }

    fun decodeSampled(path: String, size: Int): Bitmap? {
        val options = BitmapFactory.Options()
        // Bounds-only decoding fills outWidth and outHeight without allocating pixels, so the
        // factor is known before the real decode.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(path, options)
        val sampleSize = calculateInSampleSize(options, size, size)
        options.inJustDecodeBounds = false
        options.inSampleSize = sampleSize
        return BitmapFactory.decodeFile(path, options)
    }

    fun applyOrientation(inputBitmap: Bitmap, orientation: Int, scale: Float): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            // Scale is set first and each post call applies after it, so the image is scaled, then
            // rotated, then mirrored.
            val matrix = Matrix()
            when (orientation) {
                1 -> {
                    matrix.setScale(scale, scale)
                }
                2 // left right reversed mirror
                -> {
                    matrix.setScale(scale, scale)
                    matrix.postScale(-1f, 1f)
                }
                3 // 180
                -> {
                    matrix.setScale(scale, scale)
                    matrix.postRotate(180f)
                }
                4 // upside down mirror
                -> {
                    matrix.setScale(scale, scale)
                    matrix.postRotate(180f)
                    matrix.postScale(-1f, 1f)
                }
                5 // 90 + upside down mirror
                -> {
                    matrix.setScale(scale, scale)
                    matrix.postRotate(90f)
                    matrix.postScale(-1f, 1f)
                }
                6 // 90
                -> {
                    matrix.setScale(scale, scale)
                    matrix.postRotate(90f)
                }
                7 // 270 + upside down mirror
                -> {
                    matrix.setScale(scale, scale)
                    matrix.postRotate(-90f)
                    matrix.postScale(-1f, 1f)
                }
                8 // 270
                -> {
                    matrix.setScale(scale, scale)
                    matrix.postRotate(-90f)
                }
                else -> matrix.setScale(scale, scale)
            }
            try {
                val result = Bitmap.createBitmap(
                    inputBitmap, 0, 0, inputBitmap.width, inputBitmap.height, matrix, true
                )
                // createBitmap can return the input itself when nothing changes, so the source is
                // recycled only when a new bitmap was made; on failure the input stays and null is
                // returned.
                if (result != inputBitmap) {
                    inputBitmap.recycle()
                }
                bitmap = result
            } catch (e: OutOfMemoryError) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return bitmap
    }
}
