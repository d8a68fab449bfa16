/*
 * Builds FileBox instances on external storage that differ only in time-to-live, seven days or one
 * day. Each call builds a fresh config and hands it to the library's own FileBoxFactory.create.
 */
package app.filebox2

import android.content.Context
import com.elvalia.filebox.core.DirectoryType
import com.elvalia.filebox.core.FileBox
import com.elvalia.filebox.core.FileBoxConfig
import java.util.concurrent.TimeUnit

object FileBoxFactory {

    fun weeklyFileBox(context: Context): FileBox {
        val weeklyConfig = FileBoxConfig.Builder()
            .setDirectoryType(DirectoryType.EXTERNAL)
            .setTimeToLive(TimeUnit.DAYS.toMillis(7))
            .build();

        // Fully qualified because this object's own name shadows the library factory.
        return com.elvalia.filebox.core.FileBoxFactory.create(context, weeklyConfig)
    }

    fun dailyFileBox(context: Context): FileBox {
        val dailyConfig = FileBoxConfig.Builder()
            .setDirectoryType(DirectoryType.EXTERNAL)
            .setTimeToLive(TimeUnit.DAYS.toMillis(1))
            .build();

        return com.elvalia.filebox.core.FileBoxFactory.create(context, dailyConfig)
    }

}
