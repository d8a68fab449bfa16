/*
 * Builds task log lines from the queue name, a padded message and the task name, and renders
 * nanosecond durations rounded to the nearest µs, ms or s.
 */
package app.taskqueue

/**
 * Logs message for task
 */
fun logMessage(task: Task, queue: TaskQueue, msg: String) {
    logTask(task, queue, msg)
}

/**
 * Formats duration
 */
fun formatDuration(duration: Long): String {
    var string: String
    var millis: Long
    // Negative values subtract half a unit before the truncating division, so they round away from
    // zero like positives: -1,500,000 gives -2 ms.
    if (duration <= -999500000L) {
        millis = (duration - 500000000L) / 1000000000L
        string = "$millis s "
    } else if (duration <= -999500L) {
        millis = (duration - 500000L) / 1000000L
        string = "$millis ms"
    } else if (duration <= 0L) {
        millis = (duration - 500L) / 1000L
        string = "$millis µs"
    } else if (duration < 999500L) {
        // Bounds sit at 999,500 so a value that would round to 1000 µs, such as 999,600, shows as
        // 1 ms instead.
        millis = (duration + 500L) / 1000L
        string = "$millis µs"
    } else if (duration < 999500000L) {
        millis = (duration + 500000L) / 1000000L
        string = "$millis ms"
    } else {
        millis = (duration + 500000000L) / 1000000000L
        string = "$millis s "
    }
    string = String.format("%6s", string)
    return string
}

/**
 * Logs message
 */
fun logTask(task: Task, queue: TaskQueue, msg: String) {
    val senderName: String = queue.name
    val logTag = String.format("%-22s", msg)
    val taskName: String = task.name

    TaskLoggers.logger.fine("$senderName $logTag: $taskName")
}
