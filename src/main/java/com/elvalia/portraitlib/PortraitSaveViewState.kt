/*
 * Derives two visibilities from a save resource. A progress view is VISIBLE only while the
 * resource is loading, and content is INVISIBLE while loading, so it keeps its layout space.
 */
package com.elvalia.portraitlib

import android.graphics.Bitmap
import android.view.View
import app.resource.Resource

data class PortraitSaveViewState(val resultResource: Resource<Bitmap>?) {
    fun getVisibility(): Int {
        return if (resultResource?.isLoading == true) View.VISIBLE else View.GONE
    }

    fun getInvisibleVisibility(): Int {
        return if (resultResource?.isLoading == true) View.INVISIBLE else View.VISIBLE
    }
}
