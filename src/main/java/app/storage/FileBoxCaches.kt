/*
 * Creates FileBox caches on external storage through FileBoxFactory, building a new config and
 * instance on every call; weeklyCache sets a time-to-live of 604,800,000 ms (7 days) and
 * dailyCache one of 86,400,000 ms (1 day).
 */
package app.storage

import android.content.Context
import com.elvalia.filebox.core.DirectoryType
import com.elvalia.filebox.core.FileBox
import com.elvalia.filebox.core.FileBoxConfig
import com.elvalia.filebox.core.FileBoxFactory
import java.util.concurrent.TimeUnit

object FileBoxCaches {

    fun weeklyCache(context: Context): FileBox {
        val config = FileBoxConfig.Builder()
            .setDirectoryType(DirectoryType.EXTERNAL)
            .setTimeToLive(TimeUnit.DAYS.toMillis(7))
            .build()

        return FileBoxFactory.create(context, config)
    }

    fun dailyCache(context: Context): FileBox {
        val config = FileBoxConfig.Builder()
            .setDirectoryType(DirectoryType.EXTERNAL)
            .setTimeToLive(TimeUnit.DAYS.toMillis(1))
            .build()

        return FileBoxFactory.create(context, config)
    }
}
