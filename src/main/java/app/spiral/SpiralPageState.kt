/*
 * Derives the chosen shape's id and premium flag from a spiral page's view state at itemIndex.
 */
package app.spiral

import com.elvalia.segmentationuilib.views.spiral.ImageSpiralViewState

/**
 * Selection in one spiral category page (pageIndex is the category id): the selection moved from
 * previousIndex to itemIndex. isRestored is true when the selection was restored, so the page
 * scrolls to it.
 */
data class SpiralPageState(
    val pageIndex: Int,
    val viewState: ImageSpiralViewState,
    val previousIndex: Int,
    val itemIndex: Int,
    val isRestored: Boolean
) {
    /**
     * getOrNull gives null for any index outside the list, e.g. itemIndex 5 in a three-item list,
     * so shapeId is then null and isPremium false.
     */
    private val selectedShape
        get() = viewState.viewStateListSpiral.getOrNull(itemIndex)?.shapeDataModel?.shape

    val shapeId: String?
        get() = selectedShape?.shapeId

    val isPremium: Boolean
        get() = selectedShape?.premium == true
}
