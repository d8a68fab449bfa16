/*
 * Holds an item's light and dark colors as strings, parsed later with Color.parseColor.
 */
package com.elvalia.duotonelib.japper

data class DuoColorData(
        val lightColor: String,
        val darkColor: String
)
