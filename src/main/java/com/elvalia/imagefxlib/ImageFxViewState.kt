/*
 * Effect item list state with an index to notify and a load status.
 */
package com.elvalia.imagefxlib

import com.elvalia.japperlib.data.Status

import imagefx.items.FxItemViewState

data class ImageFxViewState(
    val notifyIndex: Int,
    val viewStateList: List<FxItemViewState>,
    val status: Status
)
