/*
 * Describes an item's background: its type, its colors as strings, and an optional angle and
 * radius flag.
 */
package com.elvalia.duotonelib.japper

data class BackgroundData(val type: BackgroundType,
                         val colors: List<String>,
                         val angle: Int?,
                         val isRadiusEqualMinEdge:Boolean?)
