/*
 * Bundles a starting pager index with a list of spiral category pager item view states.
 */
package app.spiral.pagerstate

import com.elvalia.segmentationuilib.views.spiral.selection.pager.model.SpiralCategoryPagerItemViewState

data class SpiralCategoryPagerViewState(
    val initialPagerIndex: Int,
    val spiralCategoryPagerItemViewStateList: List<SpiralCategoryPagerItemViewState>
)
