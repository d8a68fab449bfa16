/*
 * Builds the aspect ratio list: one view state per AspectRatio constant, in declaration order,
 * each wrapping an AspectRatioItem with the shared size dimension, the four given colours and that
 * ratio's name string, and each starting unselected.
 */
package com.elvalia.aspectratiorecyclerviewlib.aspectratio

import app.aspectratio.AspectRatioItem
import com.elvalia.aspectratiorecyclerviewlib.R
import com.elvalia.aspectratiorecyclerviewlib.aspectratio.model.AspectRatio

/**
 * One list item per [AspectRatio], in declaration order, all unselected.
 */
object AspectRatioItemFactory {

    /**
     * Both size resources are the same dimension, so each chip gets one value for its selected
     * width and its unselected height.
     */
    fun create(
        activeColor: Int,
        passiveColor: Int,
        socialActiveColor: Int,
        socialPassiveColor: Int
    ): List<AspectRatioItemViewState> = AspectRatio.values().map { aspectRatio ->
        AspectRatioItemViewState(
            AspectRatioItem(
                aspectRatioSelectedWidthRes = R.dimen.size_aspect_item,
                aspectRatioUnselectedHeightRes = R.dimen.size_aspect_item,
                aspectRatioNameRes = nameRes(aspectRatio),
                activeColor = activeColor,
                passiveColor = passiveColor,
                socialActiveColor = socialActiveColor,
                socialPassiveColor = socialPassiveColor,
                aspectRatio = aspectRatio
            ),
            false
        )
    }

    /**
     * Exhaustive when: a new AspectRatio constant fails to compile until it gets a name here.
     * ASPECT_INS_STORY and ASPECT_9_16 share the 9:16 ratio but keep separate names.
     */
    private fun nameRes(aspectRatio: AspectRatio): Int = when (aspectRatio) {
        AspectRatio.ASPECT_FREE -> R.string.aspect_free
        AspectRatio.ASPECT_INS_1_1 -> R.string.aspect_1_1
        AspectRatio.ASPECT_INS_4_5 -> R.string.aspect_4_5
        AspectRatio.ASPECT_INS_STORY -> R.string.aspect_story
        AspectRatio.ASPECT_3_4 -> R.string.aspect_3_4
        AspectRatio.ASPECT_4_3 -> R.string.aspect_4_3
        AspectRatio.ASPECT_2_3 -> R.string.aspect_2_3
        AspectRatio.ASPECT_3_2 -> R.string.aspect_3_2
        AspectRatio.ASPECT_9_16 -> R.string.aspect_9_16
        AspectRatio.ASPECT_16_9 -> R.string.aspect_16_9
    }
}
