/*
 * Wraps a value with a load status and an optional throwable. The companion factories set the
 * status, and isLoading, isSuccess and isError test it.
 */
package com.elvalia.segmentationuilib

/**
 * The constructor allows any mix of status and throwable, while the factories pair only ERROR with
 * one.
 */
class Resource<T>(
    val status: Status,
    val data: T?,
    val throwable: Throwable? = null
) {

    companion object {
        fun <T> success(data: T?) = Resource(
            status = Status.SUCCESS,
            data = data,
            throwable = null
        )

        /**
         * Data stays nullable here, so an error can still carry a value alongside its throwable.
         */
        fun <T> error(
            data: T?,
            error: Throwable
        ) = Resource(
            status = Status.ERROR,
            data = data,
            throwable = error
        )

        fun <T> loading(data: T?) = Resource(
            status = Status.LOADING,
            data = data,
            throwable = null
        )
    }

    fun isLoading(): Boolean {
        return status == Status.LOADING
    }

    fun isSuccess(): Boolean {
        return status == Status.SUCCESS
    }

    fun isError(): Boolean {
        return status == Status.ERROR
    }
}
