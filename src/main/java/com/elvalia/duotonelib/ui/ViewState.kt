/*
 * Pairs the item list with the index of the item that changed in it.
 */
package com.elvalia.duotonelib.ui

import duotone.ItemViewState

data class ViewState(
    val changedPosition: Int,
    val itemViewStateList: List<ItemViewState>
)
