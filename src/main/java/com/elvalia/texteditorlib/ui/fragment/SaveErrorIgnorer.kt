/*
 * An error callback that discards every Throwable passed to it.
 */
package com.elvalia.texteditorlib.ui.fragment

internal object SaveErrorIgnorer : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {}
}
