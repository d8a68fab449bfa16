/*
 * A FrameLayout that shows mask categories as tabs above a RecyclerView of mask items, backed by a
 * MaskAdapter. Callers push item lists with setMaskViewState, category tabs with
 * setCategoryViewState, and selection changes with onSelectedMaskItemChanged. Category changes
 * rebuild the tabs and re-link them to the list through a TabScrollAttacher. Item clicks from the
 * adapter are fanned out to every registered listener. A selection event can schedule a delayed
 * scroll on a shared handler, which each new event and a detach from the window clear.
 */
package com.elvalia.doubleexposurelib.ui.selection

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.SimpleItemAnimator

import com.obtenor.tabscrollattacherlib.TabScrollAttacher
import com.elvalia.doubleexposurelib.R
import com.elvalia.doubleexposurelib.japper.MaskCategoryTitle
import com.elvalia.doubleexposurelib.model.MaskCategoryDataInfo
import com.elvalia.doubleexposurelib.ui.MaskCategoryViewState
import com.elvalia.doubleexposurelib.ui.MaskViewState

import app.binding2.MaskCategoriesBinding
import app.syvavex.SelectedMaskItemChangedEvent

import maskselection.MaskAdapter
import maskselection.MaskItemViewState

import java.util.Locale

internal class ImageMaskSelectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttrs: Int = 0
) : FrameLayout(context, attrs, defStyleAttrs) {

    /**
     * Inflated with attachToParent true, so the layout's root becomes a child of this FrameLayout.
     */
    private val binding = DataBindingUtil.inflate<MaskCategoriesBinding>(
        LayoutInflater.from(context),
        R.layout.layout_mask_selection,
        this,
        true
    )

    /**
     * Each item click is passed to these listeners in the order they were added.
     */
    private val itemClickedListeners: ArrayList<(Int, MaskItemViewState) -> Unit> =
        arrayListOf()

    /**
     * Kept so that the previous attacher can be detached before a new category set is bound.
     */
    private var tabScrollAttacher: TabScrollAttacher? = null

    private val adapter = MaskAdapter()
    /**
     * Language and country are read once, at construction, so a locale change while the view
     * exists does not affect tab titles.
     */
    private val language = Locale.getDefault().language
    private val country = Locale.getDefault().country

    init {
        binding.maskRecyclerView.adapter = adapter
        // Clicks from the adapter are routed through notifyItemClicked to every registered
        // listener.
        adapter.setItemClickListener(::notifyItemClicked)

        (binding.maskRecyclerView.itemAnimator as SimpleItemAnimator).apply {
            // Turns off change animations so that updated items are not cross-faded; the cast
            // above throws if the animator is not a SimpleItemAnimator.
            supportsChangeAnimations = false
        }
        // Tells the RecyclerView that adapter content changes do not alter its own size, so it can
        // skip a full relayout.
        binding.maskRecyclerView.setHasFixedSize(true)
    }

    fun setMaskViewState(maskViewState: MaskViewState) {
        adapter.setItems(maskViewState.viewStateListMask, maskViewState.changedPosition)
    }

    fun setCategoryViewState(categoryViewState: MaskCategoryViewState) {
        // Detaches the old attacher before the tabs are rebuilt, so it no longer links the tab
        // layout and the list; on the first call it is null and nothing happens.
        tabScrollAttacher?.detach()
        populateCategoryTabs(categoryViewState.categoryData.categoryItemList)

        // Created after the new tabs exist, using the category index map from the same state.
        tabScrollAttacher = TabScrollAttacher(
            binding.maskCategoriesTabLayout,
            binding.maskRecyclerView,
            categoryViewState.categoryData.categoryIndexMap
        ).also {
            it.attach()
        }
    }

    fun onSelectedMaskItemChanged(selectedMaskItemChangedEvent: SelectedMaskItemChangedEvent) {
        adapter.updateSelection(
            selectedMaskItemChangedEvent.viewState.viewStateListMask,
            selectedMaskItemChangedEvent.endIndex,
            selectedMaskItemChangedEvent.startIndex
        )

        // Clears any scroll still pending from an earlier event, so only the latest selection can
        // scroll, and a deselect cancels the scroll outright.
        handler.removeCallbacksAndMessages(null)

        if (selectedMaskItemChangedEvent.isSelected) {
            // The scroll runs 500 ms later; for example, two selections 200 ms apart scroll only
            // to the second one's endIndex.
            handler.postDelayed(
                {
                    scrollToSelectedItem(selectedMaskItemChangedEvent)
                },
                500
            )
        }
    }

    private fun populateCategoryTabs(categoryDataInfos: List<MaskCategoryDataInfo>) {
        // Tabs are rebuilt from scratch on each call, so repeated calls do not pile up duplicate
        // tabs.
        binding.maskCategoriesTabLayout.removeAllTabs()

        for (dataInfo in categoryDataInfos) {
            val tabView = binding.maskCategoriesTabLayout.newTab()

            val localizedNames = dataInfo.translate
            // A null category name falls back to an empty title when no translation matches.
            tabView.setText(localizedCategoryName(localizedNames, dataInfo.categoryName ?: ""))
            binding.maskCategoriesTabLayout.addTab(tabView)
        }
    }

    private fun localizedCategoryName(
        categoryNames: List<MaskCategoryTitle>?,
        defaultName: String
    ): String {
        // For Chinese, the translation is chosen by country: CN maps to zh-CN, and any other
        // country, such as HK, maps to zh-TW. Other languages match the bare language code, such
        // as en. A null list, no match, or a match with a null name each return defaultName.
        val isLanguageChinese = (language == "zh")
        var localizedCategoryTitle: MaskCategoryTitle?
        if (isLanguageChinese) {
            localizedCategoryTitle =
                categoryNames?.find { it.code == if (country == "CN") "zh-CN" else "zh-TW" }
            if (localizedCategoryTitle == null) {
                return defaultName
            }
        } else {
            localizedCategoryTitle = categoryNames?.find { it.code == language }
            if (localizedCategoryTitle == null) {
                return defaultName
            }
        }

        return localizedCategoryTitle.name ?: defaultName
    }

    /**
     * Created without a looper argument, so it posts to the looper of the thread that builds the
     * view.
     */
    private val handler: Handler = Handler()

    private fun scrollToSelectedItem(selectedMaskItemChangedEvent: SelectedMaskItemChangedEvent) {
        binding.maskRecyclerView.smoothScrollToPosition(selectedMaskItemChangedEvent.endIndex)
    }

    fun addItemClickedListener(itemClickedListener: (Int, MaskItemViewState) -> Unit) {
        // Adding the same listener instance twice has no effect.
        if (!itemClickedListeners.contains(itemClickedListener)) {
            itemClickedListeners.add(itemClickedListener)
        }
    }

    private fun notifyItemClicked(position: Int, maskItem: MaskItemViewState) {
        for (itemClickedListener in itemClickedListeners) {
            itemClickedListener(position, maskItem)
        }
    }

    override fun onDetachedFromWindow() {
        // Drops any pending scroll so that it does not run after the view leaves the window.
        handler.removeCallbacksAndMessages(null)
        super.onDetachedFromWindow()
    }
}
