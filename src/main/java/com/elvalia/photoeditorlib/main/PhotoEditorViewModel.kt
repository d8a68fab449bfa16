/*
 * Decodes the image at the stored file path on the io scheduler, capped by MAX_SIZE_TO_EDIT. The
 * result is published on the main thread through bitmapData. If decoding returns null or throws,
 * loadFailedData is set to true instead. setFilePath must run before loadBitmapFromFilePath,
 * because filePath is read only when the Single runs.
 */
package com.elvalia.photoeditorlib.main

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.bitmap.BitmapDecoder
import ui.ext.disposeSafely
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class PhotoEditorViewModel : ViewModel() {

    companion object {
        /**
         * The size cap passed to BitmapDecoder.decodeOriented for the bitmap to edit.
         */
        private const val MAX_SIZE_TO_EDIT = 1500
    }

    private var filePath: String? = null

    private var disposable: Disposable? = null

    private val bitmapDataMutable = MutableLiveData<Bitmap?>()
    val bitmapData: LiveData<Bitmap?> = bitmapDataMutable

    /**
     * Starts false, so observers get a value at once. Only the error path ever sets it, and only
     * to true.
     */
    private val loadFailed = MutableLiveData<Boolean>().apply { value = false }
    val loadFailedData: LiveData<Boolean> = loadFailed

    /**
     * Posts null, so bitmapData observers see the bitmap cleared.
     */
    fun clearBitmap() {
        bitmapDataMutable.value = null
    }

    /**
     * The decode runs when subscribe is called here, not when bitmapData gains an observer.
     */
    fun loadBitmapFromFilePath() {
        disposable = Single.create<Bitmap> { emitter ->
            val bitmap = BitmapDecoder.decodeOriented(filePath, MAX_SIZE_TO_EDIT)
            // A null decode is turned into an error, so it reaches the same failure callback as an
            // exception thrown by the decoder.
            if (bitmap == null) {
                emitter.onError(IllegalStateException("Bitmap creation failed"))
                return@create
            }
            emitter.onSuccess(bitmap)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                bitmapDataMutable.value = it
            }, {
                loadFailed.value = true
            })
    }

    fun setFilePath(filePath: String) {
        this.filePath = filePath
    }

    /**
     * Disposing the subscription keeps a late decode from posting to the LiveData after the
     * ViewModel is cleared.
     */
    override fun onCleared() {
        disposable.disposeSafely()
        super.onCleared()
    }
}
