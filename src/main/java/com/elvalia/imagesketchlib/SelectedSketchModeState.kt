package com.elvalia.imagesketchlib

/**
 * It contains selected sketch mode information.
 */
data class SelectedSketchModeState(
    var sketchMode: SketchMode,
    var reloadItemViewStates: Boolean
)
