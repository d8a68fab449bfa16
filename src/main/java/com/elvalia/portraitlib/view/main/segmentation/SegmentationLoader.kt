/*
 * Produces a portrait mask for a bitmap on a background thread and publishes each result to a
 * stream that replays the latest value. startSegmentation first looks for a mask PNG stored by key
 * under the app cache directory. On a hit it emits one Success. Otherwise it emits InProgress
 * ticks from a timed counter while ImageSegmenter runs, saves the new mask under the same key, and
 * then emits Success or Empty. Every result is moved to the main thread and pushed into
 * resultSubject, so subscribers to resultStream get the latest result even if they subscribe after
 * it was produced.
 */
package com.elvalia.portraitlib.view.main.segmentation

import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Path
import android.graphics.RectF
import com.elvalia.opencvlib.OpenCVLib
import java.io.File
import java.util.concurrent.TimeUnit
import app.segment.ImageSegmenter

class SegmentationLoader(private val context: Context) {

    /**
     * BehaviorSubject keeps the most recent result and replays it to each new subscriber; nothing
     * here completes it, so one stream serves repeated startSegmentation calls.
     */
    private val resultSubject = io.reactivex.subjects.BehaviorSubject.create<SegmentationResult>()

    /**
     * Typed as Observable so callers see only the read side of the subject.
     */
    val resultStream: io.reactivex.Observable<SegmentationResult>
        get() = resultSubject

    /**
     * Builds a closed polygon from the mask's border points and returns its axis-aligned bounds;
     * for a 200x100 bitmap with no border found, the fallback corners give RectF(0, 0, 200, 100).
     */
    private fun getSegmentedRect(bitmap: Bitmap): RectF {
        val pathSegmented = Path()
        val rectfSegmented = RectF()

        // Border points come as x, y pairs; the whole bitmap is used when no border is found
        val maskBoarder = OpenCVLib.getSegmentationBorder(bitmap)
            ?: intArrayOf(0, 0, bitmap.width, 0, bitmap.width, bitmap.height, 0, bitmap.height)

        pathSegmented.moveTo(maskBoarder[0].toFloat(), maskBoarder[1].toFloat())
        // Starts at index 2 because moveTo already used the first pair; with the 8-value fallback
        // this draws lines to the pairs at indices 2, 4 and 6.
        for (i in 2 until maskBoarder.size step 2) {
            pathSegmented.lineTo(maskBoarder[i].toFloat(), maskBoarder[i + 1].toFloat())
        }

        // Closing joins the last point back to the first; computeBounds with false measures
        // control points, which for straight line segments equal the exact bounds.
        pathSegmented.close()
        pathSegmented.computeBounds(rectfSegmented, false)

        return rectfSegmented
    }

    /**
     * Emits 0 through 99, one value every 100 ms, so the counter ends after about ten seconds; it
     * measures elapsed time, not real segmentation progress.
     */
    fun createFakeProgress(): io.reactivex.Observable<Int> {
        return io.reactivex.Observable.interval(100, TimeUnit.MILLISECONDS)
            .take(100)
            .map { it.toInt() }
    }

