/*
 * Reads the device display's width in pixels from the system resources.
 */
package util

import android.content.res.Resources

object ScreenUtils {

    fun screenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels
}
