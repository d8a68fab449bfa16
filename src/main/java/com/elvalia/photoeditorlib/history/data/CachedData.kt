/*
 * Pairs a replaceable, possibly null bitmap with its cache key information.
 */
package com.elvalia.photoeditorlib.history.data

import android.graphics.Bitmap

data class CachedData(
    var bitmap: Bitmap?,
    val cachedInfo: CachedInfo
)
