/*
 * Decodes a reduced bitmap for an image file, or a frame for a video, and delivers it in a Single.
 * load only wraps createThumbnail, which picks the decoder by MimeType. Images are decoded twice:
 * first for their bounds, then with a sample size from calculateInSampleSize.
 */
package com.elvalia.imagesharelib

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.ThumbnailUtils
import android.provider.MediaStore
import io.reactivex.Single

class ThumbnailLoader {

    fun load(
        filePath: String,
        maxDimension: Int,
        mimeType: MimeType
    ): Single<ThumbnailResult> {
        // Nothing runs until subscription, so the caller's subscribeOn decides the thread. A null
        // bitmap still succeeds, wrapped in ThumbnailResult.
        val observable: Single<ThumbnailResult> =
            Single
                .create {
                    val bitmap = createThumbnail(
                        filePath,
                        maxDimension,
                        mimeType
                    )
                    it.onSuccess(ThumbnailResult(bitmap))
                }
        return observable
    }

    private fun createThumbnail(filePath: String, maxDimension: Int, mimetype: MimeType): Bitmap? {
        return when (mimetype) {
            MimeType.IMAGE -> {
                val bitmapFactoryOptions = BitmapFactory.Options()
                // With inJustDecodeBounds set, this call fills outWidth and outHeight without
                // allocating pixels, so its return value is not needed.
                bitmapFactoryOptions.inJustDecodeBounds = true
                BitmapFactory.decodeFile(filePath, bitmapFactoryOptions)

                val inSampleSize = calculateInSampleSize(bitmapFactoryOptions, maxDimension, maxDimension)

                bitmapFactoryOptions.inJustDecodeBounds = false
                bitmapFactoryOptions.inSampleSize = inSampleSize

                return BitmapFactory.decodeFile(
                    filePath,
                    bitmapFactoryOptions
                )
            }
            MimeType.VIDEO -> {
                // maxDimension does not apply here; the platform chooses the MINI_KIND size.
                ThumbnailUtils.createVideoThumbnail(
                    filePath,
                    MediaStore.Images.Thumbnails.MINI_KIND
                )

            }
            else -> null
        }
    }

    private fun calculateInSampleSize(
        options: BitmapFactory.Options,
        reqWidth: Int,
        reqHeight: Int
    ): Int {
        // Raw height and width of image
        val (height: Int, width: Int) = options.run { outHeight to outWidth }
        // Example with maxDimension 1500 and a 4000 by 3000 image: the halves are 2000 and 1500,
        // the loop passes at 1 and stops at 2, so 2 is returned. An image within 1500 on both
        // sides returns 1.
        var inSampleSize = 1

        if (height > reqHeight || width > reqWidth) {

            val halfHeight: Int = height / 2
            val halfWidth: Int = width / 2

            // Raise the sample size step by step while half of both height and width
            // stay at least the requested height and width.
            while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
                inSampleSize++
            }
        }

        return inSampleSize
    }
}
