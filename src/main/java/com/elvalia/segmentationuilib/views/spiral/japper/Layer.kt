package com.elvalia.segmentationuilib.views.spiral.japper

import j9.c_2

/**
 * Missing keys leave layerOrder at 0 and layerPath null.
 */
data class Layer(
    @c_2("layerOrder") val layerOrder: Int = 0,
    @c_2("layerPath") val layerPath: String? = null
)
