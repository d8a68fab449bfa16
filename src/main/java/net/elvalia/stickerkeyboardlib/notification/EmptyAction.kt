package net.elvalia.stickerkeyboardlib.notification

import io.reactivex.functions.Action

/**
 * Completion callback for the database wipe, which needs no follow-up.
 */
internal object EmptyAction : Action {
    override fun run() {
        // Nothing to do on completion.
    }
}
