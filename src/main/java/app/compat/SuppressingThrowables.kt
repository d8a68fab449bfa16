/*
 * Attaches a suppressed exception through the platform method when the SDK level allows it,
 * otherwise through the Throwables base implementation.
 */
package app.compat

import app.math.Throwables

internal open class SuppressingThrowables : Throwables() {
  override fun addSuppressed(cause: Throwable, exception: Throwable) {
    if (isSdkAtLeast(api = 19)) {
      cause.addSuppressed(exception)
    } else {
      super.addSuppressed(cause, exception)
    }
  }

  fun isSdkAtLeast(api: Int): Boolean {
    // An unknown SDK level passes the check.
    val sdkInt = SdkInfo.sdkInt ?: return true
    return sdkInt >= api
  }

  object SdkInfo {

    /**
     * Reads SDK_INT by reflection; a failure or a non-positive value gives null.
     */
    internal val sdkInt = try {
      (Class.forName("android.os.Build\$VERSION")
          .getField("SDK_INT")[null] as? Int)
          ?.takeIf { it > 0 }
    } catch (ignored: Throwable) {
      null
    }

  }
}
