/*
 * Parcelable request naming the font to look up by id.
 */
package com.elvalia.fontslib.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FontDetailRequest(
    val fontId: String
) : Parcelable
