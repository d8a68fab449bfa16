/*
 * Screen state for the portrait list: item view states, load status, and which position changed.
 */
package com.elvalia.portraitlib.view.portrait

import com.elvalia.japperlib.data.Status
import app.portrait.item.PortraitItemViewState

data class ImagePortraitViewState(
    val changedPosition: Int,
    val viewStateListPortrait: List<PortraitItemViewState>,
    val status: Status
)