    /**
     * Returns the mask cached under the key as a bitmap sized from the PNG header, or null when
     * the file gives no usable size.
     */
    private fun loadMaskBitmap(maskBitmapFileKey: String): Bitmap? {
        val options = BitmapFactory.Options()
        // Only the header is read here. A width or height of 0 (absent) or -1 (undecodable) makes the caller run segmentation
        // instead of using the cache.
        options.inJustDecodeBounds = true
        val bitmapFilePath = getMaskFilePath(maskBitmapFileKey)
        BitmapFactory.decodeFile(bitmapFilePath, options)

        return if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null
        } else {
            // ALPHA_8 stores one byte per pixel, which is enough for a single-channel mask.
            val outBitmap = Bitmap.createBitmap(
                options.outWidth,
                options.outHeight,
                Bitmap.Config.ALPHA_8
            )
            OpenCVLib.readBitmapFromFile(bitmapFilePath, outBitmap)
            return outBitmap
        }
    }

    /**
     * Load and save both build the path from the key here, so key "abc" always maps to
     * cacheDir/mask_portrait/abc.png and a saved mask is found by the next call with that key.
     */
    private fun getMaskFilePath(maskBitmapFileKey: String): String {
        val directory = context.cacheDir.path + File.separator + "mask_portrait"
        return "$directory" + File.separator + "$maskBitmapFileKey" + ".png"
    }

    private fun saveMaskBitmap(bitmap: Bitmap, maskBitmapFileKey: String) {
        val bitmapFilePath = getMaskFilePath(maskBitmapFileKey)
        val maskPortraitDirectory = File(bitmapFilePath).parentFile

        // mkdirs creates the mask_portrait directory on the first save and does nothing if it
        // already exists.
        if (maskPortraitDirectory != null) {
            maskPortraitDirectory.mkdirs()
        }
        OpenCVLib.saveBitmapToFile(bitmapFilePath, bitmap)
    }

    /**
     * Holds the subscription from the most recent startSegmentation call; each call overwrites it.
     */
    private var disposable: io.reactivex.disposables.Disposable? = null

    /**
     * Runs the lookup-or-segment flow on the io scheduler. A null bitmap yields a single Empty
     * result carrying IllegalArgumentException. The cache is checked by key before the bitmap is
     * used, so a different bitmap under an existing key gets the stored mask.
     */
    fun startSegmentation(bitmap: Bitmap?, maskBitmapFileKey: String) {
        disposable = io.reactivex.Observable.create<SegmentationResult> { emitter ->
            if (bitmap == null) {
                emitter.onNext(
                    SegmentationResult.Empty(
                        IllegalArgumentException(
                            "Segmentation Error. Given bitmap is null."
                        )
                    )
                )
                emitter.onComplete()
            } else {
                //Load mask from file system if it was saved before.
                val bitmapSavedOrTemp = loadMaskBitmap(maskBitmapFileKey)
                // A cache hit skips segmentation and the progress ticks, and emits a single
                // Success.
                if (bitmapSavedOrTemp != null) {
                    //Extract segmented mask bounds
                    val rectfSegmented = getSegmentedRect(bitmapSavedOrTemp)
                    val maskFilePath = getMaskFilePath(maskBitmapFileKey)

                    //Send success result
                    emitter.onNext(
                        SegmentationResult.Success(
                            bitmapSavedOrTemp,
                            rectfSegmented,
                            maskFilePath
                        )
                    )

                    //Complete stream
                    emitter.onComplete()

                } else {
                    //Fake progress stream
                    val segmentationProgress = createFakeProgress()
                        .subscribeOn(Schedulers.io())
                        .subscribe {
                            // The counter runs on its own io thread and feeds InProgress values
                            // into the same emitter until it is disposed below.
                            emitter.onNext(SegmentationResult.InProgress(progress = it))
                        }

                    //Start segmentation
                    try {
                        // Segmentation runs synchronously on this io thread. Any exception from
                        // constructing the segmenter, segmenting or saving is caught below and
                        // becomes an Empty result.
                        val imageSegmenter = ImageSegmenter(context.applicationContext)
                        val resultSegmentationModel = imageSegmenter.segment(bitmap)

                        //Dispose segmentation progress
                        if (!segmentationProgress.isDisposed) {
                            // The tick counter is stopped before the mask is saved and Success is
                            // emitted.
                            segmentationProgress.dispose()
                        }

                        //Save mask bitmap
                        saveMaskBitmap(resultSegmentationModel.bitmap, maskBitmapFileKey)

                        //Extract mask segmentation bounds
                        val rectfSegmented = getSegmentedRect(resultSegmentationModel.bitmap)

                        //Successful segmentation
                        emitter.onNext(
                            SegmentationResult.Success(
                                resultSegmentationModel.bitmap,
                                rectfSegmented,
                                getMaskFilePath(maskBitmapFileKey)
                            )
                        )

                    } catch (exception: Exception) {
                        //Failed segmentation
                        emitter.onNext(SegmentationResult.Empty(exception))
                    } finally {
                        // Runs after both Success and Empty, so the stream completes on either
                        // path.
                        emitter.onComplete()
                    }
                }
            }
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Every result, including each InProgress tick, is republished to resultStream on
                // the main thread.
                resultSubject.onNext(it)
            }
    }
}
