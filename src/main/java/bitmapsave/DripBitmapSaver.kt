/*
 * Applies a filter group to a bitmap with GPUImage when the group is not empty, and writes the
 * result as a JPEG under the cache directory. saveBitmap wraps all of this in Observable.create,
 * so filtering and writing happen once per subscription, on the thread that subscribes.
 * filterFactory turns the FilterGroupViewState into the GPU filter set. writeBitmapToFile names
 * the file by the current millisecond and returns the path that goes into the success Resource.
 */
package bitmapsave

import android.content.Context
import android.graphics.Bitmap
import io.reactivex.Observable
import com.elvalia.imagefilterlib.FilterGroupViewState
import com.elvalia.imagefilterlib.ImageFilterItemBuilder
import com.elvalia.imagefilterlib.Resource
import com.elvalia.imagefilterlib.StringResourceIds
import jp.co.cyberagent.android.gpuimage.GPUImage
import java.io.File
import java.io.FileOutputStream

/**
 * Emits loading, then exactly one success or error, then completes. Failures arrive as error
 * items, never through onError.
 */
class DripBitmapSaver(context: Context) {

    private val appContext = context.applicationContext

    /**
     * Built once with the application context and reused for every save.
     */
    private val filterFactory = ImageFilterItemBuilder(appContext)

    fun saveBitmap(
        bitmap: Bitmap?,
        filterGroupViewState: FilterGroupViewState,
    ): Observable<Resource<BitmapSaveResult>> {
        return Observable.create { emitter ->
            emitter.onNext(Resource.loading(null))

            // Null and recycled bitmaps are rejected before any GPU or file work.
            if (bitmap == null) {
                emitter.onNext(Resource.error(null, IllegalArgumentException("Can not save bitmap. Bitmap is null.")))
                emitter.onComplete()
                return@create
            }

            if (bitmap.isRecycled) {
                emitter.onNext(Resource.error(null, IllegalArgumentException("Can not save bitmap. Bitmap is recycled.")))
                emitter.onComplete()
                return@create
            }

            try {

                // Filters are only rendered through GPUImage when the group has something to apply.
                val resultBitmap = if (!filterGroupViewState.isEmpty()) {

                    // A new GPUImage is made for each save, so no filter or image carries over
                    // between calls.
                    val gpuImage = GPUImage(appContext).apply {
                        setFilter(filterFactory.buildGroupItems(filterGroupViewState))
                        setImage(bitmap)
                    }
                    // The copy is a mutable ARGB_8888 bitmap.
                    gpuImage.bitmapWithFilterApplied.copy(Bitmap.Config.ARGB_8888, true)
                } else {
                    // With no filters, the input bitmap itself is written and returned, not a
                    // copy.
                    bitmap
                }

                // The file is written only after filtering finishes, so a filter failure yields
                // the error item and leaves no file behind.
                val savedPath = writeBitmapToFile(resultBitmap)

                emitter.onNext(
                    Resource.success(
                        BitmapSaveResult(
                            bitmap = resultBitmap,
                            savedPath = savedPath
                        )
                    )
                )
                emitter.onComplete()
            } catch (e: Exception) {
                // Example: a failure with the message "out of memory" gives "Error occured while
                // saving drip bitmap to file..out of memory"; a null message adds nothing after
                // the dots.
                emitter.onNext(
                    Resource.error(
                        null,
                        IllegalArgumentException("Error occured while saving drip bitmap to file.." + (e.message ?: ""))
                    )
                )
                emitter.onComplete()
            }
        }
    }

    private fun writeBitmapToFile(bitmap: Bitmap): String {
        // The millisecond timestamp is the file name, so two saves in the same millisecond share
        // one path.
        val fileName = System.currentTimeMillis().toString()

        // The path is plain concatenation, so the directory string must start and end with a
        // separator.
        val path = appContext.cacheDir.toString() +
                appContext.getString(StringResourceIds.directory) +
                "$fileName.jpg"

        // The result of mkdirs is ignored. A missing folder shows up as an exception from the
        // FileOutputStream constructor, which saveBitmap catches.
        val file = File(path).also { it.parentFile?.mkdirs() }
        val stream = FileOutputStream(file)
        // This is JPEG at quality 100. JPEG keeps no alpha channel.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
        stream.flush()
        stream.close()
        // Returns the concatenated string the file was created from, so the success item names the
        // written file.
        return path
    }
}
