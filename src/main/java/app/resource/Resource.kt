/*
 * Wraps a value with a load status and, for errors, the cause. The private constructor forces
 * creation through success, loading or error, and only error stores a Throwable.
 */
package app.resource

import com.elvalia.japperlib.data.Status

class Resource<T> private constructor(
    val status: Status,
    val data: T?,
    val error: Throwable? = null
) {
    val isError get() = status == Status.ERROR
    val isLoading get() = status == Status.LOADING
    val isSuccess get() = status == Status.SUCCESS

    companion object {
        fun <T> success(data: T?): Resource<T> {
            return Resource(Status.SUCCESS, data)
        }

        fun <T> loading(data: T?): Resource<T> {
            return Resource(Status.LOADING, data)
        }

        fun <T> error(data: T?, error: Throwable): Resource<T> {
            return Resource(Status.ERROR, data, error)
        }
    }
}
