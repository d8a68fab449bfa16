/*
 * Builds two file boxes in external storage through FileBoxFactory. They differ only in how long
 * entries live: seven days for the weekly box and one day for the daily box. getFileBoxCache hands
 * out the weekly one.
 */
package app.cache.daily

import android.content.Context
import com.elvalia.filebox.core.DirectoryType
import com.elvalia.filebox.core.FileBoxConfig
import com.elvalia.filebox.core.FileBoxFactory
import java.util.concurrent.TimeUnit

object DailyFileBox {
    /**
     * Each call builds a new config and passes it to FileBoxFactory.create.
     */
    fun getWeeklyCache(context: Context) = FileBoxFactory.create(
        context,
        FileBoxConfig.Builder()
            .setDirectoryType(DirectoryType.EXTERNAL)
            .setTimeToLive(TimeUnit.DAYS.toMillis(7))
            .build()
    )

    fun getDailyCache(context: Context) = FileBoxFactory.create(
        context,
        FileBoxConfig.Builder()
            .setDirectoryType(DirectoryType.EXTERNAL)
            .setTimeToLive(TimeUnit.DAYS.toMillis(1))
            .build()
    )

    /**
     * The box that downloaded texture files are kept in: the weekly cache.
     */
    fun getFileBoxCache(context: Context) = getWeeklyCache(context)
}
