/*
 * Holds one entry of the background list: a fixed id, drawable and name resources, a replaceable
 * background model and a mutable selection flag. The row's alpha and view visibilities are derived
 * from the model and the flag. equals and hashCode cover all five constructor values, so flipping
 * isSelected or swapping the model changes both results.
 */
package com.elvalia.imagefitlib.bottomcontroller.background.backgroundselection

import android.content.Context
import android.view.View

import com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.blur.BlurModel

import imagebackground.BackgroundModel

class BackgroundListItemViewState(
    private val id: Int,
    var backgroundModel: BackgroundModel,
    val backgroundDrawableResource: Int,
    private val nameResource: Int,
    var isSelected: Boolean
) {

    /**
     * Exposed as a method because the id property is private. BackgroundTextureSelectionView uses
     * it to decide which entry is selected.
     */
    fun getId() = id

    /**
     * Returns a new state with only the model replaced, copying id, resources and the current
     * isSelected. This instance is left unchanged.
     */
    fun withBackgroundModel(backgroundModel: BackgroundModel): BackgroundListItemViewState {
        return BackgroundListItemViewState(
            id,
            backgroundModel,
            backgroundDrawableResource,
            nameResource,
            isSelected
        )
    }

    fun getName(context: Context): String {
        return context.resources.getString(nameResource)
    }

    /**
     * Selected rows draw fully opaque, unselected ones at half opacity.
     */
    val alphaValue: Float
        get() = if (isSelected) 1.0f else 0.5f

    /**
     * A selected blur row shows the blur-selection view in place of the selected marker. For
     * example, blur and selected gives blur VISIBLE and marker INVISIBLE, color and selected gives
     * blur GONE and marker VISIBLE, and any unselected row hides both.
     */
    private val isBlurSelected: Boolean
        get() {
            return backgroundModel is BlurModel && isSelected
        }

    val blurSelectionVisibility: Int
        get() = if (isBlurSelected) View.VISIBLE else View.GONE

    val selectedImageViewVisibility: Int
        get() = if (!isBlurSelected && isSelected) View.VISIBLE else View.INVISIBLE

    /**
     * Depends only on the model type, so a blur row keeps this container visible whether or not it
     * is selected.
     */
    val backgroundBlurContainerVisibility: Int
        get() = if (backgroundModel is BlurModel) View.VISIBLE else View.GONE

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BackgroundListItemViewState) return false

        if (id != other.id) return false
        if (backgroundModel != other.backgroundModel) return false
        if (backgroundDrawableResource != other.backgroundDrawableResource) return false
        if (nameResource != other.nameResource) return false
        if (isSelected != other.isSelected) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + backgroundModel.hashCode()
        result = 31 * result + backgroundDrawableResource
        result = 31 * result + nameResource
        result = 31 * result + if (isSelected) 1 else 0
        return result
    }

    override fun toString(): String {
        return "BackgroundListItemViewState(id=$id, backgroundModel=$backgroundModel" +
                ", backgroundDrawableResource=$backgroundDrawableResource" +
                ", name=$nameResource, " +
                "isSelected=$isSelected)"
    }
}
