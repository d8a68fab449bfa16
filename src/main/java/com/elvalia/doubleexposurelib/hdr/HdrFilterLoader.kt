package com.elvalia.doubleexposurelib.hdr

import android.content.Context
import android.graphics.Bitmap
import com.elvalia.doubleexposurelib.segmentation.SegmentationLoader
import com.elvalia.doubleexposurelib.segmentation.SegmentationResult
import com.elvalia.hdrlightlib.HdrLightHelper
import com.elvalia.opencvlib.OpenCVLib
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

/**
 * Turns each segmentation result into an HdrResult on resultSubject; a success carries the photo
 * with HDR light applied and its thresholded form.
 */
class HdrFilterLoader(context: Context) {

    private val segmentationLoader = SegmentationLoader(context.applicationContext)

    private val hdrLightHelper = HdrLightHelper(context)

    val resultSubject: BehaviorSubject<HdrResult> = BehaviorSubject.create()

    private val disposable = segmentationLoader.getResultSubject()
        .observeOn(Schedulers.io())
        .subscribe({
            when (it) {
                is SegmentationResult.Progress -> resultSubject.onNext(HdrResult.HdrProgress(it.progress.toFloat()))
                is SegmentationResult.Error -> resultSubject.onNext(HdrResult.HdrError(it.throwable))
                is SegmentationResult.Success -> emitResult(it)
            }
        }, {
            resultSubject.onNext(HdrResult.HdrError(it))
        })

    fun observeHdrResult(): Observable<HdrResult> = resultSubject

    fun saveMaskBitmap(bitmap: Bitmap?, maskBitmapFileKey: String) {
        segmentationLoader.startSegmentation(bitmap, maskBitmapFileKey)
    }

    private fun emitResult(result: SegmentationResult.Success) {
        val source = result.source
        if (source == null || result.result == null) {
            resultSubject.onNext(HdrResult.HdrError(Throwable("source bitmap : (null) ${source == null} , segmentedBitmap : (null) ${result.result == null}")))
            return
        }
        val originalBitmap = source.copy(Bitmap.Config.ARGB_8888, true)
        hdrLightHelper.applyHdrLight(originalBitmap, 34)

        val maskCacheBitmap = source.copy(Bitmap.Config.ARGB_8888, true)
        hdrLightHelper.applyHdrLight(maskCacheBitmap, 35)
        val maskBitmap = Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)
        OpenCVLib.threshold(maskCacheBitmap, maskBitmap, 0.5f)

        resultSubject.onNext(
            HdrResult.HdrSuccess(originalBitmap, maskBitmap, result.result, result.maskFilePath)
        )
    }

    /**
     * Stops listening first, then cancels a running segmentation.
     */
    fun release() {
        disposable.dispose()
        segmentationLoader.cancel()
    }
}
