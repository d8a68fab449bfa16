/*
 * Maps a bitmap-creation resource to a progress visibility: VISIBLE only while it is loading, and
 * GONE when it is finished or the resource is null.
 */
package com.elvalia.portraitlib

import android.graphics.Bitmap
import android.view.View
import app.resource.Resource

data class PortraitCropBitmapCreateViewState(val resultResource: Resource<Bitmap>?) {
    fun getVisibility(): Int {
        return if (resultResource?.isLoading == true) View.VISIBLE else View.GONE
    }
}
