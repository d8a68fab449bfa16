/*
 * Pairs a NativeController with a MutableStateFlow through which its AdLoadState can be read and
 * updated.
 */
package com.elvalia.adlib.formats.nativead

import com.elvalia.adlib.formats.nativead.controller.NativeController
import kotlinx.coroutines.flow.MutableStateFlow

data class ControllerStateData(
    val controller: NativeController,
    val adStateFlow: MutableStateFlow<AdLoadState>
)
