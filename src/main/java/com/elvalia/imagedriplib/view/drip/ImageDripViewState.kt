/*
 * Drip rows with their load status and the row last changed, or -1.
 */
package com.elvalia.imagedriplib.view.drip

import com.elvalia.japperlib.data.Status
import drip.item.DripItemViewState

data class ImageDripViewState(
    val changedPosition: Int,
    val viewStateListDrip: List<DripItemViewState>,
    val status: Status
)
