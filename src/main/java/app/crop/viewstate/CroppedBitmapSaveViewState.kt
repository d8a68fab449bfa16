/*
 * Maps a save status to view visibilities. The progress indicator shows only while PROCESSING, and
 * the result view is GONE then and VISIBLE for NONE and DONE, so the two never show together.
 */
package app.crop.viewstate

import android.view.View
import com.elvalia.croprectlib.data.SaveStatus

/**
 * This class is responsible for holding the save state of the cropped bitmap.
 */
data class CroppedBitmapSaveViewState(
    val saveStatus: SaveStatus
) {
    val progressVisibility: Int
        get() {
            return when (saveStatus) {
                SaveStatus.NONE -> View.GONE
                SaveStatus.PROCESSING -> View.VISIBLE
                SaveStatus.DONE -> View.GONE
            }
        }

    val resultVisibility: Int
        get() {
            return when (saveStatus) {
                SaveStatus.NONE -> View.VISIBLE
                SaveStatus.PROCESSING -> View.GONE
                SaveStatus.DONE -> View.VISIBLE
            }
        }

    companion object
}
