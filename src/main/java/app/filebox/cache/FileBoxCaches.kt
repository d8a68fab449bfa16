/*
 * Offers two FileBox factories that differ only in time to live. Both use the external directory
 * type.
 */
package app.filebox.cache

import android.content.Context
import com.elvalia.filebox.core.DirectoryType
import com.elvalia.filebox.core.FileBox
import com.elvalia.filebox.core.FileBoxConfig
import com.elvalia.filebox.core.FileBoxFactory
import java.util.concurrent.TimeUnit

object FileBoxCaches {

    /**
     * Seven days passes 604,800,000 ms to setTimeToLive.
     */
    fun createWeeklyCache(context: Context): FileBox {
        return FileBoxFactory.create(
            context = context,
            fileBoxConfig = FileBoxConfig.Builder()
                .setDirectoryType(DirectoryType.EXTERNAL)
                .setTimeToLive(TimeUnit.DAYS.toMillis(7))
                .build()
        )
    }

    /**
     * Same settings as FileBoxCacheProvider.createCache: one day, or 86,400,000 ms.
     */
    fun createDailyCache(context: Context): FileBox {
        return FileBoxFactory.create(
            context = context,
            fileBoxConfig = FileBoxConfig.Builder()
                .setDirectoryType(DirectoryType.EXTERNAL)
                .setTimeToLive(TimeUnit.DAYS.toMillis(1))
                .build()
        )
    }

}
