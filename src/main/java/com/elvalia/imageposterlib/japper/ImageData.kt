/*
 * One image layer: its URL and its drawing blend mode.
 */
package com.elvalia.imageposterlib.japper

data class ImageData (
    val url: String,
    val blendMode: BlendMode
    )
