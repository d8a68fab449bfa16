/*
 * Static helpers that forward nullable Size and SizeF values to the matching Bundle put methods
 * under a given key.
 */
package app.bundle

import android.os.Bundle
import android.util.Size
import android.util.SizeF

object BundleSizeUtils {

    @JvmStatic
    fun putSize(
        bundle: Bundle,
        key: String,
        value: Size?
    ) {
        bundle.putSize(key, value)
    }

    @JvmStatic
    fun putSizeF(
        bundle: Bundle,
        key: String,
        value: SizeF?
    ) {
        bundle.putSizeF(key, value)
    }
}
