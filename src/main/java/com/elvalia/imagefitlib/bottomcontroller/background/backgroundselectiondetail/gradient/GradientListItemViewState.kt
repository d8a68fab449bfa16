/*
 * Wraps one gradient model with a mutable selected flag and turns it into what a row shows: a
 * two-color drawable, full or half opacity, and a marker that is either visible or invisible.
 * Equality and hashing cover both the model and the flag.
 */
package com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.gradient

import android.graphics.drawable.GradientDrawable
import android.view.View

class GradientListItemViewState(val gradientModel: GradientModel, var isSelected: Boolean) {

    val name: String
        get() = gradientModel.name

    fun toDrawable(): GradientDrawable {
        // Builds a new drawable on each call, shading from startColor to endColor along the
        // model's orientation.
        return GradientDrawable(
            gradientModel.orientation,
            intArrayOf(gradientModel.startColor, gradientModel.endColor)
        )
    }

    fun getAlpha(): Float {
        return if (isSelected) 1.0f else 0.5f
    }

    fun getVisibility(): Int {
        return if (isSelected) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GradientListItemViewState) return false
        if (gradientModel != other.gradientModel) return false
        if (isSelected != other.isSelected) return false
        return true
    }

    /**
     * The hash changes when isSelected flips, so an item must not sit in a hash-based set or serve
     * as a map key while its selection changes.
     */
    override fun hashCode(): Int {
        var result = gradientModel.hashCode()
        result = 31 * result + if (isSelected) 1 else 0
        return result
    }

    override fun toString(): String {
        return "GradientListItemViewState(gradientModel=$gradientModel, isSelected=$isSelected)"
    }

}
