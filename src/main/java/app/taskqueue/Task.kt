package app.taskqueue

/**
 * A task to be run in task queue.
 */
abstract class Task(
    val name: String,
    val cancelable: Boolean = true
) {
    var queue: TaskQueue? = null
        private set
    var nextExecuteNanos = -1L

    /**
     * assign queue to task
     */
    internal fun assignQueue(queue: TaskQueue) {
        // Reassigning the same queue does nothing; a different second queue throws
        // IllegalStateException.
        if (this.queue === queue) return
        check(this.queue == null) { "task is in multiple queues" }
        this.queue = queue
    }

    /**
     * Runs the task once.
     *
     * @return delay
     */
    abstract fun runOnce(): Long

    override fun toString(): String = name
}
