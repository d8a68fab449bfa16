/*
 * Pairs data with a load status and an optional error. The factories fix the status, and only
 * error attaches a throwable.
 */
package com.elvalia.imagefilterlib

class Resource<out T>(val status: Status, val data: T?, val error: Throwable? = null) {

    val isLoading: Boolean
        get() = status == Status.LOADING

    val isSuccess: Boolean
        get() = status == Status.SUCCESS

    val isError: Boolean
        get() = status == Status.ERROR

    companion object {
        /**
         * Loading and error still accept data, so a caller may keep showing earlier content.
         */
        fun <T> loading(data: T?) = Resource(Status.LOADING, data, null)
        fun <T> success(data: T?) = Resource(Status.SUCCESS, data, null)
        fun <T> error(data: T?, error: Throwable) = Resource(Status.ERROR, data, error)
    }
}
