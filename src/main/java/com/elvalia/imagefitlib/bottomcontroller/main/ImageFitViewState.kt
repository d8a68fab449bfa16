/*
 * Immutable view state for the bottom controller, derived entirely from the selected type. Each
 * panel's visibility is VISIBLE only for its matching type and GONE otherwise. The ratio and
 * background tab colors switch between selected blue and white in the same way.
 */
package com.elvalia.imagefitlib.bottomcontroller.main

import android.content.Context
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.elvalia.imagefitlib.R

data class ImageFitViewState(val imageFitSelectedType: ImageFitSelectedType) {

    val ratioVisibility: Int
        get() = if (imageFitSelectedType == ImageFitSelectedType.RATIO) View.VISIBLE else View.GONE

    @ColorInt
    fun getRatioColor(context: Context): Int {
        return if (imageFitSelectedType == ImageFitSelectedType.RATIO) {
            ContextCompat.getColor(context, R.color.colorSelectedBlue)
        } else {
            ContextCompat.getColor(context, R.color.white)
        }
    }

    val backgroundVisibility: Int
        get() = if (imageFitSelectedType == ImageFitSelectedType.BACKGROUND) View.VISIBLE else View.GONE

    @ColorInt
    fun getBackgroundColor(context: Context): Int {
        return if (imageFitSelectedType == ImageFitSelectedType.BACKGROUND) {
            ContextCompat.getColor(context, R.color.colorSelectedBlue)
        } else {
            ContextCompat.getColor(context, R.color.white)
        }
    }

    val borderVisibility: Int
        get() = if (imageFitSelectedType == ImageFitSelectedType.BORDER) View.VISIBLE else View.GONE

    /**
     * There is no factory for BORDER; that state is built through the constructor.
     */
    companion object {
        fun createBackgroundState(): ImageFitViewState {
            return ImageFitViewState(ImageFitSelectedType.BACKGROUND)
        }

        fun createRatioState(): ImageFitViewState {
            return ImageFitViewState(ImageFitSelectedType.RATIO)
        }
    }
}
