package app.state3

/**
 * Update event of the adjust list: which rows changed and how.
 */
sealed class UiState {
    /** The whole list is new. */
    object Empty : UiState()

    /** The list has no items to show. */
    object Hidden : UiState()

    /** The item at [index] changed. */
    class Index(val index: Int) : UiState()

    /** The item at [position] was switched on or off. */
    class Toggle(val position: Int, val isEnabled: Boolean) : UiState()

    /** The item at [count] was selected again. */
    class Count(val count: Int) : UiState()

    /** The selection moved from [start] to [end]; [isInclusive] tells whether the rows redraw. */
    class Range2(val start: Int, val end: Int, val isInclusive: Boolean) : UiState()
}
