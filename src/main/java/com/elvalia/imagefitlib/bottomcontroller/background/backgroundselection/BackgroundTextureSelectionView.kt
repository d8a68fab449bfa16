/*
 * Shows a list of background choices plus color, gradient, texture and blur detail panels from one
 * inflated layout, and turns picks into calls on a single listener. An item click goes through
 * selectViewState, which either applies the choice at once or hands the previous and new view
 * states to the matching detail panel. Detail panels report their picks back through
 * applySelection, which notifies the listener and then calls updateCurrentViewState. That method
 * records the choice, rewrites isSelected across the shared view-state list and pushes the list to
 * the adapter. currentSelectedViewState is lateinit and is set during init, before any click can
 * arrive.
 */
package com.elvalia.imagefitlib.bottomcontroller.background.backgroundselection

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible

import com.elvalia.imagefitlib.ImageFitFragmentSavedState
import com.elvalia.imagefitlib.R
import com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.blur.BlurModel
import com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.color.ColorModel
import com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.gradient.GradientModel
import com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.singlecolor.SingleColorModel
import com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.texture.TextureCategoryViewState
import com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.texture.ImageTextureViewState
import com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.texture.IndexedTextureItem

import texture.TextureItemState
import ui.ext.inflateAndAttach
import imagefit.databinding.BaseBackgroundSelectionDetailBinding

class BackgroundTextureSelectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: BaseBackgroundSelectionDetailBinding =
        inflateAndAttach(R.layout.view_background_selection)

    interface BackgroundTextureSelectionListener {

        fun onBlurChanged(blurModel: BlurModel)

        fun onSingleColorSelected(singleColorModel: SingleColorModel)

        fun onColorSelected(colorModel: ColorModel)

        fun onGradientSelected(gradientModel: GradientModel)

        fun onTextureSelected(indexedTextureItem: IndexedTextureItem)
    }

    /**
     * Stays null until setBackgroundSelectionListener is called, so selections made before then
     * update only the list state.
     */
    private var selectionListener: BackgroundTextureSelectionListener? = null

    /**
     * Read by every select* method as the previous state, so it must be set before the first
     * click; init does this.
     */
    private lateinit var currentSelectedViewState: BackgroundListItemViewState
    /**
     * One shared list whose items are mutated in place by updateCurrentViewState and restoreState,
     * then handed to the adapter again.
     */
    private val viewStates: List<BackgroundListItemViewState> = createViewStates()

    private val backgroundSelectionAdapter: BackgroundSelectionAdapter = BackgroundSelectionAdapter()

    init {
        binding.backgroundList.adapter = backgroundSelectionAdapter
        backgroundSelectionAdapter.setItems(viewStates)
        backgroundSelectionAdapter.setOnItemClickListener { viewState, view ->
            selectViewState(viewState, view)
        }

        // The entry at index 1 starts as the selection, so the list needs at least two items. This
        // call only updates the view states and doesn't notify the listener.
        updateCurrentViewState(viewStates[1])

        // Detail panels may emit null, which is ignored. Non-null picks go through applySelection,
        // like list clicks that are applied directly.
        binding.colorSelectionView.setOnColorSelectedListener {
            it?.also { applySelection(it) }
        }
        binding.gradientSelectionView.setOnGradientSelectedListener {
            it?.also { applySelection(it) }
        }
        binding.textureSelectionView.setOnTextureSelectedListener {
            it?.also { applySelection(it) }
        }
        binding.blurSelectionView.setOnBlurChangedListener {
            it?.also { applySelection(it) }
        }
    }

    private fun createViewStates() = BackgroundSelectionItems.items

    private fun selectViewState(
        viewState: BackgroundListItemViewState,
        view: View?,
        animateSelection: Boolean = true
    ) {

        // A model type that matches no branch makes the click do nothing.
        when (viewState.backgroundModel) {

            is BlurModel -> {
                // A blur click while blur is already current opens the blur detail panel.
                // Otherwise blur is applied right away, using the model currently held by the blur
                // panel.
                if (currentSelectedViewState.backgroundModel is BlurModel) {

                    selectBlur(viewState, view, animateSelection)
                } else {

                    applySelection(
                        viewState.withBackgroundModel(
                            binding.blurSelectionView.getBlurModel()
                        )
                    )
                }
            }

            is SingleColorModel -> {
                applySelection(viewState)
            }

            is ColorModel -> {
                selectColor(viewState, view, animateSelection)
            }

            is GradientModel -> {
                selectGradient(viewState, view, animateSelection)
            }

            is IndexedTextureItem -> {
                selectTexture(viewState, view, animateSelection)
            }
        }
    }

    fun isTextureSelectionVisible(): Boolean {
        return binding.textureSelectionView.isVisible
    }

    fun clearTextureSelection() {
        binding.textureSelectionView.clearTextureSelection()
    }

    fun hideTextureSelection() {

        if (binding.textureSelectionView.isVisible) {
            binding.textureSelectionView.onBackPressed()
        }
    }

    /**
     * The listener is notified before currentSelectedViewState changes. The branch is chosen by
     * the model's runtime type.
     */
    private fun applySelection(viewState: BackgroundListItemViewState) {
        val backgroundModel = viewState.backgroundModel

        when (backgroundModel) {
            is BlurModel -> selectionListener?.onBlurChanged(backgroundModel)
            is SingleColorModel -> selectionListener?.onSingleColorSelected(backgroundModel)
            is ColorModel -> selectionListener?.onColorSelected(backgroundModel)
            is GradientModel -> selectionListener?.onGradientSelected(backgroundModel)
            is IndexedTextureItem -> selectionListener?.onTextureSelected(backgroundModel)
        }

        updateCurrentViewState(viewState)
    }

    private fun selectBlur(
        viewState: BackgroundListItemViewState,
        view: View?,
        animateSelection: Boolean
    ) {
        binding.blurSelectionView.show(
            currentSelectedViewState,
            viewState,
            view,
            animateSelection
        )
    }

    private fun selectColor(
        viewState: BackgroundListItemViewState,
        view: View?,
        animateSelection: Boolean
    ) = binding.colorSelectionView.onViewStateChanged(
        currentSelectedViewState,
        viewState,
        view,
        animateSelection
    )

    private fun selectGradient(
        viewState: BackgroundListItemViewState,
        view: View?,
        animateSelection: Boolean
    ) {
        binding.gradientSelectionView.show(
            currentSelectedViewState,
            viewState,
            view,
            animateSelection
        )
    }

    private fun selectTexture(
        viewState: BackgroundListItemViewState,
        view: View?,
        animateSelection: Boolean
    ) {

        binding.textureSelectionView.changeViewState(
            currentSelectedViewState,
            viewState,
            view,
            animateSelection
        )
    }

    fun setTextureCategory(categoryViewState: TextureCategoryViewState) {
        binding.textureSelectionView.bindCategoryState(categoryViewState)
    }

    /**
     * Marks exactly the entry whose id matches as selected and clears all others. For example,
     * selecting id 3 leaves only id 3 with isSelected true.
     */
    private fun updateCurrentViewState(viewState: BackgroundListItemViewState) {

        currentSelectedViewState = viewState

        viewStates.forEach {
            it.isSelected = it.getId() == viewState.getId()
        }

        backgroundSelectionAdapter.setItems(viewStates)
    }

    fun onSelectedTextureItemChanged(selectedTextureItemChangedEvent: TextureItemState) {
        binding.textureSelectionView.onSelectedTextureItemChanged(selectedTextureItemChangedEvent)
    }

    fun updateTextureViewState(textureViewState: ImageTextureViewState) {
        binding.textureSelectionView.setTextureViewState(textureViewState)
    }

    fun setBackgroundDetailVisibilityListener(
        backgroundDetailVisibilityListener: BackgroundDetailVisibilityListener
    ) {

        binding.gradientSelectionView.setBackgroundDetailVisibilityListener(
            backgroundDetailVisibilityListener
        )
        binding.colorSelectionView.setBackgroundDetailVisibilityListener(
            backgroundDetailVisibilityListener
        )
        binding.textureSelectionView.setBackgroundDetailVisibilityListener(
            backgroundDetailVisibilityListener
        )
        binding.blurSelectionView.setBackgroundDetailVisibilityListener(
            backgroundDetailVisibilityListener
        )
    }

    /**
     * Finds the first entry whose model class equals the saved model class exactly, optionally
     * replaces its model with the saved active one, applies it and then reopens the matching
     * detail panel.
     */
    fun restoreState(savedState: ImageFitFragmentSavedState) {

        val savedStateModel = savedState.backgroundModelSavedState.getModelClass()
        // Stays -1 when no entry's model class matches, and then nothing is restored.
        var selectedIndex = -1

        for (i in viewStates.indices) {
            if (viewStates[i].backgroundModel
                    .javaClass == savedStateModel
            ) {
                selectedIndex = i
                break
            }
        }

        val viewState = viewStates.getOrNull(selectedIndex)

        if (selectedIndex != -1 && viewState != null) {

            // When there is no active model, the entry keeps the model it already had.
            savedState.backgroundModelSavedState.getActiveModel()?.also {
                viewState.backgroundModel = it
            }

            // This call already makes viewState current. Because of that, selectViewState then
            // takes the blur detail-panel branch for a blur model, and the other panels receive
            // the same state as both previous and new.
            applySelection(viewState)

            // With view null, the detail panels get no anchor view. Animation is used only if the
            // detail panel was visible when the state was saved.
            selectViewState(
                viewState = viewState,
                view = null,
                animateSelection = savedState.isDetailSelectionVisible
            )
        }
    }

    /**
     * Replaces any earlier listener; only one is held at a time.
     */
    fun setBackgroundSelectionListener(
        backgroundTextureSelectionListener: BackgroundTextureSelectionListener
    ) {

        selectionListener = backgroundTextureSelectionListener
    }
}
