package com.elvalia.collagelib

/**
 * Callback of the imitate-bitmap worker task that clears the fragment's selection.
 */
internal class ImitateBitmapClearAction(
    private val fragment: CollageFragment
) : () -> Unit {

    /**
     * Runs when the worker task invokes it; delegates entirely to the fragment.
     */
    override fun invoke() {
        fragment.clearSelection()
    }
}
