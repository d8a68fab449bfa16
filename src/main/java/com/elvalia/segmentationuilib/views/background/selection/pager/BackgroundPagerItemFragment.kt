/*
 * Shows one background category as a list and keeps it in step with a view model shared through
 * the parent fragment. newInstance stores the category in the arguments. onViewCreated reads it
 * back, loads the category's items and observes two live streams filtered by category id. Item
 * clicks flow from the list adapter through this fragment's listeners to selectBackgroundItem, and
 * the results return through those streams.
 */
package com.elvalia.segmentationuilib.views.background.selection.pager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.SimpleItemAnimator
import app.background4.BackgroundItemAdapter
import app.background4.BackgroundItemViewConfiguration
import app.background4.BackgroundItemViewState
import app.background4.BackgroundSelectionMode
import selectionstate.BackgroundItemUpdate
import com.elvalia.segmentationuilib.SegmentationColorIds
import com.elvalia.segmentationuilib.LayoutIds
import com.elvalia.segmentationuilib.views.background.ImageBackgroundViewModel
import com.elvalia.segmentationuilib.views.background.ImageBackgroundViewState
import com.elvalia.segmentationuilib.views.background.selection.pager.model.BackgroundCategoryPagerItemViewState
import app.segmentation.binding.ListBinding

class BackgroundPagerItemFragment : Fragment() {

    private lateinit var binding: ListBinding
    private var itemAdapter: BackgroundItemAdapter? = null
    private var viewModel: ImageBackgroundViewModel? = null

    /**
     * addItemClickListener skips a listener already present, compared by equality.
     */
    private val itemClickListeners = arrayListOf<(position: Int, viewState: BackgroundItemViewState) -> Unit>()

    private fun addItemClickListener(listener: (position: Int, viewState: BackgroundItemViewState) -> Unit) {
        if (!itemClickListeners.contains(listener)) {
            itemClickListeners.add(listener)
        }
    }

    private fun notifyItemClicked(position: Int, backgroundItemViewState: BackgroundItemViewState) {
        itemClickListeners.forEach { itemClickListener -> itemClickListener.invoke(position, backgroundItemViewState) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate<ListBinding>(
            LayoutInflater.from(context),
            LayoutIds.fragment_background_pager_item,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val selectionMode = BackgroundSelectionMode.ColorSelectionMode(
            color = SegmentationColorIds.color_stroke
        )

        itemAdapter = BackgroundItemAdapter(
            BackgroundItemViewConfiguration(backgroundSelectionMode = selectionMode)
        )
        binding.recyclerView.adapter = itemAdapter
        // Routes clicks through notifyItemClicked, so every registered listener is called.
        itemAdapter!!.setItemClickedListener(::notifyItemClicked)

        (binding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        // Scoped to the parent fragment, so the pages of one pager share one view model;
        // requireParentFragment throws if there is no parent fragment.
        viewModel = ViewModelProvider(requireParentFragment(), ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application)).get(ImageBackgroundViewModel::class.java)

        // Without this argument, nothing is loaded or observed and clicks reach no listener.
        arguments?.getParcelable<BackgroundCategoryPagerItemViewState>("KEY_BACKGROUND_PAGER_ITEM_DATA")?.let { backgroundCategoryPagerItemViewState ->
            viewModel!!.getCategoryItems(backgroundCategoryPagerItemViewState.categoryId)?.let {
                itemAdapter?.setItems(it, -1)
            }
            viewModel!!.apply {
                this.pagerStateLive.observe(viewLifecycleOwner) {
                    // Every page observes the same streams, so each page acts only on events whose
                    // id matches its own category; for pager state, that id is carried in cause.
                    if (backgroundCategoryPagerItemViewState.categoryId == it.cause) {
                        forwardBackgroundItemUpdate(it)
                    }
                }
                this.categoryStateLive.observe(viewLifecycleOwner) {
                    if (backgroundCategoryPagerItemViewState.categoryId == it.categoryId) {
                        forwardCategorySelection(it)
                    }
                }
            }

            // Clearing first leaves one listener when the view is recreated, because each new
            // lambda is a distinct object that the duplicate check would not match.
            itemClickListeners.clear()
            addItemClickListener { position, backgroundItemViewState ->
                viewModel?.selectBackgroundItem(backgroundCategoryPagerItemViewState.categoryId, position, backgroundItemViewState)
            }
        }
    }

    /**
     * Passes the new and previous selected indices; only a restored update scrolls the list to the
     * selection.
     */
    private fun forwardBackgroundItemUpdate(it: BackgroundItemUpdate) {
        itemAdapter?.updateItems(it.viewState.viewStateListBackground, it.currentSelectedIndex, it.prevSelectedIndex)
        if (it.isRestored) {
            binding.recyclerView.smoothScrollToPosition(it.currentSelectedIndex)
        }
    }

    private fun forwardCategorySelection(it: ImageBackgroundViewState) {
        itemAdapter?.setItems(it.viewStateListBackground, it.changedPosition)
    }

    companion object {

        /**
         * Keeps the category in the arguments bundle so the fragment manager can recreate the page
         * with its data.
         */
        fun newInstance(backgroundCategoryPagerItemViewState: BackgroundCategoryPagerItemViewState) =
            BackgroundPagerItemFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("KEY_BACKGROUND_PAGER_ITEM_DATA", backgroundCategoryPagerItemViewState)
                }
            }
    }
}
