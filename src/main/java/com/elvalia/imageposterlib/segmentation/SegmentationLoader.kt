/*
 * Produces person masks for the poster and publishes every outcome through a BehaviorSubject.
 * startSegmentation runs on the io scheduler. A null bitmap gives an Error, a mask file cached
 * under the key gives an immediate Success, and otherwise ImageSegmenter runs while timed Progress
 * values are sent. A newly computed mask is saved to the cache and reported as Success. Only
 * onNext values are forwarded, so the subject never completes and observers stay attached across
 * runs.
 */
package com.elvalia.imageposterlib.segmentation

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.segment.ImageSegmenter
import com.elvalia.opencvlib.OpenCVLib
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import ui.ext.safeDispose
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Cuts the person out of the poster photo. The latest result is replayed to each new subscriber,
 * so item loads that start after segmentation still get its mask.
 */
class SegmentationLoader(private val context: Context) {

    /**
     * Holds the latest result for replay. Completion of a run is not forwarded, so subscribers
     * never see onComplete.
     */
    private val resultSubject = BehaviorSubject.create<SegmentationResult>()

    /**
     * Refers to the latest run only, and each startSegmentation call replaces the reference.
     */
    private var segmentationDisposable: Disposable? = null

    fun getResultObservable(): Observable<SegmentationResult> = resultSubject

    fun cancel() {
        // Disposing stops results of the current run from reaching the subject.
        segmentationDisposable.safeDispose()
    }

    /**
     * Starts segmentation of the given bitmap; a mask cached under the same key is used instead.
     */
    fun startSegmentation(bitmap: Bitmap?, maskBitmapFileKey: String) {
        // The whole block below runs on an io thread, because subscribeOn applies to the create
        // call.
        segmentationDisposable = Observable.create<SegmentationResult> { emitter ->
            if (bitmap == null) {
                emitter.onNext(SegmentationResult.Error(IllegalArgumentException("Segmentation Error. Given bitmap is null.")))
                emitter.onComplete()
                return@create
            }

            // The key "abc" maps to <cacheDir>/mask_poster/abc.png, so the same key reuses the
            // same saved mask.
            val maskFilePath = getMaskFilePath(maskBitmapFileKey)
            val cachedMask = loadMaskBitmap(maskFilePath)
            if (cachedMask != null) {
                emitter.onNext(SegmentationResult.Success(bitmap, cachedMask, maskFilePath))
                emitter.onComplete()
                return@create
            }

            // Progress is simulated while the segmenter runs, and stops short of 100.
            val progressDisposable = Observable.interval(100, TimeUnit.MILLISECONDS)
                .take(95)
                .subscribe { emitter.onNext(SegmentationResult.Progress(it.toFloat())) }

            // take(95) emits the values 0 to 94, one every 100 ms, so the simulated progress tops
            // out at 94 after about 9.5 seconds.
            try {
                val maskBitmap = ImageSegmenter(context.applicationContext).segment(bitmap).bitmap
                // The timer is stopped before Success is sent, so no Progress value can arrive
                // after the result.
                progressDisposable.safeDispose()
                // The mask_poster folder may not exist yet on the first run, so it is created
                // before saving.
                File(maskFilePath).parentFile?.mkdirs()
                OpenCVLib.saveBitmapToFile(maskFilePath, maskBitmap)
                emitter.onNext(SegmentationResult.Success(bitmap, maskBitmap, maskFilePath))
            } catch (exception: Exception) {
                progressDisposable.safeDispose()
                // A failure of segmenting or saving becomes an Error result. In both paths,
                // finally completes the emitter.
                emitter.onNext(SegmentationResult.Error(exception))
            } finally {
                emitter.onComplete()
            }
        }
            .subscribeOn(Schedulers.io())
            .subscribe { resultSubject.onNext(it) }
    }

    private fun getMaskFilePath(maskBitmapFileKey: String): String {
        return context.cacheDir.path + File.separator + "mask_poster" + File.separator + "$maskBitmapFileKey.png"
    }

    private fun loadMaskBitmap(maskFilePath: String): Bitmap? {
        // A bounds-only decode reads the image size without allocating pixels. A missing or
        // unreadable file leaves the width and height at 0, which counts as a cache miss.
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(maskFilePath, options)
        if (options.outWidth == 0 || options.outHeight == 0) {
            return null
        }
        // ALPHA_8 keeps one byte per pixel, enough for a mask, and OpenCVLib fills this bitmap
        // from the file.
        val maskBitmap = Bitmap.createBitmap(options.outWidth, options.outHeight, Bitmap.Config.ALPHA_8)
        OpenCVLib.readBitmapFromFile(maskFilePath, maskBitmap)
        return maskBitmap
    }
}
