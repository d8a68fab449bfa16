package app.filter

/**
 * State of a filter fetch.
 */
sealed class FilterResult {

    /**
     * Filter results are empty.
     */
    object Empty : FilterResult()

    /**
     * Progress of the fetch.
     */
    class Progress(val value: Float) : FilterResult()

    /**
     * Filter results are loading.
     */
    object Loading : FilterResult()

    /**
     * An error occurred.
     */
    class Error(val error: Throwable) : FilterResult()
}
