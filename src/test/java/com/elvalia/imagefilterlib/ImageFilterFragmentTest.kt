/*
 * Drives ImageFilterFragment under Robolectric on a solid 120x80 input bitmap. openAndPick does
 * the shared setup: it hosts the fragment in a resumed activity, clicks one entry of the filter
 * list and returns the fragment's data binding. Each test then checks that binding. A pro entry
 * must show the lock and its badge. A free entry must reach the renderer and, after apply, come
 * back through the listener as a result of the input's size. The field result is written only by
 * that listener and is read by the apply test.
 */
package com.elvalia.imagefilterlib

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ColorItemBinding
import app.databinding2.FilterBindingBase
import com.elvalia.deeplinklib.model.DeepLinkResult.FilterDeepLinkData
import com.elvalia.deeplinklib.model.filter.DeepLinkFilterType
import com.elvalia.imagefilterlib.ui.filter.FilterListView
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.elvalia.testing.waitFor

@RunWith(RobolectricTestRunner::class)
class ImageFilterFragmentTest {

    /**
     * Depth-first search that returns the first view, the root itself included, that is an
     * instance of type. Children are tried in index order, and the result is null when no view in
     * the subtree matches.
     */
    private fun <T : View> find(view: View, type: Class<T>): T? {
        if (type.isInstance(view)) return type.cast(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), type)?.let { return it }
        return null
    }

    /**
     * Unwraps nested GPUImageFilterGroups into their leaf filters, in order, so a test can find
     * one filter however deeply it is grouped.
     */
    private fun flatten(filter: GPUImageFilter): List<GPUImageFilter> =
        if (filter is GPUImageFilterGroup) filter.filters.flatMap { flatten(it) } else listOf(filter)

    /**
     * The fill colour is not checked anywhere; only the width and height of the input are compared
     * with the result.
     */
    private val input = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(40, 120, 200)) }
    /**
     * Stays null until the fragment's save callback runs, so waitFor { result != null } in the
     * apply test waits on the asynchronous save.
     */
    private var result: FilterFragmentResultData? = null

    /** Opens the fragment as EditorFragmentFactory.createFilterFragment does and picks the filter at [position]. */
    private fun openAndPick(position: Int): FilterBindingBase {
        // setup() brings the activity to the resumed state, so commitNow can attach the fragment
        // and create its view at once.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = ImageFilterFragment.newInstance(FilterTabConfig.default(), FilterDeepLinkData(DeepLinkFilterType.FILTER))
        // Bitmap and listener are set before the fragment is added, in the same order as the
        // editor's factory.
        fragment.setBitmap(input)
        fragment.setOnImageSaved { result = it }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // The fragment's root view is expected to be data-bound; the !! fails the test if it is
        // not.
        val binding = DataBindingUtil.getBinding<FilterBindingBase>(fragment.requireView())!!

        // The filter list from assets/filter_v2.json: none, Sepia, Gray, Hatch (pro).
        val list = find(find(binding.root, FilterListView::class.java)!!, RecyclerView::class.java)!!
        // The list fills from assets, so this waits until the adapter holds position.
        waitFor { list.adapter!!.itemCount > position }
        // findViewHolderForAdapterPosition only returns holders that are laid out, so the list
        // first scrolls the item into view.
        list.scrollToPosition(position)
        waitFor { list.findViewHolderForAdapterPosition(position) != null }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        // The pick is complete once the binding's filterSettings holds an item view state.
        waitFor { binding.filterSettings?.filterGroupViewState?.filterItemViewState != null }
        return binding
    }

    @Test
    fun proFilterShowsTheLock() {
        val binding = openAndPick(3)
        // Runs pending main-looper work so that visibility and width reflect the pick.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, binding.lockContainer.visibility)
        // The lock covers the whole apply action, so no part of the bar applies a locked filter.
        assertEquals(binding.layoutAppBarActions.width, binding.lockContainer.width)
        // The pro filter's list item shows its badge.
        val item = find(find(binding.root, FilterListView::class.java)!!, RecyclerView::class.java)!!.findViewHolderForAdapterPosition(3)!!.itemView
        assertTrue(DataBindingUtil.getBinding<ColorItemBinding>(item)!!.premiumIcon.let { it.isShown && it.drawable != null })
    }

    @Test
    fun pickFilterChangeIntensityAndApply() {
        // Position 1 is Sepia, a free filter, so the lock stays hidden.
        val binding = openAndPick(1)
        assertEquals(View.GONE, binding.lockContainer.visibility)

        // Calls the registered listener directly with fromUser true, as a drag to 30 would.
        shadowOf(binding.seekBar).onSeekBarChangeListener.onProgressChanged(binding.seekBar, 30, true)
        shadowOf(Looper.getMainLooper()).idle()

        // The renderer is handed the chosen filter (a group holding sepia).
        val filter = binding.imageViewFilter.filter
        // Sepia may sit inside a filter group, hence flatten.
        assertTrue(flatten(filter).any { it is GPUImageSepiaToneFilter })

        // The app-bar action is the apply control; the result arrives later through the listener.
        binding.layoutAppBarActions.performClick()
        waitFor { result != null }

        assertEquals("sepia", result!!.presetFilterConfig!!.filterPreset!!.filterId)
        assertEquals(input.width, result!!.bitmap!!.width)
        assertEquals(input.height, result!!.bitmap!!.height)
    }
}
