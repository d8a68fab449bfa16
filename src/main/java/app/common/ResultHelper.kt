package app.common

internal object ResultHelper {

    // Rethrows the stored exception if the result is a failure.
    @JvmStatic
    fun throwOnFailure(result: Result<*>) {
        // Does nothing on success. On failure it throws the stored exception object itself.
        result.exceptionOrNull()?.let { throw it }
    }

    @JvmStatic
    fun <T> failure(exception: Throwable): Result<T> = Result.failure(exception)
}
