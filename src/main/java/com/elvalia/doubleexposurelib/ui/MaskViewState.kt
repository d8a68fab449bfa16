/*
 * Holds the mask items to display, the position that changed, and a status.
 */
package com.elvalia.doubleexposurelib.ui

import com.elvalia.japperlib.data.Status

import maskselection.MaskItemViewState

data class MaskViewState(
    val changedPosition: Int,
    val viewStateListMask: List<MaskItemViewState>,
    val status: Status,
)
