package com.elvalia.collagelib

/**
 * No-op callback of the imitate-bitmap worker task.
 */
internal object ImitateBitmapNoopAction : () -> Unit {
    /**
     * Used where the worker task requires a callback but nothing happens.
     */
    override fun invoke() { /* no-op */ }
}
