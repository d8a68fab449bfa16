/*
 * Holds an item's back and front layer image data as strings.
 */
package com.elvalia.duotonelib.japper

data class LayerData(
    val backLayerImageData: String,
    val frontLayerImageData: String
)
