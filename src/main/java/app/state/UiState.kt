/*
 * Sealed set of UI states: two singleton states and six classes carrying integer codes, levels,
 * counts or boolean flags.
 */
package app.state

sealed class UiState {
    object Empty : UiState()
    class Progress(val value: Int) : UiState()
    class Error(val code: Int) : UiState()
    class Warning(val level: Int) : UiState()
    class Info(val code: Int) : UiState()
    class Range2(val first: Int, val second: Int, val enabled: Boolean) : UiState()
    class Toggle(val count: Int, val active: Boolean) : UiState()
    object Closed : UiState()
}
