/*
 * Turns the selected bottom-controller type into the toolbar title, resolving the string from
 * resources through the given Context on each getTitle call; equality, hash and string form depend
 * on selectedType alone.
 */
package com.elvalia.imagefitlib

import android.content.Context
import com.elvalia.imagefitlib.bottomcontroller.main.ImageFitSelectedType

internal class FitToolbarTitleViewState(
    val selectedType: ImageFitSelectedType
) {
    //region Public Methods

    fun getTitle(context: Context): String {
        // The when covers all three enum values with no else branch, so adding a type forces a new
        // branch here.
        return when (selectedType) {
            ImageFitSelectedType.RATIO -> context.getString(R.string.fit_lib_aspect)
            ImageFitSelectedType.BACKGROUND -> context.getString(R.string.pip_lib_background)
            ImageFitSelectedType.BORDER -> context.getString(R.string.border)
        }
    }

    //endregion

    //region Equals && HashCode

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FitToolbarTitleViewState) return false

        if (selectedType != other.selectedType) return false

        return true
    }

    override fun hashCode(): Int {
        return selectedType.hashCode()
    }

    override fun toString(): String {
        return "FitToolbarTitleViewState(selectedType=$selectedType)"
    }

    //endregion
}
