/*
 * Maps the raw remote-config button fields onto known background colors, with null for any
 * unrecognized value.
 */
package com.elvalia.homepagelib.remoteconfig.model

import com.elvalia.homepagelib.buttonconfig.ButtonBackground

data class RemoteConfigMainButton(
    val type: String?,
    val background: String?,
    val isAdVisible: Boolean? = false
)

internal fun RemoteConfigMainButton.getButtonBackground(): ButtonBackground? {
    /**
     * Matching is exact and case-sensitive, so "Orange" or a null background yields null.
     */
    return when (background) {
        "orange" -> ButtonBackground.ORANGE
        "turquoise" -> ButtonBackground.TURQUOISE
        "blue" -> ButtonBackground.BLUE
        "pink" -> ButtonBackground.PINK
        "green" -> ButtonBackground.GREEN
        else -> null
    }
}
