/*
 * Checks one full save run. A 40 by 30 red bitmap and a sepia filter group go into saveBitmap, and
 * every emitted state is collected. The test expects a loading state first and a success last, a
 * bitmap of the same size, and a non-empty file at the saved path.
 */
package bitmapsave

import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import app.filter.FilterResult
import com.elvalia.filterdatalib.japper.model.AvailableType
import com.elvalia.filterdatalib.japper.model.FilterMetaDataModel
import com.elvalia.filterdatalib.japper.model.FilterProgressDirection
import com.elvalia.filterdatalib.japper.model.FilterTypeContainer
import com.elvalia.filterdatalib.japper.model.Origin
import com.elvalia.filterdatalib.japper.model.SepiaToneFilterModel
import com.elvalia.imagefilterlib.FilterGroupViewState
import com.elvalia.imagefilterlib.ui.FilterValue
import filter.viewstate.FilterItemViewState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/**
 * The apply step of the filter screen: the saver renders the selected filter group onto the
 * photo and writes it, handing back a bitmap of the photo's size.
 */
@RunWith(RobolectricTestRunner::class)
class DripBitmapSaverTest {

    @Test
    fun savesTheFilteredPhotoAtItsSize() {
        val sepia = SepiaToneFilterModel(
            filterId = "sepia", filterDataType = "SepiaToneFilterModel", filterName = "Sepia",
            filterMetaData = FilterMetaDataModel(0f, 1f, 2f, FilterProgressDirection.UNIDIRECTIONAL),
            filterLoadingState = FilterResult.Empty, filterTypeContainer = FilterTypeContainer.FILTER,
            availableType = AvailableType.FREE, origin = Origin.ASSET
        )
        val selected = FilterItemViewState(sepia, FilterValue.Progress(50f), FilterValue.Progress(80f), Uri.EMPTY, true)
        // The width and height differ, so a bitmap saved with the two swapped fails the asserts
        // below.
        val photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }

        val states = DripBitmapSaver(ApplicationProvider.getApplicationContext())
            .saveBitmap(photo, FilterGroupViewState(filterItemViewState = selected))
            .toList().blockingGet()

        assertTrue(states.first().isLoading)
        val saved = states.last()
        assertTrue(saved.isSuccess)
        assertEquals(40, saved.data!!.bitmap!!.width)
        assertEquals(30, saved.data!!.bitmap!!.height)
        // A length above 0 shows that bytes were written, not that they decode to an image.
        assertTrue(File(saved.data!!.savedPath!!).length() > 0)
    }
}
