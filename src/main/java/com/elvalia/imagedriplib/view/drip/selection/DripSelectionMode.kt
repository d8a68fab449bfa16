/*
 * Selection modes; SizeRange defaults its bounds to -1 and 8.
 */
package com.elvalia.imagedriplib.view.drip.selection

sealed class DripSelectionMode {

    class SizeRange(
        val minSize: Int = -1,
        val maxSize: Int = 8
    ) : DripSelectionMode()
}
