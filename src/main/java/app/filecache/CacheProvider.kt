/*
 * Builds FileBox caches in external storage that differ only in how long entries live. Each call
 * creates a new FileBox through FileBoxFactory, and this object keeps no instance between calls.
 */
package app.filecache

import android.content.Context
import com.elvalia.filebox.core.DirectoryType
import com.elvalia.filebox.core.FileBox
import com.elvalia.filebox.core.FileBoxConfig
import com.elvalia.filebox.core.FileBoxFactory
import java.util.concurrent.TimeUnit

object CacheProvider {

    /**
     * The time to live is 7 days, which is 604,800,000 ms.
     */
    fun weeklyCache(context: Context): FileBox {
        val fileBoxConfig =
            FileBoxConfig.Builder()
                .setDirectoryType(DirectoryType.EXTERNAL)
                .setTimeToLive(TimeUnit.DAYS.toMillis(7))
                .build()

        return FileBoxFactory.create(context, fileBoxConfig)
    }

    /**
     * The time to live is 1 day, which is 86,400,000 ms.
     */
    fun dailyCache(context: Context): FileBox {
        val fileBoxConfig =
            FileBoxConfig.Builder()
                .setDirectoryType(DirectoryType.EXTERNAL)
                .setTimeToLive(TimeUnit.DAYS.toMillis(1))
                .build()

        return FileBoxFactory.create(context, fileBoxConfig)
    }

}
