/*
 * Describes one promoted app by package, name, icon URL and an icon bitmap that may be null and
 * can be reassigned.
 */
package com.elvalia.homepagelib.promo.model

import android.graphics.Bitmap

internal data class PromotedAppItem(
    val packageName: String,
    val appName: String,
    val appIconUrl: String,
    var appIconBitmap: Bitmap?
)
