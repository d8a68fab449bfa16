package com.elvalia.imagemirrorlib.ui

import android.content.Context
import androidx.core.content.ContextCompat

/**
 * Colours of the mirror screen taken from its [MirrorConfigData]: the lists tint their items with
 * them and the tab indicator takes the accent colour.
 */
class MirrorConfigState(mirrorConfigData: MirrorConfigData) {
    val accentColorRes: Int = mirrorConfigData.accentColorRes
    val iconFilterColorRes: Int = mirrorConfigData.iconFilterColorRes

    /**
     * accentColorRes must be a colour resource id; an unknown id throws
     * Resources.NotFoundException.
     */
    fun getTabIndicatorColor(context: Context): Int = ContextCompat.getColor(context, accentColorRes)
}
