/*
 * Lists the ways a selected item can be marked; only a colored border stroke exists.
 */
package com.elvalia.imagedriplib.view.background.selection

import android.graphics.Color

sealed class BackgroundSelectionMode {
    class BorderStroke(
        val color: Int = Color.WHITE,
        val width: Int = 8
    ) : BackgroundSelectionMode()
}
