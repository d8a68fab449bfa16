/*
 * Wraps a value with a load status and, for errors, the throwable that caused them. The status
 * flags let callers branch on the state, and data may be null in every state.
 */
package com.elvalia.imagedriplib

/**
 * The constructor is private, so instances come only from the companion factories; loading and
 * success leave error as null.
 */
class Resource<out T> private constructor(
    val status: Status,
    val data: T?,
    val error: Throwable? = null
) {

    val isError: Boolean
        get() = status == Status.ERROR

    val isLoading: Boolean
        get() = status == Status.LOADING

    val isSuccess: Boolean
        get() = status == Status.SUCCESS

    companion object {

        /**
         * Generates the error result, optionally carrying data.
         */
        fun <T> error(data: T?, error: Throwable): Resource<T> {
            return Resource(
                status = Status.ERROR,
                data = data,
                error = error
            )
        }

        /**
         * Generates the loading result
         */
        fun <T> loading(data: T?): Resource<T> {
            return Resource(
                status = Status.LOADING,
                data = data
            )
        }

        /**
         * Generates the success result
         */
        fun <T> success(data: T?): Resource<T> {
            return Resource(
                status = Status.SUCCESS,
                data = data
            )
        }
    }
}
