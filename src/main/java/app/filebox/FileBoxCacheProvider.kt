/*
 * Creates a FileBox cache in the external directory type whose entries live one day:
 * TimeUnit.DAYS.toMillis(1) passes 86,400,000 ms as the time to live.
 */
package app.filebox

import android.content.Context
import com.elvalia.filebox.core.DirectoryType
import com.elvalia.filebox.core.FileBox
import com.elvalia.filebox.core.FileBoxConfig
import com.elvalia.filebox.core.FileBoxFactory
import java.util.concurrent.TimeUnit

object FileBoxCacheProvider {

    fun createCache(context: Context): FileBox {
        return FileBoxFactory.create(
            context = context,
            fileBoxConfig = FileBoxConfig.Builder()
                .setDirectoryType(DirectoryType.EXTERNAL)
                .setTimeToLive(TimeUnit.DAYS.toMillis(1))
                .build()
        )
    }

}
