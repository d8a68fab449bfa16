package com.elvalia.duotonelib.segmentation

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.elvalia.opencvlib.OpenCVLib
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.io.File
import java.util.concurrent.TimeUnit
import ui.ext.safeDispose
import app.segment.ImageSegmenter

/**
 * Subject image segmentation loader.
 */
class SegmentationLoader(private val context: Context) {

    /**
     * A PublishSubject replays nothing, so results emitted before a subscriber attaches are lost
     * to it.
     */
    private val resultSubject = PublishSubject.create<SegmentationResult>()

    /**
     * Segmentation result.
     */
    val results: Observable<SegmentationResult>
        get() = resultSubject

    /**
     * Subscription of the latest startSegmentation call, cancelled by dispose().
     */
    private var progressDisposable: Disposable? = null

    /**
     * Cleans resources.
     */
    fun dispose() {
        // Only the running task is cancelled; resultSubject is never completed, so it can carry
        // results of later calls.
        progressDisposable.safeDispose()
    }

    /**
     * Creates fake progress observable.
     */
    private fun createFakeProgress(): Observable<Int> {

        //todo: fake progress observable must have a maximum limit.
        //progress value should finish at 95% value.

        return Observable.interval(100, TimeUnit.MILLISECONDS)
            .startWith(100)
            .map {
                // startWith emits 100 first, then interval yields 0, 1, 2 and so on every 100 ms,
                // narrowed from Long.
                val progressCounter: Int = it.toInt()

                progressCounter
            }
    }

    /**
     * Loads a subject mask bitmap from cache directory.
     */
    private fun loadMaskBitmap(maskBitmapFileKey: String): Bitmap? {
        val bitmapDecodeOptions = BitmapFactory.Options()
        // Reads only the image size; no pixels are decoded here.
        bitmapDecodeOptions.inJustDecodeBounds = true

        val maskFilePath = getMaskFilePath(maskBitmapFileKey)
        BitmapFactory.decodeFile(
            maskFilePath,
            bitmapDecodeOptions
        )

        // Bounds stay 0 when the file is missing or unreadable, which means no cached mask.
        if (bitmapDecodeOptions.outWidth == 0 || bitmapDecodeOptions.outHeight == 0) {
            return null
        }

        // ALPHA_8 takes one byte per pixel, so a 1000x1000 mask uses about 1 MB.
        val maskBitmap: Bitmap = Bitmap.createBitmap(
            bitmapDecodeOptions.outWidth,
            bitmapDecodeOptions.outHeight,
            Bitmap.Config.ALPHA_8
        )

        OpenCVLib.readBitmapFromFile(maskFilePath, maskBitmap)

        return maskBitmap
    }

    /**
     * A subject mask file should be stored here.
     */
    private fun getMaskFilePath(maskBitmapFileKey: String): String {
        val cacheDirPath = context.cacheDir.path
        val directoryPath = cacheDirPath + File.separator + "mask_duo_tone"
        // Gives cacheDir/mask_duo_tone/<key>.png; equal keys share one file, so a key must
        // identify its source image.
        return "$directoryPath${File.separator}$maskBitmapFileKey.png"
    }

    /**
     * Saves a bitmap to cache directory.
     */
    private fun saveMaskBitmap(maskBitmap: Bitmap, maskBitmapFileKey: String) {
        val path = getMaskFilePath(maskBitmapFileKey)

        val directoryPath =
            File(path).parentFile

        // The mask folder may not exist yet under the cache directory.
        directoryPath?.mkdirs()

        OpenCVLib.saveBitmapToFile(path, maskBitmap)
    }

    /**
     * Starts image segmentation task.
     */
    fun startSegmentation(bitmap: Bitmap?, maskBitmapFileKey: String) {
        progressDisposable = Observable.create<SegmentationResult> { emitter ->

            fun runSegmentation() {

                //1) If bitmap is null, cancel operation & return error task.
                if (bitmap == null) {
                    // A null bitmap is delivered as an Error result, not as a stream error.
                    val errorResult = SegmentationResult.Error(
                        IllegalArgumentException("Segmentation Error. Given bitmap is null.")
                    )

                    emitter.onNext(errorResult)
                    emitter.onComplete()

                    return
                }

                //2) Check if we have mask file in cache for given bitmap.
                //If we have mask file, return image segmentation result with this file.
                val maskBitmap = loadMaskBitmap(maskBitmapFileKey)

                // A cached mask skips segmentation and emits no Progress results.
                if (maskBitmap != null) {
                    val maskFilePath = getMaskFilePath(maskBitmapFileKey)
                    val successResult = SegmentationResult.Success(
                        originalBitmap = bitmap,
                        maskBitmap = maskBitmap,
                        maskFilePath = maskFilePath
                    )

                    emitter.onNext(successResult)
                    emitter.onComplete()

                    return
                }

                //3) There is no cached version of mask file for given bitmap.
                //So, create new image segmentation task.
                //At this state we will show our fake progress bar.
                val fakeProgressDisposable = createFakeProgress()
                    .subscribeOn(Schedulers.io())
                    .subscribe { progressValue ->
                        val progressResult = SegmentationResult.Progress(progress = progressValue)
                        emitter.onNext(progressResult)
                    }

                // Failures become Error results instead of onError, so the chain to resultSubject
                // never ends with an error.
                try {

                    //4) Run image segmentation task.
                    val imageSegmenterResult = ImageSegmenter(
                        context.applicationContext
                    ).segment(
                        bitmap = bitmap
                    )

                    //5) Cancel fake progress bar.
                    fakeProgressDisposable.safeDispose()

                    //6) Save mask bitmap to file cache.
                    saveMaskBitmap(imageSegmenterResult.bitmap, maskBitmapFileKey)

                    val originalBitmap = bitmap
                    val maskBitmap = imageSegmenterResult.bitmap
                    val maskBitmapFilePath = getMaskFilePath(maskBitmapFileKey)

                    val successResult = SegmentationResult.Success(
                        originalBitmap = originalBitmap,
                        maskBitmap = maskBitmap,
                        maskFilePath = maskBitmapFilePath
                    )

                    emitter.onNext(successResult)

                } catch (exception: Exception) {
                    fakeProgressDisposable.safeDispose()
                    val errorResult = SegmentationResult.Error(exception)
                    emitter.onNext(errorResult)
                } finally {
                    emitter.onComplete()
                }
            }

            runSegmentation()
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Only items are forwarded; completion stays here so resultSubject keeps serving
                // later calls.
                resultSubject.onNext(it)
            }
    }
}
