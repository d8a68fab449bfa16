package errors

/**
 * Receives errors that FileBox meets while fetching files (see FileBox.setErrorHandler).
 */
interface ErrorHandler {
    /**
     * Takes only the error, and nothing is returned to FileBox.
     */
    fun handle(throwable: Throwable)
}
