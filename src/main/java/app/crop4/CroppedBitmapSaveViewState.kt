/*
 * Maps a save status to visibilities: the result shows unless processing, and the processing
 * indicator shows only while processing.
 */
package app.crop4

import android.view.View
import com.elvalia.croprectlib.data.SaveStatus

data class CroppedBitmapSaveViewState(val saveStatus: SaveStatus) {

    fun getResultVisibility() = when (saveStatus) {
        SaveStatus.DONE -> View.VISIBLE
        SaveStatus.PROCESSING -> View.GONE
        SaveStatus.NONE -> View.VISIBLE
    }

    fun getProcessingVisibility() = when (saveStatus) {
        SaveStatus.DONE -> View.GONE
        SaveStatus.PROCESSING -> View.VISIBLE
        SaveStatus.NONE -> View.GONE
    }

    companion object
}
