/*
 * Creates FileBox caches with the same settings as app.storage.FileBoxCaches, all on external
 * storage, with a fresh config on each call: weeklyCache lives 604,800,000 ms (7 days), dailyCache
 * 86,400,000 ms (1 day).
 */
package app.storage.legacy

import android.content.Context
import com.elvalia.filebox.core.DirectoryType
import com.elvalia.filebox.core.FileBox
import com.elvalia.filebox.core.FileBoxConfig
import com.elvalia.filebox.core.FileBoxFactory
import java.util.concurrent.TimeUnit

object LegacyFileBoxCaches {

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
