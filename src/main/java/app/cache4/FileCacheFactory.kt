/*
 * Builds FileBox caches in the external directory that differ only in time to live. Every call
 * creates a new FileBox from a fresh config rather than reusing one.
 */
package app.cache4

import android.content.Context
import com.elvalia.filebox.core.DirectoryType
import com.elvalia.filebox.core.FileBox
import com.elvalia.filebox.core.FileBoxConfig
import com.elvalia.filebox.core.FileBoxFactory
import java.util.concurrent.TimeUnit

object FileCacheFactory {
    fun getWeekCache(context: Context): FileBox {
        val config = FileBoxConfig.Builder()
            .setDirectoryType(DirectoryType.EXTERNAL)
            .setTimeToLive(TimeUnit.DAYS.toMillis(7)) // 7 days
            .build()

        return FileBoxFactory.create(context, config)
    }

    /**
     * One day is 86,400,000 ms, against 604,800,000 ms for the week cache.
     */
    fun getDayCache(context: Context): FileBox {
        val config = FileBoxConfig.Builder()
            .setDirectoryType(DirectoryType.EXTERNAL)
            .setTimeToLive(TimeUnit.DAYS.toMillis(1)) // 1 day
            .build()

        return FileBoxFactory.create(context, config)
    }
}
