/*
 * Shows the save progress view only while the bitmap resource is loading; a null resource counts
 * as not loading.
 */
package com.elvalia.imagesketchlib

import android.graphics.Bitmap
import android.view.View
import app.resource.Resource

/**
 * View state of the sketch save operation.
 */
data class SketchSaveViewState(
    val resultResource: Resource<Bitmap>?
) {
    val visibility: Int
        get() = if (resultResource?.isLoading == true) {
            View.VISIBLE
        } else {
            View.GONE
        }
}
