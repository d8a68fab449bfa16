package com.elvalia.imagedriplib

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.bindings.MainActivityBinding
import app.resource.Resource
import com.elvalia.imagedriplib.view.drip.ImageDripViewModel
import com.elvalia.imagedriplib.view.drip.model.DripDataModel
import com.elvalia.imagedriplib.view.drip.model.DripDataWrapper
import com.elvalia.imagedriplib.view.main.segmentation.SegmentationLoader
import com.elvalia.deeplinklib.model.DeepLinkResult.DripDeepLinkData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ImageDripFragmentTest {

    // The clock moves a frame each time, so layouts that the view callbacks wait for (doOnLayout) take place.
    private fun idleUntil(times: Int = 300, done: () -> Boolean) {
        for (i in 0 until times) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return
            Thread.sleep(20)
        }
    }

    @Test
    fun appliesDripAndBackgroundColourBelowThePerson() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val source = Bitmap.createBitmap(200, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(40, 40, 40)) }

        // As EditorFragmentFactory.createDripFragment opens it.
        val fragment = ImageDripFragment.FACTORY.newInstance(DripDeepLinkData(), DripSegmentationTabConfig.tabList)
        fragment.bitmap = source
        var result: DripFragmentResultData? = null
        fragment.onResultCallback = { result = it }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idleUntil { fragment.childFragmentManager.fragments.isNotEmpty() }
        val editRoot = fragment.childFragmentManager.fragments.first().requireView()
        val binding = DataBindingUtil.getBinding<MainActivityBinding>(editRoot)!!

        // The drip of asset_drip_v2.json, then the first colour of the colour list; the "none"
        // background, selected first, carries a colour and so takes the picked colour.
        val drips = editRoot.findViewById<RecyclerView>(R.id.recyclerView)!!
        idleUntil { drips.findViewHolderForAdapterPosition(0) != null }
        drips.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val colours = editRoot.findViewById<RecyclerView>(R.id.rvColorList)!!
        idleUntil { colours.findViewHolderForAdapterPosition(1) != null }

        // As a user waits for the cut-out to show: the overlay holds the segmentation (set in its
        // doOnLayout callback) before apply is tapped; until then it renders no result.
        idleUntil { binding.overlayView.resultBitmapObservable.blockingGet().isSuccess }

        // The colour list takes picks once the background has loaded; apply until the drip and
        // the colour have reached the overlay view. No result yet counts as not done.
        val below = 100 to 290
        idleUntil(100) {
            colours.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
            result = null
            binding.actionsLayout.performClick()
            idleUntil(100) { result != null }
            result?.bitmap?.let { it.getPixel(below.first, below.second) != source.getPixel(below.first, below.second) } == true
        }

        val bitmap = result?.bitmap
        assertNotNull(bitmap)
        assertEquals(200, bitmap!!.width)
        assertEquals(300, bitmap.height)
        assertNotEquals(source.getPixel(below.first, below.second), bitmap.getPixel(below.first, below.second))
        // The person (the centre of the segmentation stand-in's ellipse) keeps the photo.
        assertEquals(source.getPixel(100, 150), bitmap.getPixel(100, 150))
    }

    @Test
    fun selectsADripWhoseOriginIsNone() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val savedState = ImageDripEditFragmentSavedState(null, null, DripSegmentationType.DRIP_OVERLAY, null)
        val viewModel = ImageDripViewModel(SegmentationLoader(app), savedState, app)
        idleUntil { viewModel.viewStateLiveData.value != null }

        // A list whose second entry is the "none" drip (DripDataModel.empty(), origin NONE).
        val dripList = mutableListOf(viewModel.getCurrentViewState().viewStateListDrip[0].dripDataModel!!, DripDataModel.empty())
        val none = viewModel.mapToViewState(Resource.success(DripDataWrapper(dripList, mutableListOf(), mutableListOf()))).viewStateListDrip[1]
        viewModel.selectItem(1, none)

        assertEquals(1, viewModel.dripChangeLiveData.value!!.dripIndex)
    }
}
