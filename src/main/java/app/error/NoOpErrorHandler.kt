/*
 * Meets ErrorHandler by silently dropping every throwable it receives.
 */
package app.error

class NoOpErrorHandler : ErrorHandler {
    override fun onError(throwable: Throwable) {
    }
}
