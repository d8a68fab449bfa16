/*
 * Wraps BitmapDecoder in a cold RxJava Observable: each subscription decodes again on the
 * subscribing thread and emits Loading, then Success or Failure, then completes.
 */
package app.bitmaploader

import io.reactivex.Observable
import io.reactivex.ObservableEmitter

class BitmapLoader {

    fun loadBitmap(bitmapLoadRequest: BitmapLoadRequest): Observable<BitmapLoadResult> {
        return Observable.create { emitter ->
            emitBitmap(bitmapLoadRequest, emitter)
        }
    }

    private fun emitBitmap(
        bitmapLoadRequest: BitmapLoadRequest,
        emitter: ObservableEmitter<BitmapLoadResult>
    ) {
        emitter.onNext(BitmapLoadResult.Loading(bitmapLoadRequest.filePath))

        val bitmap = BitmapDecoder.loadCorrectedBitmap(
            bitmapLoadRequest.filePath, bitmapLoadRequest.maxSize
        )

        // A missing or already recycled bitmap is reported as a Failure item, not through onError,
        // so subscribers see it in the normal stream.
        if (bitmap == null || bitmap.isRecycled) {
            emitter.onNext(
                BitmapLoadResult.Failure(
                    bitmapLoadRequest.filePath, IllegalArgumentException("Bitmap is null or recycled.")
                )
            )
        } else {
            emitter.onNext(BitmapLoadResult.Success(bitmapLoadRequest.filePath, bitmap))
        }

        emitter.onComplete()
    }
}
