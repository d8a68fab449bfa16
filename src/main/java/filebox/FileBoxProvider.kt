/*
 * Builds file boxes on external storage that differ only in time-to-live, one week or one day,
 * with each lifetime handed to the factory in milliseconds.
 */
package filebox

import android.content.Context
import com.elvalia.filebox.core.DirectoryType
import com.elvalia.filebox.core.FileBox
import com.elvalia.filebox.core.FileBoxConfig
import com.elvalia.filebox.core.FileBoxFactory
import java.util.concurrent.TimeUnit

object FileBoxProvider {

    fun createWeeklyFileBox(context: Context): FileBox {
        return FileBoxFactory.create(
            context = context,
            fileBoxConfig = FileBoxConfig.Builder()
                .setDirectoryType(DirectoryType.EXTERNAL)
                .setTimeToLive(TimeUnit.DAYS.toMillis(7))
                .build()
        )
    }

    fun createDailyFileBox(context: Context): FileBox {
        return FileBoxFactory.create(
            context = context,
            fileBoxConfig = FileBoxConfig.Builder()
                .setDirectoryType(DirectoryType.EXTERNAL)
                .setTimeToLive(TimeUnit.DAYS.toMillis(1))
                .build()
        )
    }
}
