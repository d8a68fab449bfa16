/*
 * Adds a Throwable extension that records a suppressed exception through ThrowableHelper, except
 * when a throwable would suppress itself.
 */
package app.common

import app.math.ThrowableHelper

open class SuppressedExceptions {
    companion object {
        @JvmStatic
        fun Throwable.addSuppressed(exception: Throwable) {
            if (this !== exception) {
                ThrowableHelper.addSuppressed(this, exception)
            }
        }
    }
}
