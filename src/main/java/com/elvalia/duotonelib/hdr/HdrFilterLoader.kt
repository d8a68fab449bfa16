/*
 * Turns segmentation output into HDR results. saveMaskBitmap starts segmentation of a bitmap, and
 * the subscription made in init maps each SegmentationResult onto resultSubject. Progress becomes
 * Idle and errors become Failure. Success goes through emitResult, which lights a mutable copy of
 * the original and emits a SegmentedResult, or a Failure if either bitmap is missing. As a
 * BehaviorSubject, resultSubject replays its latest value to new subscribers. Call release to end
 * the subscription and dispose the segmentation loader.
 */
package com.elvalia.duotonelib.hdr

import android.content.Context
import android.graphics.Bitmap
import com.elvalia.duotonelib.segmentation.SegmentationLoader
import com.elvalia.duotonelib.segmentation.SegmentationResult
import com.elvalia.hdrlightlib.HdrLightHelper
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import ui.ext.safeDispose

class HdrFilterLoader(context: Context) {

    private val segmentationLoader = SegmentationLoader(context.applicationContext)
    private val hdrLightHelper = HdrLightHelper(context)

    val resultSubject: BehaviorSubject<HdrResult> = BehaviorSubject.create()

    private var disposable: Disposable

    init {
        // The subscription is made at construction, before saveMaskBitmap can run, and both
        // subscribe and observe use the io scheduler, so resultSubject emits off the main thread.
        disposable = segmentationLoader
            .results
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(
                {
                    when (it) {
                        is SegmentationResult.Progress -> {
                            resultSubject.onNext(HdrResult.Idle)
                        }
                        is SegmentationResult.Error -> {
                            resultSubject.onNext(HdrResult.Failure(it.throwable))
                        }
                        is SegmentationResult.Success -> {
                            emitResult(it)
                        }
                    }
                },
                {
                    // An error on the stream ends this subscription, so no later segmentation
                    // results reach resultSubject after it.
                    resultSubject.onNext(HdrResult.Failure(it))
                }
            )
    }

    fun saveMaskBitmap(
        bitmap: Bitmap?,
        maskBitmapFileKey: String
    ) {
        segmentationLoader.startSegmentation(
            bitmap,
            maskBitmapFileKey
        )
    }

    private fun emitResult(result: SegmentationResult.Success) {
        if (result.originalBitmap != null && result.maskBitmap != null) {

            // copy returns a new ARGB_8888 mutable bitmap, so it is this copy that the HDR step
            // gets and that is emitted as hdrBitmap, not result.originalBitmap.
            val resultBitmap =
                result.originalBitmap.copy(Bitmap.Config.ARGB_8888, true)

            hdrLightHelper.applyHdrLight(
                resultBitmap,
                34
            )

            // The mask is the result bitmap, the lit copy the hdr bitmap; segmentedBitmap starts as null.
            resultSubject.onNext(
                HdrResult.SegmentedResult(
                    result.maskBitmap,
                    resultBitmap,
                    null,
                    maskFilePath = result.maskFilePath
                )
            )
        } else {
            resultSubject.onNext(
                HdrResult.Failure(
                    Throwable(
                        "original bitmap : (null) ${result.originalBitmap == null} , " +
                                "segmentedBitmap : (null) ${result.maskBitmap == null}"
                    )
                )
            )
        }
    }

    fun release() {
        disposable.safeDispose()
        segmentationLoader.dispose()
    }
}
