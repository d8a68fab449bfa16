/*
 * Produces a segmentation mask for a bitmap off the main thread and publishes the outcomes on the
 * main thread through a shared subject. startSegmentation runs segmentBitmap on an io thread.
 * segmentBitmap reuses a mask already cached under the given key. Otherwise it emits timed
 * progress while the segmenter runs, then saves the mask as a PNG in the cache directory. Failures
 * arrive as Error values rather than onError, and the subject is never completed, so subscribers
 * keep receiving results across runs.
 */
package com.elvalia.doubleexposurelib.segmentation

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.segment.ImageSegmenter
import com.elvalia.opencvlib.OpenCVLib
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.io.File
import java.util.concurrent.TimeUnit
import ui.ext.disposeSafely

class SegmentationLoader(
    private val context: Context
) {

    private val resultSubject = PublishSubject.create<SegmentationResult>()
    private var subscription: Disposable? = null

    fun getResultSubject(): Observable<SegmentationResult> {
        return resultSubject
    }

    fun startSegmentation(bitmap: Bitmap?, maskBitmapFileKey: String) {
        // Each call overwrites subscription, so cancel disposes only the run started most
        // recently.
        subscription = Observable.create<SegmentationResult> {
            segmentBitmap(bitmap, maskBitmapFileKey, it)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                resultSubject.onNext(it)
            }
    }

    private fun segmentBitmap(
        sourceBitmap: Bitmap?,
        maskBitmapFileKey: String,
        emitter: ObservableEmitter<SegmentationResult>
    ) {
        if (sourceBitmap == null) {
            emitter.onNext(SegmentationResult.Error(IllegalArgumentException("Segmentation Error. Given bitmap is null.")))
            emitter.onComplete()
            return
        }

        val maskCachedBitmap = loadMaskBitmap(maskBitmapFileKey)
        if (maskCachedBitmap != null) {
            val maskPath = buildMaskPath(maskBitmapFileKey)
            emitter.onNext(SegmentationResult.Success(sourceBitmap, maskCachedBitmap, maskPath))
            emitter.onComplete()
            return
        }

        // Ticks every 100 ms and counts 0 to 99, so it ends by itself after about 10 seconds. The
        // values are elapsed ticks, not real segmentation progress.
        val progressDisposable =
            createFakeProgress().subscribeOn(Schedulers.io()).subscribe {
                emitter.onNext(SegmentationResult.Progress(it))
            }

        try {
            val segmentationResult = ImageSegmenter(context.applicationContext).segment(sourceBitmap)

            // Disposing the progress stream before emitting keeps further ticks from being sent
            // alongside the result.
            progressDisposable.disposeSafely()
            saveMask(segmentationResult.bitmap, maskBitmapFileKey)
            val maskPath = buildMaskPath(maskBitmapFileKey)
            emitter.onNext(
                SegmentationResult.Success(
                    sourceBitmap,
                    segmentationResult.bitmap,
                    maskPath
                )
            )
        } catch (exception: Exception) {
            emitter.onNext(SegmentationResult.Error(exception))
        } finally {
            // Completes the emitter on both the success and the error path.
            emitter.onComplete()
        }


    }

    private fun loadMaskBitmap(fileKey: String): Bitmap? {
        //Load image size first
        val options = BitmapFactory.Options()
        // Only the image dimensions are read here. A zero width or height is treated as having no
        // cached mask, so the caller segments from scratch.
        options.inJustDecodeBounds = true
        val maskPath = buildMaskPath(fileKey)
        BitmapFactory.decodeFile(maskPath, options)

        if (options.outWidth == 0 || options.outHeight == 0) return null

        val emptyBitmap =
            Bitmap.createBitmap(options.outWidth, options.outHeight, Bitmap.Config.ALPHA_8)
        OpenCVLib.readBitmapFromFile(maskPath, emptyBitmap)

        return emptyBitmap
    }

    private fun buildMaskPath(fileKey: String): String {
        // For key "abc" this yields <cacheDir>/mask_double_exposure/abc.png. Because the same key
        // always maps to the same path, a later call can find the cached mask.
        return "${context.cacheDir.path}${File.separator}$DIR_MASK${File.separator}$fileKey${FILE_EXTENSION}"
    }

    private fun saveMask(bitmap: Bitmap, fileKey: String) {
        val maskPath = buildMaskPath(fileKey)
        val maskFile = File(maskPath)
        // Creates the mask directory before the first save. If the directory already exists,
        // nothing changes.
        maskFile.parentFile?.mkdirs()

        OpenCVLib.saveBitmapToFile(maskPath, bitmap)
    }

    private fun createFakeProgress(): Observable<Int> {
        return Observable.interval(100, TimeUnit.MILLISECONDS)
            .take(100L)
            .map { it.toInt() }
    }

    fun cancel() {
        subscription.disposeSafely()
    }

    companion object {
        private const val DIR_MASK = "mask_double_exposure"
        private const val FILE_EXTENSION = ".png"
    }
}
