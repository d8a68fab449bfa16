package com.elvalia.filebox.core

import java.util.concurrent.TimeUnit

class FileBoxConfig private constructor(
    val directoryType: DirectoryType,
    val timeToLive: Long
) {

    class Builder {
        private var directoryType = DirectoryType.CACHE
        private var timeToLive = TimeUnit.DAYS.toMillis(7)

        fun setDirectoryType(directoryType: DirectoryType): Builder {
            this.directoryType = directoryType
            return this
        }

        /**
         * Milliseconds a cached file stays valid after it was written.
         */
        fun setTimeToLive(timeToLive: Long): Builder {
            this.timeToLive = timeToLive
            return this
        }

        fun build(): FileBoxConfig = FileBoxConfig(directoryType, timeToLive)
    }

    companion object {
        fun createDefault(): FileBoxConfig = Builder().build()
    }
}
