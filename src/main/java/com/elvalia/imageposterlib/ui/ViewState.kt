/*
 * One snapshot of the poster list, with its load status and last changed position.
 */
package com.elvalia.imageposterlib.ui

import com.elvalia.japperlib.data.Status
import poster.selection.ItemViewState

data class ViewState(
    val changedPosition : Int,
    val itemViewStateList: List<ItemViewState>,
    val status: Status
)
