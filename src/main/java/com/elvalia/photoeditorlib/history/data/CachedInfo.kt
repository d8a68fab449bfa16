/*
 * Holds the string key that identifies a cached bitmap.
 */
package com.elvalia.photoeditorlib.history.data

data class CachedInfo(
    val bitmapKey: String
)
