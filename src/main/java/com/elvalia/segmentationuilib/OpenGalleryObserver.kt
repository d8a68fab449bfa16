/*
 * Watches a nullable Boolean. When it becomes true, the fragment opens the system content picker
 * for any image type, and the background selection view records that the gallery was opened.
 */
package com.elvalia.segmentationuilib

import android.content.Intent
import androidx.lifecycle.Observer
import com.elvalia.segmentationuilib.views.background.selection.ImageBackgroundSelectionView

internal class OpenGalleryObserver(
    private val backgroundView: ImageBackgroundSelectionView,
    private val fragment: SegmentationFragment
) : Observer<Boolean?> {

    override fun onChanged(shouldOpenGallery: Boolean?) {
        openGallery(shouldOpenGallery)
    }

    fun openGallery(shouldOpenGallery: Boolean?) {
        // Null and false both do nothing; only an explicit true opens the picker.
        if (shouldOpenGallery != null && shouldOpenGallery == true) {
            val photoPickerIntent = Intent(Intent.ACTION_GET_CONTENT)
            photoPickerIntent.type = "image/*"

            fragment.startActivityForResult(
                photoPickerIntent,
                1967
            )

            backgroundView.showOpenedGalleryAnalytics()
        }
    }
}
