/*
 * Wraps a save status, NONE by default, with a STARTED check.
 */
package com.elvalia.maskeditlib.ui

data class MaskEditFragmentSaveState(
    val saveStatus: SaveStatus = SaveStatus.NONE
) {
    fun isStarted() = saveStatus == SaveStatus.STARTED
}
