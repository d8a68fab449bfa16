package selectionstate

import app.background4.BackgroundItemViewState

/**
 * The selected background item, once it has loaded, with the id of its category.
 */
data class SelectedItemState(val categoryId: Int, val backgroundResource: BackgroundItemViewState)
