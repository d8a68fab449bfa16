/*
 * Bottom controller that switches between an aspect ratio tab and a background tab and forwards
 * setup calls to its child views. Tapping the top or bottom container notifies
 * onImageFitSelectedTypeChanged and then rebinds the layout's controller state, which decides
 * which panel shows. selectType sets that state without notifying anyone. Most public methods
 * simply hand their argument to the background texture view, the aspect ratio list or the border
 * scale view, so listeners must be set through this view once it is built.
 */
package com.elvalia.imagefitlib.bottomcontroller.main

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import imagefit.databinding.BaseMainControllerBinding
import texture.TextureItemState
import ui.ext.inflateAndAttach
import com.elvalia.aspectratiorecyclerviewlib.aspectratio.AspectRatioItemViewState
import com.elvalia.aspectratiorecyclerviewlib.aspectratio.model.AspectRatio
import com.elvalia.imagefitlib.ImageFitFragmentSavedState
import com.elvalia.imagefitlib.R
import com.elvalia.imagefitlib.bottomcontroller.background.backgroundselection.BackgroundDetailVisibilityListener
import com.elvalia.imagefitlib.bottomcontroller.background.backgroundselection.BackgroundTextureSelectionView
import com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.texture.ImageTextureViewState
import com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.texture.TextureCategoryViewState
import scale.BorderScaleModel

class ImageFitCompoundView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    private val binding = inflateAndAttach<BaseMainControllerBinding>(R.layout.view_compound_image_fit)

    init {
        // The free aspect is removed from the list, so it is never offered here.
        binding.aspectRatioList.excludeAspects(AspectRatio.ASPECT_FREE)

        // Only RATIO and BACKGROUND can be chosen by tapping; BORDER can only be reached through
        // selectType.
        binding.topContainer.setOnClickListener {
            onImageFitSelectedTypeChanged?.invoke(ImageFitSelectedType.RATIO)
            binding.controller = ImageFitViewState.createRatioState()
        }

        binding.bottomContainer.setOnClickListener {
            onImageFitSelectedTypeChanged?.invoke(ImageFitSelectedType.BACKGROUND)
            binding.controller = ImageFitViewState.createBackgroundState()
        }
    }

    /**
     * This and hideBackgroundDetail both delegate to the background texture view, but they call
     * different methods: hideTextureSelection here and clearTextureSelection there.
     */
    fun resetBackgroundSelection() {
        binding.backgroundTextureView.hideTextureSelection()
    }

    /**
     * Returns true if there is a visible background detail. False otherwise.
     */
    fun isBackgroundDetailVisible() = binding.backgroundTextureView.isTextureSelectionVisible()

    fun hideBackgroundDetail() = binding.backgroundTextureView.clearTextureSelection()

    fun restoreState(savedState: ImageFitFragmentSavedState) {
        binding.backgroundTextureView.restoreState(savedState)
    }

    /**
     * Unlike the container taps, this does not call onImageFitSelectedTypeChanged.
     * executePendingBindings applies the new state to the layout at once, before the aspect ratio
     * list is told which ratio to select.
     */
    fun selectType(imageFitSelectedType: ImageFitSelectedType, aspectRatio: AspectRatio) {
        binding.controller = ImageFitViewState(imageFitSelectedType)
        binding.executePendingBindings()
        binding.aspectRatioList.selectAspectRatio(aspectRatio)
    }

    /**
     * Set by the owner and null until then; in that case, taps only switch tabs.
     */
    var onImageFitSelectedTypeChanged: ((ImageFitSelectedType) -> Unit)? = null

    fun setAspectRatioListener(aspectRatioListener: (AspectRatioItemViewState) -> Unit) {
        binding.aspectRatioList.setItemSelectedListener {
            // Every aspect ratio pick resets the border seek bar to 100. That reset also reaches
            // any border scale listener before the caller hears about the ratio.
            binding.borderScaleView.resetScale()

            aspectRatioListener.invoke(it)
        }
    }

    fun setBackgrounDetailVisibilityListener(
        backgroundDetailVisibilityListener: BackgroundDetailVisibilityListener
    ) {
        binding.backgroundTextureView.setBackgroundDetailVisibilityListener(
            backgroundDetailVisibilityListener
        )
    }

    fun setCategoryViewState(categoryViewState: TextureCategoryViewState) {
        binding.backgroundTextureView.setTextureCategory(categoryViewState)
    }

    fun setSelectedTextureItem(selectedTextureItemChangedEvent: TextureItemState) {
        binding.backgroundTextureView.onSelectedTextureItemChanged(
            selectedTextureItemChangedEvent
        )
    }

    fun setTextureViewState(textureViewState: ImageTextureViewState) {
        binding.backgroundTextureView.updateTextureViewState(textureViewState)
    }

    fun setBackgroundListener(
        backgroundTextureTextureSelectionListener: BackgroundTextureSelectionView.BackgroundTextureSelectionListener
    ) {
        binding.backgroundTextureView.setBackgroundSelectionListener(
            backgroundTextureTextureSelectionListener
        )
    }

    fun setBorderScaleListener(borderScaleListener: (BorderScaleModel) -> Unit) {
        binding.borderScaleView.setScaleChangeListener(borderScaleListener)
    }
}
