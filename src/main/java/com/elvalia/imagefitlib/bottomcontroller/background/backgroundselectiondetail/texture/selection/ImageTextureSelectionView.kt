/*
 * Texture picker overlay that keeps two snapshots of the background state. changeViewState stores
 * the state to restore on cancel and the state that picks build on. Each grid click folds the
 * picked texture into the working state through withBackgroundModel and reports it. Apply reports
 * it again, and cancel reports the stored snapshot. The category tabs and the grid follow each
 * other through the start indices in categoryViewState. A flag stops a tab change caused by
 * scrolling from scrolling the grid again. Texture lists and single-row refreshes arrive from
 * outside and are passed to the adapter.
 */
package com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.texture.selection

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elvalia.imagefitlib.R
import com.elvalia.imagefitlib.bottomcontroller.background.backgroundselection.BackgroundDetailVisibilityListener
import com.elvalia.imagefitlib.bottomcontroller.background.backgroundselection.BackgroundListItemViewState
import com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.texture.ImageTextureViewState
import com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.texture.TextureCategoryViewState
import com.google.android.material.tabs.TabLayout
import imagefit.databinding.BaseBackgroundTabBinding
import texture.TextureItemState
import ui.ext.hideGroup
import ui.ext.inflateAndAttach
import ui.ext.showGroup

/**
 * Texture picker overlay: category tabs over a grid of textures. Each picked texture is reported at
 * once for a live preview; cancel reports the state from before the overlay opened.
 */
class ImageTextureSelectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The inflated layout supplies the tabs, the grid, and the apply and cancel buttons used
     * below.
     */
    private val binding = inflateAndAttach<BaseBackgroundTabBinding>(R.layout.layout_background_texture_selection)

    private val adapter = TextureSelectionAdapter()

    /**
     * Receives every live pick, the confirmed state and the cancel state. It gets null when the
     * matching snapshot is still null, as before the first changeViewState.
     */
    private var onTextureSelectedListener: ((BackgroundListItemViewState?) -> Unit)? = null
    private var visibilityListener: BackgroundDetailVisibilityListener? = null

    /**
     * previousViewState is what cancel restores. selectedViewState gathers picks.
     * hasPendingSelection is true once a pick has happened since the last changeViewState.
     */
    private var previousViewState: BackgroundListItemViewState? = null
    private var selectedViewState: BackgroundListItemViewState? = null
    private var hasPendingSelection = false

    /**
     * Stays null until bindCategoryState, and both tab/scroll sync handlers return early while it
     * is null.
     */
    private var categoryViewState: TextureCategoryViewState? = null
    /**
     * Set only for the duration of a scroll-driven tab.select(), so onTabSelected can tell that
     * call apart from a user tap.
     */
    private var isTabSelectedByScroll = false

    init {
        // The grid row count comes from the default configuration, which must use
        // SpanSelectionMode or this cast throws.
        val spanY = (TextureItemViewConfiguration().textureSelectionMode as TextureSelectionMode.SpanSelectionMode).spanY
        // A horizontal grid has spanY rows and scrolls sideways, so a spanY of 2 lays textures out
        // in two rows.
        binding.itemRecyclerView.layoutManager = GridLayoutManager(context, spanY, GridLayoutManager.HORIZONTAL, false)
        binding.itemRecyclerView.adapter = adapter
        // Each click replaces the working state with one that carries the clicked texture and its
        // position. If changeViewState has not run yet, the state stays null and null is reported.
        adapter.setOnItemClickListener { item ->
            hasPendingSelection = true
            selectedViewState = selectedViewState?.withBackgroundModel(item)
            onTextureSelectedListener?.invoke(selectedViewState)
        }

        binding.applyButton.setOnClickListener { confirmSelection() }
        // Cancel takes the same path as the back key.
        binding.cancelButton.setOnClickListener { onBackPressed() }

        binding.categoryTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Skipping here keeps a tab chosen by the scroll listener from snapping the grid
                // back to the start of that category.
                if (isTabSelectedByScroll) return
                // With categoryTextureIndexMap [0, 5, 12], tapping tab 1 puts position 5 at the
                // left edge. A tab beyond the map does nothing.
                val start = categoryViewState?.categoryTextureIndexMap?.getOrNull(tab.position) ?: return
                (binding.itemRecyclerView.layoutManager as GridLayoutManager).scrollToPositionWithOffset(start, 0)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        binding.itemRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val state = categoryViewState ?: return
                // If the first visible position is 7 with map [0, 5, 12], indexOfLast { it <= 7 }
                // gives 1, so tab 1 gets selected.
                val first = (recyclerView.layoutManager as GridLayoutManager).findFirstVisibleItemPosition()
                val tab = binding.categoryTabLayout.getTabAt(state.getCategoryIndex(first)) ?: return
                // The flag is raised only around select(), so later user taps on tabs still scroll
                // the grid.
                isTabSelectedByScroll = true
                tab.select()
                isTabSelectedByScroll = false
            }
        })

        // Back cancels while the picker is shown.
        setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
                // A back key-down is consumed whether or not the picker is visible, but it only
                // cancels while visible.
                if (visibility == View.VISIBLE) onBackPressed()
                true
            } else false
        }
    }

    /**
     * Saves both snapshots and clears the pending flag, so the picks of an earlier session neither
     * confirm nor linger.
     */
    fun changeViewState(
        currentViewState: BackgroundListItemViewState,
        newViewState: BackgroundListItemViewState,
        viewThatTriggeredAction: View?,
        animate: Boolean
    ) {
        hasPendingSelection = false
        previousViewState = currentViewState
        selectedViewState = newViewState

        // Without animation, only the snapshots are updated and the overlay stays as it is.
        if (animate.not()) return

        showGroup()
        visibilityListener?.onBackgroundDetailShown()
        // Focus is taken so that the key listener above receives the back key while the picker is
        // open.
        isFocusableInTouchMode = true
        requestFocus()
    }

    fun confirmSelection() {
        // Without a pick since opening, nothing is reported, because the live state was never
        // changed.
        if (hasPendingSelection) onTextureSelectedListener?.invoke(selectedViewState)
        hideGroup()
        visibilityListener?.onBackgroundDetailHidden()
    }

    /** Cancels: the state from before the picker opened is reported again. */
    fun onBackPressed() {
        // This is reported even when nothing was picked, which undoes any live preview that was
        // sent.
        onTextureSelectedListener?.invoke(previousViewState)
        hideGroup()
        visibilityListener?.onBackgroundDetailHidden()
    }

    /** Hides the picker at once, keeping what was picked. */
    fun clearTextureSelection() {
        // Unlike confirm and cancel, this reports no state and does not tell the visibility
        // listener.
        hideGroup()
    }

    fun bindCategoryState(categoryViewState: TextureCategoryViewState) {
        this.categoryViewState = categoryViewState
        // All tabs are rebuilt, so tab i lines up with categories[i] and
        // categoryTextureIndexMap[i].
        binding.categoryTabLayout.removeAllTabs()
        categoryViewState.categories.indices.forEach {
            binding.categoryTabLayout.addTab(
                binding.categoryTabLayout.newTab().setText(categoryViewState.getCategoryName(it))
            )
        }
    }

    fun setTextureViewState(textureViewState: ImageTextureViewState) {
        // A changedPosition of -1 means the whole list was replaced. Any other value redraws only
        // that row, and positions outside the list are ignored.
        if (textureViewState.changedPosition == -1) {
            adapter.setItems(textureViewState.viewStateListTexture)
        } else {
            adapter.refreshItem(textureViewState.changedPosition)
        }
    }

    fun onSelectedTextureItemChanged(selectedTextureItemChangedEvent: TextureItemState) {
        // Both rows named by the event are redrawn, and either index is skipped when it falls
        // outside the list.
        adapter.refreshItem(selectedTextureItemChangedEvent.itemIndex)
        adapter.refreshItem(selectedTextureItemChangedEvent.selectedIndex)
    }

    fun setBackgroundDetailVisibilityListener(backgroundDetailVisibilityListener: BackgroundDetailVisibilityListener) {
        visibilityListener = backgroundDetailVisibilityListener
    }

    fun setOnTextureSelectedListener(onTextureSelected: (BackgroundListItemViewState?) -> Unit) {
        onTextureSelectedListener = onTextureSelected
    }
}
