/*
 * A Throwable callback that ignores every error, shared through one static instance.
 */
package com.elvalia.portraitlib

internal class SaveInitialBitmapToFileErrorHandler : (Throwable) -> Unit {

    companion object {
        @JvmField
        val instance = SaveInitialBitmapToFileErrorHandler()
    }

    override fun invoke(e: Throwable) = Unit
}
