package app.portrait3

import app.portrait.item.PortraitItemViewState

/** Event of the view model: the selected portrait finished loading. */
class PortraitItemWrapper(portraitViewState: PortraitItemViewState) {
    /**
     * Keeps the given instance itself, so later setLoadResult or setSelected calls are seen
     * through it.
     */
    val itemViewState: PortraitItemViewState = portraitViewState
}
