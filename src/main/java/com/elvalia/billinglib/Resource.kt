/*
 * Pairs a value with a SUCCESS, ERROR or LOADING status. The private constructor leaves the three
 * factories as the only way to build one, and only error sets the throwable, which is otherwise
 * null.
 */
package com.elvalia.billinglib

/**
 * A generic class that contains data and status about loading this data.
 */
class Resource<T> private constructor(
    val status: Status,
    val data: T,
    val error: Throwable? = null
) {
    companion object {
        fun <T> success(data: T): Resource<T> {
            return Resource(Status.SUCCESS, data)
        }

        fun <T> error(data: T, error: Throwable): Resource<T> {
            return Resource(Status.ERROR, data, error)
        }

        fun <T> loading(data: T): Resource<T> {
            return Resource(Status.LOADING, data)
        }
    }

    val isSuccess: Boolean
        get() = status == Status.SUCCESS

    val isError: Boolean
        get() = status == Status.ERROR

    val isLoading: Boolean
        get() = status == Status.LOADING
}
