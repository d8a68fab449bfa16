/*
 * Usable wherever a (Throwable) -> Unit is expected; its invoke has no effect.
 */
package com.elvalia.magiclib.ui.magic

internal object SaveOriginalBitmapErrorHandler : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // Errors are ignored
    }
}
