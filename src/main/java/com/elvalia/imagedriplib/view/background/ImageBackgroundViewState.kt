/*
 * Groups the background item view states with the position of the item that changed and the
 * overall load status.
 */
package com.elvalia.imagedriplib.view.background

import background2.BackgroundItemViewState
import com.elvalia.japperlib.data.Status

data class ImageBackgroundViewState(
    val changedPosition: Int,
    val viewStateListBackground: List<BackgroundItemViewState>,
    val status: Status
)
