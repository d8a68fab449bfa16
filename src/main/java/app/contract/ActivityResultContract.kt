/*
 * Declares a contract that turns a typed input into an Intent, and turns a result code plus an
 * optional Intent back into a typed output.
 */
package app.contract

import android.content.Context
import android.content.Intent

abstract class ActivityResultContract<I, O> {

    abstract fun createIntent(context: Context, input: I): Intent

    abstract fun parseResult(resultCode: Int, intent: Intent?): O

    class SynchronousResult<T> {
        val value: T

        constructor(value: T) {
            this.value = value
        }
    }

    /**
     * Returns null by default, meaning no result is available without an intent. Subclasses may
     * override it to return a ready output.
     */
    open fun getSynchronousResult(context: Context, input: I): SynchronousResult<O>? {
        return null
    }
}
