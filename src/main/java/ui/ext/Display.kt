package ui.ext

import android.content.Context
import android.content.res.Resources

/**
 * Density
 */
fun Context.getDensity() = Resources.getSystem().displayMetrics.density

/**
 * Screen width
 */
fun Context.getScreenWidth() = Resources.getSystem().displayMetrics.widthPixels
