/*
 * Produces a segmentation mask for a bitmap and publishes progress, success or error results
 * through one shared subject on the main thread. startSegmentation first tries a mask PNG cached
 * under the app cache directory by key. Only when that file gives no usable size does it run
 * ImageSegmenter on an io thread, emitting timed progress ticks meanwhile, and then save the new
 * mask under the same key. Callers should subscribe through getResultObservable before starting,
 * because a PublishSubject does not replay earlier results, and cancelSegmentation disposes the
 * current run.
 */
package com.elvalia.popartlib.segmentation

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory

import com.elvalia.opencvlib.OpenCVLib

import ui.ext.disposeSafely

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import java.io.File
import java.util.concurrent.TimeUnit

import app.segment.ImageSegmenter

class SegmentationLoader(private val context: Context) {

    /**
     * Subscription of the latest startSegmentation run, which cancelSegmentation disposes.
     */
    private var disposable: Disposable? = null

    private val resultSubject = PublishSubject.create<SegmentationResult>()

    fun cancelSegmentation() {
        disposable.disposeSafely()
    }

    /**
     * Emits 0 through 99, one value every 100 ms, so about ten seconds of progress that is not
     * tied to the segmenter's real work.
     */
    private fun getFakeProgress(): Observable<Int> {
        return Observable.interval(100, TimeUnit.MILLISECONDS)
            .take(100)
            .map { it.toInt() }
    }

    private fun loadMaskBitmap(maskBitmapFileKey: String): Bitmap? {
        val bitmapOptions = BitmapFactory.Options()
        // Decodes only the header, filling outWidth and outHeight without allocating pixels.
        bitmapOptions.inJustDecodeBounds = true

        val maskPath = getMaskFilePath(maskBitmapFileKey)
        BitmapFactory.decodeFile(maskPath, bitmapOptions)

        // A zero dimension means there is no usable cached mask, so the caller falls through to
        // fresh segmentation.
        if (bitmapOptions.outWidth == 0 || bitmapOptions.outHeight == 0) {
            return null
        }

        // ALPHA_8 uses one byte per pixel, so a 1000x800 mask takes 800,000 bytes; OpenCVLib then
        // fills it from the file.
        val mask = Bitmap.createBitmap(
            bitmapOptions.outWidth, bitmapOptions.outHeight, Bitmap.Config.ALPHA_8
        )

        OpenCVLib.readBitmapFromFile(maskPath, mask)
        return mask
    }

    fun getResultObservable(): Observable<SegmentationResult> {
        return resultSubject
    }

    /**
     * Build mask file path.
     */
    private fun getMaskFilePath(maskBitmapFileKey: String): String {
        // For key abc the path is the cache dir plus /mask_pop_art/abc.png, and save and load
        // share it so a saved mask is found again.
        val maskDirectory = context.cacheDir.path +
                "${File.separator}mask_pop_art"

        return "$maskDirectory${File.separator}$maskBitmapFileKey.png"
    }

    private fun saveMaskBitmap(bitmap: Bitmap, maskBitmapFileKey: String) {
        val maskFilePath = getMaskFilePath(maskBitmapFileKey)
        // Creates the mask_pop_art directory on first save; the null-safe call skips this when the
        // path has no parent.
        File(maskFilePath).parentFile?.mkdirs()
        OpenCVLib.saveBitmapToFile(maskFilePath, bitmap)
    }

    fun startSegmentation(sourceBitmap: Bitmap?, maskBitmapFileKey: String) {
        disposable = Observable.create<SegmentationResult> { emitter ->

            if (sourceBitmap == null) {
                // A null source still produces a result, an Error, so subscribers get an answer
                // instead of silence.
                emitter.onNext(
                    SegmentationResult.Error(
                        IllegalArgumentException("Segmentation Error. Given bitmap is null.")
                    )
                )
                emitter.onComplete()
                return@create
            }

            val mask = loadMaskBitmap(maskBitmapFileKey)
            // On a cache hit the stored mask is returned without running the segmenter or the
            // progress ticks.
            if (mask != null) {
                val correctedFilePath = getMaskFilePath(maskBitmapFileKey)
                emitter.onNext(SegmentationResult.Success(sourceBitmap, mask, correctedFilePath))
                emitter.onComplete()
                return@create
            }

            // The ticks run on their own io thread while segment blocks this one.
            val progressDisposable = getFakeProgress()
                .subscribeOn(Schedulers.io())
                .subscribe {
                    emitter.onNext(SegmentationResult.Progress(it))
                }

            try {
                //get segmented bitmap
                val result = ImageSegmenter(context.applicationContext).segment(sourceBitmap)
                // Stops the ticks once segmentation has returned, before the mask is saved.
                progressDisposable.disposeSafely()

                //save segmented bitmap to local storage
                saveMaskBitmap(result.bitmap, maskBitmapFileKey)

                //emit segmented bitmap with its saved path
                val correctedMask = result.bitmap
                val correctedFilePath = getMaskFilePath(maskBitmapFileKey)
                emitter.onNext(SegmentationResult.Success(sourceBitmap, correctedMask, correctedFilePath))

            } catch (ex: Exception) {
                // A failure in segmenting or saving becomes an Error result, and the finally block
                // completes the stream in both cases.
                emitter.onNext(SegmentationResult.Error(ex))
            } finally {
                emitter.onComplete()
            }
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Relays every result, progress included, to the shared subject on the main
                // thread.
                resultSubject.onNext(it)
            }
    }
}
