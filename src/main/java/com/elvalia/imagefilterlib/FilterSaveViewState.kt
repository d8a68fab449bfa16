/*
 * Turns a bitmap save Resource into loading-indicator state; a null resource counts as not
 * loading.
 */
package com.elvalia.imagefilterlib

import android.view.View
import bitmapsave.BitmapSaveResult

data class FilterSaveViewState(
    val resultResource: Resource<BitmapSaveResult?>?
) {
    fun getLoadingVisibility(): Int {
        return if (resultResource?.isLoading == true) View.VISIBLE else View.GONE
    }

    fun isLoading() = resultResource?.isLoading == true
}
