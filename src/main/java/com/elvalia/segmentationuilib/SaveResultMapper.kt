/*
 * Serves as an RxJava flatMap function that turns a bitmap Resource into a stream of save results.
 * A successful bitmap goes to the saver along with the file extension from the fragment's
 * segmentation view.
 */
package com.elvalia.segmentationuilib

import android.graphics.Bitmap
import bitmapsave2.BitmapSaveResult
import bitmapsave2.BitmapSaver
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

internal class SaveResultMapper(
    private val saver: BitmapSaver,
    private val fragment: SegmentationFragment
) : Function<Resource<Bitmap>, ObservableSource<out Resource<BitmapSaveResult>>> {

    override fun apply(resource: Resource<Bitmap>): ObservableSource<out Resource<BitmapSaveResult>> {
        return mapToSave(resource)
    }

    fun mapToSave(resource: Resource<Bitmap>): ObservableSource<out Resource<BitmapSaveResult>> {
        return if (resource.isSuccess()) {
            // The extension is read from the view when each resource arrives, so it follows the
            // view's current state rather than a value fixed at construction.
            val fileExtension = fragment.binding.segmentationView.getSavingFileExtension()
            // The data is asserted non-null for every success, so a success with null data throws
            // here.
            saver.saveBitmap(resource.data!!, fileExtension)
        } else {
            // Failures skip saving and pass the original error on with an empty save result; the
            // throwable must be non-null here.
            Observable.just(Resource.error(BitmapSaveResult(null, null), resource.throwable!!))
        }
    }
}
