package com.elvalia.collagelib

/**
 * No-op callback used by the fragment's click handling.
 */
internal object OnClickNoopAction : () -> Unit {
    /**
     * Used where click handling requires a callback but nothing happens.
     */
    override fun invoke() { /* no-op */ }
}
