// Stand-in for Play services' Task (play-services-tasks is not served): an already finished task
// whose listeners run at once.
package com.google.android.gms.tasks

fun interface OnCompleteListener<T> {
    fun onComplete(task: Task<T>)
}

class Task<T> private constructor(private val value: T?, val exception: Exception?) {

    val isSuccessful: Boolean get() = exception == null

    val result: T? get() = value

    fun addOnCompleteListener(listener: OnCompleteListener<T>): Task<T> {
        // Runs inline on the caller's thread; the real Task posts listeners to the main thread.
        listener.onComplete(this)
        return this
    }

    companion object {
        fun <T> failed(exception: Exception) = Task<T>(null, exception)
    }
}
