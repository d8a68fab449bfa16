/*
 * Bundles an item's id, icon URL, background, layer data and ColorFilter.
 */
package com.elvalia.duotonelib.model

import android.graphics.ColorFilter
import com.elvalia.duotonelib.japper.BackgroundData
import com.elvalia.duotonelib.japper.LayerData

/**
 * Origin.NONE is used when no origin is passed.
 */
data class ItemDataModel(
    val id: String,
    val iconUrl: String,
    val backgroundData: BackgroundData,
    val duoColorMatrix: ColorFilter,
    val layerData: LayerData,
    val origin: Origin = Origin.NONE
)
