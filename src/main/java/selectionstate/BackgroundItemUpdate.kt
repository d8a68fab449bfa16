/*
 * Carries one selection change in a background page and reads the selected background from the
 * view state at currentSelectedIndex.
 */
package selectionstate

import com.elvalia.segmentationuilib.views.background.ImageBackgroundViewState

/**
 * Selection in one background category page (cause is the category id): the selection moved from
 * prevSelectedIndex to currentSelectedIndex. isRestored is true when the selection was
 * restored, so the page scrolls to it.
 */
data class BackgroundItemUpdate(
    val cause: Int,
    val viewState: ImageBackgroundViewState,
    val prevSelectedIndex: Int,
    val currentSelectedIndex: Int,
    val isRestored: Boolean
) {
    /**
     * An index outside the list, such as -1, gives null here, so backgroundId is null and isLoaded
     * is false.
     */
    private val selectedBackground
        get() = viewState.viewStateListBackground.getOrNull(currentSelectedIndex)?.backgroundDataModel?.background

    val backgroundId: String?
        get() = selectedBackground?.backgroundId

    /** True when the selected background is premium. */
    val isLoaded: Boolean
        get() = selectedBackground?.premium == true
}
