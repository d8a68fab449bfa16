/*
 * Shows the shapes of one category as a RecyclerView page of the spiral pager. The category state
 * arrives as a parcelable argument from createFragment. onViewCreated uses it to fill the
 * SpiralAdapter, observe the shared ImageSpiralViewModel and route item clicks to selectShape.
 * Clicks from the adapter go to notifyItemClicked, which calls every registered listener in order.
 * LiveData updates reach applyCategoryState or updateItems only when they carry this page's
 * category id.
 */
package com.elvalia.segmentationuilib.views.spiral.selection.pager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory
import androidx.recyclerview.widget.SimpleItemAnimator
import app.segmentation.binding.RecyclerViewBinding
import app.spiral.SpiralPageState
import com.elvalia.segmentationuilib.LayoutIds
import com.elvalia.segmentationuilib.R
import com.elvalia.segmentationuilib.views.spiral.ImageSpiralViewModel
import com.elvalia.segmentationuilib.views.spiral.ImageSpiralViewState
import com.elvalia.segmentationuilib.views.spiral.selection.pager.model.SpiralCategoryPagerItemViewState
import spiral.SpiralAdapter
import spiral.SpiralItemViewConfiguration
import spiral.SpiralItemViewState
import spiral.SpiralSelectionMode

class SpiralPagerItemFragment : Fragment() {

    companion object FACTORY {

        /**
         * The state is stored under the key that onViewCreated reads back, so the fragment can be
         * recreated from its arguments alone.
         */
        fun createFragment(spiralCategoryPagerItemViewState: SpiralCategoryPagerItemViewState): SpiralPagerItemFragment {
            return SpiralPagerItemFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(
                        "KEY_SPIRAL_PAGER_ITEM_DATA",
                        spiralCategoryPagerItemViewState
                    )
                }
            }
        }
    }

    /**
     * Set in onCreateView, which runs before onViewCreated reads it.
     */
    private lateinit var binding: RecyclerViewBinding

    private var adapter: SpiralAdapter? = null
    private var viewModel: ImageSpiralViewModel? = null
    private val itemClickListeners = arrayListOf<(Int, SpiralItemViewState) -> Unit>()
    /**
     * Holds the listener registered by the last onViewCreated, so it can be removed if the view is
     * created again.
     */
    private var pageItemClickListener: ((Int, SpiralItemViewState) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            LayoutIds.fragment_spiral_pager_item,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val stroke = ContextCompat.getColor(requireContext(), R.color.color_stroke)
        val spiralSelectionMode = SpiralSelectionMode.Sized(stroke)
        val spiralItemViewConfiguration = SpiralItemViewConfiguration(spiralSelectionMode = spiralSelectionMode)
        adapter = SpiralAdapter(spiralItemViewConfiguration).also {
            binding.recyclerView.adapter = it
            it.setItemClickListener(::notifyItemClicked)
        }

        // Turning off change animations stops changed rows from cross-fading when the adapter
        // updates them.
        binding.recyclerView.itemAnimator.apply {
            (this as SimpleItemAnimator).supportsChangeAnimations = false
        }

        val spiralCategoryPagerItemViewState = arguments?.getParcelable<SpiralCategoryPagerItemViewState>(
            "KEY_SPIRAL_PAGER_ITEM_DATA"
        )

        // The view model is scoped to the parent fragment, so every page of the pager gets the
        // same instance and observes the same LiveData.
        viewModel = ViewModelProvider(
            requireParentFragment(),
            AndroidViewModelFactory.getInstance(requireActivity().application)
        ).get(ImageSpiralViewModel::class.java).also { spiralViewModel ->
            if (spiralCategoryPagerItemViewState != null) {
                // Fills the list at once with whatever shapes the view model already holds for
                // this category; nothing is submitted when it returns null.
                spiralViewModel.getShapesForCategory(spiralCategoryPagerItemViewState.categoryId)?.apply {
                    adapter?.submitItems(this, -1)
                }

                // Selection states for all pages arrive here; any whose pageIndex differs from
                // this page's categoryId is dropped.
                spiralViewModel.selectionState
                    .observe(viewLifecycleOwner, Observer { viewState ->
                        if (spiralCategoryPagerItemViewState.categoryId != viewState.pageIndex) {
                            return@Observer
                        }

                        applyCategoryState(state = viewState)
                    })

                spiralViewModel.spiralState
                    .observe(viewLifecycleOwner, Observer { viewState ->
                        if (spiralCategoryPagerItemViewState.categoryId != viewState.categoryId) {
                            return@Observer
                        }

                        updateItems(viewState)
                    })

                // A repeated onViewCreated creates a new lambda that is not equal to the old one.
                // The old listener is therefore removed first, which keeps one selectShape call
                // per click.
                pageItemClickListener?.let { itemClickListeners.remove(it) }
                val pageListener: (Int, SpiralItemViewState) -> Unit = { position, spiralItemViewState ->
                    viewModel?.selectShape(
                        categoryId = spiralCategoryPagerItemViewState.categoryId,
                        position = position,
                        spiralItemViewState = spiralItemViewState
                    )
                }
                pageItemClickListener = pageListener
                addItemClickListener(pageListener)
            }
        }
    }

    /**
     * Duplicates are found by equals, which for lambdas means the same instance, so adding one
     * instance twice still calls it once per click.
     */
    fun addItemClickListener(itemClickListener: (Int, SpiralItemViewState) -> Unit) {
        if (itemClickListeners.contains(itemClickListener).not()) {
            itemClickListeners.add(itemClickListener)
        }
    }

    fun notifyItemClicked(position: Int, spiralItemViewState: SpiralItemViewState) {
        itemClickListeners.forEach { action ->
            action(position, spiralItemViewState)
        }
    }

    /**
     * fromPosition and toPosition come from the state's previousIndex and itemIndex. itemIndex is
     * also the scroll target when the state is restored.
     */
    fun applyCategoryState(state: SpiralPageState) {
        // Items and column count are replaced even when the state is not restored. Only the
        // following call is skipped.
        adapter?.replaceItems(
            spiralItemViewStateList = state.viewState.viewStateListSpiral,
            fromPosition = state.previousIndex,
            toPosition = state.itemIndex
        )

        if (state.isRestored) {
            binding.recyclerView.smoothScrollToPosition(state.itemIndex)
        }
    }

    fun updateItems(state: ImageSpiralViewState) {
        adapter?.submitItems(state.viewStateListSpiral, changedPosition = state.changedPosition)
    }
}
