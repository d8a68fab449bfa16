/*
 * Gives the top-level JSON shape: a list of items, each parsed as a BaseItem.
 */
package com.elvalia.duotonelib.japper

data class ResponseData(
    val items: List<BaseItem>
)
