/*
 * Screen states: the states without parameters are singletons, while the others carry numbers.
 * Those are plain classes, so two ErrorState(1) values are not equal under equals.
 */
package ui.state

/**
 * Sealed class view states
 */
sealed class ViewState {

    object EmptyState : ViewState()

    object LoadingState : ViewState()

    class ErrorState(val errorCode: Int) : ViewState()

    class ProgressState(val progress: Int) : ViewState()

    class PageState(val page: Int) : ViewState()

    class CountState(val count: Int) : ViewState()

    class RangeState(
        val startIndex: Int,
        val endIndex: Int,
        val reverse: Boolean
    ) : ViewState()

    class FlagState(val count: Int, val enabled: Boolean) : ViewState()
}
