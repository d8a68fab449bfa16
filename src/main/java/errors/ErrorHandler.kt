package errors

/** Receives errors that a library catches instead of throwing (FileBox's failed downloads). */
interface ErrorHandler {
    fun handle(throwable: Throwable)
}
