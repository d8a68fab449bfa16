/*
 * Produces a segmentation mask for a bitmap and publishes progress, success or failure through
 * getResultObservable. startSegmentation runs emitSegmentation on an io thread. That method first
 * looks for a mask PNG cached by key under the app cache directory, and returns it at once if it
 * is found. Otherwise it runs ImageSegmenter while a timed stream reports progress ticks, then
 * saves the new mask under that key. In both cases the Success carries the bounding rectangle of
 * the border that OpenCVLib traces on the mask.
 */
package com.elvalia.imagedriplib.view.main.segmentation

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Path
import android.graphics.RectF
import io.reactivex.android.schedulers.AndroidSchedulers
import com.elvalia.opencvlib.OpenCVLib
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import java.io.File
import java.util.concurrent.TimeUnit
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.schedulers.Schedulers
import app.segment.ImageSegmenter

class SegmentationLoader(
    private val context: Context
) {

    /**
     * Replays the latest result to each new subscriber. The shown code only calls onNext on it,
     * never onComplete or onError, so the observable from getResultObservable stays open across
     * runs.
     */
    private val resultSubject = BehaviorSubject.create<SegmentationResult>()
    private var subscription: Disposable? = null

    /**
     * Emits 0, 1, … 99, one value every 100 ms, so the progress spans about ten seconds and stops
     * at 99 unless it is disposed sooner. It is not tied to how far the segmenter has really got.
     */
    private fun createFakeProgress(): Observable<Int> {
        return Observable
            .interval(100, TimeUnit.MILLISECONDS)
            .take(100)
            .map { it.toInt() }
    }

    /**
     * Returns the cached mask for the key, or null when the file's header gives no usable size.
     * The bitmap is allocated as ALPHA_8 at the file's size and is then filled by OpenCVLib.
     */
    private fun loadMaskBitmap(maskBitmapFileKey: String): Bitmap? {
        val options = BitmapFactory.Options().apply {
            // Only the header is decoded, so outWidth and outHeight are filled without loading
            // pixels; a size of 0 (absent) or -1 (undecodable) means there is no readable mask for this key.
            inJustDecodeBounds = true
        }

        val maskFilePath = getMaskFilePath(maskBitmapFileKey)
        BitmapFactory.decodeFile(maskFilePath, options)

        val outWidth = options.outWidth
        val outHeight = options.outHeight
        return if (outWidth > 0 && outHeight > 0) {
            val maskBitmap = Bitmap.createBitmap(outWidth, outHeight, Bitmap.Config.ALPHA_8)
            OpenCVLib.readBitmapFromFile(maskFilePath, maskBitmap)
            maskBitmap
        } else {
            null
        }
    }

    fun getResultObservable(): Observable<SegmentationResult> {
        return resultSubject
    }

    /**
     * Example: key "photo1" gives <cacheDir>/mask_drip/photo1.png. Saving and loading share this
     * path, so a key reused for a different image gets the earlier mask back.
     */
    private fun getMaskFilePath(maskBitmapFileKey: String): String {
        return context.cacheDir.path + File.separator + "mask_drip" + File.separator + maskBitmapFileKey + ".png"
    }

    private fun saveMaskBitmap(maskBitmap: Bitmap, maskBitmapFileKey: String) {
        val maskFilePath = getMaskFilePath(maskBitmapFileKey)
        // Creates the mask_drip folder on the first save; on later saves mkdirs finds it already
        // there and does nothing.
        File(maskFilePath).parentFile?.mkdirs()
        OpenCVLib.saveBitmapToFile(maskFilePath, maskBitmap)
    }

    /**
     * Returns an all-zero RectF for a null bitmap, a null border or a border with fewer than two
     * values. Otherwise it returns the bounds of the closed polygon through the border's points.
     */
    private fun getSegmentationBounds(bitmap: Bitmap?): RectF {
        val rect = RectF()

        if (bitmap == null) {
            return rect
        }

        val border = OpenCVLib.getSegmentationBorder(bitmap)

        border?.let { coordinates ->

            if (coordinates.isEmpty() || coordinates.size < 2) {
                return@let
            }

            // Border values alternate x and y. Example: [10,20, 50,20, 50,80] gives a triangle
            // with bounds left 10, top 20, right 50, bottom 80.
            val segmentationPath = Path().apply {
                moveTo(
                    /* x = */ coordinates[0].toFloat(),
                    /* y = */ coordinates[1].toFloat()
                )

                (2 until coordinates.size step 2).forEach { index ->
                    lineTo(
                        /* x = */ coordinates[index].toFloat(),
                        /* y = */ coordinates[index + 1].toFloat()
                    )
                }

                close()
            }

            segmentationPath.computeBounds(rect, false)
        }

        return rect
    }

    fun startSegmentation(bitmap: Bitmap?, maskBitmapFileKey: String) {
        // Work runs on the io thread and results reach resultSubject on the main thread. As a
        // BehaviorSubject, it gives a late subscriber (an item selected after segmentation ended)
        // the latest result.
        ui.ext.disposeIfActive(subscription)
        subscription = Observable.create<SegmentationResult> { emitter ->
            emitSegmentation(
                bitmap,
                maskBitmapFileKey,
                emitter
            )
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { result ->
                resultSubject.onNext(result)
            }
    }

    fun dispose() { ui.ext.disposeIfActive(subscription) }

    private fun emitSegmentation(
        bitmap: Bitmap?,
        maskBitmapFileKey: String,
        emitter: ObservableEmitter<SegmentationResult>
    ) {
        // Failures are sent as Error items through onNext rather than onError, so the single
        // onNext handler in startSegmentation forwards them into resultSubject like any other
        // result.
        if (bitmap == null) {
            //emit error
            emitter.onNext(
                SegmentationResult.Error(
                    IllegalArgumentException("Segmentation Error. Given bitmap is null.")
                )
            )
            emitter.onComplete()
            return
        }

        // A cached mask skips segmentation and progress entirely; only the bounds are computed
        // again.
        val savedMaskBitmap = loadMaskBitmap(maskBitmapFileKey)

        if (savedMaskBitmap != null) {
            //calculate segmentation bounds
            val bounds = getSegmentationBounds(savedMaskBitmap)

            //create segmentation result
            val segmentationResult = SegmentationResult.Success(
                maskBitmap = savedMaskBitmap,
                originalBitmap = bitmap,
                segmentedBitmapRect = bounds,
                segmentedBitmap = null,
                maskFilePath = getMaskFilePath(maskBitmapFileKey)
            )

            emitter.onNext(segmentationResult)
            emitter.onComplete()
            return
        }

        //get fake progress observable
        val progressDisposable = createFakeProgress()
            .subscribeOn(Schedulers.io())
            .subscribe { progress ->
                // emit progress
                emitter.onNext(SegmentationResult.Progress(progress))
            }

        //segment image
        try {
            val applicationContext = context.applicationContext
            val segmenter = ImageSegmenter(applicationContext)

            //segment
            val segmenterResult = segmenter.segment(bitmap)

            // Stops the progress ticks once segment returns, before the mask is saved and the
            // Success is emitted.
            ui.ext.disposeIfActive(progressDisposable)

            //save mask bitmap
            saveMaskBitmap(segmenterResult.bitmap, maskBitmapFileKey)

            //calculate segmentation bounds
            val bounds = getSegmentationBounds(segmenterResult.bitmap)

            //create segmentation result
            val segmentationResult = SegmentationResult.Success(
                maskBitmap = segmenterResult.bitmap,
                originalBitmap = bitmap,
                segmentedBitmapRect = bounds,
                segmentedBitmap = null,
                maskFilePath = getMaskFilePath(maskBitmapFileKey)
            )

            //emit segmentation result
            emitter.onNext(segmentationResult)
        } catch (exception: Exception) {
            // Any Exception from segmenting, saving or computing bounds becomes an Error item;
            // finally completes the stream in both outcomes.
            emitter.onNext(SegmentationResult.Error(exception))
        } finally {
            emitter.onComplete()
        }
    }
}
