/*
 * Wraps a list of items; the list defaults to null, not empty.
 */
package com.elvalia.duotonelib.model

data class ItemResponseWrapper(val items: List<ItemDataModel>? = null)
