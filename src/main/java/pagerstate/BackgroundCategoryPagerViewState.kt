package pagerstate

import com.elvalia.segmentationuilib.views.background.selection.pager.model.BackgroundCategoryPagerItemViewState

/**
 * The background category pages; selectedCategoryIndex is the page shown first (-1: none).
 */
data class BackgroundCategoryPagerViewState(
    val selectedCategoryIndex: Int,
    val categoryItemViewStateList: List<BackgroundCategoryPagerItemViewState>
)
