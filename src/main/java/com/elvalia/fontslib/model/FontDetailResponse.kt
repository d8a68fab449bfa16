/*
 * Parcelable wrapper for one font; fontItem defaults to null.
 */
package com.elvalia.fontslib.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FontDetailResponse(
    val fontItem: FontItem? = null
) : Parcelable
