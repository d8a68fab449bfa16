/*
 * Turns clickability and enabled state on or off together for a frame layout.
 */
@file:JvmName("FrameLayoutKt")

package app.ui.layout

import android.widget.FrameLayout

fun FrameLayout.setInteractive(
    isInteractive: Boolean
) {
    isClickable = isInteractive
    isEnabled = isInteractive
}
