/*
 * Holds an optional bitmap as another case of CacheResult.
 */
package com.elvalia.photoeditorlib.history.data

import android.graphics.Bitmap

data class CacheResultData(
    val bitmap: Bitmap?
) : CacheResult()
