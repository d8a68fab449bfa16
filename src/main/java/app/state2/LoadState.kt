/*
 * Models load states as a sealed hierarchy with two data-free singletons and six classes carrying
 * a progress, an index, an attempt, an error code or counts and flags.
 */
package app.state2

sealed class LoadState {
    object Initial : LoadState()
    object Idle : LoadState()
    /**
     * These are plain classes, so two instances with equal values are still unequal.
     */
    class Progress(val progress: Int) : LoadState()
    class Indexed(val index: Int) : LoadState()
    class Retrying(val attempt: Int) : LoadState()
    class Failed(val errorCode: Int) : LoadState()
    class Ready(val count: Int, val total: Int, val enabled: Boolean) : LoadState()
    class Toggled(val index: Int, val enabled: Boolean) : LoadState()
}
