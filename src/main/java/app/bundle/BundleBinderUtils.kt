/*
 * Forwards a nullable binder to Bundle.putBinder as a static method for Java callers.
 */
package app.bundle

import android.os.Bundle
import android.os.IBinder

object BundleBinderUtils {

    @JvmStatic
    fun putBinder(
        bundle: Bundle,
        key: String,
        value: IBinder?
    ) {
        bundle.putBinder(key, value)
    }
}
