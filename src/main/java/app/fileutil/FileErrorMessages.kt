package app.fileutil

import java.io.File

/**
 * Builds a message describing a failed operation on this file, optionally naming
 * the other file involved and the reason.
 */
fun File.describeFailure(other: File?, message: String?): String {
    // Yields "path -> other: message", e.g. "a.txt -> b.txt: exists"; null parts are omitted.
    val sb = StringBuilder(this.toString())

    if (other != null) {
        sb.append(" -> $other")
    }

    if (message != null) {
        sb.append(": $message")
    }

    return sb.toString()
}
